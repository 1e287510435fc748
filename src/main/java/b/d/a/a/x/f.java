/*
 * When the animation ends, fetches the stored object's reveal info, sets its c field to
 * Float.MAX_VALUE and hands it back through setRevealInfo.
 */
package b.d.a.a.x;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class f extends AnimatorListenerAdapter {
	public final b.d.a.a.j.e a;

	public f(FabTransformationBehavior behavior, b.d.a.a.j.e revealView) {
		super();
		this.a = revealView;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		b.d.a.a.j.e.d revealInfo = a.getRevealInfo();
		revealInfo.c = Float.MAX_VALUE;
		a.setRevealInfo(revealInfo);
	}
}
