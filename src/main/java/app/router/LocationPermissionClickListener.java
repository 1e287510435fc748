package app.router;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

/**
 * Button that requests ACCESS_FINE_LOCATION. The dialog text ties this to reading the wifi SSID
 * from Android 10 on.
 */
public class LocationPermissionClickListener implements View.OnClickListener{

    public final ESettingsFragment screen;
    public LocationPermissionClickListener(ESettingsFragment fragment){
        screen = fragment;

    }


    /**
     * A request is made only when the check does not return PERMISSION_GRANTED; otherwise just a
     * toast is shown. On the explanation path, LocationPermissionListener handles the OK button,
     * and nothing is requested before the user taps it.
     */
    @Override
    public void onClick(View v) {
        // dynamic request for PERMISSION

        if (screen.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (screen.getActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(screen.getContext())
                        .setTitle("Need permission")
                        .setMessage("Starting from Android 10, the system need location permission to get the Wifi name.\n" +
                                "The App need this permission for the wifi Router auto-select feature (Also please make sure that the Location is enabled) .\n" +
                                "We don't use, save or send any location of your device, we use this permission ONLY to get the wifi SSID name !")
                        .setPositiveButton("OK to Allow", new LocationPermissionListener(screen)).create().show();
            } else {
                // No explanation needed, we can request the permission.
                screen.getActivity().requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        789);
            }
        }
        else {
            Toast.makeText(screen.getContext(), "Permission already allowed.", Toast.LENGTH_SHORT).show();
        }
    }
}
