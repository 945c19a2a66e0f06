// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor{
	BLUE('9'), GREEN('a'), RED('c'), WHITE('f'), GOLD('6');
	private final char code;
	ChatColor(char code){ this.code = code; }
	public String toString(){ return "\u00a7" + code; }
	/**
	 * Strips § together with any following character; Bukkit strips only colour and format codes.
	 */
	public static String stripColor(String text){ return text == null ? null : text.replaceAll("\u00a7.", ""); }
}
