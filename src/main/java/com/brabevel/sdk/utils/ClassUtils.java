/*
 * Lists the class names in one package. It asks the app's class loader for the package's resource
 * directories and reads the .class files in them. A read error is logged, and the method returns
 * whatever names it found before the error.
 */
package com.brabevel.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * 类扫描
 */
public class ClassUtils {

    /**
     * The names of the app's classes in that package (not its sub-packages), as the app's class
     * loader holds them: here the directories of the class path.
     */
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // The app must be installed for its classes to be read.
        context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        Set<String> classNames = new HashSet<>();
        try {
            // Dots in the package name become slashes to form the resource path; for example, the
            // package a.b is looked up as a/b.
            Enumeration<URL> dirs = context.getClassLoader().getResources(packageName.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                File[] files = new File(dirs.nextElement().toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    String name = file.getName();
                    if (name.endsWith(".class")) {
                        // A file named Foo.class yields packageName.Foo, with the six-character
                        // suffix cut off.
                        classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("read package %s: %s", packageName, e);
        }
        return classNames;
    }
}
