/*
 * Dialog button listener that does nothing, leaving the dialog to close through its default button
 * handling. Its constructor argument is ignored.
 */
package app.router;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(DistanceInfoClickListener distanceInfoClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NO-OP
    }
}
