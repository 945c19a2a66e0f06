/*
 * Runs the plugin against the Bukkit classes under stubs. Each test gets a new Server, which
 * registers itself with Bukkit, and loads and enables a fresh Main. It then joins players, fires
 * events, runs /kit and advances the scheduler one tick at a time, asserting on the resulting
 * state.
 */
package me.jr.net;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import me.jr.net.border.BorderType;
import me.jr.net.inventory.Inv;
import me.jr.net.kits.KitType;
import me.jr.net.kits.KitsList;
import me.jr.net.runnables.GameLoop;
import me.jr.net.util.GameState;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Test;

public class KitsTest{
	Server server = new Server();
	World world = new World();
	Main plugin = new Main();

	@Before
	public void enable(){
		// KitsList's sets and map are static and outlive each test, so they are emptied first.
		KitsList.players.clear();
		KitsList.specs.clear();
		KitsList.kitname.clear();
		// Spawn is at x 100, z -50, so the border checks measure from spawn rather than from the
		// origin.
		world.spawn = new Location(world, 100, 64, -50);
		plugin.onLoad();
		// The world is added after onLoad and before onEnable, the same order Start uses.
		server.worlds.put("world", world);
		plugin.onEnable();
	}
	<E extends Event> E call(E event) throws Exception{
		server.getPluginManager().callEvent(event);
		return event;
	}
	/**
	 * Players start at 0, 64, 0 and hold only the given permissions.
	 */
	Player join(String name, String... permissions) throws Exception{
		Player p = new Player(name, new Location(world, 0, 64, 0));
		p.permissions.addAll(Arrays.asList(permissions));
		server.players.add(p);
		call(new PlayerJoinEvent(p));
		return p;
	}
	void ticks(int n){
		for(int i = 0; i < n; i++) server.getScheduler().tick();
	}
	void kit(CommandSender sender){
		server.commands.get("kit").execute(sender, "kit", new String[0]);
	}
	InventoryClickEvent click(Player p, int slot) throws Exception{
		return call(new InventoryClickEvent(p, Inv.inv, slot));
	}
	int time(){
		return GameLoop.timerBoard.getObjective("timer").getScore("Time").getScore();
	}

