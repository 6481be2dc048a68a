package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Forge's Configuration: a file of categories with typed settings and their comments.
 * A setting already in the file wins over the default.
 */
public class Configuration {
	private static final Pattern LINE = Pattern.compile("\\s*(?:(\\S+) \\{|[SB]:(.+?)=(.*))\\s*");
	private final File file;
	private final Map<String, String> settings = new LinkedHashMap<>();
	private final Map<String, String> lines = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) return;
		String category = "";
		try {
			for (String line : Files.readAllLines(file.toPath())) {
				Matcher m = LINE.matcher(line);
				if (!m.matches()) continue;
				if (m.group(1) != null) category = m.group(1);
				else settings.put(category + "." + m.group(2), m.group(3));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get("S:", name, category, defaultValue, comment);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get("B:", name, category, "" + defaultValue, comment));
	}

	private String get(String type, String name, String category, String defaultValue, String comment) {
		String value = settings.getOrDefault(category + "." + name, defaultValue);
		// Each call adds its own line, so asking for the same setting twice writes it twice,
		// whereas Forge keeps one property per name.
		lines.merge(category, "    # " + comment + "\n    " + type + name + "=" + value + "\n", (a, b) -> a + "\n" + b);
		return value;
	}

	/**
	 * Only settings asked for through get are written, whereas Forge also writes back settings
	 * that were loaded but never asked for.
	 */
	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		lines.forEach((category, text) -> out.append("\n" + category + " {\n" + text + "}\n"));
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
