/*
 * Match phases; the static current phase starts null, so isState returns false until set.
 */
package me.jr.net.util;

public enum GameState{
	LOBBY, IN_GAME, RESETTING;
	private static GameState state;
	public static void setGameState(GameState state){
		GameState.state = state;
	}
	public static boolean isState(GameState state){
		return GameState.state == state;
	}
}
