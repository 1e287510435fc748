/*
 * On click, reads the selected preset's login and password from the "routeradmin" preferences and
 * asks the owning fragment to reboot the router at its DHCP gateway address.
 */
package app.router;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Reboots the router at the DHCP gateway with the selected preset's login and password.
 */
public class RebootClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;

    public RebootClickListener(NetworkInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = owner.getContext().getSharedPreferences("routeradmin", Context.MODE_PRIVATE);
        int selected = prefs.getInt("selected", 0);
        // Missing entries fall back to "admin". For example, an empty store gives selected 0, so
        // login0 and pass0 are looked up and both resolve to "admin".
        owner.rebootRouter(owner.formatIpAddress(owner.dhcpInfo.gateway),
                prefs.getString("login" + selected, "admin"), prefs.getString("pass" + selected, "admin"));
    }
}
