/*
 * Switch listener that saves the switch's checked state as the "fastmode" boolean in the settings
 * fragment's preferences. The edit is applied on every change.
 */
package app.router;

import android.widget.CompoundButton;

public class FastModeListener implements CompoundButton.OnCheckedChangeListener {
    public final ESettingsFragment screen;

    public FastModeListener(ESettingsFragment fragment){
        this.screen = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            ESettingsFragment.getPrefs(screen).edit().putBoolean("fastmode", true).apply();
        }
        else {
            ESettingsFragment.getPrefs(screen).edit().putBoolean("fastmode", false).apply();
        }
    }
}
