/*
 * Handles the negative button of the clear-preset dialog: the dialog closes and no stored preset
 * changes.
 */
package app.router;

import android.content.DialogInterface;

public class CancelClearListener implements DialogInterface.OnClickListener{

	public CancelClearListener(ClearPresetClickListener c) {
		 	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancel,do nothing
	}
}
