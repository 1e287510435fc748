// Stand-in for the support library's ViewPager: shows one page fragment at a time (no swiping).
package a.v.a;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class f extends FrameLayout {

	// Its adapter: the fragment manager and the page fragments.
	public static class a_2 {
		public final FragmentManager fm;
		public final Fragment[] pages;

		public a_2(FragmentManager fm, Fragment... pages) {
			this.fm = fm;
			this.pages = pages;
		}

		public int a() {
			return pages.length;
		}

		public Fragment b(int position) {
			return pages[position];
		}
	}

	// Page-change listener.
	public interface f_2 {
		void a(int state);

		void a(int position, float positionOffset, int positionOffsetPixels);

		void b(int position);
	}

	public a_2 adapter;
	public final List<f_2> listeners = new ArrayList<>();
	public int currentItem;

	public f(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// One child per page, each holding its page fragment.
	public void setAdapter(a_2 adapter) {
		this.adapter = adapter;
		removeAllViews();
		FragmentTransaction transaction = adapter.fm.beginTransaction();
		for (int i = 0; i < adapter.a(); i++) {
			FrameLayout page = new FrameLayout(getContext());
			page.setId(View.generateViewId());
			page.setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
			addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			transaction.add(page.getId(), adapter.b(i));
		}
		transaction.commitNow();
	}

	public a_2 getAdapter() {
		return adapter;
	}

	public void a(f_2 listener) {
		listeners.add(listener);
	}

	/**
	 * Unlike ViewPager, which scrolls to the page and reports a selection only when the page
	 * changes, this stub switches pages at once and notifies every listener even when the position
	 * is unchanged.
	 */
	public void setCurrentItem(int position) {
		currentItem = position;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
		}
		for (f_2 listener : listeners) {
			listener.a(position, 0f, 0);
			listener.b(position);
		}
		for (int i = 0; i < adapter.a(); i++) {
			adapter.b(i).setUserVisibleHint(i == position);
		}
	}
}
