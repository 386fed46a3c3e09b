/*
 * Handles every subcommand of one player command by checking the first argument against a fixed
 * series of names, top to bottom. Each branch either teleports the player, edits and saves the
 * spawn or sign entries in the plugin configuration, hands out prepared items or launches
 * fireworks, opens inventories built by helper classes, or fetches the newest version number over
 * HTTP. Permission checks use operator status or a node, and most refusals send the shared text
 * stored at Messages.mensaje-permisos. The reload branch must run before any later branch reads
 * configuration, since every branch fetches its FileConfiguration from the plugin on each call.
 */
package luciano.plugintools.comandos;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import luciano.plugintools.PluginTools;
import luciano.plugintools.eventos.Inventario;
import luciano.plugintools.inventarios.InventarioArmas;
import luciano.plugintools.inventarios.InventarioTroll;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit command executor for the plugin's main command; it keeps no state between calls other
 * than the plugin reference, so each invocation reads configuration and messages afresh.
 */
public class ComandoPrincipal implements CommandExecutor {

    /**
     * Plugin instance used to reach the config, messages and swords files, their reload methods,
     * the saveConfig call and the version string; it is also passed on to the inventory helpers.
     */
    private PluginTools plugin;

    /**
     * Stores the plugin so that every branch of onCommand can reach its configuration files at
     * call time rather than holding copies that would go stale after a reload.
     */
    public ComandoPrincipal(PluginTools plugin) {
        this.plugin = plugin;
    }

