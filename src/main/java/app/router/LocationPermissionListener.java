/*
 * Dialog button handler that asks the host activity for fine location permission. The request code
 * 789 matches the one RouterFragment.onRequestPermissionsResult checks.
 */
package app.router;

import android.content.DialogInterface;

public class LocationPermissionListener implements DialogInterface.OnClickListener {
    public final ESettingsFragment screen;

    public LocationPermissionListener(ESettingsFragment eSettingsFragment){
        this.screen = eSettingsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        screen.getActivity().requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 789);
    }
}
