package de.k.manu4021.yourgs.command;

import org.bukkit.entity.Player;

/**
 * Base of every /gs subcommand; one instance per Subcommand constant serves every invocation.
 */
public abstract class AbstractCommand {

	/**
	 * The name given at construction; it stays fixed, since one instance serves every invocation.
	 */
	protected final String name;

	public AbstractCommand(String name) {
		this.name = name;
	}

	/**
	 * args[0] is the subcommand itself, so its own arguments start at args[1].
	 */
	public abstract boolean execute(String commandLabel, String[] args, Player p);
}
