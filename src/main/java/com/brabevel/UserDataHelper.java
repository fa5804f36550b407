/*
 * A static dispatch table with no instances. For each target interface and operation name there is
 * one overload that calls that operation on the given target with the given bean. Java picks the
 * overload from the target's static type, and that choice decides which interface method runs. The
 * only state is userData, which the one-argument save writes and getUserData reads; nothing else
 * here touches it.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * Hands the user's data to a listener's target through the operation of that name; save with no
 * target keeps it as the process's current user data.
 */
public final class UserDataHelper {
    /**
     * volatile, so a bean saved on one thread is seen by getUserData on another; it is null until
     * the first save.
     */
    private static volatile UserDataBean userData;

    /**
     * Private, so the class is used only through its static methods.
     */
    private UserDataHelper() {
    }

    /**
     * Returns the bean from the latest one-argument save, or null if none has run; saves that take
     * a target never change it.
     */
    public static UserDataBean getUserData() {
        return userData;
    }

    /**
     * Replaces the current bean; saving null makes getUserData return null again.
     */
    public static void save(UserDataBean userDataBean) {
        userData = userDataBean;
    }

    /**
     * Reaches Presenter's two-argument save, passing the id through unchanged.
     */
    public static void save(Presenter target, String id, UserDataBean userDataBean) {
        target.save(id, userDataBean);
    }

    /**
     * Each overload from here on only calls the operation of its name on the target, passing the
     * bean as given. A null target throws NullPointerException before anything else happens.
     */
    public static void apply(Loader target, UserDataBean userDataBean) {
        target.apply(userDataBean);
    }

    public static void clear(Loader target, UserDataBean userDataBean) {
        target.clear(userDataBean);
    }

    public static void clear(Presenter target, UserDataBean userDataBean) {
        target.clear(userDataBean);
    }

    public static void clear(Reporter target, UserDataBean userDataBean) {
        target.clear(userDataBean);
    }

    public static void clear(Router target, UserDataBean userDataBean) {
        target.clear(userDataBean);
    }

    public static void clear(Tracker target, UserDataBean userDataBean) {
        target.clear(userDataBean);
    }

    public static void finish(Loader target, UserDataBean userDataBean) {
        target.finish(userDataBean);
    }

    public static void process(Loader target, UserDataBean userDataBean) {
        target.process(userDataBean);
    }

    public static void refresh(Loader target, UserDataBean userDataBean) {
        target.refresh(userDataBean);
    }

    public static void refresh(Manager target, UserDataBean userDataBean) {
        target.refresh(userDataBean);
    }

    public static void refresh(Presenter target, UserDataBean userDataBean) {
        target.refresh(userDataBean);
    }

    public static void refresh(Tracker target, UserDataBean userDataBean) {
        target.refresh(userDataBean);
    }

    public static void remove(Loader target, UserDataBean userDataBean) {
        target.remove(userDataBean);
    }

    public static void report(Loader target, UserDataBean userDataBean) {
        target.report(userDataBean);
    }

    public static void report(Presenter target, UserDataBean userDataBean) {
        target.report(userDataBean);
    }

    public static void report(Router target, UserDataBean userDataBean) {
        target.report(userDataBean);
    }

    public static void report(Tracker target, UserDataBean userDataBean) {
        target.report(userDataBean);
    }

    public static void reset(Loader target, UserDataBean userDataBean) {
        target.reset(userDataBean);
    }

    /**
     * A save that takes a target hands the bean to that target and leaves the stored userData
     * untouched; only save(UserDataBean) changes it.
     */
    public static void save(Loader target, UserDataBean userDataBean) {
        target.save(userDataBean);
    }

    public static void save(Manager target, UserDataBean userDataBean) {
        target.save(userDataBean);
    }

    public static void save(Presenter target, UserDataBean userDataBean) {
        target.save(userDataBean);
    }

    public static void save(Reporter target, UserDataBean userDataBean) {
        target.save(userDataBean);
    }

    public static void save(Router target, UserDataBean userDataBean) {
        target.save(userDataBean);
    }

    public static void save(Tracker target, UserDataBean userDataBean) {
        target.save(userDataBean);
    }

    public static void store(Loader target, UserDataBean userDataBean) {
        target.store(userDataBean);
    }

    public static void store(Presenter target, UserDataBean userDataBean) {
        target.store(userDataBean);
    }

    public static void store(Router target, UserDataBean userDataBean) {
        target.store(userDataBean);
    }

    public static void store(Tracker target, UserDataBean userDataBean) {
        target.store(userDataBean);
    }

    public static void sync(Loader target, UserDataBean userDataBean) {
        target.sync(userDataBean);
    }
}
