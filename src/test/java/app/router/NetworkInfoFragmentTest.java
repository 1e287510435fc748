/*
 * Tests the network page at position 3. It checks the DHCP lease, DNS and mobile-link displays,
 * refreshing through the reloadnet button, and copying a DNS value to the clipboard. It also
 * checks that the reboot button uses the gateway and the selected preset's login, and sends the
 * password and "system reboot" over telnet.
 */
package app.router;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static com.mobiledirection.anyrouterpro.Device.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoFragmentTest {

    static NetworkInfoFragment open(MainActivity a) {
        return Device.open(a, R.id.network, 3);
    }

    static void refresh(MainActivity a) {
        a.findViewById(R.id.reloadnet).performClick();
        Device.idle();
    }

    @Test
    public void showsTheLeaseRefreshesAndCopies() throws Exception {
        MainActivity a = Device.launch();
        View v = open(a).getView();
        assertEquals("255.255.255.0", text(v, R.id.tv_mask));
        assertEquals("127.0.0.1", text(v, R.id.tv_serverip));
        assertEquals("None", text(v, R.id.tv_dns1));
        assertEquals("0.0.0.0", text(v, R.id.tv_dns2)); // one server known: DNS 2 from the lease
        assertEquals("None", text(v, R.id.tv_speed)); // on Wi-Fi, no mobile details
        assertNotEquals("No Internet connection!", text(v, R.id.tv_ip));

        // Puts two DNS servers on the active network's link properties. After a refresh both DNS
        // fields come from these servers instead of the lease.
        LinkProperties link = new LinkProperties();
        link.addDnsServer(InetAddress.getByName("127.0.0.53"));
        link.addDnsServer(InetAddress.getByName("127.0.0.54"));
        ConnectivityManager cm = Device.connectivity();
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);
        DhcpInfo lease = Device.wifi().getDhcpInfo();
        // The lease duration is shown in seconds, so 86400 appears as "86400 s".
        lease.leaseDuration = 86400;
        shadowOf(Device.wifi()).setDhcpInfo(lease);
        assertTrue(a.findViewById(R.id.reloadnet).isShown());
        refresh(a);
        assertEquals("86400 s", text(v, R.id.tv_lease));
        assertEquals("127.0.0.53", text(v, R.id.tv_dns1));
        assertEquals("127.0.0.54", text(v, R.id.tv_dns2));

        // Clicking a DNS field copies its shown text to the clipboard and names the field in the
        // toast.
        v.findViewById(R.id.tv_dns1).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("127.0.0.53", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("DNS 1 Copied to clipboard", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.tv_dns2).performClick();
        assertEquals("127.0.0.54", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("DNS 2 Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rebootUsesTheGatewayAndTheSelectedPresetsLogin() throws Exception {
        MainActivity a = Device.launch();
        NetworkInfoFragment page = open(a);
        assertTrue(shadowOf((View) page.getView().findViewById(R.id.telnet)).getOnClickListener() instanceof RebootClickListener);
        // A page that records the call shows which gateway and login the button hands on.
        List<String> calls = new ArrayList<>();
        // Not attached to any activity, so getContext is overridden to return the activity.
        // rebootRouter records its arguments instead of connecting.
        NetworkInfoFragment recorder = new NetworkInfoFragment() {
            @Override
            public Context getContext() {
                return a;
            }

            @Override
            public void rebootRouter(String routerip, String username, String password) {
                calls.add(routerip + " " + username + " " + password);
            }
        };
        // Sharing the page's dhcpInfo gives the recorder the same gateway, 127.0.0.1.
        recorder.dhcpInfo = page.dhcpInfo;
        // The view argument is null, so the listener must not use it. With no "selected" key the
        // login is admin/admin; after selecting preset 3 it is root/pw.
        new RebootClickListener(recorder).onClick(null);
        a.preferences.edit().putInt("selected", 3).putString("login3", "root").putString("pass3", "pw").commit();
        new RebootClickListener(recorder).onClick(null);
        assertEquals(Arrays.asList("127.0.0.1 admin admin", "127.0.0.1 root pw"), calls);

        // The button opens a telnet session to the gateway (here this machine's port 23) and sends
        // the password, then the reboot command.
        a.preferences.edit().putString("pass3", "pa$$ word").commit();
        try (ServerSocket router = new ServerSocket(23, 1, InetAddress.getByName("127.0.0.1"))) {
            router.setSoTimeout(30_000);
            page.getView().findViewById(R.id.telnet).performClick();
            try (Socket session = router.accept()) {
                // readAllBytes reads until the client closes, and ISO-8859-1 maps each byte to one
                // char. The check proves the password, including "$$" and the space, is sent
                // unchanged and followed by the reboot command, each ended by CRLF.
                String sent = new String(session.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
                assertTrue(sent, sent.contains("pa$$ word\r\nsystem reboot\r\n"));
            }
        }
    }

    /**
     * Offline, and again without WifiInfo, the IP field shows "No Internet connection!". Each case
     * pairs a mobile NetworkInfo subtype (-1 for none) with the telephony network type. The speed
     * follows the subtype: UMTS gives "400-7000 kbps" and EDGE "50-100 kbps". The name follows the
     * telephony type when known (LTE gives "4G-LTE") and otherwise the subtype (LTE gives "4G/+").
     */
    @Test
    public void mobileLinkIsDescribedBySubtypeThenGenerationThenSpeed() {
        MainActivity a = Device.launch();
        View v = open(a).getView();
        Device.wifi(false);
        refresh(a);
        assertEquals("No Internet connection!", text(v, R.id.tv_ip));
        Device.withoutWifiInfo();
        refresh(a);
        assertEquals("No Internet connection!", text(v, R.id.tv_ip));

        TelephonyManager tm = (TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE);
        int[][] cases = {{NETWORK_TYPE_LTE, NETWORK_TYPE_LTE}, {NETWORK_TYPE_NR, NETWORK_TYPE_NR},
                {NETWORK_TYPE_LTE, NETWORK_TYPE_UNKNOWN}, {NETWORK_TYPE_UMTS, NETWORK_TYPE_UNKNOWN},
                {NETWORK_TYPE_EDGE, NETWORK_TYPE_UNKNOWN}, {-1, NETWORK_TYPE_UNKNOWN}};
        String[] speed = {"10+ Mbps", "None", "10+ Mbps", "400-7000 kbps", "50-100 kbps", "Unknown"};
        String[] name = {"4G-LTE", "5G Network-NR", "4G/+", "4G", "3G", "3G"};
        for (int i = 0; i < cases.length; i++) {
            shadowOf(Device.connectivity()).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, cases[i][0] < 0 ? null
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, cases[i][0], true, NetworkInfo.State.CONNECTED));
            shadowOf(tm).setNetworkType(cases[i][1]);
            refresh(a);
            assertEquals(speed[i], text(v, R.id.tv_speed));
            // speed[i] doubles as the failure message, so a failed name check shows which case
            // failed.
            assertEquals(speed[i], name[i], text(v, R.id.tv_networkname));
        }
        // getSpeedDescription gives "WiFi" for Wi-Fi and "None" for Ethernet whatever the subtype.
        assertEquals("WiFi", NetworkInfoFragment.getSpeedDescription(ConnectivityManager.TYPE_WIFI, 0));
        assertEquals("None", NetworkInfoFragment.getSpeedDescription(ConnectivityManager.TYPE_ETHERNET,
                NETWORK_TYPE_LTE));
    }
}
