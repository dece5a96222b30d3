// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends CommandSender {

	Collection<PotionEffect> getActivePotionEffects();

	boolean addPotionEffects(Collection<PotionEffect> effects);

}
