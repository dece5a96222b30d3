// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public record EntityResurrectEvent(LivingEntity getEntity) {
}
