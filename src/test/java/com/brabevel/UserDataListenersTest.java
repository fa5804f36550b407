/*
 * Checks that each listener class, built around a target, forwards the bean it receives to exactly
 * one operation on that target, and that the controller actions call resume and stop. One Target
 * implements every target interface and records each call, so a single object serves all
 * listeners. A final check expects ProcessSingleton to store the bean where UserDataHelper returns
 * it.
 */
package com.brabevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brabevel.yysdk.bean.UserDataBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each listener brings the bean to its target's operation; the controller actions resume and stop.
 */
public class UserDataListenersTest {
    /**
     * Holds operations in call order; the test removes each entry as it checks it, so the list
     * acts as a queue.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The last bean a target operation received, compared by identity rather than by equality.
     */
    private UserDataBean received;

    /** Every kind of target at once, recording the operation it is given. */
    private class Target implements Loader, Manager, Presenter, Reporter, Router, Tracker, Controller {
        private void hear(String operation, UserDataBean userDataBean) {
            heard.add(operation);
            received = userDataBean;
        }

        @Override public void apply(UserDataBean bean) { hear("apply", bean); }
        @Override public void clear(UserDataBean bean) { hear("clear", bean); }
        @Override public void finish(UserDataBean bean) { hear("finish", bean); }
        @Override public void process(UserDataBean bean) { hear("process", bean); }
        @Override public void refresh(UserDataBean bean) { hear("refresh", bean); }
        @Override public void remove(UserDataBean bean) { hear("remove", bean); }
        @Override public void report(UserDataBean bean) { hear("report", bean); }
        @Override public void reset(UserDataBean bean) { hear("reset", bean); }
        @Override public void save(UserDataBean bean) { hear("save", bean); }
        /**
         * The id overload writes the id into the name, so "save 42" proves both that this overload
         * was chosen and that the id arrived.
         */
        @Override public void save(String id, UserDataBean bean) { hear("save " + id, bean); }
        @Override public void store(UserDataBean bean) { hear("store", bean); }
        @Override public void sync(UserDataBean bean) { hear("sync", bean); }
        @Override public void route(UserDataBean bean) { hear("route", bean); }
        /**
         * resume and stop take no bean, so they leave received untouched.
         */
        @Override public void resume() { heard.add("resume"); }
        @Override public void stop() { heard.add("stop"); }
    }

    @Test
    public void eachListenerBringsTheBeanToItsTargetsOperation() {
        Target t = new Target();
        // A LinkedHashMap keeps insertion order, so listeners run, and fail, in the listed order;
        // each value is the operation that listener must reach.
        Map<UserDataListener, String> listeners = new LinkedHashMap<>();
        listeners.put(new LoaderApply(t), "apply");
        listeners.put(new LoaderClear(t), "clear");
        listeners.put(new LoaderFinish(t), "finish");
        listeners.put(new LoaderProcess(t), "process");
        listeners.put(new LoaderRefresh(t), "refresh");
        listeners.put(new LoaderRemove(t), "remove");
        listeners.put(new LoaderReport(t), "report");
        listeners.put(new LoaderReset(t), "reset");
        listeners.put(new LoaderSave(t), "save");
        listeners.put(new LoaderStore(t), "store");
        listeners.put(new LoaderSync(t), "sync");
        listeners.put(new ManagerRefresh(t), "refresh");
        listeners.put(new ManagerSave(t), "save");
        listeners.put(new PresenterClear(t), "clear");
        listeners.put(new PresenterRefresh(t), "refresh");
        listeners.put(new PresenterReport(t), "report");
        listeners.put(new PresenterSave(t), "save");
        // The only listener given an id; it is expected to call the two-argument save, which is
        // recorded as "save 42".
        listeners.put(new PresenterSaveWithId(t, "42"), "save 42");
        listeners.put(new PresenterStore(t), "store");
        listeners.put(new ReporterClear(t), "clear");
        listeners.put(new ReporterSave(t), "save");
        listeners.put(new RouterClear(t), "clear");
        listeners.put(new RouterReport(t), "report");
        listeners.put(new RouterRoute(t), "route");
        listeners.put(new RouterSave(t), "save");
        listeners.put(new RouterStore(t), "store");
        listeners.put(new TrackerClear(t), "clear");
        listeners.put(new TrackerRefresh(t), "refresh");
        listeners.put(new TrackerReport(t), "report");
        listeners.put(new TrackerSave(t), "save");
        listeners.put(new TrackerStore(t), "store");
        for (Map.Entry<UserDataListener, String> listener : listeners.entrySet()) {
            // A fresh bean for each listener makes the identity check fail if a listener passes on
            // some earlier bean.
            UserDataBean bean = new UserDataBean();
            listener.getKey().onUserData(bean);
            // Removing the head expects exactly one recorded operation per listener; a listener
            // that called two operations would leave an extra entry and break the next round's
            // check. The class name labels the failure.
            assertEquals(listener.getKey().getClass().getSimpleName(), listener.getValue(), heard.remove(0));
            assertSame(bean, received);
        }

        UserDataBean current = new UserDataBean();
        ProcessSingleton.INSTANCE.onUserData(current);
        // The same instance is expected back, so the helper must return the stored object itself.
        assertSame(current, UserDataHelper.getUserData());
    }

    @Test
    public void controllerActionsResumeAndStop() {
        Target controller = new Target();
        new ControllerResume(controller).execute();
        new ControllerStop(controller).execute();
        // Comparing the whole list checks both the order and that execute called nothing else.
        assertEquals(List.of("resume", "stop"), heard);
    }
}
