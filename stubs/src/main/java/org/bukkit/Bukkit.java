// Stands in for the Bukkit server, plugin manager and console.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public static final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getConsoleSender() { return new Bukkit(); }

    public Bukkit getPluginManager() { return this; }

    public void sendMessage(String message) { System.out.println(message); }

    /**
     * Unlike Bukkit, this only stores the listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
