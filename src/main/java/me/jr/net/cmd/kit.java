/*
 * Handles the kit command: a player in the lobby hears a sound and gets the shared kit menu, which
 * organise rebuilds just before it opens. Console senders get an error, and other game states do
 * nothing. organise makes each kit icon with a white display name and blue lore, clears Inv.inv,
 * lays a top row of glass with the random selector in the middle, then adds the icons after it. It
 * also records a permitted kit per player in rng and refills KitsList.Items, the list
 * Main.randomkit rolls over and whose stripped names it turns into KitType values.
 */
package me.jr.net.cmd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import me.jr.net.inventory.Inv;
import me.jr.net.kits.KitsList;
import me.jr.net.util.GameState;
import me.jr.net.util.Itemstack;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class kit implements CommandExecutor{
	/**
	 * Holds one item per player UUID; organise overwrites it for each kit the player is permitted,
	 * so a player with kit.thor and kit.worm ends up with the Worm icon.
	 */
	public static HashMap<UUID, ItemStack> rng = new HashMap<UUID, ItemStack>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Only players can do that!");
			return true;
		}
		Player player = (Player) sender;
		// Outside the LOBBY state the command does nothing but still returns true.
		if(GameState.isState(GameState.LOBBY)){
			if(cmd.getName().equalsIgnoreCase("kits") || cmd.getName().equalsIgnoreCase("kit")){
				player.playSound(player.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
				// organise runs before openInventory so the menu shows freshly built contents;
				// Inv.inv is one shared inventory, so each call rebuilds it for everyone viewing
				// it.
				organise(player);
				player.openInventory(Inv.inv);
			}
		}
		// Returning true keeps Bukkit from sending the command's usage text.
		return true;
	}
	/**
	 * Builds every icon anew on each call, so Inv.inv, rng and KitsList.Items receive new item
	 * objects each time.
	 */
	public void organise(Player player){
		ItemStack assassin = new ItemStack(Material.REDSTONE);
        // Edits to the meta appear on the item only after setItemMeta, which each kit block calls
        // last.
        ItemMeta meta = assassin.getItemMeta();
        // Main.randomkit strips the white prefix with ChatColor.stripColor, leaving the plain name
        // that KitType.valueOf must match.
        meta.setDisplayName(ChatColor.WHITE + "Assassin");
        ArrayList<String> lores = new ArrayList<String>();
        lores.add(ChatColor.BLUE + "Great for solo players. Killing is business");
        lores.add(ChatColor.BLUE + "Business is good!");
        // A line holding a single space shows as a blank spacer between the flavour text and the
        // ability text.
        lores.add(" ");
        lores.add(ChatColor.BLUE + "Right click your redstone for 1.5s of speed");
        lores.add(ChatColor.BLUE + "& strength but 4s of vulnerability.");
        meta.setLore(lores);
        assassin.setItemMeta(meta);
        ItemStack thor = new ItemStack(Material.WOOD_AXE);
        ItemMeta meta1 = thor.getItemMeta();
        meta1.setDisplayName(ChatColor.WHITE + "Thor");
        ArrayList<String> lores1 = new ArrayList<String>();
        lores1.add(ChatColor.BLUE + "Hammer of thor at yours hands.");
        lores1.add(ChatColor.BLUE + "You can have the power of a god!");
        lores1.add("");
        lores1.add(ChatColor.BLUE + "Right click a block with your hammer");
        lores1.add(ChatColor.BLUE + "to strike the highest block!");
        meta1.setLore(lores1);
        thor.setItemMeta(meta1);
        ItemStack mobtamer = new ItemStack(Material.EGG);
        ItemMeta meta2 = mobtamer.getItemMeta();
        meta2.setDisplayName(ChatColor.WHITE + "MobTamer");
        ArrayList<String> lores2 = new ArrayList<String>();
        lores2.add(ChatColor.BLUE + "Begin your journey.");
        lores2.add(ChatColor.BLUE + "Gotta catch them all!");
        lores2.add("");
        lores2.add(ChatColor.BLUE + "Hit a mob with an egg to");
        lores2.add(ChatColor.BLUE + "make it drop its mob egg.");
        meta2.setLore(lores2);
        mobtamer.setItemMeta(meta2);
        ItemStack enchanter = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta meta3 = enchanter.getItemMeta();
        meta3.setDisplayName(ChatColor.WHITE + "Enchanter");
        ArrayList<String> lores3 = new ArrayList<String>();
        lores3.add(ChatColor.BLUE + "Kill mobs, mine ores.");
        lores3.add(ChatColor.BLUE + "Aquire the exp.");
        lores3.add("");
        lores3.add(ChatColor.BLUE + "Right click your enchanted");
        lores3.add(ChatColor.BLUE + "book to open enchantment table.");
        meta3.setLore(lores3);
        enchanter.setItemMeta(meta3);
        ItemStack ender = new ItemStack(Material.WOOL);
        ItemMeta meta4 = ender.getItemMeta();
        meta4.setDisplayName(ChatColor.WHITE + "Ender");
        ArrayList<String> lores4 = new ArrayList<String>();
        lores4.add(ChatColor.BLUE + "From the depths of the");
        lores4.add(ChatColor.BLUE + "woods to mc.");
        lores4.add("");
        lores4.add(ChatColor.BLUE + "Hit a player with a");
        lores4.add(ChatColor.BLUE + "33% chance to blind them.");
        meta4.setLore(lores4);
        ender.setItemMeta(meta4);
        ItemStack fizz = new ItemStack(Material.WATER_BUCKET);
        ItemMeta meta5 = fizz.getItemMeta();
        meta5.setDisplayName(ChatColor.WHITE + "Fizz");
        ArrayList<String> lores5 = new ArrayList<String>();
        lores5.add(ChatColor.BLUE + "Let me at 'em!");
        lores5.add(ChatColor.BLUE + "The mighty shark stalks his prey.");
        lores5.add(" ");
        lores5.add(ChatColor.BLUE + "Jump into water for various buffs");
        lores5.add(ChatColor.BLUE + " this includes strength & speed.");
        meta5.setLore(lores5);
        fizz.setItemMeta(meta5);
        ItemStack worm = new ItemStack(Material.DIRT);
        ItemMeta meta6 = worm.getItemMeta();
        meta6.setDisplayName(ChatColor.WHITE + "Worm");
        ArrayList<String> lores6 = new ArrayList<String>();
        lores6.add(ChatColor.BLUE + "Early bird gets the worm!");
        lores6.add(ChatColor.BLUE + "Gulp!");
        lores6.add(" ");
        lores6.add(ChatColor.BLUE + "Left click on any dirt blocks");
        lores6.add(ChatColor.BLUE + " and instantly break it.");
        meta6.setLore(lores6);
        worm.setItemMeta(meta6);
        ItemStack sloth = new ItemStack(Material.WOOL);
        ItemMeta meta7 = sloth.getItemMeta();
        meta7.setDisplayName(ChatColor.WHITE + "Sloth");
        ArrayList<String> lores7 = new ArrayList<String>();
        lores7.add(ChatColor.BLUE + "To sleepy to put a message.");
        lores7.add(ChatColor.BLUE + "Are we done yet?");
        lores7.add(" ");
        lores7.add(ChatColor.BLUE + "Has a 33% chance to give");
        lores7.add(ChatColor.BLUE + " a player you hit slowness.");
        meta7.setLore(lores7);
        sloth.setItemMeta(meta7);
        // Clearing first lets the top row be set by slot number and the kits then be placed by
        // addItem into the slots that follow.
        Inv.inv.clear();
        Inv.inv.setItem(0, Itemstack.Glass());
        Inv.inv.setItem(1, Itemstack.Glass());
        Inv.inv.setItem(2, Itemstack.Glass());
        Inv.inv.setItem(3, Itemstack.Glass());
        // Slot 4 is the middle of the nine-slot top row, with four Glass items on each side.
        Inv.inv.setItem(4, Itemstack.RandomSelector());
        Inv.inv.setItem(5, Itemstack.Glass());
        Inv.inv.setItem(6, Itemstack.Glass());
        Inv.inv.setItem(7, Itemstack.Glass());
        Inv.inv.setItem(8, Itemstack.Glass());
        // Permission decides only what goes into rng; the icon is added to the menu whether or not
        // the player holds the permission.
        if(player.hasPermission("kit.assassin")){
        	rng.put(player.getUniqueId(), assassin);
        }
        // addItem fills the first free slot, so with slots 0 to 8 taken, the kits land at 9
        // (Assassin) through 15 (Sloth) as long as the inventory has that many slots.
        Inv.inv.addItem(assassin);
        if(player.hasPermission("kit.thor")){
        	rng.put(player.getUniqueId(), thor);
        }
        Inv.inv.addItem(thor);
        if(player.hasPermission("kit.mobtamer")){
        	rng.put(player.getUniqueId(), mobtamer);
        }
        Inv.inv.addItem(mobtamer);
        if(player.hasPermission("kit.enchanter")){
        	rng.put(player.getUniqueId(), enchanter);
        }
        Inv.inv.addItem(enchanter);
        if(player.hasPermission("kit.fizz")){
        	rng.put(player.getUniqueId(), fizz);
        }
        Inv.inv.addItem(fizz);
        if(player.hasPermission("kit.worm")){
        	rng.put(player.getUniqueId(), worm);
        }
        Inv.inv.addItem(worm);
        if(player.hasPermission("kit.sloth")){
        	rng.put(player.getUniqueId(), sloth);
        }
        Inv.inv.addItem(sloth);
        // The list is rebuilt on each call, as randomkit takes both its roll length and its final
        // slot from this list's size.
        KitsList.Items.clear();
        // This order sets each kit's index for the random roll, and the seven entries give
        // Main.randomkit a lastslot of 7.
        KitsList.Items.add(assassin);
        KitsList.Items.add(thor);
        KitsList.Items.add(mobtamer);
        KitsList.Items.add(enchanter);
        KitsList.Items.add(fizz);
        KitsList.Items.add(worm);
        KitsList.Items.add(sloth);
       // Resends the player's inventory view to the client.
       player.updateInventory();
	}
}
