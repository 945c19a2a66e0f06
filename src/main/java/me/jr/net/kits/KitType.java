package me.jr.net.kits;

/**
 * One constant per kit, named exactly as the kit's display name in kit.organise.
 */
public enum KitType{
	Assassin, Thor, MobTamer, Enchanter, Ender, Fizz, Worm, Sloth
}
