package app.router;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class MarketLinkOpener implements Runnable {

    public final ThanksRatingClickListener holder;

    public MarketLinkOpener(ThanksRatingClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            // Tries the market scheme first. If no app handles it, ActivityNotFoundException sends
            // the web store URL for the same package to AboutFragment.openUrl.
            holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + holder.activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            AboutFragment.openUrl(holder.activity, "https://play.google.com/store/apps/details?id=" + holder.activity.getPackageName());
        }
    }
}
