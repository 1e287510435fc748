// Stand-in for Material's FloatingActionButton: a platform Button (so it can carry a word).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FloatingActionButton extends Button {
	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Hides it.
	public void b() {
		setVisibility(View.GONE);
	}

	// Shows it.
	public void f() {
		setVisibility(View.VISIBLE);
	}
}
