/*
 * Builds the settings screen. onCreateView opens the "routeradmin" preferences first, then finds
 * the fields and fills the preset spinner from preset_names. It restores the stored toggle states
 * and attaches one listener object per control, passing itself to each. Those listeners reach back
 * through the public fields, the static getters and the helpers here, so prefs and the views are
 * only usable once onCreateView has run. Presets are stored as login<N>/pass<N> strings keyed by
 * spinner position, with the chosen position under "selected".
 */
package app.router;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.List;

/**
 * Settings page: login/password presets, the SSID link of each preset, and the autologin,
 * autoselect and fast-mode switches. Everything is kept in the "routeradmin" preferences.
 */
public class ESettingsFragment extends Fragment {

    /**
     * Null until onCreateView runs; every helper that reads it (isSsidSaved, savePreset) must be
     * called after that.
     */
    public SharedPreferences prefs;
    public EditText loginField;
    public EditText passField;
    public TextView wifiStatusText;
    public TextView permissionStatusText;
    public Spinner presetSpinner;
    /**
     * Changed only through setSelectedSsid; nothing in this class assigns it.
     */
    public String selectedSsid;

    public ESettingsFragment() {
    }

    /**
     * The static accessors return the fragment's fields as they are, which means null before
     * onCreateView.
     */
    public static SharedPreferences getPrefs(ESettingsFragment fragment) {
        return fragment.prefs;
    }

    public static Spinner getPresetSpinner(ESettingsFragment fragment) {
        return fragment.presetSpinner;
    }

    public static EditText getLoginField(ESettingsFragment fragment) {
        return fragment.loginField;
    }

    public static EditText getPassField(ESettingsFragment fragment) {
        return fragment.passField;
    }

    public String getSelectedSsid() {
        return selectedSsid;
    }

    public void setSelectedSsid(String ssid) {
        selectedSsid = ssid;
    }

    /** The SSID of the configured network that has the connection's network id, else "None". */
    public String findSsidFor(WifiManager wifiManager, WifiInfo wifiInfo) {
        // getConfiguredNetworks may return null; that case and a null wifiInfo both fall through
        // to "None".
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null && wifiInfo != null) {
            for (WifiConfiguration config : configuredNetworks) {
                // The first configured network whose id matches wins; a connection with no
                // matching configuration gives "None".
                if (config.networkId == wifiInfo.getNetworkId()) {
                    return config.SSID;
                }
            }
        }
        return "None";
    }

    public String getCurrentSsid(Context context) {
        return WifiFragment.getSsid(context);
    }

    /** True when the SSID key holds a preset link, read as RouterFragment.applyPreset reads it. */
    public boolean isSsidSaved(String ssid) {
        // A key that was never written returns the default -10, which fails the > -2 test, so the
        // SSID reads as not saved. Any stored value of -1 or above reads as saved.
        return prefs.getInt(ssid, -10) > -2;
    }

    public boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo can return null for the Wi-Fi type, which is treated the same as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * Writes both fields under keys built from the position: pos 2 gives login2 and pass2, the
     * same keys RebootClickListener reads for the selected preset. apply() writes to disk
     * asynchronously.
     */
    public void savePreset(int pos) {
        prefs.edit().putString("login" + pos, loginField.getText().toString())
                .putString("pass" + pos, passField.getText().toString()).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // This has to come before the spinner and the toggles below, which read their starting
        // state from it.
        prefs = getContext().getSharedPreferences("routeradmin", Context.MODE_PRIVATE);

        loginField = view.findViewById(R.id.loginField);
        passField = view.findViewById(R.id.passField);
        wifiStatusText = view.findViewById(R.id.wifiStatusText);
        permissionStatusText = view.findViewById(R.id.permissionStatusText);

        presetSpinner = view.findViewById(R.id.presetSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.preset_names,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        presetSpinner.setAdapter(adapter);
        // Restores the last chosen preset position, or the first entry when "selected" was never
        // stored.
        presetSpinner.setSelection(prefs.getInt("selected", 0));
        presetSpinner.setOnItemSelectedListener(new PresetSelectListener(this));

        view.findViewById(R.id.savePresetButton).setOnClickListener(new SaveWifiClickListener(this));
        view.findViewById(R.id.clearPresetButton).setOnClickListener(new ClearPresetClickListener(this));

        ToggleButton autoLogin = view.findViewById(R.id.autoLoginToggle);
        autoLogin.setChecked(prefs.getBoolean("autologin", false));
        autoLogin.setOnClickListener(new AutoLoginToggleListener(this, autoLogin));

        ToggleButton autoSelect = view.findViewById(R.id.autoSelectToggle);
        // Autoselect defaults to on, while autologin and fast mode default to off.
        autoSelect.setChecked(prefs.getBoolean("autoselect", true));
        autoSelect.setOnClickListener(new AutoSelectToggleListener(this, autoSelect));

        Switch fastMode = view.findViewById(R.id.fastModeSwitch);
        fastMode.setChecked(prefs.getBoolean("fastmode", false));
        fastMode.setOnCheckedChangeListener(new FastModeListener(this));

        view.findViewById(R.id.locationPermissionButton).setOnClickListener(new LocationPermissionClickListener(this));
        view.findViewById(R.id.openPasswordButton).setOnClickListener(new OpenPasswordListener(this));

        AutoLoginStatusListener statusListener = new AutoLoginStatusListener(this);
        permissionStatusText.setOnClickListener(statusListener);
        // Calls the status listener once directly, so the status text is filled when the view is
        // created rather than only after a tap.
        statusListener.onClick(permissionStatusText);

        return view;
    }
}
