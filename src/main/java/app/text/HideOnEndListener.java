/*
 * Animation listener that hides its HostView when the animation ends, unless HostView.isCanceled
 * reports the host as canceled. The other three callbacks only check their argument for null.
 */
package app.text;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Android also delivers onAnimationEnd after cancel(), so this branch runs for canceled
        // animations too, and it hides the host unless isCanceled is true.
        if (!HostView.isCanceled(this.host)) {
            host.hide();
        }

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public HideOnEndListener(HostView host) {
        this.host = host;
    }

    public final HostView host;
}
