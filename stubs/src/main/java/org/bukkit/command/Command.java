// Stand-in for the Bukkit/Spigot server API (Minecraft 1.8): only what the plug-in calls.
package org.bukkit.command;

/** A plug-in's command as its plugin.yml declares it. */
public class Command {
	private final String uso;
	private CommandExecutor ejecutor;

	public Command(String uso) {
		this.uso = uso;
	}

	public String getUsage() { return uso; }
	public void setExecutor(CommandExecutor ejecutor) { this.ejecutor = ejecutor; }

	/** Runs the executor; when it returns false the sender gets the usage. */
	public void ejecutar(CommandSender quien, String label, String[] args) {
		if (ejecutor != null && !ejecutor.onCommand(quien, this, label, args)) {
			quien.sendMessage(uso.replace("<command>", label));
		}
	}
}
