/*
 * Replaces the animated distance readout with a range once a distance animation finishes. The
 * value, text view and number format come from the constructor, and the host fragment argument is
 * not kept.
 */
package app.router;

import android.animation.Animator;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DistanceAnimatorListener implements Animator.AnimatorListener {

    public final float distance;
    public final TextView distanceView;
    public final DecimalFormat df;

    public DistanceAnimatorListener(RouterFragment host, float distance, TextView distanceView, DecimalFormat df) {

        this.distance = distance;
        this.distanceView = distanceView;
        this.df = df;
    }

    @Override
    public void onAnimationStart(Animator animator) {
            // NO-OP
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // For larger distances show a range once the animation completes.
        if (distance > 15) {
            distanceView.setText("~ "
                    + df.format(distance - (distance) / 3) + " m to "
                    + df.format(distance) + " m");
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // NO-OP
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // NO-OP
    }
}
