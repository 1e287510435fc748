/*
 * Tests of the MainActivity shell: the first-run location dialog and the permission result
 * handling, how menu buttons map to pages, titles and floating buttons, and the rating button,
 * which shows a snackbar, waits, and then opens a store page. The last test enables activity
 * resolution so that a start succeeds only when some activity handles the intent.
 */
package com.mobiledirection.anyrouterpro;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order of these IDs matches the digits in each string of shown further down.
     */
    static final int[] FABS = {R.id.fabOne, R.id.reloadweview, R.id.reloadwifi, R.id.reloadnet, R.id.webviewhome};

    static String title(MainActivity a) {
        return ((TextView) a.findViewById(R.id.pageTitle)).getText().toString();
    }

    @Test
    public void firstRunAsksForLocationAndRouterPageAnswersTheResult() {
        Device.wifi(true);
        // The activity is built without Device.launch, so firstrun is still unset and the
        // first-run dialog appears.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Device.idle();
        assertTrue(MainActivity.getPager(a).getAdapter().b(0).getView().isShown());
        assertEquals("Admin Page", title(a));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertFalse(a.preferences.getBoolean("firstrun", true));
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(789, req.requestCode);
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION}, req.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED; answering on the same request code gives the
        // warning toast.
        a.onRequestPermissionsResult(789, req.requestedPermissions, new int[] {-1});
        assertEquals("Auto select feature will not work.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyADeniedOrEmptyLocationResultWarns() {
        MainActivity a = Device.launch();
        assertNull("first run already answered", ShadowAlertDialog.getLatestAlertDialog());
        String[] perm = {ACCESS_FINE_LOCATION};
        int toasts = ShadowToast.shownToastCount();
        // A grant (0) on the right code and a denial on another code both leave the toast count
        // unchanged, while an empty result on the right code warns once.
        a.onRequestPermissionsResult(789, perm, new int[] {0});
        a.onRequestPermissionsResult(1, perm, new int[] {-1});
        assertEquals(toasts, ShadowToast.shownToastCount());
        a.onRequestPermissionsResult(789, new String[0], new int[0]);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void eachMenuButtonOpensItsPageWithItsButtons() {
        MainActivity a = Device.launch();
        int[] buttons = {R.id.Router, R.id.Wifi, R.id.whos, R.id.network, R.id.pingtest, R.id.setting,
                R.id.Passwords, R.id.about};
        String[] titles = {"Admin Page", "WiFi Channel Details", "Who's using my WiFi", "Network info",
                "Ping Tester", "AutoLogin Settings", "Default Login/pass", "About"};
        // Shown FABs per page, in FABS order.
        String[] shown = {"01001", "00100", "00000", "00010", "00000", "00000", "10000", "10000"};
        Object strip = a.findViewById(R.id.indicatorStrip).getBackground();
        // Starting at page 1 and ending at 0 makes every click change the page, including the
        // return to the Admin Page.
        for (int page : new int[] {1, 2, 3, 4, 5, 6, 7, 0}) {
            a.findViewById(buttons[page]).performClick();
            Device.idle();
            // The indicator strip is redrawn for the new page.
            assertNotSame(strip, strip = a.findViewById(R.id.indicatorStrip).getBackground());
            assertTrue(MainActivity.getPager(a).getAdapter().b(page).getView().isShown());
            assertEquals(titles[page], title(a));
            StringBuilder vis = new StringBuilder();
            for (int fab : FABS) {
                vis.append(a.findViewById(fab).getVisibility() == View.VISIBLE ? '1' : '0');
            }
            assertEquals("page " + page, shown[page], vis.toString());
        }
    }

    @Test
    public void thanksButtonShowsSnackbarThenOpensStore() {
        MainActivity a = Device.launch();
        a.findViewById(R.id.about).performClick();
        a.findViewById(R.id.fabOne).performClick();
        TextView text = a.findViewById(R.id.snackbar_text);
        assertEquals("Thanks for Rating", text.getText().toString());
        assertTrue(text.isShown());
        // The store intent starts exactly 500 ms after the click: none at 499 ms, one after the
        // extra 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
    }

    @Test
    public void withoutMarketAppWebStoreOpensOnlyIfSomethingHandlesIt() {
        MainActivity a = Device.launch();
        // With checkActivities on, startActivity throws for an intent that nothing resolves, so
        // the market intent starts nothing here.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.Passwords).performClick();
        View fab = a.findViewById(R.id.fabOne);
        fab.performClick();
        Device.idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registering a handler for the web URL lets the second click fall back to the browser
        // link.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, browser);
        fab.performClick();
        Device.idle();
        assertEquals(web.getDataString(), shadowOf(a).getNextStartedActivity().getDataString());
    }
}
