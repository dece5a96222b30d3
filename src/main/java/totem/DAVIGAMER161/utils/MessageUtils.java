/*
 * Translates '&' color codes into Minecraft chat formatting codes.
 */
package totem.DAVIGAMER161.utils;

import org.bukkit.ChatColor;

public class MessageUtils {
	
	public static String getColoredMessage(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

}
