/*
 * Fills the SSID label of a wifi view with the network name read through the owning WifiFragment,
 * or a connect prompt when no name comes back. From API 29 on, it then swaps an "unknown" name for
 * a hint about the permission or location setting that blocks it.
 */
package app.router;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.Objects;

public class WifiSsidUpdater implements Runnable {

    public final WifiFragment owner;
    /**
     * A one-element array shared with the caller, so the SSID read inside run stays visible to
     * whoever created this runnable.
     */
    public final String[] ssidHolder;
    public final View view;

    public WifiSsidUpdater(WifiFragment owner, String[] ssidHolder, View view) {
        this.owner = owner;
        this.ssidHolder = ssidHolder;
        this.view = view;
    }

    public void run() {
        try {
            // If the lookup throws NullPointerException, the slot keeps whatever it held before,
            // so an earlier SSID or null decides the label below.
            this.ssidHolder[0] = this.owner.getSsid(this.owner.getContext());
        } catch (NullPointerException unused) {
        }
        // A null SSID shows the "Connect to WiFi.." prompt in documents_blue instead of the name
        // in dark_green.
        if (this.ssidHolder[0] != null) {
            ((TextView) view.findViewById(R.id.tv_ssid)).setText(this.ssidHolder[0]);
            ((TextView) view.findViewById(R.id.tv_ssid)).setTextColor(this.owner.getResources().getColor(R.color.dark_green));
        } else {
            ((TextView) view.findViewById(R.id.tv_ssid)).setText("Connect to WiFi..");
            ((TextView) view.findViewById(R.id.tv_ssid)).setTextColor(this.owner.getResources().getColor(R.color.documents_blue));
        }
        // On API 29 and above, an SSID text containing "unknown" becomes a hint. Without the fine
        // location permission it becomes a permission hint; otherwise, if location is off, a GPS
        // hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Objects.requireNonNull(this.owner.getContext()).checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                if (((TextView) view.findViewById(R.id.tv_ssid)).getText().toString().contains("unknown")) {
                    ((TextView) view.findViewById(R.id.tv_ssid)).setText("(Allow permission from settings and refresh..)");
                    return;
                }
                return;
            } else if (!WifiFragment.isLocationEnabled(this.owner.getContext()) && ((TextView) view.findViewById(R.id.tv_ssid)).getText().toString().contains("unknown")) {
                ((TextView) view.findViewById(R.id.tv_ssid)).setText("(Please enable GPS and refresh..)");
            }
        }
    }
}
