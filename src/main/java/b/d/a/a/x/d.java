/*
 * Invalidates the stored view on every animation update, so it redraws each frame. The behavior
 * passed to the constructor is not kept.
 */
package b.d.a.a.x;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class d implements ValueAnimator.AnimatorUpdateListener {
	public final View a;

	public d(FabTransformationBehavior behavior, View view) {
		this.a = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		a.invalidate();
	}
}
