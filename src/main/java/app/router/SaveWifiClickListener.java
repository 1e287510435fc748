/*
 * Saves the login/password preset selected on the settings screen. When the phone is on a Wifi
 * network not yet saved, it first offers to link that network to the preset. It records the
 * current SSID on the screen and compares it with the SSID stored under the preset's position key.
 * It then either shows a dialog whose buttons go to LinkWifiListener or PresetConfirmListener, or
 * saves directly.
 */
package app.router;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

public class SaveWifiClickListener implements View.OnClickListener{
	
	public final ESettingsFragment screen;
	public SaveWifiClickListener(ESettingsFragment fragment){
		screen = fragment;
	}
	
	@Override
	public void onClick(View v) {
		
		
		// While the host activity is finishing, the click does nothing, so no dialog or toast is
		// raised for a closing screen.
		if ( !screen.getActivity().isFinishing() ){
			WifiManager wifiManager = (WifiManager) screen.getActivity().getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			 screen.setSelectedSsid( screen.findSsidFor( wifiManager, wifiInfo ) );
			}
			else
			screen.setSelectedSsid( screen.getCurrentSsid(screen.getContext()) );


			// "N/A" is the default when the preset has no linked SSID, so the contains test below
			// normally fails and the link prompt can appear.
			String foundSSIDs = screen.getPrefs(screen).getString("" + screen.getPresetSpinner(screen).getSelectedItemPosition(), "N/A");
			boolean saved = screen.isSsidSaved(screen.getSelectedSsid());

					if (foundSSIDs != null && screen.getSelectedSsid() != null)
						try {
							// The prompt appears only for a connected Wifi whose name is not a
							// substring of the stored SSID, does not contain "unknown" and is not
							// already saved. With "HomeNet" stored and "Home" current, no prompt
							// is shown and the preset is saved directly.
							if (screen.isWifiConnected()
									&& !foundSSIDs.contains(screen.getSelectedSsid()) && !screen.getSelectedSsid().contains("unknown") && !saved) {

								AlertDialog.Builder builder;
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
									builder = new AlertDialog.Builder(screen.getContext(), android.R.style.Theme_Material_Dialog_Alert);
								} else {
									builder = new AlertDialog.Builder(screen.getContext());
								}
								builder.setTitle("Save Router's Wifi?")
										.setMessage("Would you like to link and save this Router's Wifi (" + screen.getSelectedSsid() + ") to the selected login/password preset?," +
												"\n✓ This mean when this wifi is detected we'll use the linked preset login/pass for autologin." +
												"\nYou can clear/unlink that later..")
										.setPositiveButton("Yes Link it!", new LinkWifiListener(this))
										.setNegativeButton("Just save Login/Pass", new PresetConfirmListener(this))
										.setIcon(android.R.drawable.ic_dialog_info)
										.show();
							}								
								else
									{
									// The toast is skipped for an already saved SSID, but the
									// preset is saved in both cases.
									if(!saved)
									Toast.makeText(screen.getContext(), "Login/Password saved to this preset.", Toast.LENGTH_LONG).show();
									screen.savePreset( screen.getPresetSpinner(screen).getSelectedItemPosition() );
									}
						}
				catch (NullPointerException ee)
						{}
			}

		
		
	}
}
