// Minecraft server stand-in: loads the plug-in, then plays Steve from standard input.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;
    private final World world = new World();
    public final Player player = new Player("Steve", new Location(world, 0, 64, 0, 0, 0));
    public final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server() throws Exception {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands"))
                .forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            server.play(in.nextLine());
        server.plugin.onDisable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Delays count ticks, and ticks pass only on wait lines, not in real time as on a running
     * server.
     */
    public void schedule(Runnable task, long delay) {
        tasks.put(task, tick + delay);
    }

    /**
     * The usage is sent exactly as written. Bukkit first replaces <command> with the label and
     * sends the text line by line.
     */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null)
            sender.sendMessage("Unknown command");
        else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
            sender.sendMessage(command.getUsage());
    }

    public void play(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "click", "sneak" -> {
                player.setSneaking(words[0].equals("sneak"));
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                        player.getInventory().getItem(Integer.parseInt(words[1]))));
            }
            case "spawn" -> {
                Location at = new Location(world, Double.parseDouble(words[2]), 64, 0, 0, 0);
                String name = words[1] + "@" + words[2];
                if (words[1].equals("item"))
                    new Item(name, at);
                else
                    new LivingEntity(name, at);
            }
            case "hit" -> {
                EntityDamageEvent event = new EntityDamageEvent(player);
                pluginManager.callEvent(event);
                System.out.println(event.isCancelled() ? "damage cancelled" : "damage went through");
            }
            case "wait" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tick++;
                    for (Runnable task : new ArrayList<>(tasks.keySet()))
                        if (tasks.get(task) <= tick) {
                            tasks.remove(task);
                            task.run();
                        }
                }
            }
            default -> {
                if (line.startsWith("/"))
                    dispatch(player, line.substring(1));
            }
        }
    }
}
