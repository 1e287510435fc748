/*
 * Handles reconnect by checking whether Wi-Fi is connected. If it is, the listener blanks any
 * current admin web view, looks up the web view and progress bar again, builds the gateway URL
 * from the DHCP gateway and has the host load it. All state lives in the host fragment's fields,
 * which this listener reads and overwrites, including the loadError flag that picks the offline
 * branch.
 */
package app.router;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

public class ReconnectClickListener implements View.OnClickListener {

    public final RouterFragment host;
    public final View rootView;

    public ReconnectClickListener(RouterFragment host, View rootView) {
        this.host = host;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View v) {
        ConnectivityManager conman = (ConnectivityManager) host.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        host.networkInfo = conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (host.networkInfo != null && host.networkInfo.isConnected()) {
            if (host.webView != null) {
                // Before JELLY_BEAN_MR2, clearView empties the page; from that level on, loading
                // about:blank does it. Child views are then removed and loginAttempts reset to 0.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    host.webView.clearView();
                } else {
                    host.webView.loadUrl("about:blank");
                }
                host.webView.removeAllViews();
                host.loginAttempts = 0;
            }
            // Unlike the connect listener, this path always rebinds the web view and reloads the
            // gateway, whatever loadError holds.
            host.webView = null;
            host.webView = rootView.findViewById(R.id.webviewadmin);
            host.progressBar = rootView.findViewById(R.id.progressBar);
            host.wifiManager = (WifiManager) host.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            host.dhcpInfo = host.wifiManager.getDhcpInfo();
            host.gatewayUrl = "http://" + host.intToIp(host.dhcpInfo.gateway);
            host.setupWebView(host.gatewayUrl);
            if (host.wifiInfo != null) {
                TextView distanceView = rootView.findViewById(R.id.tv_routerdistancewv);
                // The RSSI-based estimate is divided by 3 in float before animating, so an
                // estimate of 45 animates toward 15.
                float routerDistanceFromWifiInfo = (float) host.estimateDistance(host.wifiInfo.getRssi()) / 3;
                host.animateValue(distanceView, routerDistanceFromWifiInfo);
            }
            // Clearing loadError makes the next offline click take the first branch, which uses
            // the long toast.
            host.loadError = false;
        } else {
            // On the first offline click, and only while an activity is attached, this branch
            // clears the user-visible hint, shows a long toast and sets the distance to "None". It
            // also still points the web view at the gateway URL.
            if (!host.loadError) {
                if (host.getActivity() != null) {
                    host.setUserVisibleHint(false);
                    Toast.makeText(host.getContext(), "Connect to a Router's Wifi first !", Toast.LENGTH_LONG).show();
                    TextView distanceView = rootView.findViewById(R.id.tv_routerdistancewv);
                    distanceView.setText("None");
                    host.wifiManager = (WifiManager) host.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    host.dhcpInfo = host.wifiManager.getDhcpInfo();
                    host.gatewayUrl = "http://" + host.intToIp(host.dhcpInfo.gateway);
                    host.setupWebView(host.gatewayUrl);
                }
            } else {
                // When loadError is already set, the hint is cleared and the distance set to
                // "None" even without an activity. The short toast needs one.
                host.setUserVisibleHint(false);
                if (host.getActivity() != null)
                    Toast.makeText(host.getContext(), "Connect to a Router's Wifi first !", Toast.LENGTH_SHORT).show();
                TextView distanceView = rootView.findViewById(R.id.tv_routerdistancewv);
                distanceView.setText("None");
            }
        }
    }
}
