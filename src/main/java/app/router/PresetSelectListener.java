/*
 * Reacts to changes of the preset spinner. It loads that preset's stored login and password into
 * the settings screen's fields, with admin as the default for each. It then saves the position as
 * "selected" and reports whether a Wi‑Fi network is linked to the preset.
 */
package app.router;

import android.view.View;
import android.widget.AdapterView;

import com.mobiledirection.anyrouteradminPro.R;

public class PresetSelectListener implements AdapterView.OnItemSelectedListener {
    public final ESettingsFragment screen;

    public PresetSelectListener(ESettingsFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id){
        // Position N loads preset N (1–7); position 0 and any other position load preset 0.
        switch (i) {
            case 1:
                screen.loginField.setText(screen.prefs.getString("login1", "admin"));
                screen.passField.setText(screen.prefs.getString("pass1", "admin"));
                break;
            case 2:
                screen.loginField.setText(screen.prefs.getString("login2", "admin"));
                screen.passField.setText(screen.prefs.getString("pass2", "admin"));
                break;
            case 3:
                screen.loginField.setText(screen.prefs.getString("login3", "admin"));
                screen.passField.setText(screen.prefs.getString("pass3", "admin"));
                break;
            case 4:
                screen.loginField.setText(screen.prefs.getString("login4", "admin"));
                screen.passField.setText(screen.prefs.getString("pass4", "admin"));
                break;
            case 5:
                screen.loginField.setText(screen.prefs.getString("login5", "admin"));
                screen.passField.setText(screen.prefs.getString("pass5", "admin"));
                break;
            case 6:
                screen.loginField.setText(screen.prefs.getString("login6", "admin"));
                screen.passField.setText(screen.prefs.getString("pass6", "admin"));
                break;
            case 7:
                screen.loginField.setText(screen.prefs.getString("login7", "admin"));
                screen.passField.setText(screen.prefs.getString("pass7", "admin"));
                break;
            default:
                screen.loginField.setText(screen.prefs.getString("login0", "admin"));
                screen.passField.setText(screen.prefs.getString("pass0", "admin"));
                break;
        }

        // The position is saved before the status lookup; RouterFragment reads this "selected"
        // value before it fills the router page.
        ESettingsFragment.getPrefs(screen).edit().putInt("selected", i).apply();

        // The linked Wi‑Fi name is stored under the position's number as its key, e.g. "3" for
        // position 3. A missing key gives "N/A".
        String name = ESettingsFragment.getPrefs(screen).getString("" + ESettingsFragment.getPresetSpinner(screen).getSelectedItemPosition(), "N/A");

        // A name counts as linked only if it is longer than one character and does not contain
        // N/A; anything else shows the unlinked message.
        if (name.length() > 1 && !name.contains("N/A")) {
            screen.wifiStatusText.setText("Router's Wifi " + name + " is Linked/saved to this preset");
            screen.wifiStatusText.setTextColor(screen.getContext().getResources().getColor(R.color.dark_green));
        } else {
            screen.wifiStatusText.setText("No Wifi linked/saved to this Preset.");
            screen.wifiStatusText.setTextColor(screen.getContext().getResources().getColor(R.color.black_overlay));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
