/*
 * Shows a player a grid of chunks as a selection and undoes it again. selectNewArea waits three
 * runs of a 20-tick task, then walks dimension[0] by dimension[1] chunks from the player's chunk.
 * The walk goes in a direction taken from the yaw or from setDir, and each chunk that is unclaimed
 * or owned by the player gets its border marked through markChunk and its region name recorded.
 * markChunk saves each block's old material in replacedBlocks before changing it, and unselectAll
 * or unselectAllOnDisable write those materials back. unselectAll then empties the names and saved
 * blocks, so an unselect should come between two selections. The name list reaches RegionEditor
 * instances through getRegions.
 */
package de.k.manu4021.yourgs.selectedRegions;

import com.sk89q.worldguard.protection.managers.RegionManager;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.selectedRegions.edit.RegionEditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public final class SelectedRegionHelper {
	/**
	 * Chunk counts of the selection: [0] along X, [1] along Z; size() multiplies them.
	 */
	private int[] dimension;
	/**
	 * Region names for chunks that are unclaimed or owned by this player; filled by selectNewArea
	 * and emptied by clear().
	 */
	private List<String> selectedRegionIDs;
	/**
	 * Maps each marker block's location to the material it had before marking. A second marking of
	 * the same location overwrites the entry with the marker material, so the original is lost
	 * unless the area was unselected first.
	 */
	private HashMap<Location, Material> replacedBlocks;
	private Player localPlayer;
	/**
	 * Scheduler task ids, kept so each repeating task can cancel itself from inside run().
	 */
	private int replaceScheduler;
	private int selectScheduler;
	/**
	 * Region manager of the world the player was in when this helper was built; it is not looked
	 * up again later.
	 */
	private RegionManager regionManager;
	private Scoreboard theScoreboard;
	private Objective scoreboardObjective;
	/**
	 * Last editor passed to createRegionEditor.
	 */
	private RegionEditor actionRegionEditor;
	/**
	 * 1 means the direction comes from the player's yaw; setDir replaces it with -45, -135, -225,
	 * -315 or 0, and no code here sets it back to 1.
	 */
	private int dir = 1;
	
	/**
	 * Constructs a SelectedRegionHelper instance, that 
	 * is mainly being used for getting selectedRegions with a player.
	 * @param localPlayer Gets selected regions around this player and creates a
	 * marked Selected Region view.
	 * @param rectDimensions Stores number of side chunks in an
	 * int[] where int[0] is X and int[1] is Z.
	 */
	public SelectedRegionHelper(Player localPlayer, int[] rectDimensions) {
		// The caller's array is stored as is, so later changes to it change size() and the grid
		// walked by selectNewArea.
		this.dimension = rectDimensions;
		this.selectedRegionIDs = new ArrayList<String>(this.size());
		this.localPlayer = localPlayer;
		// Capacity for the 36 marker blocks markChunk writes per chunk; for example, a 3 by 2 grid
		// gives 6 * 36 = 216 entries.
		this.replacedBlocks = new HashMap<Location, Material>(this.size() * 36);
		this.regionManager = YourGS.getWorldGuard().getRegionManager(this.localPlayer.getWorld());
	}
	
	/**
	 * @return Returns the total number chunks to select.
	 */
	public int size() {
		return this.dimension[0] * this.dimension[1];
	}
	
	/**
	 * Restores all replaced marker blocks, clears the scoreboard and
	 * the selected region IDs. More than 720 blocks are restored in
	 * batches by a repeating task.
	 */
	public void unselectAll() {
		this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fUnselecting Area... Blocks to clear: " + replacedBlocks.size());
		
		// Up to 720 blocks are restored within this call; larger maps are spread over a repeating
		// task, 720 per run every 10 ticks.
		if (this.replacedBlocks.size() <= 720) {
			for (Map.Entry<Location, Material> entry : replacedBlocks.entrySet()) {
				entry.getKey().getBlock().setType(entry.getValue());
			}
			// The scoreboard reset and the dropping of names and saved blocks come only after
			// every block is back.
			clearScoreboard(); clear();
			this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!");
		} else {
			this.replaceScheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("YourGS"), new Runnable() {
				// Batches run from the last one down to index 0. For example, 2000 blocks give
				// time = 2, so the runs restore positions 1440-2000, then 720-1440, then 0-720.
				// The fourth run, with time at -1, cancels the task and clears.
				int time = replacedBlocks.size() / 720;
				
				public void run() {
					if (this.time != -1) {
						int indexFrom = (this.time)*720;
						// indexTo is capped at the map size, so the highest batch stops at the
						// last entry.
						int indexTo = (this.time)*720+720 > replacedBlocks.size() ? replacedBlocks.size() : (this.time)*720+720;
						
						// Batches are chosen by iteration position, so replacedBlocks must not
						// change while this task runs, or positions would shift between runs.
						HashMap<Location, Material> subMap = subMap(replacedBlocks, indexFrom, indexTo);
						for (Map.Entry<Location, Material> entry : subMap.entrySet()) {
							entry.getKey().getBlock().setType(entry.getValue());
						}
						
						--this.time;
					} else {
						Bukkit.getScheduler().cancelTask(replaceScheduler);
						localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!"); 
						// Clearing waits for this final run, since clear() empties the map the
						// batches are read from.
						clearScoreboard(); clear();
					}
				}
			}, 0L, 10L);
		}
		
	}
	
	/**
	 * Writes every saved block back in one pass with no scheduled task, and leaves the map, the
	 * names and the scoreboard as they are.
	 */
	public void unselectAllOnDisable() {
		this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fUnselecting Area... Blocks to clear: " + replacedBlocks.size());
		for (Map.Entry<Location, Material> entry : replacedBlocks.entrySet()) {
			entry.getKey().getBlock().setType(entry.getValue());
		}
		this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!");
	}
	
	/**
	 * Updates the scoreboard to a empty Scoreboard.
	 */
	public void clearScoreboard() {
		// A fresh board from the manager replaces whatever board the player had, including the one
		// from createScoreboard.
		this.localPlayer.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
	}
	
	/**
	 * Clears the selectedRegionsIDs-ArrayList and the replaced blocks, which are restored by then.
	 */
	public void clear() {
		this.selectedRegionIDs.clear();
		this.replacedBlocks.clear();
	}
	
	/**
	 * Returns the HashMap which was used for storing the blocks overlayed
	 * by the selected region view.
	 * @return the HashMap which saved replaced blocks.
	 */
	public HashMap<Location, Material> getReplacedBlocks() {
		return this.replacedBlocks;
	}
	
	/**
	 * Starts a task repeating every 20 ticks that marks and records the chunk grid once, then
	 * cancels itself.
	 */
	public void selectNewArea() {
		this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fSelecting new Area!");
		this.selectScheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("YourGS"), new Runnable() {
			// These copies, and dir below, are taken when the task object is built, that is when
			// selectNewArea is called, not when marking starts.
			private Player localPlayer = SelectedRegionHelper.this.localPlayer;
			private RegionManager regionManager = SelectedRegionHelper.this.regionManager;
			private int[] dimension = SelectedRegionHelper.this.dimension;
			// The runs at ticks 0, 20 and 40 count this down from 3 to 0, and the run at tick 60
			// does the marking.
			private int time = 3;
			// The yaw is brought into -359 to 0, the range the branches below cover.
			private int dir = SelectedRegionHelper.this.dir == 1 ? ((int) this.localPlayer.getLocation().getYaw() % 360 - 360) % 360 : SelectedRegionHelper.this.dir;
			
			public void run() {
				if (this.time != 0) {
					--this.time;
				} else {
					// The branch decides which way the grid grows from the player's chunk; here X
					// and Z both grow. For example, yaw 45 gives (45 - 360) % 360 = -315, the last
					// branch, while setDir("SE") gives -45, this one.
					if (dir >= -90) {
						// The player's chunk is read when marking starts, so after the wait the
						// grid begins at the chunk the player then stands in, that chunk included.
						for (int x = localPlayer.getLocation().getChunk().getX(); 
								x < localPlayer.getLocation().getChunk().getX() + dimension[0]; ++x) 
						{
							for (int z = localPlayer.getLocation().getChunk().getZ(); 
									z < localPlayer.getLocation().getChunk().getZ() + dimension[1]; ++z) 
							{
								// The configured regionName pattern is formatted with chunk X,
								// chunk Z and world name, in that order; lookups only find regions
								// whose IDs follow that same pattern.
								String regname = String.format(YourGS.getUserConfig().getSetting("regionName"), 
										x, 
										z, 
										localPlayer.getWorld().getName());
								
								// With no region the chunk is marked with end portal frames. With
								// a region whose owners string equals the player's name, ignoring
								// case, it is marked with bedrock. Any other region is neither
								// marked nor listed.
								if (this.regionManager.getRegion(regname) == null) {
									markChunk(x, z, Material.ENDER_PORTAL_FRAME); selectedRegionIDs.add(regname);
								} else {
									if (this.regionManager.getRegion(regname).getOwners().toPlayersString().equalsIgnoreCase(this.localPlayer.getName())) {
										markChunk(x, z, Material.BEDROCK); selectedRegionIDs.add(regname);
									} 
								}
							}
						}
						this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!");
						
					} else if (dir < -90 && dir >= -180) {
						for (int x = localPlayer.getLocation().getChunk().getX(); 
								x < localPlayer.getLocation().getChunk().getX() + dimension[0]; ++x) 
						{
							for (int z = localPlayer.getLocation().getChunk().getZ(); 
									z > localPlayer.getLocation().getChunk().getZ() - dimension[1]; --z) 
							{
								String regname = String.format(YourGS.getUserConfig().getSetting("regionName"), 
										x, 
										z, 
										localPlayer.getWorld().getName());
								
								if (this.regionManager.getRegion(regname) == null) {
									markChunk(x, z, Material.ENDER_PORTAL_FRAME); selectedRegionIDs.add(regname);
								} else {
									if (this.regionManager.getRegion(regname).getOwners().toPlayersString().equalsIgnoreCase(this.localPlayer.getName())) {
										markChunk(x, z, Material.BEDROCK); selectedRegionIDs.add(regname);
									} 
								}
							}
						}
						this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!");
						
					} else if (dir < -180 && dir >= -270) {
						for (int x = localPlayer.getLocation().getChunk().getX(); 
								x > localPlayer.getLocation().getChunk().getX() - dimension[0]; --x) 
						{
							for (int z = localPlayer.getLocation().getChunk().getZ(); 
									z > localPlayer.getLocation().getChunk().getZ() - dimension[1]; --z) 
							{
								String regname = String.format(YourGS.getUserConfig().getSetting("regionName"), 
										x, 
										z, 
										localPlayer.getWorld().getName());
								
								if (this.regionManager.getRegion(regname) == null) {
									markChunk(x, z, Material.ENDER_PORTAL_FRAME); selectedRegionIDs.add(regname);
								} else {
									if (this.regionManager.getRegion(regname).getOwners().toPlayersString().equalsIgnoreCase(this.localPlayer.getName())) {
										markChunk(x, z, Material.BEDROCK); selectedRegionIDs.add(regname);
									} 
								}
							}
						}
						this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!");
						
					} else if (dir < -270 && dir >= -360) {
						for (int x = localPlayer.getLocation().getChunk().getX(); 
								x > localPlayer.getLocation().getChunk().getX() - dimension[0]; --x) 
						{
							for (int z = localPlayer.getLocation().getChunk().getZ(); 
									z < localPlayer.getLocation().getChunk().getZ() + dimension[1]; ++z) 
							{
								String regname = String.format(YourGS.getUserConfig().getSetting("regionName"), 
										x, 
										z, 
										localPlayer.getWorld().getName());
								
								if (this.regionManager.getRegion(regname) == null) {
									markChunk(x, z, Material.ENDER_PORTAL_FRAME); selectedRegionIDs.add(regname);
								} else {
									if (this.regionManager.getRegion(regname).getOwners().toPlayersString().equalsIgnoreCase(this.localPlayer.getName())) {
										markChunk(x, z, Material.BEDROCK); selectedRegionIDs.add(regname);
									} 
								}
							}
						}
						this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fDone!");
						
					}
					// Cancelling after the marking run means each call marks the area only once.
					Bukkit.getScheduler().cancelTask(selectScheduler);
				}
			}
		}, 0L, 20L);
	}
	
	// Marks the border of one chunk with dashed lines, 10 blocks above the player
	private void markChunk(int chunkX, int chunkZ, Material setMaterial)
	{
		// Precalc x&z
		int x = chunkX * 16;
		// Chunk coordinates times 16 give the chunk's lowest world X and Z, so chunk -2 starts at
		// -32. Y is the player's height at marking time plus 10.
		int y = (int) this.localPlayer.getLocation().getY() + 10;
		int z = chunkZ * 16;
		World world = this.localPlayer.getWorld();
		
		// Front Side North
		replacedBlocks.put(new Location(world, x, y, z), world.getBlockAt(x, y, z).getType());
		 // Each put reads the old material before setType runs, so the map holds the block from
		 // before marking; swapping the two steps would store the marker itself.
		 world.getBlockAt(x, y, z).setType(setMaterial);
		
		// Offsets 0, 1, 2, 5, 6, 9, 10, 13, 14 and 15 form dashes with gaps at 3-4, 7-8 and 11-12
		// along each edge.
		replacedBlocks.put(new Location(world, x+1, y, z), world.getBlockAt(x+1, y, z).getType());
		 		 world.getBlockAt(x+1, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+2, y, z), world.getBlockAt(x+2, y, z).getType());
		 		 world.getBlockAt(x+2, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+5, y, z), world.getBlockAt(x+5, y, z).getType());
		 		 world.getBlockAt(x+5, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+6, y, z), world.getBlockAt(x+6, y, z).getType());
		 		 world.getBlockAt(x+6, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+9, y, z), world.getBlockAt(x+9, y, z).getType());
		 		 world.getBlockAt(x+9, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+10, y, z), world.getBlockAt(x+10, y, z).getType());
		 		 world.getBlockAt(x+10, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+13, y, z), world.getBlockAt(x+13, y, z).getType());
		 		 world.getBlockAt(x+13, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+14, y, z), world.getBlockAt(x+14, y, z).getType());
		 		 world.getBlockAt(x+14, y, z).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z), world.getBlockAt(x+15, y, z).getType());
		 		 world.getBlockAt(x+15, y, z).setType(setMaterial);
		
		// South 
		replacedBlocks.put(new Location(world, x, y, z + 15), world.getBlockAt(x, y, z + 15).getType());
		 		 // The south edge at z + 15 repeats the same offsets, corners included.
		 		 world.getBlockAt(x, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+1, y, z + 15), world.getBlockAt(x+1, y, z + 15).getType());
				 world.getBlockAt(x+1, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+2, y, z + 15), world.getBlockAt(x+2, y, z + 15).getType());
				 world.getBlockAt(x+2, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+5, y, z + 15), world.getBlockAt(x+5, y, z + 15).getType());
				 world.getBlockAt(x+5, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+6, y, z + 15), world.getBlockAt(x+6, y, z + 15).getType());
				 world.getBlockAt(x+6, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+9, y, z + 15), world.getBlockAt(x+9, y, z + 15).getType());
				 world.getBlockAt(x+9, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+10, y, z + 15), world.getBlockAt(x+10, y, z + 15).getType());
				 world.getBlockAt(x+10, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+13, y, z + 15), world.getBlockAt(x+13, y, z + 15).getType());
				 world.getBlockAt(x+13, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+14, y, z + 15), world.getBlockAt(x+14, y, z + 15).getType());
				 world.getBlockAt(x+14, y, z + 15).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z + 15), world.getBlockAt(x+15, y, z + 15).getType());
				 world.getBlockAt(x+15, y, z + 15).setType(setMaterial);
		
		// West
		replacedBlocks.put(new Location(world, x, y, z+1), world.getBlockAt(x, y, z+1).getType());
			     // West and east leave out z and z + 15, which the north and south rows already
			     // hold, so they add 8 blocks each, giving 10 + 10 + 8 + 8 = 36 per chunk.
			     world.getBlockAt(x, y, z+1).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+2), world.getBlockAt(x, y, z+2).getType());
			     world.getBlockAt(x, y, z+2).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+5), world.getBlockAt(x, y, z+5).getType());
			     world.getBlockAt(x, y, z+5).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+6), world.getBlockAt(x, y, z+6).getType());
			     world.getBlockAt(x, y, z+6).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+9), world.getBlockAt(x, y, z+9).getType());
			     world.getBlockAt(x, y, z+9).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+10), world.getBlockAt(x, y, z+10).getType());
			     world.getBlockAt(x, y, z+10).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+13), world.getBlockAt(x, y, z+13).getType());
			     world.getBlockAt(x, y, z+13).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x, y, z+14), world.getBlockAt(x, y, z+14).getType());
			     world.getBlockAt(x, y, z+14).setType(setMaterial);
		
		// East
		replacedBlocks.put(new Location(world, x+15, y, z+1), world.getBlockAt(x+15, y, z+1).getType());
		         world.getBlockAt(x+15, y, z+1).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+2), world.getBlockAt(x+15, y, z+2).getType());
		         world.getBlockAt(x+15, y, z+2).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+5), world.getBlockAt(x+15, y, z+5).getType());
		         world.getBlockAt(x+15, y, z+5).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+6), world.getBlockAt(x+15, y, z+6).getType());
		         world.getBlockAt(x+15, y, z+6).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+9), world.getBlockAt(x+15, y, z+9).getType());
		         world.getBlockAt(x+15, y, z+9).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+10), world.getBlockAt(x+15, y, z+10).getType());
		         world.getBlockAt(x+15, y, z+10).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+13), world.getBlockAt(x+15, y, z+13).getType());
		         world.getBlockAt(x+15, y, z+13).setType(setMaterial);
		
		replacedBlocks.put(new Location(world, x+15, y, z+14), world.getBlockAt(x+15, y, z+14).getType());
		         world.getBlockAt(x+15, y, z+14).setType(setMaterial);
	}
	
	/**
	 * Builds a sidebar objective with two fixed text rows and shows it to the player; the sidebar
	 * lists higher scores first, so the score-1 row appears above the score-0 row.
	 */
	public void createScoreboard() {
		// Creates a new Scoreboard and stores it
		this.theScoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		
		// Adds a Objective to the Scoreboard with the name SelectedArea
		this.scoreboardObjective = this.theScoreboard.registerNewObjective("SelectedArea", "dummy");
		this.scoreboardObjective.setDisplayName("§4Selected Area");
		this.scoreboardObjective.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// Add OfflinePlayer and store the Score
		Score row1 = this.scoreboardObjective.getScore(Bukkit.getOfflinePlayer("§4Scoreboard"));
		Score row2 = this.scoreboardObjective.getScore(Bukkit.getOfflinePlayer("§4Planned!"));
		
		// Set values
		row1.setScore(1);
		row2.setScore(0);
		
		// Attach the Scoreboard to the Player
		this.localPlayer.setScoreboard(this.theScoreboard);
	}
	
	/**
	 * True once selectNewArea has recorded at least one region name, and false again after
	 * clear().
	 */
	public boolean hasSelectedRegion() {
		if (this.selectedRegionIDs.size() > 0) 
			return true;
		return false;
	}
	
	/**
	 * Stores the given editor as the helper's current one and returns it, so a caller can build
	 * and store in one expression.
	 */
	public RegionEditor createRegionEditor(RegionEditor editor) {
		this.actionRegionEditor = editor; return this.actionRegionEditor;
	}
	
	/**
	 * Returns the helper's own list, not a copy, so clear() empties the same list object that any
	 * holder of it sees.
	 */
	public List<String> getRegions() {
		return this.selectedRegionIDs;
	}
	
	/**
	 * Copies the entries whose iteration position lies from indexFrom to indexTo, both ends
	 * inclusive, so an entry on a batch boundary falls into two neighbouring batches. Each call
	 * walks the whole map.
	 */
	private <K, V> HashMap<K, V> subMap(HashMap<K, V> map, int indexFrom, int indexTo) {
		HashMap<K, V> toReturn = new HashMap<K, V>(indexTo - indexFrom);

		int indexAt = 0;
		for (Map.Entry<K, V> entry : map.entrySet()) {
			if (indexAt >= indexFrom && indexAt <= indexTo) { toReturn.put(entry.getKey(), entry.getValue()); }
			indexAt++;
		}

		return toReturn;
	}
	
	/**
	 * Strings are matched ignoring case; any other string gives 0, which selectNewArea handles
	 * like SE, with X and Z growing. A null direction throws, and after any call the yaw is no
	 * longer used.
	 */
	public void setDir(String direction) {
		this.dir = direction.equalsIgnoreCase("SE") ? -45 
				: direction.equalsIgnoreCase("NE") ? -135 
				: direction.equalsIgnoreCase("NW") ? -225 
				: direction.equalsIgnoreCase("SW") ? -315 : 0; 
	}
}
