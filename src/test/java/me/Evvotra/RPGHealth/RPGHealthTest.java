/*
 * Tests the plugin end to end by feeding typed command lines to Bukkit.main and checking the text
 * it prints. run swaps System.in and System.out around one server run with Alice and Bob as ops,
 * so each test starts with fresh players. assertPrinted then looks for each expected text anywhere
 * in that output, so the order of the lines is not checked.
 */
package me.Evvotra.RPGHealth;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class RPGHealthTest {
    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Lines are joined with newlines so the server reads one command per line; with no lines
        // it only enables and then disables the plugin.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed, true));
        Bukkit.main(new String[] {"Alice", "Bob"});
        System.setOut(out);
        return printed.toString();
    }

    static void assertPrinted(String printed, String... expected) {
        // The expected text doubles as the failure message, so a failing check shows which line
        // was missing.
        for (String line : expected) assertTrue(printed.contains(line), line);
    }

    @Test
    void enableSavesConfig() throws Exception {
        File config = new File("plugins/RPGHealth/config.yml");
        // Deleting first means the check passes only if this run wrote the file, not an earlier
        // one.
        config.delete();
        run();
        assertTrue(config.exists());
    }

    @Test
    void setMaxHealth() throws Exception {
        // Carol is not an op, so she is created on first use and refused, and her health stays at
        // the default 20; Bob gives no argument and gets the usage text.
        assertPrinted(run("Alice setmaxhealth 10", "Bob setmaxhealth", "Carol setmaxhealth 5"), "Alice health 10.0/10.0",
            "Bob < §c§l<!> §c/setmaxhealth <health>", "Carol < §cYou do not have permission", "Carol health 20.0/20.0");
    }

    @Test
    void setFood() throws Exception {
        assertPrinted(run("Alice setfood 3"), "Alice health 20.0/20.0 food 3");
    }

    @Test
    void heal() throws Exception {
        // Setting the maximum to 4 cuts health to 4, and raising it to 8 leaves health at 4, so
        // 8.0/8.0 afterwards shows that heal restored it.
        String printed = run("Alice setmaxhealth 4", "Alice setmaxhealth 8", "Alice heal", "Bob setmaxhealth 4",
            "Bob setmaxhealth 8", "Alice heal Bob", "Alice heal Nobody");
        assertPrinted(printed, "Alice health 8.0/8.0", "Bob health 8.0/8.0", "Bob < §6You have been healed",
            "Alice < §6Bob has been healed", "Alice < §cThat player is not on the server.");
        assertFalse(printed.contains("/heal"));
    }

    @Test
    void feed() throws Exception {
        assertPrinted(run("Bob setfood 2", "Alice feed Bob"), "Bob health 20.0/20.0 food 20");
    }

    @Test
    void medic() throws Exception {
        // Health ends at 4/8 and food at 2 before medic, so 8.0/8.0 with food 20 shows that medic
        // restored both.
        assertPrinted(run("Alice setmaxhealth 4", "Alice setmaxhealth 8", "Alice setfood 2", "Alice medic"),
            "Alice health 8.0/8.0 food 20");
    }

    @Test
    void consoleIsRefused() throws Exception {
        // Every player is printed after each line, so Alice's untouched food 20 shows that the
        // console's setfood changed nothing.
        assertPrinted(run("console setfood 3"), "console < §c[RPGHealth] The console cannot use Core!", "Alice health 20.0/20.0 food 20");
    }
}
