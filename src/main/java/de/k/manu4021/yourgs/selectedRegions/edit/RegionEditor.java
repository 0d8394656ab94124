/*
 * Carries out a player's buy, sell, add-member and remove-member actions on a list of chunk region
 * ids chosen with the wand. The constructor fixes the action, the selected area size, the player
 * and the id list. performAction then handles BUY and SELL, while performSpecialAction handles ADD
 * and REMOVE with a player name argument. Selections over four ids are worked through by a
 * repeating scheduler task, four ids per run; smaller ones are done at once. Each path that gets
 * through its checks ends by clearing the player's selection through the region helper, and buying
 * relies on createRegion and aviableRegionsToBuy to place chunk-sized regions and to price only
 * unclaimed ids.
 */
package de.k.manu4021.yourgs.selectedRegions.edit;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.econ.EconomyManager;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.entity.Player;

/**
 * Editor for selected regions
 */
public class RegionEditor {

    /**
     * Set once in the constructor. Only BUY and SELL do anything in performAction, and only ADD
     * and REMOVE in performSpecialAction; any other value makes both methods return without
     * effect.
     */
    private EditorAction executableAction;
    /**
     * Area size as counted by the caller. Zero makes performAction return at once, even when
     * REGIONS holds ids, and any difference from REGIONS.size() is reported in the buy message.
     */
    private int size;
    private Player localPlayer;
    /**
     * Each id must reduce to "x_z" chunk coordinates after dropping "gs_" and "_" plus the world
     * name. For example, "gs_3_-5_world" in world "world" gives 3 and -5. The list is stored as
     * passed, not copied.
     */
    private final List<String> REGIONS;

    /**
     * Task ids returned by the scheduler, kept in fields so each repeating runnable can cancel
     * itself on its final tick.
     */
    private int buySched;
    private int sellSched;

    /**
     * Creates a instance of a <code>RegionEditor</code>.
     * @param action The default Action that will be performed.
     * @param size The size of the selected area.
     * @param localPlayer The local player.
     * @param selectedRegions All regions selected with the wand.
     */
    public RegionEditor(EditorAction action, int size, Player localPlayer, List<String> selectedRegions) {
        this.executableAction = action;
        this.size = size;
        this.localPlayer = localPlayer;
        this.REGIONS = selectedRegions;
    }

    /**
     * @return <code>true</code> if no one region is selected with the wand.
     */
    public boolean isEmpty() {
        return (REGIONS.isEmpty());
    }

