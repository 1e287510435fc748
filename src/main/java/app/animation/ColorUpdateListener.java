/*
 * An animator update listener that turns each animated value into a colour filter on one image
 * view; the animator and the view are both fixed at construction.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Sets each animated colour as the image view's colour filter.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final ImageView imageView;
    public final long duration;

    public ColorUpdateListener(ValueAnimator animator, ImageView imageView, long duration) {
        this.animator = animator;
        this.imageView = imageView;
        this.duration = duration;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The value comes from the stored animator, not the one passed in. The cast throws
        // ClassCastException unless that animator produces Integer values.
        imageView.setColorFilter((Integer) animator.getAnimatedValue());
    }
}
