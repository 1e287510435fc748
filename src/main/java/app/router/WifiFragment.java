/*
 * Shows the state of the current Wi-Fi link: signal and link-speed gauges, frequency and channel,
 * a band label, traffic totals, an RSSI-based router distance, the router's MAC and the saved
 * network's security settings. onCreateView inflates the layout and stores the shared preferences
 * in a static field. onViewCreated then calls updateWifiInfo, which reads ConnectivityManager and
 * WifiManager, fills the views and starts later work: a background vendor lookup, a delayed SSID
 * update and a five-second distance animation. Listener objects get this fragment and the view so
 * clicks can act on them, and static helpers read the wlan0 MAC, the location setting and the
 * SSID.
 */
package app.router;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.network.IpAddressFetcher;

public class WifiFragment extends Fragment {
    /**
     * Static, assigned in onCreateView and written to by MacVendorTask.onPostExecute; the task is
     * started from updateWifiInfo, which onViewCreated calls after onCreateView.
     */
    public static SharedPreferences sharedPrefs;
    /**
     * Static like routerMac below: both keep their defaults until a connected update sets them,
     * and then outlive this fragment instance.
     */
    public static Float routerDistance = 0.0F;
    public static String routerMac = "None";
    /**
     * The index equals the 2.4 GHz channel number: index 1 holds 2412 MHz (channel 1) and index 14
     * holds 2484 MHz, with the 0 at index 0 keeping that alignment; an unlisted frequency gives
     * indexOf -1.
     */
    public static final ArrayList<Integer> channelFrequencies = new ArrayList<>(Arrays.asList(0, 2412, 2417,
              2422, 2427, 2432, 2437, 2442, 2447, 2452, 2457, 2462, 2467, 2472, 2484));
    public WifiManager wifiManager;
    public DhcpInfo dhcpInfo;
    public WifiInfo wifiInfo;
    public NetworkInfo networkInfo;
    public View rootView;
    /**
     * Value in MHz that stays in use below API 21, where getFrequency is not called; 2400 is not
     * in channelFrequencies, so the channel then shows -1.
     */
    public float frequency = 2400.0f;
    /**
     * Totals from the last connected update; the not-connected branch shows these stored values,
     * which start at 0.
     */
    public float receivedMb = 0, sentMb = 0;
    public boolean dualBand = false;
    public String wifiStandard = "~2.4Ghz WiFi/802.";

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the Wi-Fi NetworkInfo and takes one of two branches. When connected it loads DhcpInfo
     * and WifiInfo into the fields, sets gauges, labels and listeners, and starts the background
     * and delayed work. Otherwise it zeroes the gauges and writes placeholder text. Every view is
     * looked up from the passed view.
     */
    public void updateWifiInfo(View view) {
        final ProgressiveGauge gaugesignal = view.findViewById(R.id.wifigaugesignal);
        final ProgressiveGauge gaugespeed = view.findViewById(R.id.wifigaugespeed);
        Context context = this.getContext();
        assert context != null;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()) {
            Activity activity = this.getActivity();
            assert activity != null;

            final Context appContext = activity.getApplicationContext();
            wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            this.dhcpInfo = wifiManager.getDhcpInfo();
            this.wifiInfo = wifiManager.getConnectionInfo();

            // WifiInfo.getFrequency exists from API 21; below that the field keeps its earlier
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.frequency = this.wifiInfo.getFrequency();
            }
            final int speed = this.wifiInfo.getLinkSpeed();

            final int signal;
            // calculateSignalLevel with 100 levels maps the RSSI to 0..99, which becomes the
            // signal gauge value.
            signal = this.wifiInfo != null ? WifiManager.calculateSignalLevel(this.wifiInfo.getRssi(), 100) : 0;
            // A value from 20 to 50 inclusive turns the gauge yellow and below 20 turns it red;
            // above 50 the color is left alone. For example 35 is yellow, 12 is red and 70 is
            // unchanged.
            if (signal <= 50 && signal >= 20) {
                Context context1 = this.getContext();
                assert context1 != null;
                gaugesignal.setSpeedometerColor(context1.getColor(R.color.yellow));
            } else if (signal < 20) {
                Context context1 = this.getContext();
                assert context1 != null;
                gaugesignal.setSpeedometerColor(context1.getColor(R.color.red));
            }
            gaugespeed.b(speed);
            gaugesignal.b(signal);

