/*
 * Runs the edit-region subcommand for a player. After checking permission and that the player's
 * world is not excluded, it maps the action argument to an EditorAction. It then builds a
 * RegionEditor over the player's selected regions and runs it, passing a third argument only for
 * add and remove.
 */
package de.k.manu4021.yourgs.selectedRegions;

import de.k.manu4021.yourgs.YourGS;
import de.k.manu4021.yourgs.command.AbstractCommand;
import de.k.manu4021.yourgs.selectedRegions.edit.EditorAction;
import de.k.manu4021.yourgs.selectedRegions.edit.RegionEditor;

import org.bukkit.entity.Player;

public class CommandEditRegion extends AbstractCommand {

	public CommandEditRegion(String name) {
		super(name);
	}

	@Override
	public boolean execute(String commandLabel, String[] args, Player p) {
		// Permission is checked first, then the excluded world; each failure sends its configured
		// message instead of the usage line.
		if (p.hasPermission(YourGS.getUserConfig().getPermission("editRegion"))) {
			if (!YourGS.getUserConfig().isExcludedWorld(p.getWorld())) {
				// args[1] holds the action; args[0] is not read here.
				if (args.length >= 2) {
					if (args[1].equalsIgnoreCase("buy")) {
						SelectedRegionHelper helper = YourGS.getRegionHelperFor(p);
						// The helper keeps this editor as its current one; the editor gets the
						// selection size and the helper's own region-name list.
						RegionEditor editor = helper.createRegionEditor(new RegionEditor(EditorAction.BUY, helper.size(), p, helper.getRegions()));
						try {
							editor.performAction();
						} catch (Exception e) {
							// Any exception is printed to the server log, and the player only sees
							// a generic line.
							e.printStackTrace();
							p.sendMessage("§cAn Exception has been caught!");
						}
					} else if (args[1].equalsIgnoreCase("sell")) {
						SelectedRegionHelper helper = YourGS.getRegionHelperFor(p);
						RegionEditor editor = helper.createRegionEditor(new RegionEditor(EditorAction.SELL, helper.size(), p, helper.getRegions()));
						try {
							editor.performAction();
						} catch (Exception e) {
							e.printStackTrace();
							p.sendMessage("§cAn Exception has been caught!");
						}
					} else if (args[1].equalsIgnoreCase("add") && args.length >= 3) {
						SelectedRegionHelper helper = YourGS.getRegionHelperFor(p);
						RegionEditor editor = helper.createRegionEditor(new RegionEditor(EditorAction.ADD, helper.size(), p, helper.getRegions()));
						try {
							editor.performSpecialAction(args[2]);
						} catch (Exception e) {
							e.printStackTrace();
							p.sendMessage("§cAn Exception has been caught!");
						}
					} else if (args[1].equalsIgnoreCase("remove") && args.length >= 3) {
						SelectedRegionHelper helper = YourGS.getRegionHelperFor(p);
						RegionEditor editor = helper.createRegionEditor(new RegionEditor(EditorAction.REMOVE, helper.size(), p, helper.getRegions()));
						try {
							editor.performSpecialAction(args[2]);
						} catch (Exception e) {
							e.printStackTrace();
							p.sendMessage("§cAn Exception has been caught!");
						}
					} else {
						p.sendMessage("§cUsage: /gs editregion " + "[action] (values)");
					}
				} else {
					p.sendMessage("§cUsage: /gs editregion " + "[action] (values)");
				}
			} else {
				p.sendMessage(YourGS.getUserConfig().getMessage("notInThisWorld"));
			}
		} else {
			p.sendMessage(YourGS.getUserConfig().getMessage("noPerm"));
		}
		// true is returned on every path, errors included.
		return true;
	}

}
