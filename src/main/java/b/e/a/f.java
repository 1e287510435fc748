/*
 * On dialog dismissal, empties the collection held in g.f.
 */
package b.e.a;

import android.content.DialogInterface;

public final class f implements DialogInterface.OnDismissListener {
	@Override
	public void onDismiss(DialogInterface dialog) {
		g.f.clear();
	}
}
