/*
 * Runs once, at the next pre-draw: it unregisters itself, then calls d.a only if the behavior's
 * a_5 still equals the stored value b.
 */
package b.d.a.a.x;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

public class a_2 implements ViewTreeObserver.OnPreDrawListener {
	public final ExpandableBehavior d;

	public final int b;

	public final View a;

	public final b.d.a.a.m.b_2 c;

	public a_2(ExpandableBehavior behavior, View view, int targetState, b.d.a.a.m.b_2 transition) {
		this.d = behavior;
		this.a = view;
		this.b = targetState;
		this.c = transition;
	}

	@Override
	public boolean onPreDraw() {
		// Removing the listener before anything else makes this run for a single frame only.
		a.getViewTreeObserver().removeOnPreDrawListener(this);
		if (d.a_5 == b) {
			d.a((View) c, a, c.a(), false);
		}
		// Returning false cancels drawing for this pass.
		return false;
	}
}
