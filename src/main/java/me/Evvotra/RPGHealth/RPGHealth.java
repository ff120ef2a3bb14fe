/*
 * Bukkit plugin that serves five player commands for changing health and hunger. The server calls
 * onEnable and onDisable around the plugin's life, and routes each registered command to
 * onCommand. That method rejects console senders, picks a branch by command name and checks that
 * branch's own permission node. It then acts either on the sender or, where a name argument is
 * given, on that online player. No state is kept between calls.
 */
package me.Evvotra.RPGHealth;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RPGHealth extends JavaPlugin {
    
    public void onEnable() {
        // Writes the default config.yml from the plugin jar to the plugin folder if none exists
        // yet; nothing in this class reads it back.
        saveDefaultConfig();
        
        Bukkit.getServer().getLogger().info("[RPGHealth] Core enabled!");
    }
    
    public void onDisable() {
        Bukkit.getServer().getLogger().info("[RPGHealth] Core disabled!");
    }

    /**
     * Every branch needs a Player, so console senders stop before dispatch. Returning true tells
     * Bukkit the command was handled, while returning false makes Bukkit also send the usage text
     * registered for the command, so the empty-argument branches show both their own hint and that
     * usage.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd,
        String commandLabel, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "[RPGHealth] The console cannot use Core!");
            return true;
        }
        
        Player player = (Player) sender;
        
        // Command names are compared case-insensitively; a name matching no branch falls through
        // to the final false.
        if(cmd.getName().equalsIgnoreCase("setmaxhealth")) {
            if(!sender.hasPermission("rpghealth.setmaxhealth")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to perform this action");
                return true;
            }
            
            if(args.length == 0) {
                player.sendMessage(ChatColor.RED + "Set a player's maximum health (1 = Half a heart)");
                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "<!> " + ChatColor.RED + "/setmaxhealth <health>");
                return false;
            }
            
            // The value is in health points where 1 is half a heart, so an argument of 40 gives
            // twenty hearts; this command only ever changes the sender. A non-numeric argument
            // makes Integer.parseInt throw NumberFormatException, which is not caught in this
            // method.
            player.setMaxHealth(Integer.parseInt(args[0]));
            player.sendMessage(ChatColor.GOLD + "Your max health has been set");
            return true;
        }
        
        if(cmd.getName().equalsIgnoreCase("setfood")) {
            if(!sender.hasPermission("rpghealth.setfood")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to perform this action");
                return true;
            }
            
            if(args.length == 0) {
                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "<!> " + ChatColor.RED + "/setfood <food>");
                player.sendMessage(ChatColor.RED + "Sets a player's amount of hunger.");
                return false;
            }
            
            // Parsed the same way as setmaxhealth, and the number goes to setFoodLevel unchanged,
            // with no range check here.
            player.setFoodLevel(Integer.parseInt(args[0]));
            player.sendMessage(ChatColor.GOLD + "Your food level has been set");
            return true;
        }
        
        if(cmd.getName().equalsIgnoreCase("heal")) {
            if(!sender.hasPermission("rpghealth.heal")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to perform this action");
                return true;
            }
            
            // Without an argument the senders heal themselves by setting health to their current
            // maximum, so any value set by setmaxhealth is respected.
            if(args.length == 0) {
                player.setHealth(player.getMaxHealth());
                player.sendMessage(ChatColor.GOLD + "You have been healed");
                return true;
            }
            // Looks the name up among online players; null means no match, which is reported back
            // to the sender instead of acting.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if(target == null) {
                player.sendMessage(ChatColor.RED + "That player is not on the server.");
                return true;
            }
            
            target.setHealth(target.getMaxHealth());
            target.sendMessage(ChatColor.GOLD + "You have been healed");
            player.sendMessage(ChatColor.GOLD + target.getName() + " has been healed");
            return true;
        }
        
        if(cmd.getName().equalsIgnoreCase("feed")) {
            if(!sender.hasPermission("rpghealth.feed")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to perform this action");
                return true;
            }
            
            if(args.length == 0) {
                // 20 is a full hunger bar.
                player.setFoodLevel(20);
                player.sendMessage(ChatColor.GOLD + "You have been fed");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if(target == null) {
                player.sendMessage(ChatColor.DARK_RED + "That player is not on the server.");
                return true;
            }
            
            target.setFoodLevel(20);
            target.sendMessage(ChatColor.GOLD + "You have been fed!");
            player.sendMessage(ChatColor.GOLD + target.getName() + " has been fed!");
            return true;
        }
        
        // Combines feed and heal: food is set to 20 before health is restored to maximum, for the
        // sender or for a named target.
        if(cmd.getName().equalsIgnoreCase("medic")) {
            if(!sender.hasPermission("rpghealth.medic")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to perform this action");
                return true;
            }
            
            if(args.length == 0) {
                player.setFoodLevel(20);
                player.setHealth(player.getMaxHealth());
                player.sendMessage(ChatColor.GOLD + "You have been healed and fed");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if(target == null) {
                player.sendMessage(ChatColor.DARK_RED + "That player is not on the server.");
                return true;
            }
            
            target.setFoodLevel(20);
            target.setHealth(target.getMaxHealth());
            target.sendMessage(ChatColor.GOLD + "You have been healed and fed");
            player.sendMessage(ChatColor.GOLD + target.getName() + " has been healed and fed");
            return true;
        }

        // Reached only for commands that none of the five branches handle.
        return false;
    }
}
