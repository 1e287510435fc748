package app.router;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

/**
 * Positive button of the save-wifi dialog. It links the current SSID to the selected preset, then
 * saves the preset.
 */
public class LinkWifiListener implements DialogInterface.OnClickListener{
	public final SaveWifiClickListener i;
	public LinkWifiListener(SaveWifiClickListener in) {
	    i = in;
	}	

	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// save the SSID linked to this presets.
		if (!i.screen.isSsidSaved(i.screen.getSelectedSsid())) {
		// Two-way link: the SSID key stores the preset index, and the index key stores the SSID.
		// The reverse key is written only for SSIDs longer than one character.
		i.screen.getPrefs(i.screen).edit().putInt(i.screen.getSelectedSsid(), i.screen.getPresetSpinner(i.screen).getSelectedItemPosition()).apply();
		
		// Save SSID with Preset number too !
		if (i.screen.getSelectedSsid().length() > 1)
			i.screen.getPrefs(i.screen).edit().putString("" + i.screen.getPresetSpinner(i.screen).getSelectedItemPosition(), i.screen.getSelectedSsid()).apply();
		}
		// The preset is saved even when the SSID was already linked.
		i.screen.savePreset( i.screen.getPresetSpinner(i.screen).getSelectedItemPosition() );

		i.screen.wifiStatusText.setText("Router's Wifi " + i.screen.getSelectedSsid() + " is Linked/saved to this preset");
		i.screen.wifiStatusText.setTextColor( i.screen.getContext().getResources().getColor(R.color.dark_green) );
		Toast.makeText(i.screen.getContext(), "Login/Password and Wifi are linked and saved to this preset.", Toast.LENGTH_LONG).show();

			}
}
