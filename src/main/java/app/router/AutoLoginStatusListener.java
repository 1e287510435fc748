/*
 * Refreshes the auto-login status line on the settings screen when tapped, on Android 10 and later
 * only. It checks the fine-location permission first and then whether location is turned on. The
 * first unmet requirement is shown in dark red; when both hold, an ON message is shown in green.
 */
package app.router;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.mobiledirection.anyrouteradminPro.R;

public class AutoLoginStatusListener implements View.OnClickListener{

    public final ESettingsFragment screen;
    public AutoLoginStatusListener(ESettingsFragment fragment){
        screen = fragment;

    }

    @Override
    public void onClick(View v) {
        // Below Q the click leaves the status text exactly as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Permission is tested before the location setting, so a user missing both is told
            // only about the permission until it is granted.
            if (screen.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Permission denied
                screen.permissionStatusText.setVisibility(View.VISIBLE);
                screen.permissionStatusText.setText("AutoLogin System status: OFF (Please Allow location permission), tap to Update.");
                screen.permissionStatusText.setTextColor(screen.getContext().getResources().getColor(R.color.dark_red));
            } else if (!WifiFragment.isLocationEnabled(screen.getContext())) {
                screen.permissionStatusText.setVisibility(View.VISIBLE);
                screen.permissionStatusText.setText("AutoLogin System status: OFF (Please Enable Location), tap to Update.");
                screen.permissionStatusText.setTextColor(screen.getContext().getResources().getColor(R.color.dark_red));
            } else {

                // This branch leaves visibility as it was, so the text shows only if it is already
                // visible.
                screen.permissionStatusText.setText("AutoLogin System status: ON, tap to Update.");
                screen.permissionStatusText.setTextColor(screen.getContext().getResources().getColor(R.color.dark_parrot_green));
            }

        }
    }
}
