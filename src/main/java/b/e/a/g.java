package b.e.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * The rate prompt: shows the rate dialog and keeps its answers in preferences of its own.
 */
public final class g {

    /**
     * Settings of the prompt. A non-empty store URL in a replaces the market URL.
     */
    public static final class Config {
        public String a = "";
    }

    public static Config e = new Config();
    // The dialog now shown; cleared when it is dismissed.
    public static WeakReference<AlertDialog> f = new WeakReference<>(null);

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    // Run first by each button of the dialog.
    public static void a() {
        Log.d("RatePrompt", "Rate dialog answered");
    }

    // Stores whether the prompt should no longer be shown.
    public static void a(Context context, boolean optOut) {
        prefs(context).edit().putBoolean("rta_opt_out", optOut).apply();
    }

    // Clears the stored launch count and install date.
    public static void a(Context context) {
        prefs(context).edit().remove("rta_launch_times").remove("rta_install_date").apply();
    }

    // Stores now as the ask-later date.
    public static void b(Context context) {
        prefs(context).edit().putLong("rta_ask_later_date", System.currentTimeMillis()).apply();
    }

    public static void showRateDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(a_2.rta_dialog_title);
        builder.setMessage(a_2.rta_dialog_message);
        builder.setPositiveButton(a_2.rta_dialog_ok, new b_2(context));
        builder.setNeutralButton(a_2.rta_dialog_cancel, new c_2(context));
        builder.setNegativeButton(a_2.rta_dialog_no, new d(context));
        builder.setOnCancelListener(new e(context));
        builder.setOnDismissListener(new f());
        f = new WeakReference<>(builder.show());
    }
}
