// Part of the Bukkit 1.8.8 stand-in (stubs/): Minecraft's colour codes, written with the section sign.
package org.bukkit;

public enum ChatColor {
	;

	/**
	 * Each altColorChar that comes before a colour or format code becomes the section sign.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			if (b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
				b[i] = '\u00A7';
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}
}
