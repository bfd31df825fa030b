// Stands in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

    public static String translateAlternateColorCodes(char code, String text) {
        if (text == null) throw new IllegalArgumentException();
        // Unlike Bukkit, the code letter's case is kept.
        return text.replaceAll(java.util.regex.Pattern.quote("" + code) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
