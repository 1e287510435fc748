/*
 * Paints a pager indicator as a diagonal gradient over the given colors, replacing the ImageView's
 * background on scroll and selection callbacks. The positions array holds one stop per color,
 * starts as 0 followed by all 1s, and is changed in place; each GradientFactory it creates holds
 * that same array. Selection repaints only while the stored scroll state is 0.
 */
package app.indicator;

import a.v.a.f;

import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.widget.ImageView;

import java.util.Arrays;

public class DotIndicatorListener implements f.f_2 {

    public int[] colors;
    public final ImageView indicator;
    public final f pager;
    public float[] positions;
    public int scrollState = 0;

    public DotIndicatorListener(int[] colors, ImageView indicator, f pager) {
        this.colors = colors;
        this.indicator = indicator;
        this.pager = pager;
        // An empty colors array fails at positions[0].
        positions = new float[this.colors.length];
        Arrays.fill(positions, 1F);
        positions[0] = 0F;
    }

    // Page scrolled: shift the gradient stops by the scroll offset
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Stops move only while position is below both the adapter's a() minus one and
        // colors.length minus two, which keeps position + 1 inside positions. For example, offset
        // 0.25 at position 1 sets stop 1 to -1 and stop 2 to 0.75.
        if (position < pager.getAdapter().a() - 1 && position < colors.length - 2) {
            positions[position] = position * -1;
            positions[position + 1] = 1F - positionOffset;
        }

        PaintDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());
        drawable.setShaderFactory(new GradientFactory(GradientDirection.LEFT_TOP_TO_RIGHT_BOTTOM, colors, positions));
        indicator.setBackground(drawable);
    }

    // Page selected: collapse the stops of all earlier pages
    @Override
    public void b(int i) {
        for (int index = 0; index < i; index++) {
            positions[index] = 0f;
        }
        if (scrollState == 0) {
            if (i < pager.getAdapter().a() - 1 && i < colors.length - 2) {
                positions[i] = i * -1;
                positions[i + 1] = 1F;
            }
            PaintDrawable drawable = new PaintDrawable();
            drawable.setShape(new RectShape());
            drawable.setShaderFactory(new GradientFactory(GradientDirection.LEFT_TOP_TO_RIGHT_BOTTOM, colors, positions));
            indicator.setBackground(drawable);
        }
    }

    // Scroll state changed
    @Override
    public void a(int state) {
        scrollState = state;
    }

}
