/*
 * On each click, passes the owning about fragment's activity to g.showRateDialog.
 */
package app.router;

import android.view.View;

import b.e.a.g;

/**
 * Shows the rate dialog.
 */
public class RateAppListener implements View.OnClickListener {

    public final AboutFragment owner;

    public RateAppListener(AboutFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // getActivity() returns null once the fragment is detached, and the call then receives
        // that null.
        g.showRateDialog(owner.getActivity());
    }
}
