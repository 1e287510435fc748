/*
 * Calls setCircularRevealOverlayDrawable with the stored drawable when the animation starts and
 * with null when it ends. The drawable is therefore applied only while the animation runs.
 */
package b.d.a.a.x;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

public class e extends AnimatorListenerAdapter {
	public final b.d.a.a.j.e a;
	public final Drawable b;

	public e(FabTransformationBehavior behavior, b.d.a.a.j.e revealView, Drawable overlayDrawable) {
		super();
		this.a = revealView;
		this.b = overlayDrawable;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		a.setCircularRevealOverlayDrawable(null);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		a.setCircularRevealOverlayDrawable(b);
	}
}
