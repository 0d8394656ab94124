/*
 * Fixed table that maps each /gs subcommand name to one command object. The objects are built once
 * when the enum class initialises, so every use of a subcommand reuses the same instance and any
 * state it keeps. Six constants share CommandFlag and are told apart only by the usage string
 * given to their constructor. CommandHandler scans these constants in declaration order with a
 * substring match, which makes the order part of the behaviour.
 */
package de.k.manu4021.yourgs.command;

import de.k.manu4021.yourgs.command.defaults.CommandAdd;
import de.k.manu4021.yourgs.command.defaults.CommandAddall;
import de.k.manu4021.yourgs.command.defaults.CommandBuy;
import de.k.manu4021.yourgs.command.defaults.CommandChangeConfig;
import de.k.manu4021.yourgs.command.defaults.CommandDiscourage;
import de.k.manu4021.yourgs.command.defaults.CommandFlag;
import de.k.manu4021.yourgs.command.defaults.CommandHelp;
import de.k.manu4021.yourgs.command.defaults.CommandInfo;
import de.k.manu4021.yourgs.command.defaults.CommandList;
import de.k.manu4021.yourgs.command.defaults.CommandOffer;
import de.k.manu4021.yourgs.command.defaults.CommandReload;
import de.k.manu4021.yourgs.command.defaults.CommandRemove;
import de.k.manu4021.yourgs.command.defaults.CommandRemoveall;
import de.k.manu4021.yourgs.command.defaults.CommandResetConfig;
import de.k.manu4021.yourgs.command.defaults.CommandSelect;
import de.k.manu4021.yourgs.command.defaults.CommandSell;
import de.k.manu4021.yourgs.command.defaults.CommandTake;
import de.k.manu4021.yourgs.command.streetdemo.CommandStreet;
import de.k.manu4021.yourgs.selectedRegions.CommandEditRegion;

public enum Subcommand {

	/**
	 * Order example: the argument "lock" is contained in both "lock" and "unlock", and LOCK wins
	 * because it comes first. "removeall" matches only REMOVEALL, because "remove" does not
	 * contain it.
	 */
	ADD("add", new CommandAdd("/gs add")),
	ADDALL("addall", new CommandAddall("/gs addall")),
	BUY("buy", new CommandBuy("/gs buy")),
	CHANGECONFIG("cconfig", new CommandChangeConfig("/gs cconfig")),
	/**
	 * CHESTSHOP, HOME, LOCK, POTION, TNT and UNLOCK all use CommandFlag; the string passed in is
	 * what tells them apart.
	 */
	CHESTSHOP("chestshop", new CommandFlag("/gs chestshop")),
	DISCOURAGE("discourage", new CommandDiscourage("/gs discourage")),
	EDITREGION("editregion", new CommandEditRegion("/gs editregion")),
	HELP("help", new CommandHelp("/gs help")),
	HOME("home", new CommandFlag("/gs home")),
	INFO("info", new CommandInfo("/gs info")),
	LIST("list", new CommandList("/gs list")),
	LOCK("lock", new CommandFlag("/gs lock")),
	OFFER("offer", new CommandOffer("/gs offer")),
	POTION("potion", new CommandFlag("/gs potion")),
	RELOAD("reload", new CommandReload("/gs reload")),
	REMOVE("remove", new CommandRemove("/gs remove")),
	REMOVEALL("removeall", new CommandRemoveall("/gs removeall")),
	RESETCONFIG("resetconfig", new CommandResetConfig("/gs resetconfig")),
	SELECT("select", new CommandSelect("/gs select")),
	SELL("sell", new CommandSell("/gs sell")),
	STREET("street", new CommandStreet("/gs street")),
	TAKE("take", new CommandTake("/gs take")),
	TNT("tnt", new CommandFlag("/gs tnt")),
	UNLOCK("unlock", new CommandFlag("/gs unlock"));
	
	
	/**
	 * Both fields are set only by the constructor.
	 */
	private String sub;
	private AbstractCommand command;
	
	Subcommand(String sub, AbstractCommand command) {
		this.sub = sub;
		this.command = command;
	}
	
	public String getSub() {
		return this.sub;
	}
	
	public AbstractCommand getCommand() {
		return this.command;
	}
	
}
