// Stand-in for Bukkit; main is a stand-in server that loads plugin.yml and runs typed lines "<sender> <command> [args]".
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /**
     * Bukkit has no main; this one reads plugin.yml, enables the plugin, runs each input line as a
     * command and prints every player.
     */
    public static void main(String[] ops) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        setServer(new Server());
        server.commands = (Map) description.get("commands");
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        server.plugin.setDataFolder(new File("plugins", (String) description.get("name")));
        for (String name : ops) server.players.put(name, new Player(name, true));
        server.plugin.onEnable();
        CommandSender console = new CommandSender("console", true);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split(" ", 2);
            if (words[0].isEmpty()) continue;
            CommandSender sender = words[0].equals("console") ? console
                : server.players.computeIfAbsent(words[0], name -> new Player(name, false));
            server.dispatchCommand(sender, words.length > 1 ? words[1] : "");
            server.players.values().forEach(System.out::println);
        }
        server.plugin.onDisable();
    }
}
