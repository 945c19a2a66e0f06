// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective{
	private final Map<String, Score> scores = new HashMap<>();
	/**
	 * No effect here, unlike Bukkit.
	 */
	public void setDisplaySlot(DisplaySlot slot){}
	public void setDisplayName(String name){}
	public Score getScore(String entry){ return scores.computeIfAbsent(entry, k -> new Score()); }
}
