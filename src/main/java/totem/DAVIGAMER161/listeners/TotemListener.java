package totem.DAVIGAMER161.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityResurrectEvent;

import totem.DAVIGAMER161.Toteminator;

public class TotemListener implements Listener {
	private Toteminator plugin;
	
	public TotemListener(Toteminator plugin) {
		this.plugin = plugin;
	}
	
	// After this event the server clears all effects and adds the totem's, so ours go back a tick later.
	@EventHandler(ignoreCancelled = true)
	public void onTotem(EntityResurrectEvent event) {
		if (event.getEntity() instanceof Player player && plugin.getConfig().getBoolean("config.keep-effects")) {
			var effects = player.getActivePotionEffects();
			Bukkit.getScheduler().runTask(plugin, () -> player.addPotionEffects(effects));
		}
	}

}
