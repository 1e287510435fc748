package app.router;

import android.view.View;

/**
 * Click handler that refreshes the owner's WiFi info into the view captured at construction; the
 * clicked view is ignored.
 */
public class RouterActionListener implements View.OnClickListener {

    public final WifiFragment owner;
    public final View targetView;

    public RouterActionListener(WifiFragment owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View v) {
        owner.updateWifiInfo(this.targetView);
    }
}
