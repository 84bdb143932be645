// Part of the Bukkit 1.8.8 stand-in (stubs/): a command of a plugin.yml, run by its executor.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String usageMessage) {
		super(usageMessage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * When the executor returns false, the usage goes to the sender with <command> as the label.
	 */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		if (!success) {
			sender.sendMessage(getUsage().replace("<command>", commandLabel));
		}
		return success;
	}
}
