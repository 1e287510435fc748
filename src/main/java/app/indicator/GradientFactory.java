/*
 * Gives a ShapeDrawable a linear gradient sized to its bounds: each resize turns the stored
 * direction into start and end points and builds a new LinearGradient. The arrays are kept by
 * reference, so changes the caller makes later show up at the next resize.
 */
package app.indicator;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientFactory extends ShapeDrawable.ShaderFactory {
    public GradientFactory(GradientDirection direction, int[] colors, float[] positions) {
        this.direction = direction;
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    public Shader resize(int width, int height) {
        // Gradient line runs from (x0, y0) to (x1, y1) across the drawable bounds
        float x0 = 0.0F;
        float y0 = 0.0F;
        float x1 = 0.0F;
        float y1 = 0.0F;
        // Every enum constant has a case, and each case sets only the coordinates that differ from
        // the origin. For example, RIGHT_TOP_TO_LEFT_BOTTOM on 200x100 runs from (200, 0) to (0,
        // 100).
        switch (this.direction) {
            case LEFT_TO_RIGHT:
                x1 = (float) width;
                break;
            case LEFT_TOP_TO_RIGHT_BOTTOM:
                x1 = (float) width;
                y1 = (float) height;
                break;
            case LEFT_BOTTOM_TO_RIGHT_TOP:
                y0 = (float) height;
                x1 = (float) width;
                break;
            case TOP_TO_BOTTOM:
                y1 = (float) height;
                break;
            case RIGHT_BOTTOM_TO_LEFT_TOP:
                x0 = (float) width;
                y0 = (float) height;
                break;
            case RIGHT_TOP_TO_LEFT_BOTTOM:
                x0 = (float) width;
                y1 = (float) height;
                break;
            case RIGHT_TO_LEFT:
                x0 = (float) width;
                break;
            case BOTTOM_TO_TOP:
                y0 = (float) height;
                break;
        }
        // REPEAT tiles the gradient beyond its endpoints. LinearGradient requires colors and
        // positions to have equal length.
        return new LinearGradient(x0, y0, x1, y1, this.colors, this.positions, Shader.TileMode.REPEAT);
    }

    public final GradientDirection direction;
    public final int[] colors;
    public final float[] positions;
}
