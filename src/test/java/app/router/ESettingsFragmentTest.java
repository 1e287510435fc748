/*
 * Tests the settings page at position 5: the eight login presets, the link between a Wi-Fi name
 * and a preset, three toggles, the location button and the status line. The helpers change the
 * spinner, click views and answer the newest dialog, each followed by Device.idle. The expected
 * keys are "login<i>" and "pass<i>" for a preset's credentials, the quoted SSID mapping to a
 * preset index, and "<i>" holding the linked SSID.
 */
package app.router;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ESettingsFragmentTest {
    /**
     * Quoted, as WifiInfo.getSSID returns a UTF-8 name. It serves both as a preference key mapping
     * to a preset index and as the value stored under that preset's index.
     */
    static final String SSID = "\"HomeWifi\"";
    MainActivity activity;
    ESettingsFragment page;

    ESettingsFragment open() {
        activity = Device.launch();
        return page = Device.open(activity, R.id.setting, 5);
    }

    void select(int i) {
        page.presetSpinner.setSelection(i);
        Device.idle();
    }

    void click(int id) {
        page.getView().findViewById(id).performClick();
        Device.idle();
    }

    void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        Device.idle();
    }

    void save(int i, String login, String pass) {
        select(i);
        page.loginField.setText(login);
        page.passField.setText(pass);
        click(R.id.savePresetButton);
    }

    String fields() {
        return page.loginField.getText() + "/" + page.passField.getText();
    }

    /**
     * A missing key reads as "", so an unsaved preset renders as "/".
     */
    String stored(int i) {
        return page.prefs.getString("login" + i, "") + "/" + page.prefs.getString("pass" + i, "");
    }

    String status() {
        return page.wifiStatusText.getText().toString();
    }

    /**
     * Saves preset 2 and accepts the link, so SSID maps to 2 and "2" maps to SSID. The unsaved
     * preset 3 shows admin/admin with no link. RouterFragment.applyPreset(0) still yields preset
     * 2's root/s3cret, which only the Wi-Fi link can supply.
     */
    @Test
    public void savedPresetComesBackAndLinksTheWifiForTheRouterPage() {
        open();
        save(2, "root", "s3cret");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, page.prefs.getInt(SSID, -10));
        assertEquals(SSID, page.prefs.getString("2", null));
        select(3);
        assertEquals("admin/admin", fields());
        assertEquals("No Wifi linked/saved to this Preset.", status());
        select(2);
        assertEquals("root/s3cret", fields());
        assertEquals("Router's Wifi " + SSID + " is Linked/saved to this preset", status());
        RouterFragment router = (RouterFragment) MainActivity.getPager(activity).getAdapter().b(0);
        router.applyPreset(0);
        assertEquals("root/s3cret", router.username + "/" + router.password);
    }

    /**
     * Declining the link keeps the credentials but writes neither link key. With Wi-Fi off, saving
     * shows a toast and no new dialog. When SSID is already linked to preset 0, saving preset 5
     * shows neither a dialog nor a toast; the credentials are stored each time.
     */
    @Test
    public void saveWithoutLinkingTheWifi() {
        SharedPreferences p = open().prefs;
        save(1, "a1", "p1");
        var ask = ShadowAlertDialog.getLatestAlertDialog();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("a1/p1", stored(1));
        assertFalse(p.contains(SSID) || p.contains("1"));
        Device.wifi(false);
        save(4, "a4", "p4");
        // The newest dialog is still the earlier one, so this save opened no link prompt.
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Login/Password saved to this preset.", ShadowToast.getTextOfLatestToast());
        assertEquals("a4/p4", stored(4));
        Device.wifi(true);
        // Links SSID to preset 0 before preset 5 is saved.
        p.edit().putInt(SSID, 0).commit();
        ShadowToast.reset();
        save(5, "a5", "p5");
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("a5/p5", stored(5));
    }

    /**
     * Clearing asks first, and the negative answer changes nothing. The positive answer resets the
     * preset to admin/admin and removes both link keys. Clearing preset 3 leaves preset 4's link
     * alone, so only the cleared preset's own link is dropped.
     */
    @Test
    public void clearAsksThenResetsThePresetAndOnlyItsOwnLink() {
        SharedPreferences p = open().prefs;
        p.edit().putString("login2", "root").putString("pass2", "x").putString("2", SSID).putInt(SSID, 2).commit();
        select(2);
        click(R.id.clearPresetButton);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("root/x", fields());
        assertEquals(2, p.getInt(SSID, -10));
        click(R.id.clearPresetButton);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("admin/admin", fields());
        assertEquals("admin/admin", stored(2));
        assertFalse(p.contains("2") || p.contains(SSID));
        assertEquals("No Wifi linked/saved to this Preset.", status());
        p.edit().putInt(SSID, 4).putString("4", SSID).commit();
        select(3);
        click(R.id.clearPresetButton);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(4, p.getInt(SSID, -10));
        assertEquals(SSID, p.getString("4", null));
    }

    /**
     * The expected defaults are autologin off, autoselect on and fastmode off, and each click
     * flips its toggle. Each getBoolean default is the opposite of the expected value, so a key
     * that was never written fails the check.
     */
    @Test
    public void togglesStoreTheirPreferences() {
        SharedPreferences p = open().prefs;
        CompoundButton login = page.getView().findViewById(R.id.autoLoginToggle);
        CompoundButton select = page.getView().findViewById(R.id.autoSelectToggle);
        CompoundButton fast = page.getView().findViewById(R.id.fastModeSwitch);
        assertFalse(login.isChecked());
        assertTrue(select.isChecked());
        assertFalse(fast.isChecked());
        for (boolean on : new boolean[] {true, false}) {
            login.performClick();
            select.performClick();
            fast.performClick();
            assertEquals(on, p.getBoolean("autologin", !on));
            assertEquals(!on, p.getBoolean("autoselect", on));
            assertEquals(on, p.getBoolean("fastmode", !on));
        }
    }

    /**
     * With a rationale wanted, the button shows a dialog and requests code 789 only after its
     * positive answer. Without a rationale it requests at once and shows no new dialog. Once the
     * permission is granted it makes no request and toasts "Permission already allowed.".
     */
    @Test
    public void locationButtonRequestsThePermission() {
        open();
        var pm = shadowOf(activity.getPackageManager());
        pm.setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        click(R.id.locationPermissionButton);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        answer(AlertDialog.BUTTON_POSITIVE);
        var first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(789, first.requestCode);
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION}, first.requestedPermissions);
        pm.setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false);
        var shown = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.locationPermissionButton);
        var second = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, second);
        assertEquals(789, second.requestCode);
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        click(R.id.locationPermissionButton);
        assertSame(second, shadowOf(activity).getLastRequestedPermission());
        assertEquals("Permission already allowed.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Without the permission the status asks to allow location. With the permission,
     * LOCATION_MODE_OFF asks to enable location and LOCATION_MODE_HIGH_ACCURACY reports ON. The
     * text is refreshed by clicking it.
     */
    @Test
    public void statusTextReportsPermissionThenLocation() {
        open();
        String off = "AutoLogin System status: OFF (Please ";
        assertEquals(off + "Allow location permission), tap to Update.", page.permissionStatusText.getText().toString());
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        for (int mode : new int[] {Settings.Secure.LOCATION_MODE_OFF, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY}) {
            Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE, mode);
            click(R.id.permissionStatusText);
            // LOCATION_MODE_OFF is 0, so mode == 0 picks the "Enable Location" text.
            assertEquals(mode == 0 ? off + "Enable Location), tap to Update." : "AutoLogin System status: ON, tap to Update.",
                    page.permissionStatusText.getText().toString());
        }
    }

    /**
     * The preferences are seeded before the page opens, so "selected" = 6 must restore the spinner
     * and fields. Each selection then writes its index back to "selected" and loads "l<i>/p<i>".
     * Only position 5, with "5" mapping to "Net5", reports Net5 as linked.
     */
    @Test
    public void eachPositionLoadsItsOwnPresetAndLinkStatus() {
        var e = Device.app().getSharedPreferences("routeradmin", 0).edit();
        for (int i = 0; i < 8; i++) {
            e.putString("login" + i, "l" + i).putString("pass" + i, "p" + i);
        }
        e.putInt("selected", 6).putString("3", "N/A x").putString("4", "x").putString("5", "Net5").commit();
        open();
        assertEquals(6, page.presetSpinner.getSelectedItemPosition());
        assertEquals("l6/p6", fields());
        for (int i = 0; i < 8; i++) {
            select(i);
            assertEquals("l" + i + "/p" + i, fields());
            assertEquals(i, page.prefs.getInt("selected", -1));
            assertEquals(i == 5, status().contains("Net5 is Linked"));
        }
    }
}
