/*
 * Dialog click handler that calls g.a(), then g.a and g.b with the stored context, in that order.
 */
package b.e.a;

import android.content.Context;
import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnClickListener {
	public final Context a;

	public c_2(Context context) {
		this.a = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		g.a();
		g.a(this.a);
		g.b(this.a);
	}
}
