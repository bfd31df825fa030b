// Stands in for Bukkit's JavaPlugin, here also its config, and for the server starting it.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private static final Map<?, ?> description = load("plugin.yml");
    private final File file = new File("plugins/" + description.get("name"), "config.yml");
    private final Map<?, ?> defaults = load("config.yml");
    private Map<Object, Object> values = new HashMap<>();

    public JavaPlugin() {
        // Unlike Bukkit, which reads config.yml lazily in getConfig, this reads it once at
        // construction.
        try (InputStream in = new FileInputStream(file)) {
            values = new Yaml().load(in);
        } catch (IOException firstStart) {
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Bukkit getServer() { return new Bukkit(); }

    public JavaPlugin getConfig() { return this; }

    public JavaPlugin options() { return this; }

    public void copyDefaults(boolean copy) {
        if (copy) defaults.forEach(values::putIfAbsent);
    }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            // Digit-only keys become Integer lookups, which Bukkit's path lookup does not do.
            section = section instanceof Map ? ((Map<?, ?>) section).get(key.matches("\\d+") ? Integer.valueOf(key) : key) : null;
        }
        return section;
    }

    private static Map<?, ?> load(String resource) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + resource));
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        ServerListPingEvent event = new ServerListPingEvent();
        for (Listener listener : Bukkit.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Every annotated method gets the one ping event, whatever its parameter type,
                // unlike Bukkit's typed dispatch.
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            }
        }
        System.out.println("MOTD: " + event.getMotd());
        plugin.onDisable();
    }
}
