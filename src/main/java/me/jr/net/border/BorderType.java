/*
 * STOP selects the border that sends players back, WARN the one that only warns.
 */
package me.jr.net.border;

public enum BorderType{
	STOP, WARN
}
