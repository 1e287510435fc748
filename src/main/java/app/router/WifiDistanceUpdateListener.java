/*
 * Feeds each frame of a distance animation into a text view, so the shown distance follows the
 * animated value frame by frame.
 */
package app.router;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;

import java.text.DecimalFormat;

/**
 * Writes the animated value as "~ <value> m" while owner.isAdded() is true and an activity was given.
 */
public class WifiDistanceUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final WifiFragment owner;
    public final DecimalFormat formatter;
    public final Activity activity;
    public final TextView distanceText;
    /**
     * Fixed at construction, so the colour chosen from it stays the same for the whole animation
     * however the animated value moves.
     */
    public final float threshold;

    public WifiDistanceUpdateListener(WifiFragment owner, DecimalFormat formatter, Activity activity, TextView distanceText, float threshold) {
        this.owner = owner;
        this.formatter = formatter;
        this.activity = activity;
        this.distanceText = distanceText;
        this.threshold = threshold;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.formatter.format(valueAnimator.getAnimatedValue());
        if (this.owner.isAdded() && this.activity != null) {
            this.distanceText.setText(new StringBuilder("~ ").append(this.formatter.format(valueAnimator.getAnimatedValue())).append(" m").toString());
            // Above 5 the text is dark red, and at or below 5 it is dark parrot green; a threshold
            // of 6.0 makes every frame red, while 5.0 makes every frame green.
            if (this.threshold > 5.0f) {
                this.distanceText.setTextColor(this.owner.getResources().getColor(R.color.dark_red));
            } else {
                this.distanceText.setTextColor(this.owner.getResources().getColor(R.color.dark_parrot_green));
            }
        }
    }
}
