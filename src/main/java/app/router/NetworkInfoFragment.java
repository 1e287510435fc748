/*
 * Shows the device's network details in a fragment. On view creation it wires a reboot button and
 * a reload button, then refreshNetworkInfo reads Wi-Fi DHCP data, the mobile network type, DNS
 * servers, IP addresses and the wlan0 MAC, and writes them into the layout's text views. The
 * inflated view is also kept in the static fragmentView, which getNetworkGeneration reads to
 * recolor the network-name label, so that method needs onCreateView to have run first. The refresh
 * stores the Wi-Fi manager, DHCP info, Wi-Fi network info, IP label and IPv6 text in public
 * fields, and builds the label click listeners with this fragment and the system clipboard.
 */
package app.router;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.anastr.speedviewlib.AwesomeSpeedometer;
import com.mobiledirection.anyrouteradminPro.R;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import a.b.a.DeviceAddress;

public class NetworkInfoFragment extends Fragment {

    /**
     * Set in onCreateView. Because it is static, it holds the most recently inflated view for
     * every instance, and getNetworkGeneration fails with a NullPointerException if it is still
     * null.
     */
    public static View fragmentView;
    public DhcpInfo dhcpInfo;
    public NetworkInfo wifiNetwork;
    public TextView tvip;
    public WifiManager wifiManager;
    /**
     * Keeps this default until DeviceAddress.getIpAddress(false) returns more than 3 characters.
     * Once replaced, the value persists across later refreshes.
     */
    public String ipv6 = "No IPV6";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_network, container, false);

        getContext().getSharedPreferences("routeradmin", Context.MODE_PRIVATE);

        return fragmentView;
    }

    /**
     * Scans all network interfaces for one named wlan0, ignoring case, and renders its hardware
     * address as colon-separated two-digit lowercase hex. For example, bytes 0x0A, 0xFF, 0x05 give
     * "0a:ff:05". Returns "" when there is no wlan0, when it has no hardware address, or when the
     * interface lookup throws.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            try {
                for (NetworkInterface nif : all) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            return "";
                        }

                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {

                            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes
                            // "ff" rather than "ffffffff".
                            String hex = Integer.toHexString(b & 0xFF);
                            // Pads single-digit values so every byte takes two characters, for
                            // example 0x05 gives "5", which becomes "05".
                            if (hex.length() == 1) {
                                res1.append('0');
                            }
                            res1.append(hex).append(":");

                        }
                        // Drops the trailing colon left by the loop. The length check only matters
                        // for an empty address, where nothing was appended.
                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        return res1.toString();

                    }
                }
            } catch (Exception ex) {
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Maps a connectivity type and subtype to a display string. Wi-Fi gives "WiFi", mobile
     * subtypes give a rough throughput range, and any other type or unlisted subtype gives "None".
     */
    public static String getSpeedDescription(int type, int subType) {

        if (type == ConnectivityManager.TYPE_WIFI) {
            return "WiFi";

        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return "50-100 kbps";
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return "700-1700 kbps";
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return "2-14 Mbps";
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "10-20 Mbps";
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return "100 kbps";
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return "400-1000 kbps";
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return "600-1400 kbps";
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return "1-23 Mbps";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return "400-7000 kbps";
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return " 1-2 Mbps";
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return "5 Mbps";
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return "50-100 kbps";
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return " 14-64 kbps";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "10+ Mbps";
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "25 kbps";
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                default:
                    return "None";
            }
        } else {
            return "None";
        }
    }

    /**
     * Returns "5G Network-NR", "4G-LTE", "3G", "2G" or "" for the current telephony network type.
     * For NR and LTE it also turns tv_networkname green through the static fragmentView, so each
     * call has that side effect. refreshNetworkInfo treats results of length 2 or less as too
     * coarse.
     */
    public String getNetworkGeneration(Context context) {
        String generation = "";
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = telephonyManager.getNetworkType();

        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_NR:
                ((TextView) fragmentView.findViewById(R.id.tv_networkname)).setTextColor(this.getContext().getResources().getColor(R.color.dark_parrot_green));
                generation = "5G Network-NR";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                ((TextView) fragmentView.findViewById(R.id.tv_networkname)).setTextColor(this.getContext().getResources().getColor(R.color.dark_parrot_green));
                generation = "4G-LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                generation = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                generation = "2G";
                break;
        }

        return generation;
    }

    /**
     * Starts a root shell that pipes the password and a reboot command into telnet. Each single
     * quote in the credentials becomes '\'' (close quote, escaped quote, reopen quote), so the
     * password ab'c is sent as 'ab'\''c'. A NullPointerException, such as from a null username or
     * password, or from a null activity in the error path, is swallowed silently.
     */
    public void rebootRouter(String routerip, String username, String password) {
        try {
            // One root shell runs the steps: telnet reads the password and the reboot command from
            // the echoes, 3 seconds apart. The login and password are single-quoted for the shell.
            String[] str = {"su", "-c", "(sleep 3; echo '" + password.replace("'", "'\\''") + "'; sleep 3; echo system reboot; sleep 3) | telnet -l '" + username.replace("'", "'\\''") + "' " + routerip};
            try {
                // exec starts the process and returns without waiting, so this method returns
                // while the sleeps and telnet are still running.
                Runtime.getRuntime().exec(str);
            } catch (IOException e) {
                e.printStackTrace();
                // The toast only appears while the activity is not finishing.
                if (!getActivity().isFinishing()) {
                    Toast.makeText(getContext(), "Root error!", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Reads the int with its lowest byte first, the order DhcpInfo uses. For example, 0x0101A8C0
     * gives 192.168.1.1.
     */
    public String formatIpAddress(int ipAdd) {
        try {
            return ((ipAdd >> 0) & 0xFF) + "." +

                    ((ipAdd >> 8) & 0xFF) + "." +

                    ((ipAdd >> 16) & 0xFF) + "." +

                    ((ipAdd >> 24) & 0xFF);
        } catch (NullPointerException e) {
            return "192.168.1.1";
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The telnet button is looked up in the fragment's own view. The reloadnet button is
        // looked up in the host activity, so it must exist in the activity layout.
        view.findViewById(R.id.telnet).setOnClickListener(new RebootClickListener(this));
        getActivity().findViewById(R.id.reloadnet).setOnClickListener(new ViewClickListener(this,view));
        // Fills every label once when the view is first shown.
        refreshNetworkInfo(view);
    }

    /**
     * Rereads all network state and overwrites every label. It can be called again, for example
     * from the reload listener, to refresh the display.
     */
    public final void refreshNetworkInfo(View view) {
        this.wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.dhcpInfo = this.wifiManager.getDhcpInfo();
        this.wifiNetwork = ((ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // This is in Mbps. It stays 1 when there is no mobile network info, which later gives the
        // "3G" fallback label.
        float speed = 1;
        AwesomeSpeedometer speedometer = view.findViewById(R.id.datagaugespeed);
        ConnectivityManager connectivityManager = (ConnectivityManager)  this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // getNetworkInfo(TYPE_MOBILE) can return null. The catch then leaves speed at 1 and does
        // not touch the gauge.
        try {
            if (mobileNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {

                // Top speed in kbps; the gauge shows Mbps
                float maxSpeed = 20000;
                // Picks one representative kbps figure per subtype. HSPAP and LTE keep the 20000
                // default, and unlisted subtypes get 0.
                switch (mobileNetwork.getSubtype()) {
                    case (TelephonyManager.NETWORK_TYPE_1xRTT):
                        maxSpeed = 80;
                        break; // ~ 50-100 kbps
                    case (TelephonyManager.NETWORK_TYPE_CDMA):
                        maxSpeed = 40;
                        break; // ~ 14-64 kbps
                    case (TelephonyManager.NETWORK_TYPE_EDGE):
                        maxSpeed = 75;
                        break; // ~ 50-100 kbps
                    case (TelephonyManager.NETWORK_TYPE_EVDO_0):
                        maxSpeed = 650;
                        break; // ~ 400-1000 kbps
                    case (TelephonyManager.NETWORK_TYPE_EVDO_A):
                        maxSpeed = 850;
                        break; // ~ 600-1400 kbps
                    case (TelephonyManager.NETWORK_TYPE_GPRS):
                        maxSpeed = 100;
                        break; // ~ 100 kbps
                    case (TelephonyManager.NETWORK_TYPE_HSDPA):
                        maxSpeed = 6500;
                        break; // ~ 2-14 Mbps
                    case (TelephonyManager.NETWORK_TYPE_HSPA):
                        maxSpeed = 1120;
                        break; // ~ 700-1700 kbps
                    case (TelephonyManager.NETWORK_TYPE_HSUPA):
                        maxSpeed = 23000;
                        break; // ~ 1-23 Mbps
                    case (TelephonyManager.NETWORK_TYPE_UMTS):
                        maxSpeed = 5000;
                        break; // ~ 400-7000 kbps
                    case (TelephonyManager.NETWORK_TYPE_EHRPD):
                        maxSpeed = 2000;
                        break; // ~ 1-2 Mbps
                    case (TelephonyManager.NETWORK_TYPE_EVDO_B):
                        maxSpeed = 5000;
                        break; // ~ 5 Mbps
                    case (TelephonyManager.NETWORK_TYPE_HSPAP):
                        break; // ~ 10-20 Mbps
                    case (TelephonyManager.NETWORK_TYPE_IDEN):
                        maxSpeed = 25;
                        break; // ~25 kbps
                    case (TelephonyManager.NETWORK_TYPE_LTE):
                        break; // ~ 10+ Mbps
                    default:
                        maxSpeed = 0;
                }

                // Converts kbps to Mbps. For example, HSDPA 6500 gives 6.5, and LTE's 20000 gives
                // 20.
                speed = maxSpeed / 1000;
                speedometer.b(speed);

            }
        } catch (NullPointerException e) {
        }
        // When Wi-Fi is connected, the mobile speed and name labels both show "None".
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            ((TextView) view.findViewById(R.id.tv_speed)).setText("None");
            ((TextView) view.findViewById(R.id.tv_networkname)).setText("None");


        } else {
            String type = "";
            try {

                // If mobileNetwork is null, this throws and the speed label shows "Unknown".
                type = getSpeedDescription(mobileNetwork.getType(), mobileNetwork.getSubtype());
                ((TextView) view.findViewById(R.id.tv_speed)).setText(type);
            } catch (NullPointerException e) {
                ((TextView) view.findViewById(R.id.tv_speed)).setText("Unknown");
            }
            // Lengths of 2 or less cover "", "2G" and "3G". These fall back to speed thresholds:
            // below 5 gives "3G", below 20 gives "4G", and otherwise "4G/+". For example, HSDPA at
            // 6.5 shows "4G". getNetworkGeneration is called again in the else branch, repeating
            // its recoloring.
            if (this.getNetworkGeneration(this.getContext()).length() <= 2) {

                if (speed < 5)
                    ((TextView) view.findViewById(R.id.tv_networkname)).setText("3G");
                else if (speed < 20) ((TextView) view.findViewById(R.id.tv_networkname)).setText("4G");
                else
                    ((TextView) view.findViewById(R.id.tv_networkname)).setText("4G/+");

            } else
                ((TextView) view.findViewById(R.id.tv_networkname)).setText(this.getNetworkGeneration(this.getContext()));
        }

        // The DHCP second DNS is only a fallback. It is replaced when DnsServers reports at least
        // two servers.
        String dns2 = formatIpAddress(this.dhcpInfo.dns2);
        // The lease duration is shown in seconds, for example "86400 s".
        String lease = this.dhcpInfo.leaseDuration + " s";
        String mask = formatIpAddress(this.dhcpInfo.netmask);
        String serverIp = formatIpAddress(this.dhcpInfo.serverAddress);

        if (DeviceAddress.getIpAddress(false).length() > 3) {
            this.ipv6 = DeviceAddress.getIpAddress(false);
        }
        TextView tvDns1 = view.findViewById(R.id.tv_dns1);
        TextView tvDns2 = view.findViewById(R.id.tv_dns2);

        this.tvip = view.findViewById(R.id.tv_ip);

        DnsServers dnsServers = new DnsServers(this.getContext());

        // The first reported server always goes to the first label. The second, when present,
        // overrides the DHCP dns2.
        if (dnsServers.getServers().length > 1) {
            tvDns1.setText(dnsServers.getServers()[0]);
            dns2 = dnsServers.getServers()[1];
        } else {
            tvDns1.setText(dnsServers.getServers()[0]);
        }
        tvDns2.setText(dns2);
        // The IPv4 text set here is overwritten by the no-connection message at the end of this
        // method.
        this.tvip.setText(DeviceAddress.getIpAddress(true));
        ((TextView) view.findViewById(R.id.tv_ipv6)).setText(this.ipv6);
        ((TextView) view.findViewById(R.id.tv_lease)).setText(lease);
        ((TextView) view.findViewById(R.id.tv_serverip)).setText(serverIp);
        ((TextView) view.findViewById(R.id.tv_mask)).setText(mask);

        // Shows the MAC in uppercase, for example "0A:FF:05", or an empty label when getMacAddress
        // returns "".
        try {
            ((TextView) view.findViewById(R.id.tv_devicemac)).setText(NetworkInfoFragment.getMacAddress().toUpperCase());
        } catch (NullPointerException e) {
            ((TextView) view.findViewById(R.id.tv_devicemac)).setText(NetworkInfoFragment.getMacAddress().toUpperCase());
        }
        // One clipboard manager is shared by all five label click listeners below.
        final android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        tvDns1.setOnClickListener(new CopyDns1ClickListener(this, clipboard, tvDns1));


        tvDns2.setOnClickListener(new CopyDns2ClickListener(this, clipboard, tvDns2));


        tvip.setOnClickListener(new CopyIpClickListener(this, clipboard));

        ((TextView) view.findViewById(R.id.tv_devicemac)).setOnClickListener(new CopyRouterMacClickListener(this, clipboard));

        ((TextView) view.findViewById(R.id.tv_ipv6)).setOnClickListener(new CopyIpv6ClickListener(this, clipboard));
        // This check must come after the IP label is filled, so that the message replaces the
        // address when no network is connected.
        ConnectivityManager cm = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean networkStatus = activeNetwork != null && activeNetwork.isConnected();
        if (!networkStatus) {
            tvip.setText("No Internet connection!");

        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