    /**
     * Performs the action.
     */
    public void performAction() throws Exception{
        if(this.size == 0) {
            return;
        }

        //ON BUY
        if(this.executableAction == EditorAction.BUY) {
            this.localPlayer.sendMessage("§e[§aYour§4GS§e] §fPerforming action buy for area of " + this.size);
            // The selection leaves out chunks that other players own, so the gap between size
            // and REGIONS.size() counts those chunks.
            if(this.size != REGIONS.size()) {
                this.localPlayer.sendMessage("§e[§aYour§4GS§e] §cSome Regions are bought in this place. Continuing.. (Region Count bought: §f" + (this.size - REGIONS.size()) + "§c)");
            }

            // More than four ids are spread over scheduler runs. The announced time is size/4+1,
            // so 10 ids give 3.
            if(REGIONS.size() > 4) {
                localPlayer.sendMessage("§e[§aYour§4GS§e] §fPerforming" + "time: " + ((REGIONS.size() / 4) + 1) + " secs!");
                EconomyManager acc = new EconomyManager(this.localPlayer.getName());
                // The whole price, unclaimed ids times the moneyPerChunk setting parsed as a
                // double, is checked and taken before the task starts. For example, 6 unclaimed
                // ids at 50 each cost 300.
                if (acc.hasEnough(aviableRegionsToBuy() * Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")))) {
                    acc.subtract(aviableRegionsToBuy() * Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")));
                    localPlayer.sendMessage("§e[§aYour§4GS§e] §fCosts: " + aviableRegionsToBuy() * Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")));
                    // Runs on the server's main thread with no delay and a period of 20 ticks,
                    // about one second, handling one batch of up to four ids per run.
                    this.buySched = Bukkit.getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("YourGS"), new Runnable() {
                        // time counts the batches still to run and pointAt is the batch index. The
                        // region manager is looked up once for the task's whole life.
                        int time = (REGIONS.size() / 4) + 1;
                        int pointAt = 0;
                        RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());

                        @Override
                        public void run() {
                            List<String> subList = null;
                            if(time != 0) {
                                try {
                                    // The fallbacks shrink the upper bound until subList accepts
                                    // it, so the last batch takes whatever is left. With 10 ids,
                                    // pointAt 2 fails at 12 and 11 and then gets indices 8 and 9.
                                    // When the count is a multiple of four, the last batch lands
                                    // on the +0 case and gets an empty list.
                                    subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 4 );
                                }catch (Exception ex) {
                                    try {
                                        subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 3 );
                                    }catch (Exception ex1) {
                                        try {
                                            subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 2 );
                                        }catch (Exception ex2) {
                                            try {
                                                subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 1 );
                                            }catch (Exception ex3) {
                                                try {
                                                    subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 0 );
                                                }catch (Exception ex4) {
                                                    ex3.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                                if(subList != null) {
                                    for (String rid : subList) {
                                        // Ids that already have a region are skipped, so their
                                        // chunks are neither created nor marked again.
                                        if (rm.getRegion(rid) == null) {
                                            //noinspection ConstantConditions
                                            String[] chunkLocs = rid.replace("gs_", "").replace("_" + localPlayer.getWorld().getName(), "").split("_");
                                            // The region spans the whole chunk, as built by
                                            // createRegion, and then gets USE, TNT and
                                            // POTION_SPLASH set to DENY.
                                            ProtectedRegion region = createRegion(localPlayer, localPlayer.getWorld().getChunkAt(Integer.valueOf(chunkLocs[0]), Integer.valueOf(chunkLocs[1])), rid);
                                            region.setFlag(DefaultFlag.USE, StateFlag.State.DENY);
                                            region.setFlag(DefaultFlag.TNT, StateFlag.State.DENY);
                                            region.setFlag(DefaultFlag.POTION_SPLASH, StateFlag.State.DENY);

                                            /*
                                             * MARK THE CHUNKS WITH THE CONFIGURED MARK ITEM
                                             */
                                            YourGS.getWorldHelper().markChunk(localPlayer.getWorld(), Integer.valueOf(chunkLocs[0]), Integer.valueOf(chunkLocs[1]), YourGS.getUserConfig().getSetting("markItem"));
                                        }
                                    }
                                }
                                pointAt ++;
                                time --;
                            }else {
                                // Reached on the run after the last batch, once time is zero. The
                                // selection is cleared only here, after every batch has read
                                // REGIONS.
                                Bukkit.getScheduler().cancelTask(buySched);
                                localPlayer.sendMessage("§e[§aYour§4GS§e] §fRegions Bought!");
                                YourGS.getRegionHelperFor(localPlayer).unselectAll();
                            }
                        }
                    }, 0, 20);
                }else {
                    localPlayer.sendMessage(YourGS.getUserConfig().getMessage("notEnoughMoney"));
                }
            }else {

                EconomyManager acc = new EconomyManager(this.localPlayer.getName());
                RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());
                // As in the batched path, only unclaimed regions are charged and created.
                if (acc.hasEnough(aviableRegionsToBuy() * Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")))) {
                    acc.subtract(aviableRegionsToBuy() * Double.valueOf(YourGS.getUserConfig().getSetting("moneyPerChunk")));
                    for (String regionId : REGIONS) {
                        if (rm.getRegion(regionId) != null) continue;
                        String[] chunkLocs = regionId.replace("gs_", "").replace("_" + localPlayer.getWorld().getName(), "").split("_");
                        ProtectedRegion region = createRegion(localPlayer, localPlayer.getWorld().getChunkAt(Integer.valueOf(chunkLocs[0]), Integer.valueOf(chunkLocs[1])), regionId);
                        region.setFlag(DefaultFlag.USE, StateFlag.State.DENY);
                        region.setFlag(DefaultFlag.TNT, StateFlag.State.DENY);
                        region.setFlag(DefaultFlag.POTION_SPLASH, StateFlag.State.DENY);
                        YourGS.getWorldHelper().markChunk(localPlayer.getWorld(), Integer.valueOf(chunkLocs[0]), Integer.valueOf(chunkLocs[1]), YourGS.getUserConfig().getSetting("markItem"));
                    }
                    // The selection is cleared only after the regions are created, since REGIONS
                    // is the selection's own list.
                    YourGS.getRegionHelperFor(localPlayer).unselectAll();
                    localPlayer.sendMessage("§e[§aYour§4GS§e] §fRegions bought!");
                } else {
                    localPlayer.sendMessage(YourGS.getUserConfig().getMessage("notEnoughMoney"));
                }
            }
        } else if(this.executableAction == EditorAction.SELL) {
            // Selling has no up-front money check; each removed region pays the sellAmount setting
            // on its own.
            if(REGIONS.size() > 4) {
                localPlayer.sendMessage("§e[§aYour§4GS§e] §fPerforming" + "time: " + ((REGIONS.size() / 4) + 1) + " secs!");
                this.sellSched = Bukkit.getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("YourGS"), new Runnable() {
                    int time = (REGIONS.size() / 4) + 1;
                    int pointAt = 0;
                    RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());
                    // The account is created once and credited for each removed region as the
                    // batches run.
                    EconomyManager acc = new EconomyManager(localPlayer.getName());

                    @Override
                    public void run() {
                        List<String> subList = null;
                        if(time != 0) {
                            try {
                                // Same shrinking fallback as in buying, picking the largest batch
                                // that still fits in REGIONS.
                                subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 4);
                            } catch (Exception ex ) {
                                try {
                                    subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 3);
                                }catch (Exception ex2) {
                                    try {
                                        subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 2);
                                    }catch (Exception ex3) {
                                        try {
                                            subList = REGIONS.subList((pointAt * 4), (pointAt * 4) + 1);
                                        }catch (Exception ex4) {
                                            ex4.printStackTrace();
                                        }
                                    }
                                }
                            }
                            if(subList != null) {
                                for (String rid : subList) {
                                    if (rm.getRegion(rid) != null) {
                                        // Only a region whose owner list renders as exactly this
                                        // player's name, ignoring case, is removed. Other selected
                                        // regions stay untouched and earn nothing.
                                        if (rm.getRegion(rid).getOwners().toPlayersString().equalsIgnoreCase(localPlayer.getName())) {
                                            //noinspection ConstantConditions
                                            String[] chunkLocs = rid.replace("gs_", "").replace("_" + localPlayer.getWorld().getName(), "").split("_");
                                            rm.removeRegion(rid);
                                            acc.add(Double.valueOf(YourGS.getUserConfig().getSetting("sellAmount")));
                                            // Sold chunks are marked with the markItemSell setting
                                            // rather than markItem.
                                            YourGS.getWorldHelper().markChunk(localPlayer.getWorld(), Integer.valueOf(chunkLocs[0]), Integer.valueOf(chunkLocs[1]), YourGS.getUserConfig().getSetting("markItemSell"));
                                        }
                                    }
                                }
                            }
                            pointAt ++;
                            time --;
                        }else {
                            Bukkit.getScheduler().cancelTask(sellSched);
                            try {
                                // Saving happens once, after all batches. A failed save is only
                                // printed, so the player still gets the sold message and the
                                // selection is still cleared.
                                rm.save();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            localPlayer.sendMessage("§e[§aYour§4GS§e] §fRegions Sold!");
                            YourGS.getRegionHelperFor(localPlayer).unselectAll();
                        }
                    }
                }, 0, 20);
            }else {
                // As the batched path does when it ends, this path saves the region manager
                // after removing.
                RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());
                EconomyManager acc = new EconomyManager(localPlayer.getName());
                for (String regionId : REGIONS) {
                    //noinspection ConstantConditions
                    String[] chunkLocs = regionId.replace("gs_", "").replace("_" + localPlayer.getWorld().getName(), "").split("_");
                    // Same ownership rule as the batched sell: a missing region or one with other
                    // owners is skipped without payment.
                    if (rm.getRegion(regionId) != null && rm.getRegion(regionId).getOwners().toPlayersString().equalsIgnoreCase(localPlayer.getName())) {
                        rm.removeRegion(regionId);
                        acc.add(Double.valueOf(YourGS.getUserConfig().getSetting("sellAmount")));
                        YourGS.getWorldHelper().markChunk(localPlayer.getWorld(), Integer.valueOf(chunkLocs[0]), Integer.valueOf(chunkLocs[1]), YourGS.getUserConfig().getSetting("markItemSell"));
                    }
                }
                localPlayer.sendMessage("§e[§aYour§4GS§e] §fRegions sold!");
                rm.save();
                YourGS.getRegionHelperFor(localPlayer).unselectAll();
            }
        }
    }

    /**
     * Can perform a special action with the {@link RegionEditor}.
     * Not every action is possible to perform with this method !
     * Use {@link #performAction()} if that is possible.
     * @param args Any arguments.
     * @throws Exception Any exception that apears.
     */
    public void performSpecialAction(Object... args) throws Exception{
        // args[0] must be a String player name. It is read inside the loop, so an empty args array
        // fails only when REGIONS holds ids.
        if(executableAction == EditorAction.ADD) {
            RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());
            for(String regionId : REGIONS) {
                String memberName = (String) args[0];
                // Membership changes only where this player is the sole listed owner. The region's
                // members domain is edited and then set back on the region.
                if(rm.getRegion(regionId) != null && rm.getRegion(regionId).getOwners().toPlayersString().equalsIgnoreCase(localPlayer.getName())) {
                    DefaultDomain dd = rm.getRegion(regionId).getMembers();
                    dd.addPlayer(memberName);
                    rm.getRegion(regionId).setMembers(dd);
                }
            }
            // The message and the save happen even when no region passed the owner check.
            localPlayer.sendMessage("§e[§aYour§4GS§e] §fMember added!");
            rm.save();
            YourGS.getRegionHelperFor(localPlayer).unselectAll();
        }else if(executableAction == EditorAction.REMOVE) {
            RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());
            for(String regionId : REGIONS) {
                String memberName = (String) args[0];
                if (rm.getRegion(regionId) != null && rm.getRegion(regionId).getOwners().toPlayersString().equalsIgnoreCase(localPlayer.getName())) {
                    DefaultDomain dd = rm.getRegion(regionId).getMembers();
                    dd.removePlayer(memberName);
                    rm.getRegion(regionId).setMembers(dd);
                }
            }
            localPlayer.sendMessage("§e[§aYour§4GS§e] §fMember removed!");
            rm.save();
            YourGS.getRegionHelperFor(localPlayer).unselectAll();
        }
    }

    /**
     * Builds corners from the chunk coordinates, x from chunkX*16 to chunkX*16+15 and likewise for
     * z, with y from 0 to the world's max height. For chunk x 2 that is 32 to 47; for -1 it is -16
     * to -1. The region itself is created by the world helper under regName.
     */
    private ProtectedRegion createRegion(Player p, Chunk chunk, String regName) {
        BlockVector b1 = new BlockVector(15 + (chunk.getX() * 16), 0, 15 + (chunk.getZ() * 16));
        BlockVector b2 = new BlockVector(chunk.getX() * 16, p.getWorld().getMaxHeight(), chunk.getZ() * 16);

        return YourGS.getWorldHelper().createRegion(p, b1, b2, regName);
    }

    /**
     * Counts ids in REGIONS that have no region yet; only these are charged and created when
     * buying.
     */
    private int aviableRegionsToBuy() {
        // Looks each id up again on every call, so the count reflects the regions present when it
        // runs. performAction calls it separately for the funds check, the charge and the cost
        // message.
        int amount = 0;
        RegionManager rm = YourGS.getWorldGuard().getRegionManager(localPlayer.getWorld());
        for(String rid : REGIONS) {
            if(rm.getRegion(rid) == null) {
                amount ++;
            }
        }
        return amount;
    }

}
