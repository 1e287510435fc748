// Stand-in for an AppCompat widget: a plain platform view.
package a.b.f;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class S extends View {
	public S(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
