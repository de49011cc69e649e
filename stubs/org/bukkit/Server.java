// Stand-in for the Bukkit server: starts the plug-in of plugin.yml; each input line is one chat.
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this is a concrete class whose main runs the plug-in and
 * treats each input line as chat.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(server, new File("plugins", (String) description.get("name")));
		plugin.onLoad();
		plugin.onEnable();
		Player player = message -> System.out.println("[to Steve] " + message);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, in.nextLine());
			server.getPluginManager().callEvent(event);
			System.out.println("<Steve> " + event.getMessage());
		}
		plugin.onDisable();
	}
}
