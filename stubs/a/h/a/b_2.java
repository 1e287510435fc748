// Stand-in for the support library's ActivityCompat: the platform Activity does the work.
package a.h.a;

import android.app.Activity;

public class b_2 {
	public static void a(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}

	public static boolean a(Activity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}
}
