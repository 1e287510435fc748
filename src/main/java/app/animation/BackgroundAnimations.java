/*
 * Builds background effects for views: an animator that moves an image view between two colors,
 * and a background with a large fixed corner radius tinted with a faded copy of a color. The two
 * public statics are mutable defaults that WidthAnimatorListener reads on each frame.
 */
package app.animation;

import a.b.f.S;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundAnimations {

    public static long DEFAULT_DURATION = 350L;

    public static float FADE_FACTOR = 0.15F;

    @SuppressLint({"RestrictedApi"})
    public static final Animator colorAnimator(ImageView $this$colorAnimator, int color, int replaceColor, long duration) {
        Intrinsics.checkNotNullParameter($this$colorAnimator, "$this$colorAnimator");

        // ArgbEvaluator blends each channel separately between the two colors.
        final ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), color, replaceColor);
        animator.setDuration(duration);

        animator.addUpdateListener(new ColorUpdateListener(animator, $this$colorAnimator, duration));

        Intrinsics.checkNotNullExpressionValue(animator, "ValueAnimator.ofObject(A\u2026orFilter(color) }\n    }\n}");

        return animator;
    }


    public static final void setCustomBackground(S $this$setCustomBackground, int color, float fadeFactor) {
        Intrinsics.checkNotNullParameter($this$setCustomBackground, "$this$setCustomBackground");

        GradientDrawable roundingDrawable = new GradientDrawable();

        roundingDrawable.setCornerRadius(100F);
        // Only alpha is scaled, and the result is truncated: alpha 255 with factor 0.15 gives 38,
        // and factor 0 gives a fully transparent tint.
        roundingDrawable.setTint(Color.argb((int) (Color.alpha(color) * fadeFactor), Color.red(color), Color.green(color), Color.blue(color)));
        $this$setCustomBackground.setBackground(roundingDrawable);
    }

}
