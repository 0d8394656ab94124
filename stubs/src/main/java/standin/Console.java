// The stand-in server's console, the host's part and no more: starts the server in the working
// folder with the stand-in plug-ins, registers the economy, loads YourGS from plugin.yml and
// enables it, then runs one line at a time, printing what players and the console receive.
package standin;

import com.Acrobot.ChestShop.ChestShop;
import com.earth2me.essentials.Essentials;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	/** Ticks run at most after one line, should a task never end. */
	private static final int MAX_TICKS = 100000;

	private final Server server;
	private final Consumer<String> out;
	private final Economy economy = new MemoryEconomy();
	private final ChestShop chestShop = new ChestShop();
	private Player player;

	public Console(Consumer<String> out) throws Exception {
		this.out = out;
		this.server = new Server(out);
		Bukkit.setServer(server);
		load("{name: WorldGuard}", new WorldGuardPlugin());
		JavaPlugin vault = load("{name: Vault}", new JavaPlugin() {});
		server.getServicesManager().register(Economy.class, economy, vault);
		load("{name: Essentials, commands: {sethome: {}}}", new Essentials());
		load("{name: ChestShop}", chestShop);
		try (InputStreamReader in = new InputStreamReader(Console.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8)) {
			PluginDescriptionFile description = new PluginDescriptionFile(in);
			// A real server finds plug-ins as jar files in its plugins folder; here the main class
			// named in the plugin.yml on the classpath is built with its no-argument constructor.
			server.loadPlugin(description, (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance());
		}
		server.enablePlugins();
	}

	private JavaPlugin load(String description, JavaPlugin plugin) {
		return server.loadPlugin(new PluginDescriptionFile(new StringReader(description)), plugin);
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				console.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Cannot run \"" + line + "\": " + e);
			}
		}
		console.stop();
	}

	public void stop() {
		server.stop();
	}

	/** Runs one line, then server ticks until no scheduled task is left. */
	public void run(String line) {
		String[] w = line.split(" ");
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			if (need()) server.dispatchCommand(player, line);
		} else if (w[0].equals("join")) {
			player = server.getPlayer(w[1]) != null ? server.getPlayer(w[1]) : server.join(w[1]);
			out.accept(player.getName() + " is playing.");
		} else if (!need()) {
			return;
		} else if (w[0].equals("quit")) {
			server.quit(player);
			out.accept(player.getName() + " left.");
			player = null;
		} else if (w[0].equals("op")) {
			player.setOp(true);
		} else if (w[0].equals("perm")) {
			player.addPermission(w[1]);
		} else if (w[0].equals("give")) {
			economy.depositPlayer(player.getName(), Double.parseDouble(w[1]));
		} else if (w[0].equals("status")) {
			Location l = player.getLocation();
			List<EntityType> here = new ArrayList<EntityType>();
			for (Entity e : entitiesHere()) {
				here.add(e.getType());
			}
			out.accept(player.getName() + " at " + l.getX() + " " + l.getY() + " " + l.getZ() + ", chunk " + l.getChunk().getX() + " "
					+ l.getChunk().getZ() + ", balance " + economy.getBalance(player.getName()) + ", food " + player.getFoodLevel()
					+ ", entities " + here);
		} else if (w[0].equals("tp")) {
			player.teleport(new Location(player.getWorld(), Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
					w.length > 4 ? Float.parseFloat(w[4]) : 0, 0));
		} else if (w[0].equals("block")) {
			out.accept(player.getWorld().getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).getType().name());
		} else if (w[0].equals("place")) {
			Block block = player.getLocation().getBlock();
			Material old = block.getType();
			block.setType(Material.valueOf(w[1]));
			if (fire("place", new BlockPlaceEvent(block, player))) {
				block.setType(old);
			}
		} else if (w[0].equals("break")) {
			Block below = below();
			// The block under the player stands in for the block a player breaks; if no handler
			// cancels, it just becomes air, with no drops.
			if (!fire("break", new BlockBreakEvent(below, player))) {
				below.setType(Material.AIR);
			}
		} else if (w[0].equals("use")) {
			Material item = Material.valueOf(w[1]);
			player.setItemInHand(new ItemStack(item));
			if (!fire("use", new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getItemInHand(), below()))
					&& (item == Material.ITEM_FRAME || item == Material.PAINTING)) {
				player.getWorld().spawnEntity(player.getLocation(), EntityType.valueOf(item.name()));
			}
		} else if (w[0].equals("hold")) {
			player.setItemInHand(new ItemStack(Material.valueOf(w[1])));
		} else if (w[0].equals("spawn")) {
			for (int i = 0; i < (w.length > 2 ? Integer.parseInt(w[2]) : 1); i++) {
				player.getWorld().spawnEntity(player.getLocation(), EntityType.valueOf(w[1]));
			}
		} else if (w[0].equals("load")) {
			// The event is fired on demand for the player's current chunk, not when a chunk really
			// loads.
			server.getPluginManager().callEvent(new ChunkLoadEvent(player.getLocation().getChunk()));
		} else if (w[0].equals("rightclick") || w[0].equals("hit") || w[0].equals("shear")) {
			Entity target = null;
			for (Entity e : entitiesHere()) {
				if (e.getType().name().equals(w[0].equals("shear") ? "SHEEP" : w[1])) {
					target = e;
				}
			}
			if (target == null) {
				out.accept("Nothing of that type here.");
			} else {
				fire(w[0], w[0].equals("hit") ? new EntityDamageByEntityEvent(player, target)
						: w[0].equals("shear") ? new PlayerShearEntityEvent(player, target) : new PlayerInteractEntityEvent(player, target));
			}
		} else if (w[0].equals("shop")) {
			chestShop.createShop(player);
		} else if (w[0].equals("trade")) {
			chestShop.trade(player);
		} else {
			out.accept("Unknown line: " + line);
		}
		// Unlike a real server, whose ticks run on their own clock, ticks here run back to back
		// only after a line, until no task is scheduled or MAX_TICKS have passed.
		for (int i = 0; i < MAX_TICKS && server.getScheduler().hasTasks(); i++) {
			server.getScheduler().tick();
		}
	}

	private boolean need() {
		if (player == null) {
			out.accept("No player: type join NAME first.");
		}
		return player != null;
	}

	private Block below() {
		Location l = player.getLocation();
		return player.getWorld().getBlockAt(l.getBlockX(), l.getBlockY() - 1, l.getBlockZ());
	}

	private List<Entity> entitiesHere() {
		List<Entity> here = new ArrayList<Entity>();
		for (Entity e : player.getWorld().getEntities()) {
			if (e.getLocation().getChunk() == player.getLocation().getChunk()) {
				here.add(e);
			}
		}
		return here;
	}

	/** Fires the event and prints whether it was cancelled; returns that. */
	private <T extends Event & Cancellable> boolean fire(String what, T event) {
		server.getPluginManager().callEvent(event);
		out.accept(what + ": " + (event.isCancelled() ? "cancelled" : "done"));
		return event.isCancelled();
	}
}
