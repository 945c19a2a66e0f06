// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material{ REDSTONE, WOOD_AXE, EGG, ENCHANTED_BOOK, WOOL, WATER_BUCKET, DIRT, THIN_GLASS, NETHER_STAR, COMPASS }
