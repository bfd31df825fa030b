package de.weldevan.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    // Prefix for console messages, read from the configuration
    public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));

    // This method is executed when server/plugin is turned off.
    @Override
    public void onDisable() {

            // Konfiguration speichern
            saveConfig();

            // Console Nachricht: Plugin disabled
            Bukkit.getConsoleSender().sendMessage(prefix +ChatColor.translateAlternateColorCodes('&', getConfig().getString("Disabled")));
    }


    // This method is executed when the plugin is being enabled.
    @Override
    public void onEnable() {

            // Konfigurationsdatei laden
            loadConfig();

            // Console Nachricht: Plugin enabled
            Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Enabled")));

            // The plugin is its own listener, so onPing only receives pings after enabling.
            getServer().getPluginManager().registerEvents(this, this);
    }


    // Sets the MOTD shown in the client's server list
    @EventHandler
    public void onPing(ServerListPingEvent e) {
            // Runs on every server-list ping and rereads the in-memory config, so a changed
            // CurrentMOTD value shows on the next ping.
            e.setMotd(determineMOTD());
    }

    public void loadConfig() {

            getConfig().options().copyDefaults(true); // Kopiere Standard-Werte
            saveConfig(); // Speichere Konfiguration, fehlende Einträge werden mit dem Standard-Wert erzeugt
    }

    public String determineMOTD() {
            // Stays empty when a lookup fails, so the ping then shows an empty MOTD.
            String motd = "";

            try {

                    // getInt yields 0 when the key is missing or not a number, which selects
                    // "MOTDs.0".
                    int number = getConfig().getInt("CurrentMOTD"); // Gibt Nummer der derzeitigen MOTD zurück

                    try {
                            // For example, CurrentMOTD 2 reads the path "MOTDs.2".
                            motd = ChatColor.translateAlternateColorCodes('&', getConfig().getString("MOTDs." + number)); // &-Farbcodes werden umgewandelt
                    }
                    catch (NullPointerException | IllegalArgumentException ex)
                    {
                            // Die MOTD mit dieser Nummer fehlt in der Section "MOTDs"
                            Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Error")));
                    }

            }
            catch (NullPointerException ex)
            {
                    Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Error")));
            }

            return motd;
    }
}