            // The scale grows past 100 only for faster links: 150 Mbps gives a max of 160, while
            // 72 Mbps keeps 100.
            gaugespeed.setMaxSpeed(speed > 100 ? speed + 10 : 100);
            // Both listeners get this fragment and the view, the same pair onViewCreated gives the
            // reload button's RouterActionListener.
            gaugesignal.setOnClickListener(new RouterActionListener(this,view));
            gaugespeed.setOnClickListener(new DetailActionListener(this, view));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                gaugesignal.setTooltipText("WiFi Signal");
                gaugespeed.setTooltipText("WiFi Speed");
            }

            ((TextView) view.findViewById(R.id.tv_ssid)).setTextColor(Color.BLUE);

            // Network Usage
            receivedMb = Math.round((TrafficStats.getTotalRxBytes()/(1048576))*10)/10.0f;
            // Both totals divide by 1048576 (2^20) in long arithmetic before scaling, so fractions
            // are dropped: 5,767,168 bytes gives 5, times 10 is 50, and /10.0 is 5.0 MB.
            sentMb = Math.round((TrafficStats.getTotalTxBytes()/(1048576))*10)/10.0f;
            // Check for Dualband support and get available Wifi Standard
            try { dualBand = isDualBandSupported(); }catch(NullPointerException ignored){}
            // Link speed thresholds in Mbps: 54 and up and [11,54) select the n and g labels; any
            // other speed gets the last label. A 5 GHz link wins over speed.
            boolean fiveGhz = frequency > 4900 && frequency < 5900;
            // fiveGhz holds strictly between 4900 and 5900 MHz and also picks the channel formula
            // below. On 5 GHz it is (f - 5000) / 5, so 5180 gives 36; on 2.4 GHz it is the index
            // in channelFrequencies, so 2437 gives 6.
            wifiStandard = fiveGhz ? "~5Ghz WiFi 802.11n/ac" : speed>=54?"~2.4Ghz WiFi/802.11n":speed<54&&speed>=11?"~2.4Ghz WiFi/802.g":"~2.4Ghz WiFi/802.b";
            ((TextView) view.findViewById(R.id.tv_wifitype)).setText(wifiStandard);
            // Get Chip Info
            new MacVendorTask((TextView) view.findViewById(R.id.tv_wifi_chip)).execute();
            // Run the network info update after a short delay
            final String[] infoHolder = {""};
            // new Handler() binds to the calling thread's Looper; the runnable gets the fragment,
            // the view and a one-element array it can write into, and runs 150 ms later.
            final Handler handler=new Handler();
            handler.postDelayed(new WifiSsidUpdater(this, infoHolder, view), 150);

            // Estimate the distance to the router from RSSI and frequency (free-space path loss)
            final int max = 3;
            final float rssi = wifiInfo.getRssi();
            final double linkFrequency = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? wifiInfo.getFrequency() : 1.0f;
            // Free-space path loss with f in MHz: e.g. f=2437 and RSSI -60 give
            // 27.55-67.74+60=19.81, /20=0.99, 10^0.99≈9.78 m, then /3≈3.26. Below API 21
            // linkFrequency is 1, so the log term is 0.
            double exponent=(27.55-((20)*(Math.log10(linkFrequency)))-rssi);
            exponent/=20.0;
            routerDistance=((float)(Math.pow(10,exponent)))/max;
            // Get the router's MAC address
            try {
                // From Q on, the BSSID is shown instead of a lookup by gateway address.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    routerMac = getBssid();
                } else {
                    int gateway = dhcpInfo.gateway;
                    routerMac = IpAddressFetcher.getMacForIp((gateway & 0xFF) + "." + ((gateway >>> 8) & 0xFF) + "." + ((gateway >>> 16) & 0xFF) + "." + ((gateway >>> 24) & 0xFF));
                }
            }catch (NullPointerException e){routerMac="None";}
            // A null from the gateway lookup or the BSSID read is replaced by the BSSID, while a
            // NullPointerException above has already set "None".
            if(routerMac==null)
                routerMac=getBssid();

            TextView distanceText= view.findViewById(R.id.tv_routerdistance);
            float distance=routerDistance;

            // "#.##" prints at most two decimals and drops trailing zeros, so 3.2567 shows as 3.26
            // and 3.10 as 3.1.
            DecimalFormat df=new DecimalFormat("#.##");
            long MILLIS_IN_FUTURE = 5000;
            // Animates from 0 to the estimate over 5000 ms; both listeners receive the same target
            // distance, text view and formatter.
            ValueAnimator valueAnimator=ValueAnimator.ofFloat(0,distance);
            valueAnimator.setDuration(MILLIS_IN_FUTURE);
            valueAnimator.addUpdateListener(new WifiDistanceUpdateListener(this,df,getActivity(),distanceText,distance));
            valueAnimator.addListener(new RangeAnimatorListener(this,distance,distanceText,df));
            valueAnimator.start();

            ((TextView) view.findViewById(R.id.tv_freq)).setText(frequency + " Mhz");
            ((TextView) view.findViewById(R.id.tv_channel_id)).setText(""+(fiveGhz ? (int) (frequency - 5000) / 5 : channelFrequencies.indexOf((int)frequency)));
            ((TextView) view.findViewById(R.id.tv_wifimaxspeed)).setText(speed + " Mbps");
            ((TextView) view.findViewById(R.id.tv_received)).setText(receivedMb + " MB");
            ((TextView) view.findViewById(R.id.tv_sent)).setText(sentMb + " MB");

            ((TextView) view.findViewById(R.id.tv_rssi)).setText(""+this.wifiInfo.getRssi());
            ((TextView) view.findViewById(R.id.tv_routermac)).setText(routerMac.toUpperCase());

            // Finds the saved configuration by network id; when none is found, for example because
            // getConfiguredNetworks returned null, the wifiinfo text is left as it was. The lookup
            // runs a second time for the value used below.
            if(findConfiguration(wifiManager,wifiInfo)!=null)
                {WifiConfiguration wifiConfig=findConfiguration(wifiManager,wifiInfo);
                String[] wepkeys= wifiConfig.wepKeys;
                // wepKeys always has four slots.
                String information="ALLOWED ALGORITHMS:\nLEAP: "+wifiConfig.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.LEAP)+"\nOPEN: "+wifiConfig.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.OPEN)+"\nSHARED "+wifiConfig.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED)+
                        "\n\nGROUP CIPHERS:"+"\nCCMP: "+wifiConfig.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP)+"\nTKIP: "+wifiConfig.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP)+"\nWEP104: "+wifiConfig.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104)+"\nWEP40: "+wifiConfig.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40)+
                        "\n\nKEYMGMT\n"+"IEEE8021X: "+wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)+"\nWPA_EAP: "+wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)+"\nWPA_PSK: "+wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)+
                        "\n\nPairWiseCipher\nCCMP: "+wifiConfig.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP)+"\nTKIP: "+wifiConfig.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.TKIP)+"\n\nProtocols\nRSN: "+wifiConfig.allowedProtocols.get(WifiConfiguration.Protocol.RSN)+
                        "\nWPA: "+wifiConfig.allowedProtocols.get(WifiConfiguration.Protocol.WPA)+"\nPASSWORD(if Open): "+wifiConfig.preSharedKey+"\n\nWEP Key Strings (if available)\nWEP KEY 0: "+wepkeys[0]+"\nWEP KEY 1: "+wepkeys[1]+"\nWEP KEY 2: "+wepkeys[2]+"\nWEP KEY 3: "+wepkeys[3];
                ((TextView)view.findViewById(R.id.wifiinfo)).setText(information);
            }
            ((TextView) view.findViewById(R.id.tv_routermac)).setOnClickListener(new CopyMacClickListener(this));
        } else {
            // Not connected: both gauges drop to 0 with a tremble range of 0 degrees, and the
            // labels get placeholders, while the traffic labels still show the last stored totals.
            gaugespeed.b(0);
            gaugesignal.b(0);
            gaugespeed.setTrembleDegree(0);
            gaugesignal.setTrembleDegree(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                gaugesignal.setTooltipText("Not connected WiFi !");
                gaugespeed.setTooltipText("Not connected WiFi !");
            }
            ((TextView) view.findViewById(R.id.tv_ssid)).setText("Connect to WiFi..");
            ((TextView) view.findViewById(R.id.tv_ssid)).setTextColor(this.getResources().getColor(R.color.documents_blue));
            ((TextView) view.findViewById(R.id.tv_routerdistance)).setText("None");
            ((TextView) view.findViewById(R.id.tv_freq)).setText("Wifi Off");
            ((TextView) view.findViewById(R.id.tv_routermac)).setText("Not Connected to a Router");
            ((TextView) view.findViewById(R.id.tv_channel_id)).setText("Wifi Off");
            ((TextView) view.findViewById(R.id.tv_wifimaxspeed)).setText("Wifi Off");
            ((TextView) view.findViewById(R.id.tv_received)).setText(receivedMb + "MB");
            ((TextView) view.findViewById(R.id.tv_sent)).setText(sentMb + "MB");
            ((TextView) view.findViewById(R.id.tv_rssi)).setText("Wifi Off");
        }
    }

    /**
     * Returns the hardware address of the first interface named wlan0, in any case, as lowercase
     * colon-separated hex. It returns "" when no such interface exists, when its address is null
     * or when anything throws.
     */
    public static String getMacAddress() {
        // List all network interfaces
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {

                // Check for WLAN ( Wifi ) Mac Address
                if (!networkInterface.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null)
                    return "";
                StringBuilder buf = new StringBuilder();
                // Each byte is two hex digits, so byte 0x0A is written as "0a".
                for (byte aMac : mac) buf.append(String.format("%02x", aMac & 0xFF)).append(":");
                // Drops the trailing colon: six bytes give 18 characters, and 17 after removal.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);

                return buf.toString();

            }
        } catch (Exception ignored) {
        }
        return "";
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isLocationEnabled(Context context) {
        // KitKat and later read LOCATION_MODE and return true for any mode but off, or false when
        // the setting is missing; older releases return true when the allowed-providers string is
        // non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode;
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        } else
            return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
    }

    /**
     * Asks WifiManager for the connection info afresh on each call and does not depend on the
     * wifiManager field.
     */
    public String getBssid() {
        Context context = this.getContext();
        assert context != null;
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getBSSID();
    }

    /**
     * Looks up a public no-argument isDualBandSupported on WifiManager by reflection and invokes
     * it on the system service. Each reflection exception is printed and the next step goes on
     * with null, so a missing method or a failed call ends in a NullPointerException.
     * updateWifiInfo catches that exception and leaves dualBand unchanged.
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public final boolean isDualBandSupported() {
        Context context = this.getContext();
        assert context != null;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Class<?> wifiManagerClass = null;
        try {
            wifiManagerClass = Class.forName("android.net.wifi.WifiManager");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Method getResourcesInternalMethod = null;
        try {
            getResourcesInternalMethod = wifiManagerClass.getMethod("isDualBandSupported");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        Object test = null;
        try {
            test = getResourcesInternalMethod.invoke(wifi);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return (Boolean) test;
    }

    /**
     * Scans getConfiguredNetworks in order and returns the first entry whose networkId equals the
     * current connection's. It returns null when the list is null, when nothing matches or on a
     * NullPointerException.
     */
    public WifiConfiguration findConfiguration(WifiManager wifiManager, WifiInfo wifiInfo) {
        try {
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks != null) {
                for (int i = 0; i < configuredNetworks.size(); i++) {
                    WifiConfiguration conf = configuredNetworks.get(i);
                    if (conf.networkId == wifiInfo.getNetworkId()) {
                        return conf;
                    }
                }
            }
        }catch (NullPointerException ignored){return null;}
        return null;
    }

    /**
     * Inflates fragment_wifi without attaching it and, before returning, stores the private
     * "routeradmin" preferences in the static sharedPrefs that MacVendorTask writes to.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wifi, container, false);
        Context context = this.getContext();
        assert context != null;
        sharedPrefs = context.getSharedPreferences("routeradmin", Context.MODE_PRIVATE);
        return rootView;
    }

    /**
     * Returns the SSID only when Wi-Fi is enabled and the supplicant state maps to CONNECTED or
     * OBTAINING_IPADDR, so a link still getting its address counts; every other case gives "None".
     */
    public static String getSsid(Context context) {
        final WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager.isWifiEnabled()) {
            final WifiInfo connectionInfo = manager.getConnectionInfo();
            if (connectionInfo != null) {
                NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(connectionInfo.getSupplicantState());
                if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    return connectionInfo.getSSID();
                }
            }
        }
        return "None";
    }

    @SuppressLint("HardwareIds")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the view content first, then binds the SSID and the activity's reload button;
        // getActivity() must return a MainActivity.
        updateWifiInfo(view);
        ((TextView) view.findViewById(R.id.tv_ssid)).setOnClickListener(new WifiSettingsListener(this));
        // reloadwifi is found among the activity's views, not the fragment's, and gets a
        // RouterActionListener just like the signal gauge.
        MainActivity activity = (MainActivity) getActivity();
        assert activity != null;
        activity.findViewById(R.id.reloadwifi).setOnClickListener(new RouterActionListener(this,view));
    }

    /**
     * Fetches a vendor string for this device's own wlan0 MAC from api.macvendors.com off the main
     * thread, then shows it in the given TextView.
     */
    public static class MacVendorTask extends AsyncTask<String, Void, String> {
        public TextView chipview;

        public MacVendorTask(TextView chipview){
            this.chipview=chipview;
        }
        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... strings) {
            StringBuilder result = new StringBuilder();
            try {
                // getMacAddress gives the device's Wi-Fi MAC, not the router's; when it returns
                // "", the request goes to the bare endpoint.
                URL url = new URL("https://api.macvendors.com/" + getMacAddress());
                try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(url.openStream()))) {
                    String inputLine;
                    // Lines are appended without separators, so a multi-line reply becomes one
                    // line.
                    while ((inputLine = in.readLine()) != null) {
                        result.append(inputLine);
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On an exception, the text read so far is returned, which is often "";
            // try-with-resources closes the reader either way.
            return result.toString();
        }

        @Override
        public void onPostExecute(String result) {
            // Anything shorter than two characters, including the empty result of a failed lookup,
            // shows the dashes.
            if (1 < result.length()) {
                this.chipview.setText(result);
            } else {
                this.chipview.setText("-----");
            }
            // The result is stored under "wifichip" even when empty, so a failed lookup overwrites
            // an earlier value.
            WifiFragment.sharedPrefs.edit().putString("wifichip", result).apply();
        }
    }
}
