/*
 * Finds the router distance text view under the given root view and has the host animate it toward
 * WifiFragment.routerDistance. That static value is read when the runnable runs, not when it is
 * built.
 */
package app.router;

import android.view.View;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;

public class DistanceTextRunnable implements Runnable {

    public final RouterFragment host;
    public final View rootView;

    public DistanceTextRunnable(RouterFragment host, View rootView) {
        this.host = host;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        TextView t = rootView.findViewById(R.id.tv_routerdistancewv);
        host.animateValue(t, WifiFragment.routerDistance);
    }
}
