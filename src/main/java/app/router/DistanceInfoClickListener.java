/*
 * Opens an alert explaining that the router distance assumes ordinary household walls and can read
 * high otherwise. Its single "ok" button dismisses it through a listener that does nothing else.
 */
package app.router;

import android.app.AlertDialog;
import android.view.View;

public class DistanceInfoClickListener implements View.OnClickListener {

    public final RouterFragment host;

    public DistanceInfoClickListener(RouterFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.getContext());
        // Because setCancelable(false) is used, back presses and outside taps do not close the
        // dialog, so only the ok button does.
        alertDialog
                .setTitle("Router Distance ?")
                .setMessage(
                        "This is the distance between you and the current connected router based on a regular house obstacles and walls.\nSo if you have large/multiple walls or obstacles the reported distance might be wrong or higher!")
                .setCancelable(false)
                .setPositiveButton("ok", new NoOpDialogListener(this));
        AlertDialog addressDialog = alertDialog.create();
        addressDialog.show();
    }
}
