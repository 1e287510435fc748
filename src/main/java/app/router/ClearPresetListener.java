package app.router;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

/**
 * Confirmed clear. It removes the preset's login, password and linked SSID, then resets the preset
 * to admin/admin.
 */
public class ClearPresetListener  implements DialogInterface.OnClickListener{
	public final ClearPresetClickListener o;
	public ClearPresetListener(ClearPresetClickListener in) {
		 o = in; 		 				
	}	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		o.screen.getPrefs(o.screen).edit().remove( "login" + o.screen.getPresetSpinner(o.screen).getSelectedItemPosition() ).apply();
		o.screen.getPrefs(o.screen).edit().remove( "pass" + o.screen.getPresetSpinner(o.screen).getSelectedItemPosition() ).apply();
		// The bare index key is the preset-to-SSID link. The SSID key is removed only when it
		// points at this preset, so another preset's link survives.
		o.screen.getPrefs(o.screen).edit().remove("" + o.screen.getPresetSpinner(o.screen).getSelectedItemPosition()).apply();
		// Clear the SSID bound to the preset too ..
		if (o.screen.getPrefs(o.screen).getInt( o.screen.getSelectedSsid(), -1) == o.screen.getPresetSpinner(o.screen).getSelectedItemPosition())
		o.screen.getPrefs(o.screen).edit().remove( o.screen.getSelectedSsid() ).apply();
		// Set default login/pass !
		o.screen.getLoginField(o.screen).setText("admin");
		o.screen.getPassField(o.screen).setText("admin");
		
		
		// Defaults are written back, not just removed, so the stored values match the reset
		// fields.
		o.screen.getPrefs(o.screen).edit().putString( "login" + o.screen.getPresetSpinner(o.screen).getSelectedItemPosition(), "admin").apply();;
		o.screen.getPrefs(o.screen).edit().putString( "pass" + o.screen.getPresetSpinner(o.screen).getSelectedItemPosition(), "admin").apply();;
		
		// A BadTokenException here skips the rest of the status update.
		try {
		Toast.makeText(o.screen.getActivity(), "Done, login/Pass cleared to default 'admin/admin' ", Toast.LENGTH_SHORT).show();
		o.screen.wifiStatusText.setText("No Wifi linked/saved to this Preset.");
		o.screen.wifiStatusText.setTextColor( o.screen.getContext().getResources().getColor(R.color.black_overlay) );
		
		}
		catch (WindowManager.BadTokenException e) {
			}
		
	}
}
