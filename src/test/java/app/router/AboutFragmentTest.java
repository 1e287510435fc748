package app.router;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    MainActivity a;
    SharedPreferences rate;

    @Before
    public void setUp() {
        // Switching to About through its menu id makes the storepage view reachable from the
        // activity.
        a = Device.launch();
        // This is the same preference name the rate prompt class writes to, opened in private mode
        // (0).
        rate = a.getSharedPreferences("rate_prompt", 0);
        a.findViewById(R.id.about).performClick();
    }

    /** Opens the rate dialog from the store button and presses one of its buttons. */
    void answer(int which) {
        a.findViewById(R.id.storepage).performClick();
        // Checking the title confirms that the newest dialog is the rate dialog before one of its
        // buttons is pressed.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.rta_dialog_title), shadowOf(d).getTitle().toString());
        d.getButton(which).performClick();
        Device.idle();
        assertFalse(d.isShowing());
    }

    @Test
    public void rateNowOpensStoreAndOptsOut() {
        answer(BUTTON_POSITIVE);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertTrue(rate.getBoolean("rta_opt_out", false));
    }

    @Test
    public void laterOrCancelAsksAgainAndNoOptsOut() {
        // Seeds a launch count and install date so the test can see that the later answer removes
        // them.
        rate.edit().putInt("rta_launch_times", 9).putLong("rta_install_date", 1).commit();
        long before = System.currentTimeMillis();
        answer(BUTTON_NEUTRAL);
        assertTrue(rate.getLong("rta_ask_later_date", 0) >= before);
        assertFalse(rate.contains("rta_launch_times") || rate.contains("rta_install_date"));
        assertFalse(rate.getBoolean("rta_opt_out", false));
        // Cancelling (back) also asks later.
        rate.edit().clear().commit();
        a.findViewById(R.id.storepage).performClick();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Device.idle();
        assertTrue(rate.contains("rta_ask_later_date"));

        answer(BUTTON_NEGATIVE);
        assertTrue(rate.getBoolean("rta_opt_out", false));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
