/*
 * Helpers the tests share to drive screens in Robolectric. start builds an activity from the class
 * named by an Intent's component and sets it up before laying it out. launchHome, next and tapRow
 * all go through start. row and tapRow use waitFor because list items and started screens appear
 * only after posted work runs on the main looper.
 */
package com.selvara.listdetailapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvara.listdetailapp.activity.Main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Does the host's part, as Android does it: starts the launcher screen, then each screen that an
 * Intent of the app names, and lays the window out.
 */
public final class Screens {
    private Screens() {
    }

    public static MainActivity launchHome() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts whatever activity the manifest declares as launcher, and the cast fails if that
        // is not MainActivity.
        return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screen that the given one started last, built from its Intent. */
    public static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    public static Activity start(Intent intent) {
        try {
            // Only explicit Intents work here, since the component must name a loadable Activity
            // class.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible in turn.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            layout(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A fixed 480 by 800 pixel window means tests that depend on how many rows fit get the
        // same answer on every run.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    /** Runs what worker threads post to the main looper until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Sleeping gives worker threads time to post, and idling then runs what they posted.
            // The loop gives up after five seconds.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row at the position of the screen's list, once its items have arrived. */
    public static View row(Activity activity, int position) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        list.scrollToPosition(position);
        layout(activity);
        // findViewHolderForAdapterPosition finds only attached rows, so the scroll and a second
        // layout are what bind the row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and opens the screen that the tap starts. */
    public static Activity tapRow(Activity activity, int position) throws Exception {
        row(activity, position).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }
}
