// Stand-in for Material's SnackbarManager: the one manager that shows a snackbar and removes it after its duration.
package b.d.a.a.u;

import android.os.Handler;
import android.os.Looper;

public class v {

	// A snackbar as the manager sees it.
	public interface a_2 {
		// Shows it.
		void b();

		// Removes it.
		void a(int event);
	}

	public static final int SHORT_DURATION_MS = 1500;
	public static final int LONG_DURATION_MS = 2750;

	private static v manager;

	public final Handler handler = new Handler(Looper.getMainLooper());

	public static v a() {
		if (manager == null) {
			manager = new v();
		}
		return manager;
	}

	// -1 short, 0 long, above 0 that many ms, -2 until dismissed.
	public void a(int duration, final a_2 callback) {
		callback.b();
		if (duration == -2) {
			return;
		}
		long durationMs = duration > 0 ? duration : (duration == -1 ? SHORT_DURATION_MS : LONG_DURATION_MS);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				callback.a(2);
			}
		}, durationMs);
	}
}
