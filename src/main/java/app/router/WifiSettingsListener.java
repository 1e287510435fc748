/*
 * A click listener that opens the system Wi-Fi settings screen using the owning Wi-Fi fragment's
 * context.
 */
package app.router;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the system Wi-Fi settings.
 */
public class WifiSettingsListener implements View.OnClickListener {

    public final WifiFragment owner;

    public WifiSettingsListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context, which is null once the fragment is detached.
        owner.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
