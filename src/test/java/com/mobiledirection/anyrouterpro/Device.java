/*
 * Static helpers that set up the Robolectric device for the tests and Start. wifi(boolean) fills
 * the shadow WifiManager and ConnectivityManager, and launch calls it before building
 * MainActivity, so the activity reads that state from its first frame. open presses a menu button
 * and returns the page fragment from the pager adapter, and idle advances the main looper's
 * virtual clock so posted and delayed work runs.
 */
package com.mobiledirection.anyrouterpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

/** The device the start and the tests run on: Wi-Fi whose gateway is this machine's loopback. */
public final class Device {

    /** 127.0.0.1 as DhcpInfo holds it (little-endian). */
    public static final int LOOPBACK = 0x0100007f;

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static WifiManager wifi() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    public static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** A DHCP lease from the loopback gateway; with connected, also a live Wi-Fi connection. */
    public static void wifi(boolean connected) {
        DhcpInfo dhcp = new DhcpInfo();
        if (connected) {
            dhcp.gateway = LOOPBACK;
            dhcp.ipAddress = LOOPBACK;
            dhcp.serverAddress = LOOPBACK;
            dhcp.netmask = 0x00ffffff;
        }
        shadowOf(wifi()).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(connected ? "00:11:22:33:44:55" : "02:00:00:00:00:00");
        if (connected) {
            shadowOf(info).setSSID("HomeWifi");
            shadowOf(info).setRssi(-50);
            shadowOf(info).setFrequency(2437);
            shadowOf(info).setLinkSpeed(72);
            shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        }
        shadowOf(wifi()).setConnectionInfo(info);
        // The enabled flag, DHCP lease, connection info and network info are all set together, so
        // the code under test sees a consistent connected or disconnected device.
        wifi().setWifiEnabled(connected);
        NetworkInfo net = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected
                ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity()).setActiveNetworkInfo(connected ? net : null);
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, net);
    }

    /** A device without Wi-Fi: it has no Wi-Fi network info at all. */
    public static void withoutWifiInfo() {
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    /** Starts MainActivity as after its first run, on a connected device. */
    public static MainActivity launch() {
        return launch(true);
    }

    /**
     * firstrun is committed as false before the activity is built, so the first-run dialog does
     * not appear; MainActivityTest builds the activity directly when it needs that dialog.
     */
    public static MainActivity launch(boolean connected) {
        wifi(connected);
        app().getSharedPreferences("routeradmin", 0).edit().putBoolean("firstrun", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return activity;
    }

    /** Opens a page from the menu row. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(MainActivity activity, int menuButton, int page) {
        activity.findViewById(menuButton).performClick();
        idle();
        return (T) MainActivity.getPager(activity).getAdapter().b(page);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static void idle() {
        // This advances 1.5 s of virtual time on the main looper, running posted and delayed tasks
        // due within it without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
