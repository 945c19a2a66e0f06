// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound{ ANVIL_LAND, CHICKEN_EGG_POP }