	@Test
	public void loadDeletesTheOldWorld() throws Exception{
		// A region file under world must not survive onLoad.
		File region = new File("world/region/r.0.0.mca");
		region.getParentFile().mkdirs();
		region.createNewFile();
		plugin.onLoad();
		assertFalse(new File("world").exists());
	}
	@Test
	public void enableSetsBordersAroundSpawnAndOpensTheLobby(){
		// STOP reaches 500 blocks: x 600 and z -550 are each 500 from spawn, while x 601 is 501
		// out.
		assertTrue(Main.BORDERS.get(BorderType.STOP).isInside(new Location(world, 600, 64, -550)));
		assertFalse(Main.BORDERS.get(BorderType.STOP).isInside(new Location(world, 601, 64, -50)));
		// WARN is narrower: z -541 is only 491 blocks out, yet it is outside WARN.
		assertFalse(Main.BORDERS.get(BorderType.WARN).isInside(new Location(world, 100, 64, -541)));
		assertTrue(GameState.isState(GameState.RESETTING));
		ticks(1);
		assertTrue(GameState.isState(GameState.LOBBY));
	}
	@Test
	public void joinAndLeaveTheLobby() throws Exception{
		Player p = join("Ann");
		// Joining is expected to move the player to spawn, set health and food to 20 and show the
		// timer board.
		assertSame(world.spawn, p.getLocation());
		assertEquals(20, p.health, 0);
		assertEquals(20, p.food);
		assertSame(GameLoop.timerBoard, p.scoreboard);
		assertTrue(KitsList.players.contains(p.getUniqueId()));
		call(new PlayerQuitEvent(p));
		assertFalse(KitsList.players.contains(p.getUniqueId()));
		assertTrue(Main.canStart);
	}
	@Test
	public void adminJoiningAGameSpectatesAndIsToldOnce() throws Exception{
		// While a match runs, a player with admin.join becomes a spectator and gets exactly one
		// message.
		GameState.setGameState(GameState.IN_GAME);
		Player p = join("Ann", "admin.join");
		assertEquals(Arrays.asList(ChatColor.GREEN + "You are now spectating."), p.messages);
		assertTrue(KitsList.specs.contains(p.getUniqueId()));
		assertFalse(KitsList.players.contains(p.getUniqueId()));
	}
	@Test
	public void countdownStartsTheGameWithKitAndCompass() throws Exception{
		// kit.thor lets the click on slot 10, the second kit, select Thor.
		Player p = join("Ann", "kit.thor");
		ticks(1);
		kit(p);
		click(p, 10);
		assertTrue(call(new EntityDamageEvent()).isCancelled());
		// The lobby tick leaves 29; 579 more ticks reach 1, and one more reaches 0, which starts
		// the game.
		assertEquals(29, time());
		ticks(579);
		assertEquals(1, time());
		ticks(1);
		assertTrue(GameState.isState(GameState.IN_GAME));
		// addItem fills the first empty slot, so the kit's axe goes to slot 0 and the compass to
		// slot 1.
		assertEquals(Material.WOOD_AXE, p.getInventory().getItem(0).getType());
		assertEquals(Material.COMPASS, p.getInventory().getItem(1).getType());
		assertFalse(call(new EntityDamageEvent()).isCancelled());
	}
	@Test
	public void borderWarnsThenSendsBackToSpawn() throws Exception{
		// Near stands 495 blocks out on x, inside STOP but outside WARN; out stands 510 blocks out
		// on z, past STOP.
		Player inside = join("In"), near = join("Near"), out = join("Out");
		near.teleport(new Location(world, 595, 64, -50));
		out.teleport(new Location(world, 100, 64, 460));
		ticks(1);
		assertTrue(inside.messages.isEmpty());
		assertEquals(595, near.getLocation().getBlockX());
		assertEquals(ChatColor.RED + "You are near the border!", near.messages.get(0));
		assertSame(world.spawn, out.getLocation());
		assertEquals(1, out.messages.size());
	}
	@Test
	public void disableCancelsTheTasks() throws Exception{
		// With the tasks cancelled, a tick neither opens the lobby nor sends back a player 800
		// blocks out.
		plugin.onDisable();
		Player p = join("Ann");
		p.teleport(new Location(world, 900, 64, 0));
		ticks(1);
		assertTrue(GameState.isState(GameState.RESETTING));
		assertEquals(900, p.getLocation().getBlockX());
	}
	@Test
	public void kitOpensTheSelectorOnlyForPlayersInTheLobby() throws Exception{
		Player p = join("Ann");
		// The state is still RESETTING before the first tick, so /kit opens nothing.
		kit(p);
		assertNull(p.view);
		ticks(1);
		kit(p);
		assertSame(Inv.inv, p.view);
		// Slot 4 holds the random-kit star, and slots 9 to 15 hold the kits named in white.
		assertEquals(Material.NETHER_STAR, Inv.inv.getItem(4).getType());
		String[] kits = {"Assassin", "Thor", "MobTamer", "Enchanter", "Fizz", "Worm", "Sloth"};
		for(int i = 0; i < 7; i++) assertEquals(ChatColor.WHITE + kits[i], Inv.inv.getItem(9 + i).getItemMeta().getDisplayName());
		assertTrue(p.messages.isEmpty());
		CommandSender console = new CommandSender();
		kit(console);
		assertEquals(Arrays.asList(ChatColor.RED + "Only players can do that!"), console.messages);
	}
	@Test
	public void choosingAKitNeedsItsPermission() throws Exception{
		Player p = join("Ann", "kit.fizz");
		ticks(1);
		kit(p);
		// Slot 0 holds no kit, yet Inv still cancels the click.
		assertTrue(click(p, 0).isCancelled());
		assertTrue(p.messages.isEmpty());
		// Slot 9 is Assassin and the player lacks kit.assassin: one refusal, no kit stored,
		// selector left open; slot 13 is Fizz.
		click(p, 9);
		assertNull(KitsList.kitname.get(p.getUniqueId()));
		assertEquals(1, p.messages.size());
		assertSame(Inv.inv, p.view);
		click(p, 13);
		assertEquals(KitType.Fizz, KitsList.kitname.get(p.getUniqueId()));
		assertEquals(ChatColor.GREEN + "Fizz", p.messages.get(1));
		assertNull(p.view);
	}
	@Test
	public void randomKitSettlesOnTheEighthRunAfterManyUses() throws Exception{
		Player p = join("Ann");
		ticks(1);
		// The kit is expected only on the 29th tick after the star click, with its name in green
		// and the anvil sound.
		for(int i = 0; i < 6; i++) kit(p);
		click(p, 4);
		ticks(28);
		assertNull(KitsList.kitname.get(p.getUniqueId()));
		ticks(1);
		KitType type = KitsList.kitname.get(p.getUniqueId());
		assertEquals(ChatColor.GREEN + type.name(), p.messages.get(0));
		assertEquals(Sound.ANVIL_LAND, p.heard);
	}
}
