/*
 * Mirrors the toggle's checked state into the "autoselect" preference on each click: true when
 * checked and false otherwise.
 */
package app.router;

import android.view.View;
import android.widget.ToggleButton;

public class AutoSelectToggleListener implements View.OnClickListener {

    public final ESettingsFragment screen;
    public final ToggleButton toggle;

    public AutoSelectToggleListener(ESettingsFragment fragment, ToggleButton toggle){
        screen = fragment;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        // apply() returns before the value reaches storage.
        if (toggle.isChecked())
            screen.getPrefs(screen).edit().putBoolean("autoselect", true ).apply();
        else
            screen.getPrefs(screen).edit().putBoolean("autoselect", false ).apply();

    }
}
