/*
 * Keeps one list of plug-in objects per plug-in interface in a static map. registerPlugin loads
 * the named classes by reflection, getPlugins reads a list back, and forEach lets the fan-out
 * classes call one method on each plug-in. Registration must come first, or those calls reach no
 * plug-in.
 */
package com.brabevel.sdk.plugins;

import com.brabevel.sdk.utils.LogUtil;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * 插件工厂: creates and keeps the plug-ins of each kind.
 */
public class PluginFactory {
    /**
     * Each value holds only instances of its key's type, which is what makes the unchecked cast in
     * getPlugins hold.
     */
    private static final Map<Class<?>, List<?>> plugins = new HashMap<>();

    /**
     * Creates each named class that implements the plug-in interface; they replace the plug-ins of
     * that kind registered before.
     */
    @SuppressWarnings("deprecation")
    public static <T> void registerPlugin(Class<T> pluginClass, Set<String> classNames) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        List<T> found = new ArrayList<>();
        for (String className : classNames) {
            // A name that cannot be loaded throws ClassNotFoundException out of the loop, and the
            // earlier list for that kind stays in place, because put has not yet run.
            Class<?> clazz = Class.forName(className);
            if (pluginClass.isAssignableFrom(clazz) && !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers())) {
                found.add(pluginClass.cast(clazz.newInstance()));
                LogUtil.d("register %s as %s", className, pluginClass.getSimpleName());
            }
        }
        plugins.put(pluginClass, found);
    }

    /**
     * The registered plug-ins of that kind, in the order they were found.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getPlugins(Class<T> pluginClass) {
        List<T> found = (List<T>) plugins.get(pluginClass);
        return found == null ? Collections.emptyList() : Collections.unmodifiableList(found);
    }

    static <T> void forEach(Class<T> pluginClass, Consumer<T> call) {
        for (T plugin : getPlugins(pluginClass)) {
            call.accept(plugin);
        }
    }
}
