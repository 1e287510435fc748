package app.text;

import android.animation.Animator;

import c.b.b.d;

/**
 * Hides the host when the animation ends.
 */
public final class HideOnEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationCancel(Animator animation) {
        if (animation == null) {
            d.a("animation");

            throw null;
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == null) {
            d.a("animation");

            throw null;
        }
        // onAnimationEnd also runs after a cancel, so this check keeps a canceled animation from
        // hiding the host.
        if (!HostView.isCanceled(this.host)) {
            host.hide();
        }

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (animation == null) {
            d.a("animation");

            throw null;
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (animation == null) {
            d.a("animation");

            throw null;
        }
    }

    public HideOnEndListener(HostView host) {
        this.host = host;
    }

    public final HostView host;
}
