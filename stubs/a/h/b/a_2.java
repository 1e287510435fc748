// Stand-in for the support library's ContextCompat: the platform Context does the work.
package a.h.b;

import android.content.Context;

public class a_2 {
	public static int a(Context context, int colorRes) {
		return context.getColor(colorRes);
	}

	public static int a(Context context, String permission) {
		return context.checkSelfPermission(permission);
	}
}
