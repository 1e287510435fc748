/*
 * Changes the scrim view's visibility around an animation. When a is true, the view becomes
 * VISIBLE at the start; when a is false, it becomes INVISIBLE only at the end. The view is
 * therefore visible for the whole animation either way.
 */
package b.d.a.a.x;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public class g extends AnimatorListenerAdapter {
	public final View b;

	public final boolean a;

	public g(FabTransformationScrimBehavior behavior, boolean visible, View scrimView) {
		super();
		this.a = visible;
		this.b = scrimView;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (!a) {
			b.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
		if (a) {
			b.setVisibility(View.VISIBLE);
		}
	}
}
