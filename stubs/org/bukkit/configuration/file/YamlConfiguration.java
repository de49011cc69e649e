// Stand-in for the Bukkit API: reads a YAML file through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			// Bad YAML throws here; Bukkit logs it.
			Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
			if (read != null) {
				configuration.values.putAll(read);
			}
		} catch (IOException missing) {
			// a missing file loads as empty
		}
		return configuration;
	}
}
