/*
 * Writes each animation frame's value into the distance text view as "~ N m" using the shared
 * format. It does this only while the host fragment is added and an activity was supplied, so
 * frames arriving after detachment leave the view alone.
 */
package app.router;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DistanceAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RouterFragment host;
    public final DecimalFormat df;
    public final Activity activity;
    public final TextView distanceView;

    public DistanceAnimatorUpdateListener(RouterFragment host, DecimalFormat df, Activity activity, TextView distanceView) {
        this.host = host;
        this.df = df;
        this.activity = activity;
        this.distanceView = distanceView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        df.format(animation.getAnimatedValue());
        if (host.isAdded() && activity != null) {
            distanceView.setText("~ " + df.format(animation.getAnimatedValue()) + " m");
        }
    }
}
