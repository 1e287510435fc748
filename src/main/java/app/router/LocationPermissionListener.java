package app.router;

import a.h.a.b_2;

import android.content.DialogInterface;

public class LocationPermissionListener implements DialogInterface.OnClickListener {
    public final ESettingsFragment screen;

    public LocationPermissionListener(ESettingsFragment eSettingsFragment){
        this.screen = eSettingsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Uses request code 789, the same code RouterFragment checks in its permission result
        // handler.
        b_2.a(screen.getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 789);
    }
}
