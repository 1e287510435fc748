/*
 * Handles the "Yes Link it!" choice from SaveWifiClickListener's dialog. It links the recorded
 * SSID and the selected preset in both directions and saves the preset. It then reports the link
 * in the status text and a toast.
 */
package app.router;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

public class LinkWifiListener implements DialogInterface.OnClickListener{
	public final SaveWifiClickListener listener;
	public LinkWifiListener(SaveWifiClickListener listener) {
	    this.listener = listener;
	}	

	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// save the SSID linked to this presets.
		if (!listener.screen.isSsidSaved(listener.screen.getSelectedSsid())) {
		// Runs only when the name is not already saved. The SSID itself becomes the key holding
		// the preset position, so SSID "HomeNet" on position 1 stores HomeNet → 1.
		listener.screen.getPrefs(listener.screen).edit().putInt(listener.screen.getSelectedSsid(), listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition()).apply();
		
		// Save SSID with Preset number too !
		if (listener.screen.getSelectedSsid().length() > 1)
			listener.screen.getPrefs(listener.screen).edit().putString("" + listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition(), listener.screen.getSelectedSsid()).apply();
		}
		// The preset is saved even when the SSID was already linked, so the login and password are
		// stored either way.
		listener.screen.savePreset( listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition() );

		listener.screen.wifiStatusText.setText("Router's Wifi " + listener.screen.getSelectedSsid() + " is Linked/saved to this preset");
		listener.screen.wifiStatusText.setTextColor( listener.screen.getContext().getResources().getColor(R.color.dark_green) );
		Toast.makeText(listener.screen.getContext(), "Login/Password and Wifi are linked and saved to this preset.", Toast.LENGTH_LONG).show();

			}
}
