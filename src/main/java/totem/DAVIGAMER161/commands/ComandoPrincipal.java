/*
 * Handles the plugin's main command. onCommand checks who sent it, then dispatches on the first
 * argument to one subcommand method. Console senders can only reload, and any other console input
 * gets the console-error message. Each player subcommand checks its own toteminator.* permission,
 * reads a message template from the plugin's MainConfigManager, replaces %plugin% with
 * Toteminator.prefix, translates '&' color codes and sends it; a null template sends nothing. The
 * totem subcommand can also write config.keep-effects, then saves and reloads the config.
 */
package totem.DAVIGAMER161.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import totem.DAVIGAMER161.Toteminator;
import totem.DAVIGAMER161.config.MainConfigManager;
import totem.DAVIGAMER161.utils.MessageUtils;

public class ComandoPrincipal implements CommandExecutor {
	private Toteminator plugin;
	
	public ComandoPrincipal(Toteminator plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		// Non-player senders, such as the console or command blocks, take this branch and never
		// reach the permission-checked subcommands below.
		if (!(sender instanceof Player)){
			
			if (args.length >= 1) {
				
				if (args[0].equalsIgnoreCase("reload")) {
					// The console reload does not check a permission.
					plugin.reloadConfig();
					// The confirmation goes to the server console rather than to sender, and it is
					// built from the prefix directly, not from the configured reload message.
					Bukkit.getConsoleSender().sendMessage(MessageUtils.getColoredMessage(Toteminator.prefix  + "&aReload complete."));
					return true;
				} else {
					consoleError(sender);
					return true;
				}
				
			} else {
				consoleError(sender);
				return true;
			}
			
		}
		
		if (args.length >= 1) {
			
			// Subcommand names match case-insensitively, so "RELOAD" and "reload" take the same
			// branch.
			if (args[0].equalsIgnoreCase("reload")) {
				
				subCommandReload(sender);
				
			} else if (args[0].equalsIgnoreCase("help")) {
				
				help(sender);
				
			} else if (args[0].equalsIgnoreCase("version")) {
				
				subCommandVersion(sender);
				
			} else if (args[0].equalsIgnoreCase("author")) {
				
				subCommandAutor(sender);
				
			} else if (args[0].equalsIgnoreCase("totem")) {
				
				subCommandTotem(sender, args);
				
			} else if (args[0].equalsIgnoreCase("plugin")) {
				
				subCommandPlugin(sender);
				
			} else {
				
				noArg(sender);
				
			}
			
		} else {
			
			noArg(sender);
			
		}
		
		return true;
	}
	
	/**
	 * Sends each line of messages.help as its own chat message. Colors are translated but %plugin%
	 * is not replaced here, and an empty list sends nothing.
	 */
	public void help(CommandSender sender) {
		if (!(sender.hasPermission("toteminator.help"))) {
			noPerm(sender);
		} else {
			MainConfigManager configManager = plugin.getMainConfigManager();
			List<String> message = configManager.getHelpMessage();
			for (String m : message) {
				sender.sendMessage(MessageUtils.getColoredMessage(m));
			}
		}
	}
	
	public void subCommandReload(CommandSender sender) {
		if (!(sender.hasPermission("toteminator.reload"))) {
			noPerm(sender);
		} else {
			// The config reload runs before the reload message is looked up.
			plugin.reloadConfig();
			MainConfigManager configManager = plugin.getMainConfigManager();
			String mensaje = configManager.getReloadMessage();
			if (mensaje != null) {
				mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
			}
		}
	}
	
	public void subCommandVersion(CommandSender sender) {
		if (!(sender.hasPermission("toteminator.version"))) {
			noPerm(sender);
		} else {
			MainConfigManager configManager = plugin.getMainConfigManager();
			String mensaje = configManager.getVersionMessage();
			if (mensaje != null) {
				// Both placeholders are replaced in turn on the same string, and %version% takes
				// plugin.version.
				mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix).replaceAll("%version%", plugin.version);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
			}
		}
	}
	
	public void subCommandAutor(CommandSender sender) {
		if (!(sender.hasPermission("toteminator.author"))) {
			noPerm(sender);
		} else {
			MainConfigManager configManager = plugin.getMainConfigManager();
			String mensaje = configManager.getAuthorMessage();
			if (mensaje != null) {
				// Authors come from the plugin description and are joined with ", ", so two
				// authors A and B become "A, B".
				mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix).replaceAll("%author%", String.join(", ", plugin.getDescription().getAuthors()));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
			}
		}
	}
	
	/**
	 * Expects args[0] to be "totem". With no second argument, or with any second argument other
	 * than enable or disable, it only shows the toteminator-totem message; for example, "totem on"
	 * writes nothing to the config.
	 */
	public void subCommandTotem(CommandSender sender, String[] args) {
		// The config is fetched before the permission check, but it is only changed in the enable
		// and disable branches.
		FileConfiguration config = plugin.getConfig();
		if (!(sender.hasPermission("toteminator.totem"))) {
			noPerm(sender);
		} else {
			if (args.length == 1) {
				toteminatorTotem(sender);
			} else {
				if (args[1].equalsIgnoreCase("enable")) {
					config.set("config.keep-effects", true);
					// The flag is saved before the reload so that the reload reads back the new
					// value, not the old file contents.
					plugin.saveConfig();
					plugin.reloadConfig();
					MainConfigManager configManager = plugin.getMainConfigManager();
					String mensaje = configManager.getTotemEnableMessage();
					if (mensaje != null) {
						mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
					}
				} else {
					if (args[1].equalsIgnoreCase("disable")) {
						config.set("config.keep-effects", false);
						plugin.saveConfig();
						plugin.reloadConfig();
						MainConfigManager configManager = plugin.getMainConfigManager();
						String mensaje = configManager.getTotemDisableMessage();
						if (mensaje != null) {
							mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
						}
					} else {
						toteminatorTotem(sender);
					}
				}
			}
		}
	}
	
	public void subCommandPlugin(CommandSender sender) {
		if (!(sender.hasPermission("toteminator.plugin"))) {
			noPerm(sender);
		} else {
			MainConfigManager configManager = plugin.getMainConfigManager();
			String mensaje = configManager.getPluginLinkMessage();
			if (mensaje != null) {
				mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
			}
		}
	}
	
	/**
	 * Used by every permission-checked subcommand. It sends the no-perm template, or nothing if
	 * that template is null.
	 */
	public void noPerm(CommandSender sender) {
		MainConfigManager configManager = plugin.getMainConfigManager();
		String mensaje = configManager.getNoPermMessage();
		if (mensaje != null) {
			mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
		}
	}
	
	public void toteminatorTotem(CommandSender sender) {
		MainConfigManager configManager = plugin.getMainConfigManager();
		String mensaje = configManager.getToteminatorTotemMessage();
		if (mensaje != null) {
			mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
		}
	}
	
	/**
	 * Used both when no argument is given and when the first argument matches no subcommand.
	 */
	public void noArg(CommandSender sender) {
		MainConfigManager configManager = plugin.getMainConfigManager();
		String mensaje = configManager.getNoArgumentMessage();
		if (mensaje != null) {
			mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
		}
	}
	
	/**
	 * Called only from the console branch of onCommand, for a missing argument or any argument
	 * other than reload.
	 */
	public void consoleError(CommandSender sender) {
		MainConfigManager configManager = plugin.getMainConfigManager();
		String mensaje = configManager.getConsoleErrorMessage();
		if (mensaje != null) {
			mensaje = mensaje.replaceAll("%plugin%", Toteminator.prefix);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', mensaje));
		}
	}

}
