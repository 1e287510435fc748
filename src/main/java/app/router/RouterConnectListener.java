/*
 * Handles connect like the reconnect listener, but when Wi-Fi is connected it rebuilds the web
 * view and gateway URL only if the host's loadError flag is set. Otherwise it reloads the existing
 * web view. Offline, the toast length depends on loadError and the distance text always becomes
 * "None". State is the host fragment's fields, read and overwritten here.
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

public class RouterConnectListener implements View.OnClickListener {

    public final RouterFragment host;
    public final View rootView;

    public RouterConnectListener(RouterFragment host, View rootView) {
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
                // An existing page is blanked, with clearView before JELLY_BEAN_MR2 and
                // about:blank after, then its children are removed and loginAttempts reset.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    host.webView.clearView();
                } else {
                    host.webView.loadUrl("about:blank");
                }
                host.webView.removeAllViews();
                host.loginAttempts = 0;
            }
            // After a load error, the views are looked up again and the URL is rebuilt from the
            // DHCP gateway before setupWebView runs.
            if (host.loadError) {
                host.webView = null;
                host.webView = rootView.findViewById(R.id.webviewadmin);
                host.progressBar = rootView.findViewById(R.id.progressBar);
                host.wifiManager = (WifiManager) host.getContext().getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                host.dhcpInfo = host.wifiManager.getDhcpInfo();
                host.gatewayUrl = "http://" + host.intToIp(host.dhcpInfo.gateway);
                host.setupWebView(host.gatewayUrl);
            } else if (host.webView != null) {
                host.webView.reload();
            }
            if (host.wifiInfo != null) {
                TextView distanceView = rootView
                        .findViewById(R.id.tv_routerdistancewv);
                // The RSSI estimate is divided by 3 in float, so an estimate of 12 animates toward
                // 4.
                float routerDistanceFromWifiInfo = (float) host.estimateDistance(host.wifiInfo.getRssi()) / 3;
                host.animateValue(distanceView, routerDistanceFromWifiInfo);
            }
            // Clearing loadError sends the next offline click to the long-toast branch.
            host.loadError = false;
        } else {
            // With no prior error, the hint is cleared and a long toast shown only when an
            // activity is attached. With an error, the hint is always cleared and a short toast
            // shown if attached.
            if (!host.loadError) {
                if (host.getActivity() != null) {
                    host.setUserVisibleHint(false);
                    Toast.makeText(host.getContext(),
                            "Connect to a Router's Wifi first !",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                host.setUserVisibleHint(false);
                if (host.getActivity() != null)
                    Toast.makeText(host.getContext(),
                            "Connect to a Router's Wifi first !",
                            Toast.LENGTH_SHORT).show();
            }
            TextView distanceViewwv = rootView
                    .findViewById(R.id.tv_routerdistancewv);
            distanceViewwv.setText("None");
        }
    }
}
