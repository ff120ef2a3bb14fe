// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    JavaPlugin plugin;
    Map<String, Map<String, String>> commands;

    public Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Map<String, String> command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            // Sends the usage as written; Bukkit replaces <command> with the label.
            sender.sendMessage(command.get("usage"));
        }
    }
}
