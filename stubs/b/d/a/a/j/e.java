// Stand-in for Material's CircularRevealWidget.
package b.d.a.a.j;

import android.graphics.drawable.Drawable;

public interface e {
	// Its reveal info.
	class d {
		// The radius.
		public float c;
	}

	void setCircularRevealOverlayDrawable(Drawable drawable);

	d getRevealInfo();

	void setRevealInfo(d revealInfo);
}
