/*
 * When an animation ends, rewrites a range label as an interval that ends at the given distance;
 * the other animator callbacks do nothing.
 */
package app.router;

import android.animation.Animator;
import android.widget.TextView;

import java.text.DecimalFormat;

public class RangeAnimatorListener implements Animator.AnimatorListener {

    public final float distance;
    public final TextView rangeText;
    public final DecimalFormat formatter;

    public RangeAnimatorListener(WifiFragment wifiFragment, float distance, TextView rangeText, DecimalFormat formatter) {
        this.distance = distance;
        this.rangeText = rangeText;
        this.formatter = formatter;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Distances of 15 or less leave the text unchanged. Above that, the lower bound is two
        // thirds of the distance, so 30 gives 20 and 30 before formatting, shown as "~ 20 m to 30
        // m" by a formatter that prints whole numbers.
        if (this.distance > 15.0f) {
            this.rangeText.setText(new StringBuilder("~ ").append(this.formatter.format((double) (this.distance - (this.distance / 3.0f)))).append(" m to ").append(this.formatter.format((double) this.distance)).append(" m").toString());
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

}
