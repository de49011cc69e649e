/*
 * Filters player chat against a word list kept in badwords.yml. The constructor loads the file,
 * fills in a default warning and mask character, then either seeds and saves a default list or
 * copies the stored list into badWords. Each chat message is rebuilt word by word with matching
 * words masked, and the sender is warned if anything was masked.
 */
package me.cmd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BadwordListener implements Listener {

	public HashSet<String> badWords = new HashSet<String>();
	public File file;
	public FileConfiguration fileConfiguration;
	
	public BadwordListener(JavaPlugin plugin) {
		setupFile(plugin);
		setupBadWordMessage();
		setupDefaultBadWords();
	}
	
	public void setupFile(JavaPlugin plugin) {
		file = new File(plugin.getDataFolder(), "badwords.yml");
		fileConfiguration = YamlConfiguration.loadConfiguration(file);
		// Saving right after loading writes the file out when it did not exist yet.
		saveFile();
	}
	
	public void saveFile() {
		try {
			fileConfiguration.save(file);
		} catch (IOException error) {
			error.printStackTrace();
		}
	}
	
	public void setupBadWordMessage() {
		if (this.fileConfiguration.getString("badword-message") == null) {
			fileConfiguration.set("badword-message", "&4Please do not use badwords!");
		}
		if (this.fileConfiguration.get("badword-char") == null) {
			fileConfiguration.set("badword-char", '#');
		}
		this.saveFile();
	}
	
	public void setupDefaultBadWords() {
		// A missing or empty list triggers seeding; the saved list follows the set's iteration
		// order, not the order words are added.
		if (fileConfiguration.getStringList("badwords").size() == 0) {
			this.badWords.add("Fuck");
			this.badWords.add("Shit");
			this.badWords.add("Bitch");
			this.badWords.add("Damm");
			this.badWords.add("Cunt");
			this.badWords.add("Asshole");
			this.badWords.add("Cock");
			this.badWords.add("Penis");
			this.badWords.add("Piss");
			this.badWords.add("Twat");
			this.badWords.add("Suck");
			this.badWords.add("motherfucker");
			this.badWords.add("prick");
			this.badWords.add("Ass");
			this.badWords.add("Slut");
			this.badWords.add("Whore");
			this.badWords.add("horseshit");
			this.badWords.add("arse");
			this.badWords.add("crap");
			this.badWords.add("cocksucker");
			List<String> words = new ArrayList<String>();
			for (String word : badWords) {
				words.add(word);
			}
			this.fileConfiguration.set("badwords", words);
			this.saveFile();
		} else {
			for (String word : this.fileConfiguration.getStringList("badwords")) {
				this.badWords.add(word);
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		String message = "";
		boolean badwordUsed = false;
		boolean firstWord = true;
		
		// Splitting on single spaces keeps empty pieces between repeated spaces, so inner spacing
		// survives the rejoin.
		for (String word : e.getMessage().split(" ")) {
			message += (firstWord ? "" : " ");
			firstWord = false;
			boolean isBad = false;
			for (String badword : badWords) {
				// This is a substring match, so "Ass" also catches "class" and the whole word is
				// masked.
				if (word.toLowerCase().contains(badword.toLowerCase())) {
					badwordUsed = true;
					isBad = true;
					// Mask every character of the offending word
					for (int i = 0; i < word.length(); i++) {
						// One mask character per character of the word: "Crap!" with '#' becomes
						// "#####".
						message += this.fileConfiguration.get("badword-char");
					}
					// Stopping at the first match keeps a word from being masked twice.
					break;
				}
			}
			if (!isBad) {
				message += word;
			}
		}
		e.setMessage(message);
		if (badwordUsed) {
		    // '&' codes in the configured message become colours; only the sender sees it.
		    e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', this.fileConfiguration.getString("badword-message")));
		}
	}
	
}
