package b.e.a;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Dialog click handler that calls g.a(), opens a store URI in a viewer activity, and finally calls
 * g.a with the context and true.
 */
public final class b_2 implements DialogInterface.OnClickListener {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g.a();
        String appPackageName = "market://details?id=" + a.getPackageName();
        // A non-empty g.e.a replaces the default URI entirely.
        if (!TextUtils.isEmpty(g.e.a)) {
            appPackageName = g.e.a;
        }
        try {
            a.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // No market app installed: open the store page in a browser instead
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + a.getPackageName())));
        }
        // Runs after either launch path. If the browser fallback also throws, this call is
        // skipped.
        g.a(this.a, true);
    }
}
