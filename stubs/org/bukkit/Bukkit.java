// Stand-in for the Bukkit server API, only what me.cmd calls; not part of the plug-in's jar.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}
}