    /**
     * Runs the subcommand named in args[0], compared without regard to case. Branches that return
     * early stop there; the rest fall through the remaining checks, which cannot match because the
     * names differ, and end at the final return true. An unknown first argument therefore matches
     * nothing and produces no reply. The help list is printed only when args is empty, because
     * that else belongs to the last args.length check.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {

        //Mensaje si alguien intenta usar el comando desde la consola
        if (!(sender instanceof Player)) {
            // The refusal goes to the server console, not to the sender, since only players are
            // handled further down.
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &cNo puedes escribir comandos desde la consola"));
            // Returning false lets Bukkit show the command's usage text to the sender as well; the
            // other paths return true, so that text never appears for players.
            return false;
        }

        //Declaramos al jugador de la clase Player, para saber quien ejecuto el comando
        Player jugador = (Player) sender;

        //Si el args[0] es version, enviara un mensaje con la version del plugin
        if (args.length > 0) {
            // Reads the version line from the messages file on each call and replaces every
            // %version% placeholder with the plugin's version string before translating the &
            // color codes.
            if (args[0].equalsIgnoreCase("version")) {
                FileConfiguration messages = plugin.getMessages();
                String versionmessa = "Messages.mensaje-version";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(versionmessa).replaceAll("%version%", plugin.version)));
                return true;
            }
        }

        //Si el args[0] es reload, recargara el plugin.
        if (args.length > 0) {
            // Reload is allowed for operators or holders of tools.reload; anyone else gets the
            // permission message and the method returns straight away.
            if (args[0].equalsIgnoreCase("reload")) {
                if (jugador.isOp() || jugador.hasPermission("tools.reload")) {
                    // The five files are reloaded before the confirmation is read, so getMessages
                    // on the next lines already returns the reloaded messages file and an edited
                    // mensaje-reload text appears at once.
                    plugin.reloadConfig();
                    plugin.reloadMessages();
                    plugin.reloadMotd();
                    plugin.reloadTrollgui();
                    plugin.reloadSwords();
                    FileConfiguration messages = plugin.getMessages();
                    String reloadcustom = "Messages.mensaje-reload";
                    // No return follows the confirmation; control passes the later checks, none of
                    // which match "reload", and reaches the final return true.
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(reloadcustom)));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es spawn, y el spawn esta guardado en la configuracion, se teletransportara al jugador alli.
        if (args.length > 0) {
            // Teleports to the spawn saved by setspawn; if none is saved the player is told so,
            // and both paths return immediately.
            if (args[0].equalsIgnoreCase("spawn")) {
                FileConfiguration config = plugin.getConfig();
                // Only the x entry is tested; the other coordinates, world, yaw and pitch are
                // assumed to exist because setspawn always writes all six together.
                if (config.contains("Config.Spawn.x")) {
                    // getString gives the text form of the stored number, which Double.valueOf
                    // parses back; a spawn saved at x = 12.5 comes back as 12.5. Yaw and pitch are
                    // parsed the same way into floats.
                    double x = Double.valueOf(config.getString("Config.Spawn.x"));
                    double y = Double.valueOf(config.getString("Config.Spawn.y"));
                    double z = Double.valueOf(config.getString("Config.Spawn.z"));
                    float yaw = Float.valueOf(config.getString("Config.Spawn.yaw"));
                    float pitch = Float.valueOf(config.getString("Config.Spawn.pitch"));
                    // The world is looked up by the name saved in Config.Spawn.world, so a spawn
                    // set in a world called "world" resolves to that loaded world.
                    World world = plugin.getServer().getWorld(config.getString("Config.Spawn.world"));
                    Location l = new Location(world, x, y, z, yaw, pitch);
                    jugador.teleport(l);
                    String path = "Config.mensaje-spawn";
                    // The flag is compared as text, so both a YAML boolean true and the string
                    // "true" enable the confirmation message; any other value keeps the teleport
                    // silent.
                    if (config.getString(path).equals("true")) {
                        FileConfiguration messages = plugin.getMessages();
                        String spawn = "Messages.mensaje-spawn-teleport";
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawn)));
                    }
                    return true;
                } else {
                    FileConfiguration messages = plugin.getMessages();
                    String nospawn = "Messages.mensaje-nospawn";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(nospawn)));
                    return true;
                }
            }
        }

        //Si el args[0] es setspawn, se establecera el spawn del server.
        if (args.length > 0) {
            // Saves the player's exact position, including the direction they face, as the server
            // spawn; operators or holders of tools.setspawn only.
            if (args[0].equalsIgnoreCase("setspawn")) {
                if (jugador.isOp() || jugador.hasPermission("tools.setspawn")) {
                    // Copies the location's parts into locals so they can be written as separate
                    // config entries that the spawn branch reads back one by one.
                    Location l = jugador.getLocation();
                    double x = l.getX();
                    double y = l.getY();
                    double z = l.getZ();
                    String world = l.getWorld().getName();
                    float yaw = l.getYaw();
                    float pitch = l.getPitch();
                    FileConfiguration config = plugin.getConfig();
                    // All six entries are written before saveConfig, so the file on disk never
                    // holds a partly updated spawn after this branch.
                    config.set("Config.Spawn.x", x);
                    config.set("Config.Spawn.y", y);
                    config.set("Config.Spawn.z", z);
                    config.set("Config.Spawn.world", world);
                    config.set("Config.Spawn.yaw", yaw);
                    config.set("Config.Spawn.pitch", pitch);
                    // Writes config.yml immediately; without this call the new spawn would exist
                    // only in memory and be lost when the config is reloaded from disk.
                    plugin.saveConfig();
                    String path = "Config.mensaje-setspawn";
                    // Same text comparison as in the spawn branch, here on
                    // Config.mensaje-setspawn, to decide whether a confirmation is sent.
                    if (config.getString(path).equals("true")) {
                        FileConfiguration messages = plugin.getMessages();
                        String setspawn = "Messages.mensaje-spawn-set";
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(setspawn)));
                    }
                    return true;
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es addcmd, se registrara en el config la placa/cartel que mira el jugador, con un comando por defecto.
        if (args.length > 0 && args[0].equalsIgnoreCase("addcmd")) {
            // Registers the sign or pressure plate the player is looking at under a chosen name.
            // The branch always ends with return true, whether it succeeds, rejects the block or
            // name, shows usage, or refuses permission.
            if (jugador.isOp() || jugador.hasPermission("tools.addcmd")) {
                // The name is args[1]; any further arguments are ignored. With fewer than two
                // arguments the usage text is shown.
                if (args.length >= 2) {
                    FileConfiguration config = plugin.getConfig();
                    // A null transparent set makes only air see-through for the ray, and 5 limits
                    // the search to five blocks from the player, so the block returned is the
                    // first solid one in view or air if nothing is that close.
                    Block bloque = jugador.getTargetBlock(null, 5);
                    // Lowercasing makes the name check case-insensitive: "/tools addcmd Puerta"
                    // and "/tools addcmd puerta" both use the key Sign.puerta.
                    String nombre = args[1].toLowerCase();
                    // Air means the ray found nothing within five blocks, which gets its own
                    // message.
                    if (bloque.getType() != null && !bloque.getType().equals(Material.AIR)) {
                        // Signs of the three sign materials and wooden or stone pressure plates
                        // are accepted; every other block type is rejected with a message.
                        if (bloque.getType().equals(Material.SIGN) || bloque.getType().equals(Material.SIGN_POST) || bloque.getType().equals(Material.WALL_SIGN) || bloque.getType().equals(Material.WOOD_PLATE) || bloque.getType().equals(Material.STONE_PLATE)) {
                            // Block coordinates are whole numbers widened to double so they
                            // compare exactly with the doubles parsed back from earlier entries
                            // and are stored in the same form.
                            double x = bloque.getX();
                            double y = bloque.getY();
                            double z = bloque.getZ();
                            String world = bloque.getWorld().getName();
                            // Without a Sign section there is nothing to compare against and the
                            // entry is created directly.
                            if (config.contains("Sign")) {
                                // Each existing entry is checked twice: first for the same name,
                                // then for the same position, and the first clash found ends the
                                // command.
                                for (String key : config.getConfigurationSection("Sign").getKeys(false)) {

                                    // Keys are compared exactly, so the check relies on existing
                                    // keys being lowercase like the ones this branch writes.
                                    if (key.equals(nombre)) {
                                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cEse nombre ya existe"));
                                        return true;
                                    }

                                    // Coordinates come back through getString and Double.valueOf,
                                    // matching the way the spawn is read.
                                    double x1 = Double.valueOf(config.getString("Sign." + key + ".x"));
                                    double y1 = Double.valueOf(config.getString("Sign." + key + ".y"));
                                    double z1 = Double.valueOf(config.getString("Sign." + key + ".z"));
                                    String world1 = config.getString("Sign." + key + ".world");

                                    // A block counts as already registered only when all three
                                    // coordinates and the world name match; the same x, y and z in
                                    // another world is a different block.
                                    if (x == x1 && y == y1 && z == z1 && world.equals(world1)) {
                                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cEsa placa de plesion/cartel ya existe"));
                                        return true;
                                    }
                                }
                            }
                            // Creates the entry with one default command. For a plate at 10, 64,
                            // -3 in world "world" named puerta, config.yml gets Sign.puerta with x
                            // 10.0, y 64.0, z -3.0, that world, and commands ["tools spawn"],
                            // which can then be edited by hand.
                            config.set("Sign." + nombre + ".x", x);
                            config.set("Sign." + nombre + ".y", y);
                            config.set("Sign." + nombre + ".z", z);
                            config.set("Sign." + nombre + ".world", world);
                            List<String> comandos = new ArrayList<>();
                            comandos.add("tools spawn");
                            config.set("Sign." + nombre + ".commands", comandos);
                            // Saved right away so the new entry survives a later reloadConfig,
                            // which reads the file from disk.
                            plugin.saveConfig();
                            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEsa placa/cartel se creo correctamente &7(puedes poner los comandos desde el archivo config.yml)"));
                            return true;
                        }
                        else {
                            // The block exists but is not one of the accepted sign or plate types.
                            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDebes estar mirando una placa/cartel"));
                            return true;
                        }
                    }
                    else {
                        // Reached when the ray met only air within five blocks.
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDebes estar mirando a una placa/cartel"));
                        return true;
                    }
                }
                else {
                    // No return here; control goes on to the shared return true after the
                    // permission check.
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDebes usar /tools addcmd <nombre>"));
                }
            }
            else {
                // Refusal for players without operator status or tools.addcmd; it also ends at the
                // shared return below.
                FileConfiguration messages = plugin.getMessages();
                String noperm = "Messages.mensaje-permisos";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
            }
            // Single exit for the usage and permission paths, which keeps the addcmd branch from
            // falling through to later checks.
            return true;
        }

        //Si el args[0] es removecmd, se eliminara del config la placa/cartel que mira el jugador, junto con sus comandos.
        if (args.length > 0 && args[0].equalsIgnoreCase("removecmd")) {
            // Removes the entry whose stored position matches the sign or plate in view; no name
            // is needed. Operators or holders of tools.removecmd only.
            if (jugador.isOp() || jugador.hasPermission("tools.removecmd")) {
                FileConfiguration config = plugin.getConfig();
                // Same five-block ray as addcmd, so a player targets the block the same way when
                // adding and removing.
                Block bloque = jugador.getTargetBlock(null, 5);
                if (bloque.getType() != null && !bloque.getType().equals(Material.AIR)) {
                    if (bloque.getType().equals(Material.SIGN) || bloque.getType().equals(Material.SIGN_POST) || bloque.getType().equals(Material.WALL_SIGN) || bloque.getType().equals(Material.WOOD_PLATE) || bloque.getType().equals(Material.STONE_PLATE)) {
                        double x = bloque.getX();
                        double y = bloque.getY();
                        double z = bloque.getZ();
                        String world = bloque.getWorld().getName();
                        if (config.contains("Sign")) {
                            for (String key : config.getConfigurationSection("Sign").getKeys(false)) {

                                // Stored coordinates are parsed exactly as addcmd reads them, so a
                                // block added there matches here.
                                double x1 = Double.valueOf(config.getString("Sign." + key + ".x"));
                                double y1 = Double.valueOf(config.getString("Sign." + key + ".y"));
                                double z1 = Double.valueOf(config.getString("Sign." + key + ".z"));
                                String world1 = config.getString("Sign." + key + ".world");

                                // The first entry at the same position and world is removed and
                                // the command ends; addcmd prevents two entries for one block.
                                if (x == x1 && y == y1 && z == z1 && world.equals(world1)) {
                                    // Setting the key to null removes the whole Sign.<name>
                                    // section, its coordinates and its command list together, and
                                    // saveConfig then writes that removal to disk.
                                    config.set("Sign." + key, null);
                                    plugin.saveConfig();
                                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aCartel/placa eliminada correctamente"));
                                    return true;
                                }
                            }
                        }
                        else {
                            // No Sign section at all means nothing can match.
                            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cEsa placa/cartel no existe"));
                            return true;
                        }
                        // Reached when the loop checked every entry without a position match.
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cEsa placa/cartel no existe"));
                        return true;
                    }
                    else {
                        // The targeted block is not an accepted sign or plate type, so nothing is
                        // searched.
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDebes estar mirando una placa/cartel"));
                        return true;
                    }
                }
                else {
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cDebes estar mirando un cartel/placa"));
                    return true;
                }
            }
            else {
                FileConfiguration messages = plugin.getMessages();
                String noperm = "Messages.mensaje-permisos";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                return true;
            }
        }

        //Si el args[0] es fireworklist, enviara un mensaje con la lista de cohetes
        if (args.length > 0) {
            // First page of the firework list, naming the eight item rockets; nothing here is
            // permission checked.
            if (args[0].equalsIgnoreCase("fireworklist")) {
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework1"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework2"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework3"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework4"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework5"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework6"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework7"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools firework8"));
                // An empty line separates the list from the clickable link below it.
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
                // A clickable chat component: clicking runs /tools fireworklist2 as the player,
                // and hovering shows "Siguiente" in dark aqua.
                TextComponent paginaSiguiente = new TextComponent();
                paginaSiguiente.setText(ChatColor.translateAlternateColorCodes('&', "&ePágina siguiente"));
                paginaSiguiente.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tools fireworklist2"));
                paginaSiguiente.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Siguiente").color(ChatColor.DARK_AQUA).create()));
                // Component messages go through the spigot() view of the player because plain
                // sendMessage takes only text.
                jugador.spigot().sendMessage(paginaSiguiente);
                return true;
            }
        }

        //Si el args[0] es fireworklist2, enviara un mensaje con la lista de cohetes
        if (args.length > 0) {
            // Second page, naming the eight spawnfirework subcommands that launch a rocket at the
            // player instead of giving an item.
            if (args[0].equalsIgnoreCase("fireworklist2")) {
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework1"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework2"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework3"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework4"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework5"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework6"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework7"));
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a/tools spawnfirework8"));
                return true;
            }
        }

        //Firework; Si el args[0] es firework1, se le dara al jugador un cohete con un efecto ya establecido.
        if (args.length > 0) {
            // This else-if chain covers the sixteen firework subcommands: eight give an item,
            // eight launch a rocket. None returns, so each ends at the final return true, and none
            // checks permissions.
            if (args[0].equalsIgnoreCase("firework1")) {
                // A fresh firework rocket stack whose meta is a FireworkMeta, which is why the
                // cast below holds.
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                // Power 1 sets a short flight before the burst; every rocket in this chain uses
                // the same power.
                meta.setPower(1);
                // One effect per rocket: a trail, a burst shape, a main color and a fade color.
                // Only the shape and colors differ between types 1 to 8.
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BURST).withColor(Color.AQUA).withFade(Color.WHITE).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e1"));
                // Edits made to the meta reach the stack only when it is set back on the item, so
                // this must come before addItem.
                item.setItemMeta(meta);
                // The rocket goes into the first free slots of the player's inventory.
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 1"));
            }
            else if (args[0].equalsIgnoreCase("firework2")) {
                // Type 2 is the only item rocket with flicker in addition to the trail.
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).flicker(true).with(FireworkEffect.Type.BALL_LARGE).withColor(Color.FUCHSIA).withFade(Color.LIME).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e2"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 2"));
            }
            else if (args[0].equalsIgnoreCase("firework3")) {
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.CREEPER).withColor(Color.LIME).withFade(Color.YELLOW).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e3"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 3"));
            }
            else if (args[0].equalsIgnoreCase("firework4")) {
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.STAR).withColor(Color.OLIVE).withFade(Color.TEAL).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e4"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 4"));
            }
            else if (args[0].equalsIgnoreCase("firework5")) {
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BALL).withColor(Color.NAVY).withFade(Color.SILVER).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e5"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 5"));
            }
            else if (args[0].equalsIgnoreCase("firework6")) {
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BURST).withColor(Color.NAVY).withFade(Color.MAROON).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e6"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 6"));
            }
            else if (args[0].equalsIgnoreCase("firework7")) {
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BALL_LARGE).withColor(Color.AQUA).withFade(Color.OLIVE).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e7"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 7"));
            }
            else if (args[0].equalsIgnoreCase("firework8")) {
                ItemStack item = new ItemStack(Material.FIREWORK);
                FireworkMeta meta = (FireworkMeta) item.getItemMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BURST).withColor(Color.TEAL).withFade(Color.NAVY).build());
                meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aTIPO &e8"));
                item.setItemMeta(meta);
                jugador.getInventory().addItem(item);
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio un cohete &eTIPO 8"));
            }
            //Spawnfirework, Si el args[0] es spawnfirework1, se lanzara un cohete con un efecto ya establecido en la posicion del jugador.
            else if (args[0].equalsIgnoreCase("spawnfirework1")) {
                // Spawns a live firework entity at the player's feet instead of giving an item;
                // the cast matches the FIREWORK entity type requested.
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                // The meta is taken from the entity, edited, and written back with
                // setFireworkMeta, which is what applies the effect to the rocket already in the
                // world.
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BALL_LARGE).withColor(Color.BLUE).withFade(Color.SILVER).build());
                firework.setFireworkMeta(meta);
                // All eight launch variants send the same Messages.mensaje-firework-spawn text.
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework2")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.STAR).withColor(Color.FUCHSIA).withFade(Color.OLIVE).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework3")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BALL).withColor(Color.NAVY).withFade(Color.ORANGE).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework4")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.STAR).withColor(Color.TEAL).withFade(Color.YELLOW).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework5")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BALL_LARGE).withColor(Color.RED).withFade(Color.OLIVE).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework6")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BURST).withColor(Color.OLIVE).withFade(Color.BLUE).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework7")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.CREEPER).withColor(Color.FUCHSIA).withFade(Color.WHITE).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
            else if (args[0].equalsIgnoreCase("spawnfirework8")) {
                Firework firework = (Firework) jugador.getWorld().spawnEntity(jugador.getLocation(), EntityType.FIREWORK);
                FireworkMeta meta = firework.getFireworkMeta();
                meta.setPower(1);
                meta.addEffect(FireworkEffect.builder().trail(true).with(FireworkEffect.Type.BALL).withColor(Color.RED).withFade(Color.TEAL).build());
                firework.setFireworkMeta(meta);
                FileConfiguration messages = plugin.getMessages();
                String spawnfw = "Messages.mensaje-firework-spawn";
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(spawnfw)));
            }
        }

        //Si el args[0] es swordpoison, se le dara una espada con un efecto especifico
        if (args.length > 0) {
            // Gives a stone sword named "Espada Venenosa"; operators or holders of
            // tools.espada.venenosa only.
            if (args[0].equalsIgnoreCase("swordpoison")) {
                if (jugador.isOp() || jugador.hasPermission("tools.espada.venenosa")) {
                    ItemStack item = new ItemStack(Material.STONE_SWORD);
                    ItemMeta meta = item.getItemMeta();
                    // Only the display name is set here; no enchantment or effect is attached to
                    // the item in this branch.
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eEspada Venenosa"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio una &eEspada Venenosa"));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es swordlist, se enviara un mensaje con los subcomandos de espadas
        if (args.length > 0) {
            if (args[0].equalsIgnoreCase("swordlist")) {
                // Lists the sword subcommands as five clickable chat entries; operators or holders
                // of tools.swordlist only.
                if (jugador.isOp() || jugador.hasPermission("tools.swordlist")) {
                    TextComponent mensajeVenenosa = new TextComponent();
                    FileConfiguration messages = plugin.getMessages();
                    // One hover text from the messages file is read once and shown, in white, on
                    // every entry.
                    String showtext = "Messages.SwordList-Show-Text";
                    mensajeVenenosa.setText(ChatColor.translateAlternateColorCodes('&', "&f[&eEspada Venenosa&f]"));
                    // Clicking an entry runs the matching sword subcommand as the player, so that
                    // command's own permission check still decides whether the sword is given.
                    mensajeVenenosa.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tools swordpoison"));
                    mensajeVenenosa.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(messages.getString(showtext)).color(ChatColor.WHITE).create()));
                    TextComponent mensajeCurativa = new TextComponent();
                    mensajeCurativa.setText(ChatColor.translateAlternateColorCodes('&', "&f[&cEspada Curativa&f]"));
                    mensajeCurativa.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tools swordregeneration"));
                    mensajeCurativa.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(messages.getString(showtext)).color(ChatColor.WHITE).create()));
                    TextComponent mensajeTortuga = new TextComponent();
                    mensajeTortuga.setText(ChatColor.translateAlternateColorCodes('&', "&f[&2Espada Tortuga&f]"));
                    mensajeTortuga.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tools swordslowness"));
                    mensajeTortuga.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(messages.getString(showtext)).color(ChatColor.WHITE).create()));
                    TextComponent mensajeFlash = new TextComponent();
                    mensajeFlash.setText(ChatColor.translateAlternateColorCodes('&', "&f[&9Espada Flash&f]"));
                    mensajeFlash.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tools swordspeed"));
                    mensajeFlash.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(messages.getString(showtext)).color(ChatColor.WHITE).create()));
                    TextComponent mensajeConejo = new TextComponent();
                    mensajeConejo.setText(ChatColor.translateAlternateColorCodes('&', "&f[&5Espada Conejo&f]"));
                    mensajeConejo.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tools swordjump"));
                    mensajeConejo.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(messages.getString(showtext)).color(ChatColor.WHITE).create()));
                    // The five entries are sent as separate chat lines in this order: poison,
                    // healing, turtle, flash, rabbit.
                    jugador.spigot().sendMessage(mensajeVenenosa);
                    jugador.spigot().sendMessage(mensajeCurativa);
                    jugador.spigot().sendMessage(mensajeTortuga);
                    jugador.spigot().sendMessage(mensajeFlash);
                    jugador.spigot().sendMessage(mensajeConejo);
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                }
            }
        }

        //Si el args[0] es swordregeneration, se le dara una espada con un efecto especifico
        if (args.length > 0) {
            // Gives a wooden sword named "Espada Curativa"; operators or holders of
            // tools.espada.curativa only.
            if (args[0].equalsIgnoreCase("swordregeneration")) {
                if (jugador.isOp() || jugador.hasPermission("tools.espada.curativa")) {
                    ItemStack item = new ItemStack(Material.WOOD_SWORD);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cEspada Curativa"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio una &cEspada Curativa"));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es swordslowness, se le dara una espada con un efecto especifico
        if (args.length > 0) {
            // Gives an iron sword named "Espada Tortuga"; operators or holders of
            // tools.espada.tortuga only.
            if (args[0].equalsIgnoreCase("swordslowness")) {
                if (jugador.isOp() || jugador.hasPermission("tools.espada.tortuga")) {
                    ItemStack item = new ItemStack(Material.IRON_SWORD);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2Espada Tortuga"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio una &2Espada Tortuga"));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es swordjump, se le dara una espada con un efecto especifico
        if (args.length > 0) {
            // Gives a diamond sword named "Espada Conejo"; operators or holders of
            // tools.espada.conejo only.
            if (args[0].equalsIgnoreCase("swordjump")) {
                if (jugador.isOp() || jugador.hasPermission("tools.espada.conejo")) {
                    ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5Espada Conejo"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio una &5Espada Conejo"));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es swords, se abrira un inventario que te permitira escoger entre espadas disponibles
        if (args.length > 0) {
            // Opens the sword selection inventory built by Inventario; without operator status or
            // tools.sword.inv nothing is sent.
            if (args[0].equalsIgnoreCase("swords")) {
                if (jugador.isOp() || jugador.hasPermission("tools.sword.inv")) {
                    // The inventory helper is created per call with the plugin reference and
                    // builds the view for this player.
                    Inventario inv = new Inventario(plugin);
                    inv.crearInventario(jugador);
                }
            }
        }

        //Si el args[0] es swordspeed, se le dara una espada con un efecto especifico
        if (args.length > 0) {
            // Gives a golden sword named "Espada Flash"; operators or holders of
            // tools.espada.flash only.
            if (args[0].equalsIgnoreCase("swordspeed")) {
                if (jugador.isOp() || jugador.hasPermission("tools.espada.flash")) {
                    ItemStack item = new ItemStack(Material.GOLD_SWORD);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&9Espada Flash"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe te dio una &9Espada Flash"));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es pistola, se le dara una pistola al jugador.
        if (args.length > 0) {
            // Gives a diamond hoe named "Pistola". Both the permission node and the reply come
            // from the swords file, so they change with that file and take effect after a reload.
            if (args[0].equalsIgnoreCase("pistola")) {
                FileConfiguration swords = plugin.getSwords();
                String pistolaper = "Pistola.permission";
                // The node is whatever text Pistola.permission holds; operators pass without it.
                if (jugador.isOp() || jugador.hasPermission(swords.getString(pistolaper))) {
                    ItemStack item = new ItemStack(Material.DIAMOND_HOE);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&dPistola"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    String pistolamessage = "Pistola.message";
                    // The reply text is read from Pistola.message in the swords file, not from the
                    // messages file used elsewhere.
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', swords.getString(pistolamessage)));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es ak-47, se le dara una AK-47 al jugador.
        if (args.length > 0) {
            // Gives a golden hoe named "AK-47", reading its permission node from AK-47.permission
            // and its reply from AK-47.message in the swords file.
            if (args[0].equalsIgnoreCase("ak-47")) {
                FileConfiguration swords = plugin.getSwords();
                String ak47perm = "AK-47.permission";
                if (jugador.isOp() || jugador.hasPermission(swords.getString(ak47perm))) {
                    ItemStack item = new ItemStack(Material.GOLD_HOE);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6AK-47"));
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    String ak47message = "AK-47.message";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', swords.getString(ak47message)));
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es pistolas, se abrira un inventario que te permitira escoger entre armas disponibles
        if (args.length > 0) {
            // Opens the weapon selection inventory; without operator status or tools.pistola.inv
            // nothing is sent.
            if (args[0].equalsIgnoreCase("pistolas")) {
                if (jugador.isOp() || jugador.hasPermission("tools.pistola.inv")) {
                    // Unlike the other inventory helpers, this one is built without the plugin
                    // reference.
                    InventarioArmas inv = new InventarioArmas();
                    inv.crearInventario(jugador);
                }
            }
        }

        //Si el args[0] es stick, se le dara al jugador un palo que muestra el title de bienvenida al dar click derecho en el suelo.
        if (args.length > 0) {
            // Gives a stick named "Mostrar Title" with three lore lines and plays a confirmation
            // sound; operators or holders of tools.stick.title only.
            if (args[0].equalsIgnoreCase("stick")) {
                if (jugador.isOp() || jugador.hasPermission("tools.stick.title")) {
                    ItemStack item = new ItemStack(Material.STICK);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aMostrar Title"));
                    List<String> lore = new ArrayList<>();
                    // The first lore line holds only a gray color code, leaving an empty line
                    // above the two lines of description.
                    lore.add(ChatColor.translateAlternateColorCodes('&', "&7"));
                    lore.add(ChatColor.translateAlternateColorCodes('&', "&7Con este palo al dar click derecho en el suelo"));
                    lore.add(ChatColor.translateAlternateColorCodes('&', "&7se manda el title de bienvenida"));
                    meta.setLore(lore);
                    item.setItemMeta(meta);
                    jugador.getInventory().addItem(item);
                    // Played in the world at the player's position, so nearby players hear it too;
                    // volume 1, pitch 1.8.
                    jugador.getWorld().playSound(jugador.getLocation(), Sound.VILLAGER_YES, 1, 1.8f);
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es title, se le enviara un mensaje (title) al jugador.
        if (args.length > 0) {
            // Shows the welcome title from the main config to the player running the command;
            // operators or holders of tools.title only.
            if (args[0].equalsIgnoreCase("title")) {
                if (jugador.isOp() || jugador.hasPermission("tools.title")) {
                    FileConfiguration config = plugin.getConfig();
                    String titlemesse = "Title.title";
                    String subtitlemesse = "Title.subtitle";
                    // Title and subtitle come from Title.title and Title.subtitle. Only the
                    // subtitle gets %player% replaced, after color translation, so a subtitle
                    // "&7Hola %player%" shown to a player named Ana reads "Hola Ana" in gray.
                    jugador.sendTitle(ChatColor.translateAlternateColorCodes('&', config.getString(titlemesse)), ChatColor.translateAlternateColorCodes('&', config.getString(subtitlemesse)).replaceAll("%player%", jugador.getName()));
                    // Played in the world at the player's position with volume 1 and pitch 1.8, as
                    // for the stick.
                    jugador.getWorld().playSound(jugador.getLocation(), Sound.NOTE_PLING, 1, 1.8f);
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es troll, se abrira un inventario el cual dejara trollear a los jugadores.
        if (args.length > 0) {
            // Opens the player selection inventory from InventarioTroll; operators or holders of
            // tools.troll only.
            if (args[0].equalsIgnoreCase("troll")) {
                if (jugador.isOp() || jugador.hasPermission("tools.troll")) {
                    InventarioTroll inv = new InventarioTroll(plugin);
                    inv.crearInventarioJugadores(jugador);
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                    return true;
                }
            }
        }

        //Si el args[0] es update, se buscara en SpigotMC si hay alguna nueva actualizacion.
        if (args.length > 0) {
            // Compares the running version with the one returned by the URL in Config.update-url
            // and reports a newer one; operators or holders of tools.update only.
            if (args[0].equalsIgnoreCase("update")) {
                if (jugador.isOp() || jugador.hasPermission("tools.update")) {
                    // Local copy of the plugin's version string used for the comparison below.
                    String version = plugin.version;
                    try {

                        // The update endpoint set in Config.update-url returns the latest published
                        // version of the resource as one line of plain text.
                        HttpURLConnection con = (HttpURLConnection) new URL(
                                plugin.getConfig().getString("Config.update-url")).openConnection();
                        // The same 1250 millisecond limit applies to connecting and to each read,
                        // so a slow or unreachable host makes the command fail into the catch
                        // below instead of waiting indefinitely.
                        int timed_out = 1250;
                        con.setConnectTimeout(timed_out);
                        con.setReadTimeout(timed_out);
                        // Only the first line is read; then the reader and the connection are
                        // closed, also when reading fails.
                        String latestversion;
                        try (BufferedReader lector = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                            // readLine returns null for an empty response; calling length on it
                            // below then throws, and the catch sends the error line.
                            latestversion = lector.readLine();
                        } finally {
                            con.disconnect();
                        }

                        // Lines longer than seven characters are ignored without any message, so
                        // only short version strings are compared: "1.3.2" against a running
                        // "1.3.1" triggers the notice, while a long error page body does not.
                        if (latestversion.length() <= 7) {
                            // Any difference counts as newer, since the strings are compared for
                            // equality only; when they are equal nothing is sent.
                            if (!version.equals(latestversion)) {
                                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eHay una nueva version de PluginTools: &a" + latestversion));
                                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eDescargala en este link: &ahttps://www.spigotmc.org/resources/plugintools.80234/"));
                            }
                        }
                    } catch (Exception ex) {
                        // Every failure in the lookup, from a bad URL to a timeout or an
                        // unreadable reply, ends here with one red error line.
                        jugador.sendMessage(ChatColor.RED + "Error al buscar actualizaciones");
                    }
                }
                else {
                    FileConfiguration messages = plugin.getMessages();
                    String noperm = "Messages.mensaje-permisos";
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(noperm)));
                }
            }
        }

        //Si el comando no tiene Argumento enviara un mensaje con todos los comandos del plugin.
        else {
            // Reached only when no argument was given; it prints a title line, a blank line and
            // one usage line for each listed subcommand.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "                        &a[&ePluginTools&a]"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools version &epara ver la version del plugin"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools reload &epara recargar el plugin"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools setspawn &epara establecer el spawn del server"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools spawn &epara teletransportarte al spawn del server"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools addcmd <nombre> &ePoner un comando en placas/carteles"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools removecmd &ePara remover comandos en placas/carteles"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools fireworklist &ePara ver la lista de cohetes"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools swords &ePara elegir las armas"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools swordlist &ePara elegir armas por mensaje clickeable"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools pistolas &ePara elegir pistolas"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools pistola &ePara darte una pistola"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools ak-47 &ePara darte una ak-47"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools stick &eMuestra un title dando click derecho con un palo"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools title &eMuestra el title de bienvenida"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools troll &eTrollea como nunca"));
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[&ePluginTools&a] &eUtiliza &a/tools update &eFijate si hay nuevas actualizaciones del plugin."));
        }
        // Shared exit for every branch that did not return earlier, including unknown subcommands.
        return true;
    }
}
