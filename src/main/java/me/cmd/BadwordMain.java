/*
 * Plugin entry point: onLoad stores the server logger and a static instance, and onEnable builds
 * the listener, which loads badwords.yml, and registers it for chat events.
 */
package me.cmd;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BadwordMain extends JavaPlugin {
	
	public static BadwordMain instance;
	public static Logger log;
	
	@Override
	public void onLoad() {
		log = Bukkit.getLogger();
		log.info("Loading badwords");
		instance = this;
	}
	
	@Override
	public void onEnable() {
		log.info("Starting up badwords");
		this.getServer().getPluginManager().registerEvents(new BadwordListener(this), this);
	}
	
	@Override
	public void onDisable() {
		log.info("Shutting down badwords");
	}
}
