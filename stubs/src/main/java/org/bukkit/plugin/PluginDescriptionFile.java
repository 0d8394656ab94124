// Stand-in for Bukkit's PluginDescriptionFile: a plug-in's plugin.yml (name, main, version,
// authors, commands), read through snakeyaml.
package org.bukkit.plugin;

import java.io.Reader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	/**
	 * Bukkit rejects a description lacking name, main or version; this stub checks none of them.
	 */
	public PluginDescriptionFile(Reader reader) {
		this.yaml = new Yaml().load(reader);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>) yaml.getOrDefault("authors", Collections.emptyList());
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Collections.emptyMap());
	}
}
