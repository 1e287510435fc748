// Stand-in for Material's ExpandableBehavior (a plain class here: there is no CoordinatorLayout).
package com.google.android.material.transformation;

import android.view.View;

public abstract class ExpandableBehavior {
	// Current state.
	public int a_5;

	// Called when the expanded state of the dependency changes.
	public abstract boolean a(View dependency, View child, boolean expanded, boolean animated);
}
