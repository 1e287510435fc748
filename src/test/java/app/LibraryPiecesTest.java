/*
 * One Robolectric test covers three pieces. FloatFormatter formats in the locale of the context
 * its HostView carries. MenuItem equality ignores tintColor and subtitle but not the sixth
 * constructor argument. GradientFactory, resized to 200 by 100, aims a left-top-to-right-bottom
 * gradient from (0,0) to (200,100).
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Shader;

import app.indicator.GradientDirection;
import app.indicator.GradientFactory;
import app.menu.MenuItem;
import app.text.FloatFormatter;
import app.text.HostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;

/** The first commit's library pieces that no page reaches. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void formatInHostLocaleCompareMenuItemsAndAimGradients() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Configuration german = new Configuration(app.getResources().getConfiguration());
        german.setLocale(Locale.GERMANY);
        // Under Locale.GERMANY, 3.14159 must come out as "3,1". That is a comma decimal separator
        // with one fraction digit, which shows the formatter takes its locale from the
        // configuration context, not the default locale.
        assertEquals("3,1", new FloatFormatter(new HostView(app.createConfigurationContext(german), null)).invoke(3.14159));

        MenuItem a = new MenuItem(1, "W", 7, true, 5, false);
        MenuItem b = new MenuItem(1, "W", 7, true, 5, false);
        // b's tintColor and subtitle differ from a's, yet equals and hashCode still match. Both
        // fields are therefore outside the equality check.
        b.tintColor = 3;
        b.subtitle = "x";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MenuItem(1, "W", 7, true, 5, true));

        Shader s = new GradientFactory(GradientDirection.LEFT_TOP_TO_RIGHT_BOTTOM, new int[] {1, 2}, new float[] {0, 1}).resize(200, 100);
        float[] ends = new float[4];
        String[] names = {"mX0", "mY0", "mX1", "mY1"};
        for (int i = 0; i < 4; i++) {
            // The shader's end points are read by reflection from fields named mX0, mY0, mX1 and
            // mY1 on the returned object's class.
            Field f = s.getClass().getDeclaredField(names[i]);
            f.setAccessible(true);
            ends[i] = (float) f.get(s);
        }
        assertArrayEquals(new float[] {0, 0, 200, 100}, ends, 0f);
    }
}
