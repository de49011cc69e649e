/*
 * Tests BadwordMain on the stub server: start builds a fresh Server and plug-in over the temporary
 * folder and runs init, onLoad and onEnable in that order, chat sends one message through the
 * registered listeners and returns the text they left, and file rereads badwords.yml as written to
 * disk.
 */
package me.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BadwordMainTest {

	@TempDir
	File folder;
	Server server;
	/**
	 * Gathers every message the plug-in sends to the chatting player, across all starts within one
	 * test.
	 */
	List<String> sent = new ArrayList<>();

	void start() {
		server = new Server();
		BadwordMain plugin = new BadwordMain();
		plugin.init(server, folder);
		plugin.onLoad();
		plugin.onEnable();
	}

	String chat(String message) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(sent::add, message);
		server.getPluginManager().callEvent(event);
		return event.getMessage();
	}

	YamlConfiguration file() {
		return YamlConfiguration.loadConfiguration(new File(folder, "badwords.yml"));
	}

	@Test
	void firstStartWritesDefaults() {
		start();
		assertEquals("&4Please do not use badwords!", file().getString("badword-message"));
		assertEquals("#", file().getString("badword-char"));
		assertEquals(20, file().getStringList("badwords").size());
	}

	@Test
	void chatMasksListedWordsAndWarnsOnce() throws Exception {
		start();
		assertEquals("hello there", chat("hello there"));
		// Seven letters give seven #, the match ignores case, and the double space stays.
		assertEquals("you are an #######  ok", chat("you are an ASSHOLE  ok"));
		// Only the second chat drew a warning, and & became the section sign.
		assertEquals(List.of("\u00a74Please do not use badwords!"), sent);
	}

	@Test
	void editedFileIsRead() throws Exception {
		File file = new File(folder, "badwords.yml");
		Files.writeString(file.toPath(), "badwords: [darn]\nbadword-message: '&aCalm down'\nbadword-char: '*'\n");
		start();
		assertEquals("**** it", chat("Darn it"));
		assertEquals(List.of("\u00a7aCalm down"), sent);
		Files.writeString(file.toPath(), "badwords: []\n");
		// A file whose list is empty is expected to come back with the 20 default words.
		start();
		assertEquals(20, file().getStringList("badwords").size());
	}
}
