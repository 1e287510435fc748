/*
 * Click handler that asks the owning WifiFragment to refresh its wifi details into the view fixed
 * at construction, ignoring the clicked view.
 */
package app.router;

import android.view.View;

public class DetailActionListener implements View.OnClickListener {

    public final WifiFragment owner;
    public final View targetView;

    public DetailActionListener(WifiFragment owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View v) {
        owner.updateWifiInfo(this.targetView);
    }
}
