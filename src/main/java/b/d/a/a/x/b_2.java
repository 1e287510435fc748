/*
 * Animator listener that only reacts to the end of an animation. At that point it sets the
 * behavior's b_4 field to null.
 */
package b.d.a.a.x;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public class b_2 extends AnimatorListenerAdapter {
	public final ExpandableTransformationBehavior a;

	public b_2(ExpandableTransformationBehavior behavior) {
		super();
		this.a = behavior;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		a.b_4 = null;
	}
}
