/*
 * Robolectric tests of the rate-us dialog that home adds through the fragment manager under the
 * tag rate_dialog. launchAfter writes the stored launch count and first-launch time, then launches
 * home. The tests check that the dialog appears only once the count reaches seven and three days
 * have passed, and never once rate_never is set. They also check how its three buttons set that
 * flag.
 */
package com.selvara.listdetailapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DialogFragment;
import android.os.Looper;

import com.selvara.listdetailapp.activity.Main.MainActivity;
import com.selvara.listdetailapp.prefs.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    private static DialogFragment rateDialog(MainActivity home) {
        // DialogFragment.show commits a transaction that runs later on the main looper, so the
        // looper is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) home.getFragmentManager().findFragmentByTag("rate_dialog");
    }

    /** Starts the home screen with rate_count at count and date_firstlaunch days ago. */
    private DialogFragment launchAfter(int count, long days) {
        PreferenceUtils.putInt(app, "rate_count", count);
        // Backdates the first launch by the given number of days, so 4 meets the three-day wait
        // and 2 does not.
        PreferenceUtils.putLong(app, "date_firstlaunch", System.currentTimeMillis() - days * DAY);
        return rateDialog(Screens.launchHome());
    }

    private void tap(DialogFragment dialog, int button) {
        dialog.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void seventhLaunchAfterThreeDaysShowsTheDialogAndItsButtonsAct() {
        PreferenceUtils.putLong(app, "date_firstlaunch", System.currentTimeMillis() - 4 * DAY);
        MainActivity home = null;
        for (int launch = 1; launch <= 7; launch++) {
            home = Screens.launchHome();
        }
        DialogFragment dialog = rateDialog(home);
        assertNotNull(dialog);
        tap(dialog, R.id.text_remind);
        assertFalse(PreferenceUtils.getBoolean(app, "rate_never", false));

        // A stored count of 6 makes this launch the seventh, as in the first part of the test.
        tap(launchAfter(6, 4), R.id.text_no);
        assertTrue(PreferenceUtils.getBoolean(app, "rate_never", false));

        PreferenceUtils.putBoolean(app, "rate_never", false);
        dialog = launchAfter(6, 4);
        tap(dialog, R.id.text_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.selvara.listdetailapp",
                shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(PreferenceUtils.getBoolean(app, "rate_never", false));
    }

    @Test
    public void dialogWaitsForSevenLaunchesAndThreeDaysAndNeverReturnsOnceDeclined() {
        assertNull(launchAfter(5, 4));
        assertNull(launchAfter(6, 2));
        PreferenceUtils.putBoolean(app, "rate_never", true);
        assertNull(launchAfter(6, 4));
        // With rate_never set, the launch leaves rate_count unchanged at 6.
        assertEquals(6, PreferenceUtils.getInt(app, "rate_count", 0));
    }
}
