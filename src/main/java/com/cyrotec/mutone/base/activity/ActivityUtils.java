/*
 * ACTIVITIES is one static list shared by all callers, and every method that touches it is
 * synchronized on the class. exit clears the list and then kills the process, so nothing after it
 * runs. The fragment helpers never touch the list; they only run FragmentManager transactions.
 */
package com.cyrotec.mutone.base.activity;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a screen's fragment into its container, and keeps the list of open screens (each base
 * screen adds itself when created and removes itself when destroyed) so that a screen can be
 * found or closed by its simple class name, or all of them at once.
 */
public class ActivityUtils {

    /**
     * Kept in opening order with no duplicates, so the newest screen is last.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId, String tag) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        // A recreated screen (after a rotation) gets back the fragment it added under this tag,
        // without its presenter; it goes at once, so only the new fragment, the one the screen
        // injects, starts.
        Fragment restored = fragmentManager.findFragmentByTag(tag);
        if (restored != null) {
            fragmentManager.beginTransaction().remove(restored).commitNow();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        // commit queues the add to run later on the main thread, whereas the removal above used
        // commitNow and has already taken effect.
        transaction.commit();
    }

    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, int frameId, String tag) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment already in frameId before adding this one, so no earlier
        // fragment needs removing first.
        transaction.replace(frameId, fragment, tag);
        transaction.commit();
    }

    public static synchronized void addActivity(Activity activity) {
        // A screen added twice is kept once, so one removeActivity call takes it out.
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * The most recently opened screen of that simple class name, or null.
     */
    public static synchronized Activity getActivity(String simpleName) {
        // With screens A, B and a second A open, the loop starts from the end and returns the
        // second A.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (ACTIVITIES.get(i).getClass().getSimpleName().equals(simpleName)) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    public static synchronized void killActivity(String simpleName) {
        // Iterates over a copy because the loop removes from ACTIVITIES; every matching screen is
        // finished, not only the newest.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                ACTIVITIES.remove(activity);
                activity.finish();
            }
        }
    }

    public static synchronized void removeAllActivity() {
        // finish only asks each screen to close, and the list is cleared right after, so later
        // removeActivity calls from those screens find nothing to remove.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }

    /**
     * Leaves the app: closes every screen and ends the process.
     */
    public static void exit() {
        removeAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
