/*
 * Dialog cancel handler that runs the same three g calls as c_2, in the same order.
 */
package b.e.a;

import android.content.Context;
import android.content.DialogInterface;

public final class e implements DialogInterface.OnCancelListener {
	public final Context a;

	public e(Context context) {
		this.a = context;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		g.a();
		g.a(this.a);
		g.b(this.a);
	}
}
