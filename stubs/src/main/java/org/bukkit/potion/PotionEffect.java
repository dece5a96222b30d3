// Stand-in for the Bukkit server API; the duration is in ticks.
package org.bukkit.potion;

public record PotionEffect(String type, int duration, int amplifier) {
}
