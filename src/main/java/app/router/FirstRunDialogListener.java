/*
 * Dialog button handler that marks the first run as done in the activity's preferences and, only
 * on Android 10 (API 29) and later, calls the activity's onFirstRunConfirmed.
 */
package app.router;

import android.content.DialogInterface;
import android.os.Build;

import com.mobiledirection.anyrouterpro.MainActivity;

public class FirstRunDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FirstRunDialogListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.preferences.edit().putBoolean("firstrun", false).apply();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            activity.onFirstRunConfirmed();
    }
}
