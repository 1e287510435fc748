package app.router;

import android.view.View;

/**
 * Refreshes the network info into the view captured at construction.
 */
public class ViewClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;
    public final View targetView;

    public ViewClickListener(NetworkInfoFragment owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View v) {
        owner.refreshNetworkInfo(this.targetView);
    }
}
