/*
 * Collapses a text view frame by frame: each update shrinks its layout width in proportion to the
 * animation fraction and fades a rounded background from FADE_FACTOR toward zero through
 * BackgroundAnimations.setCustomBackground. The starting width is read once in the constructor, so
 * the listener must be built after the text view is laid out, or the width starts at zero and
 * nothing shrinks.
 */
package app.animation;

import a.b.f.S;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimator animator;
    public final AppCompatTextView textView;
    public final S backgroundView;
    public final int color;
    public final float startWidth;

    // Shrinks the text view's width and fades the background as the animation progresses
    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        // The width shrinks from the one laid out when the animation was set up: starting at 100,
        // fraction 0.5 gives 50, then fraction 0.6 gives 40.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        params.width = (int) (startWidth - (startWidth * it.getAnimatedFraction()));
        // On the frame whose fraction is exactly 1, the view is removed from layout and its alpha
        // is set back to opaque.
        if (it.getAnimatedFraction() == 1F) {
            textView.setVisibility(View.GONE);
            textView.setAlpha(1F);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(BackgroundAnimations.DEFAULT_DURATION);
        // The fade tracks the width: fraction 0.5 with FADE_FACTOR 0.15 gives a factor of 0.075.
        BackgroundAnimations.setCustomBackground(backgroundView, color, BackgroundAnimations.FADE_FACTOR - (BackgroundAnimations.FADE_FACTOR * it.getAnimatedFraction()));
        textView.requestLayout();
    }

    public WidthAnimatorListener(ViewPropertyAnimator animator, AppCompatTextView textView, S backgroundView, int color) {
        this.animator = animator;
        this.textView = textView;
        this.backgroundView = backgroundView;
        this.color = color;
        this.startWidth = textView.getWidth();
    }
}
