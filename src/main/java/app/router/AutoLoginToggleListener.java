/*
 * Stores the toggle's checked state under the "autologin" preference each time the listener fires,
 * writing with apply().
 */
package app.router;

import android.view.View;
import android.widget.ToggleButton;

public class AutoLoginToggleListener implements View.OnClickListener {

    public final ESettingsFragment screen;
    public final ToggleButton toggle;

    public AutoLoginToggleListener(ESettingsFragment fragment, ToggleButton toggle){
            screen = fragment;
            this.toggle = toggle;

        }
    @Override
    public void onClick(View v) {

            // Both branches write the key, so whatever value was stored before is always replaced.
            if (toggle.isChecked()) {
                    screen.getPrefs(screen).edit().putBoolean("autologin", true ).apply();
                }
            else{
                    screen.getPrefs(screen).edit().putBoolean("autologin", false ).apply();
                }

            }
    }
