/*
 * Resets the selected preset after the user confirms the clear. It deletes the preset's stored
 * login, password and linked Wifi name. It removes the recorded SSID's link only if that link
 * points at this preset. It then writes admin/admin back to both the fields and storage.
 */
package app.router;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

public class ClearPresetListener  implements DialogInterface.OnClickListener{
	public final ClearPresetClickListener listener;
	public ClearPresetListener(ClearPresetClickListener listener) {
		 this.listener = listener; 		 				
	}	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Keys are built from the spinner position: for position 2 the entries are "login2",
		// "pass2" and "2", the last holding the SSID that LinkWifiListener linked to the preset.
		listener.screen.getPrefs(listener.screen).edit().remove( "login" + listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition() ).apply();
		listener.screen.getPrefs(listener.screen).edit().remove( "pass" + listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition() ).apply();
		listener.screen.getPrefs(listener.screen).edit().remove("" + listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition()).apply();
		// Clear the SSID bound to the preset too ..
		if (listener.screen.getPrefs(listener.screen).getInt( listener.screen.getSelectedSsid(), -1) == listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition())
		listener.screen.getPrefs(listener.screen).edit().remove( listener.screen.getSelectedSsid() ).apply();
		// Set default login/pass !
		listener.screen.getLoginField(listener.screen).setText("admin");
		listener.screen.getPassField(listener.screen).setText("admin");
		
		
		// The defaults are stored as well as displayed, so the stored preset matches the fields
		// just set.
		listener.screen.getPrefs(listener.screen).edit().putString( "login" + listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition(), "admin").apply();
		listener.screen.getPrefs(listener.screen).edit().putString( "pass" + listener.screen.getPresetSpinner(listener.screen).getSelectedItemPosition(), "admin").apply();
		
		// A BadTokenException raised while showing the toast is swallowed, and the status text
		// updates after it are then skipped.
		try {
		Toast.makeText(listener.screen.getActivity(), "Done, login/Pass cleared to default 'admin/admin' ", Toast.LENGTH_SHORT).show();
		listener.screen.wifiStatusText.setText("No Wifi linked/saved to this Preset.");
		listener.screen.wifiStatusText.setTextColor( listener.screen.getContext().getResources().getColor(R.color.black_overlay) );
		
		}
		catch (WindowManager.BadTokenException e) {
			}
		
	}
}
