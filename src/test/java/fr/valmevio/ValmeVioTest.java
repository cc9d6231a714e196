/*
 * Runs the plug-in end to end on the stub server. play builds a fresh Server, which loads the main
 * class named in plugin.yml. It feeds the server script lines such as commands, clicks, spawns,
 * hits and waits, and returns everything printed to standard output in the meantime. Each test
 * then checks that transcript for inventory, potion, velocity, fire and chat lines. Every play
 * call starts with a new world and player.
 */
package fr.valmevio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class ValmeVioTest {

    private static String play(String... lines) throws Exception {
        // System.out is replaced by a UTF-8 capture stream and restored in finally, so a failing
        // line cannot leave the console redirected. UTF-8 keeps accents such as the one in Zéphyr
        // intact.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            Server server = new Server();
            for (String line : lines)
                server.play(line);
        } finally {
            System.setOut(console);
        }
        return out.toString(UTF_8);
    }

    @Test
    void startsFromPluginYml() throws Exception {
        // Checks that the instance the server created reflectively is the one ValmeVio.getInstance
        // returns.
        assertSame(new Server().plugin, ValmeVio.getInstance());
    }

    @Test
    void gemsGivesTheNamedGemToPlayersOnly() throws Exception {
        // ZEPHYR lands in slot 0. The bare command and the unknown name both make the executor
        // return false, so the usage is printed twice, and the second assertion checks where the
        // first copy ends and the second one follows.
        String out = play("/gems ZEPHYR", "/gems", "/gems diamant");
        assertTrue(out.startsWith("slot 0: EMERALD Gemme de Zéphyr\n"));
        assertTrue(out.endsWith("stasis>\n[Steve] /gems <ocean|pyromancy|zephyr|stasis>\n"));
        StringBuilder console = new StringBuilder();
        // CommandSender has a single method, so a method reference acts as a sender that is not a
        // player and receives only the refusal.
        new Server().dispatch(console::append, "gems ocean");
        assertEquals("§cSeul un joueur peut recevoir une gemme.", console.toString());
    }

    @Test
    void rightClickFiresAGemOnceUntilItsCooldownEnds() throws Exception {
        // click 1 finds no item in slot 1, so nothing fires. The first click 0 fires Carapace, and
        // the second is refused with the cooldown message.
        assertTrue(play("/gems ocean", "click 1", "click 0", "click 0").contains("RESISTANCE 2 for 100 ticks\n"
                + "Steve gets SLOWNESS 2 for 100 ticks\n[Steve] [Ocean] Carapace activée !\n[Steve] Gemme en recharge : 4"));
    }

    @Test
    void oceanSillagePushesNearLivingEntities() throws Exception {
        // Of a zombie 3 blocks away, a zombie 9 away and an item 2 away, only the near zombie is
        // pushed.
        assertTrue(play("/gems ocean", "spawn zombie 3", "spawn zombie -9", "spawn item 2", "sneak 0").endsWith(
                "DOLPHINS_GRACE 2 for 160 ticks\nzombie@3 velocity (1.50, 0.50, 0.00)\n[Steve] [Ocean] Sillage du Dauphin !\n"));
    }

    @Test
    void zephyrDashesAndBringsNearItems() throws Exception {
        assertTrue(play("/gems zephyr", "click 0").contains("Steve velocity (0.00, 0.20, 1.50)"));
        // Of the items at 8 and 9, only item@8 is pulled to Steve at the origin and counted. The
        // zombie at 3 is not counted.
        assertTrue(play("/gems zephyr", "spawn item 8", "spawn item 9", "spawn zombie 3", "sneak 0")
                .endsWith("!\nitem@8 teleported to (0.00, 64.00, 0.00)\n[Steve] [Zéphyr] Aspiration (1 items) !\n"));
    }

    @Test
    void stasisStoneFormLasts40TicksAndRootsSlowNearEntities() throws Exception {
        // Hits are cancelled during the 39 ticks after the click. The next tick runs the 40-tick
        // task that ends stone form, so the last hit goes through.
        assertTrue(play("/gems stasis", "click 0", "hit", "wait 39", "hit", "wait 1", "hit").endsWith(
                "cancelled\ndamage cancelled\n[Steve] [Stase] Fin de la forme de pierre.\ndamage went through\n"));
        // The zombie at 5 is slowed and the one at 6 is not, so the box for this ability reaches 5
        // blocks.
        assertTrue(play("/gems stasis", "spawn zombie 5", "spawn zombie 6", "sneak 0")
                .endsWith("zombie@5 gets SLOWNESS 6 for 60 ticks\n[Steve] [Stase] Entrave de Racines !\n"));
    }

    @Test
    void pyromancyBurnsNearEntitiesAndGivesFireResistance() throws Exception {
        // The zombie at 3 burns, and the one at 9 lies outside the box.
        assertTrue(play("/gems pyromancy", "spawn zombie 3", "spawn zombie 9", "click 0")
                .endsWith("!\nzombie@3 on fire for 80 ticks\n[Steve] [Pyromancie] Embrasement !\n"));
        assertTrue(play("/gems pyromancy", "sneak 0").contains("Steve gets FIRE_RESISTANCE"));
    }
}
