// Stand-in for Material's Snackbar: a bar with its text at the bottom of the activity's content view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.d.a.a.u.v;

public class Snackbar {
	public final ViewGroup parent;
	// Its view: holds the TextView "snackbar_text".
	public final ViewGroup g;
	// Duration: -1 short, 0 long, -2 until dismissed.
	public int i_3;
	// Whether it has an action.
	public boolean y;
	public final AccessibilityManager x;
	// Its callback for the manager.
	public final v.a_2 v_2 = new v.a_2() {
		@Override
		public void b() {
			if (g.getParent() == null) {
				parent.addView(g);
			}
		}

		@Override
		public void a(int event) {
			parent.removeView(g);
		}
	};

	public Snackbar(ViewGroup parent, CharSequence text, int duration) {
		this.parent = parent;
		Context context = parent.getContext();
		g = new FrameLayout(context);
		g.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		TextView textView = new TextView(context);
		textView.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		textView.setText(text);
		g.addView(textView);
		i_3 = duration;
		x = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
	}

	public static Snackbar a(View view, CharSequence text, int duration) {
		return new Snackbar(findParent(view), text, duration);
	}

	// The activity's content view above the view, else the outermost FrameLayout on the way up.
	public static ViewGroup findParent(View view) {
		ViewGroup fallback = null;
		while (view != null) {
			if (view instanceof FrameLayout) {
				if (view.getId() == android.R.id.content) {
					return (ViewGroup) view;
				}
				fallback = (ViewGroup) view;
			}
			view = view.getParent() instanceof View ? (View) view.getParent() : null;
		}
		return fallback;
	}
}
