/*
 * Tests of the Wi-Fi details page, opened as page 1. link() swaps in a new WifiInfo through the
 * shadow WifiManager and presses the page's refresh button, so each check sees values from a fresh
 * read. The tests cover the displayed link fields, copying the MAC, opening settings, the
 * Wi-Fi-off texts, and how the 802.11 standard is chosen from band and link speed.
 */
package app.router;

import static org.junit.Assert.*;
import static com.mobiledirection.anyrouterpro.Device.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.provider.Settings;
import android.view.View;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiFragmentTest {

    static WifiFragment open(MainActivity a) {
        return Device.open(a, R.id.Wifi, 1);
    }

    /** A new connection with that link, shown by the page's refresh button. */
    static void link(MainActivity a, String bssid, int rssi, int mhz, int mbps) {
        // A new WifiInfo is built each time; COMPLETED marks the connection as established, and
        // Device.idle lets the refresh post its updates.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeWifi");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(mhz);
        shadowOf(info).setLinkSpeed(mbps);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(Device.wifi()).setConnectionInfo(info);
        a.findViewById(R.id.reloadwifi).performClick();
        Device.idle();
    }

    @Test
    public void showsTheLinkCopiesTheMacOpensSettingsAndRefreshes() {
        MainActivity a = Device.launch();
        View v = open(a).rootView;
        // These values come from the defaults set by Device.wifi(true): 2437 MHz, -50 RSSI, 72
        // Mbps and that BSSID; 2437 MHz is Wi-Fi channel 6.
        assertEquals("2437.0 Mhz", text(v, R.id.tv_freq));
        assertEquals("6", text(v, R.id.tv_channel_id));
        assertEquals("72 Mbps", text(v, R.id.tv_wifimaxspeed));
        assertEquals("-50", text(v, R.id.tv_rssi));
        assertEquals("00:11:22:33:44:55", text(v, R.id.tv_routermac));
        assertEquals("~2.4Ghz WiFi/802.11n", text(v, R.id.tv_wifitype));
        assertTrue(text(v, R.id.tv_ssid).contains("HomeWifi"));

        v.findViewById(R.id.tv_routermac).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("00:11:22:33:44:55", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("MAC Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // Tapping the SSID starts the system Wi-Fi settings screen.
        v.findViewById(R.id.tv_ssid).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        assertTrue(a.findViewById(R.id.reloadwifi).isShown());
        // 2412 MHz is channel 1; the lower-case BSSID is shown upper-cased on screen.
        link(a, "aa:bb:cc:dd:ee:0f", -70, 2412, 150);
        assertEquals("2412.0 Mhz", text(v, R.id.tv_freq));
        assertEquals("1", text(v, R.id.tv_channel_id));
        assertEquals("150 Mbps", text(v, R.id.tv_wifimaxspeed));
        assertEquals("-70", text(v, R.id.tv_rssi));
        assertEquals("AA:BB:CC:DD:EE:0F", text(v, R.id.tv_routermac));
    }

    @Test
    public void withoutConnectionShowsWifiOff() {
        MainActivity a = Device.launch();
        View v = open(a).rootView;
        // Wi-Fi is switched off after the page has shown a connection, so the refresh must replace
        // every field.
        Device.wifi(false);
        a.findViewById(R.id.reloadwifi).performClick();
        Device.idle();
        for (int id : new int[] {R.id.tv_freq, R.id.tv_channel_id, R.id.tv_wifimaxspeed, R.id.tv_rssi}) {
            assertEquals("Wifi Off", text(v, id));
        }
        assertEquals("Not Connected to a Router", text(v, R.id.tv_routermac));
        assertEquals("Connect to WiFi..", text(v, R.id.tv_ssid));
        // With no Wi-Fi network info at all, a refresh still leaves the off text in place.
        Device.withoutWifiInfo();
        a.findViewById(R.id.reloadwifi).performClick();
        assertEquals("Wifi Off", text(v, R.id.tv_freq));
    }

    @Test
    public void standardFollowsLinkSpeed() {
        MainActivity a = Device.launch();
        WifiFragment f = open(a);
        // Each adjacent pair brackets a threshold: 54 Mbps still counts as 11n and 53 as g, while
        // 11 is g and 10 is b; 300 and 299 are both 11n.
        int[] mbps = {300, 299, 54, 53, 11, 10};
        String[] std = {"11n", "11n", "11n", "g", "g", "b"};
        for (int i = 0; i < mbps.length; i++) {
            link(a, "00:11:22:33:44:55", -50, 2412, mbps[i]);
            assertEquals(mbps[i] + " Mbps", "~2.4Ghz WiFi/802." + std[i], text(f.rootView, R.id.tv_wifitype));
        }
        // A 5 GHz link is named by its band and channel, whatever its speed.
        link(a, "00:11:22:33:44:55", -50, 5180, 54);
        assertEquals("~5Ghz WiFi 802.11n/ac", text(f.rootView, R.id.tv_wifitype));
        // 5180 MHz is channel 36.
        assertEquals("36", text(f.rootView, R.id.tv_channel_id));
    }
}
