/*
 * Dialog click handler that calls g.a() and then g.a with the stored context and true.
 */
package b.e.a;

import android.content.Context;
import android.content.DialogInterface;

public final class d implements DialogInterface.OnClickListener {
	public final Context a;

	public d(Context context) {
		this.a = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		g.a();
		g.a(this.a, true);
	}
}
