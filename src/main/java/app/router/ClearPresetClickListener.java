/*
 * Starts the clear-preset flow. It records the currently connected Wifi name on the settings
 * screen, then asks for confirmation in an alert dialog. The yes button hands off to
 * ClearPresetListener, which reads that recorded name back through getSelectedSsid. The name must
 * therefore be set before the dialog is shown.
 */
package app.router;

import android.app.AlertDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

public class ClearPresetClickListener implements View.OnClickListener{
public final ESettingsFragment screen;

	public ClearPresetClickListener(ESettingsFragment fragment){
		 	screen = fragment; 		 				
		}	
	
	@Override
	public void onClick(View v) {

		WifiManager wifiManager = (WifiManager) screen.getActivity().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);

		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// Up to Android 9 the name comes from findSsidFor with the Wifi manager's connection info;
		// later versions use getCurrentSsid instead.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			screen.setSelectedSsid( screen.findSsidFor( wifiManager, wifiInfo ) );
		}
		else
			screen.setSelectedSsid( screen.getCurrentSsid(screen.getContext()) );

		AlertDialog.Builder builder;
		// The Material alert theme is used from Lollipop on; older devices get the default dialog
		// theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			builder = new AlertDialog.Builder(screen.getContext(), android.R.style.Theme_Material_Dialog_Alert);
		}
		else { builder =  new AlertDialog.Builder(screen.getContext());
		}
		builder.setTitle("Clear Preset ?")
				.setMessage("Are you sure you want to clear selected preset to default admin/admin and delete it's linked AutoLogin Wifi AP ?")
				.setPositiveButton(android.R.string.yes, new ClearPresetListener(this) )
				.setNegativeButton(android.R.string.no, new CancelClearListener(this))
				.setIcon(android.R.drawable.ic_dialog_info)
				.show();
		

		
	}
}
