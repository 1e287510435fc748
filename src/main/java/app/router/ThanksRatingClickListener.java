package app.router;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.MainActivity;

public class ThanksRatingClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ConstraintLayout rootLayout;

    public ThanksRatingClickListener(MainActivity activity, ConstraintLayout rootLayout) {
        this.activity = activity;
        this.rootLayout = rootLayout;
    }

    @Override
    public void onClick(View v) {
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.a(rootLayout, "Thanks for Rating", -1);
        snackbar.g.setBackgroundColor(Color.parseColor("#FF3F51B5"));
        ((TextView) snackbar.g.findViewById(R.id.snackbar_text)).setTextColor(Color.parseColor("#ffffff"));
        b.d.a.a.u.v manager = b.d.a.a.u.v.a();
        // Pick the duration with accessibility settings in mind, then queue the snackbar
        int duration = snackbar.i_3;
        // -2 stays -2. From API 29 the timeout is recomputed for icons and text, plus controls
        // when snackbar.y is true. Earlier versions turn it into -2 only when y is set and touch
        // exploration is enabled.
        if (duration != -2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int flags = snackbar.y ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0;
                duration = snackbar.x.getRecommendedTimeoutMillis(duration, flags | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (snackbar.y && snackbar.x.isTouchExplorationEnabled()) {
                duration = -2;
            }
        } else {
            duration = -2;
        }
        manager.a(duration, snackbar.v_2);
        // The store opens 500 ms after the click so the snackbar shows first; posting on
        // rootLayout runs it on the main thread.
        rootLayout.postDelayed(new MarketLinkOpener(this), 500L);
    }
}
