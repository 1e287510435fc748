package app;

import static org.junit.Assert.*;

import a.b.f.S;
import a.v.a.f;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.animation.*;
import app.indicator.*;
import app.menu.*;
import app.router.DefaultLoginAdapter;
import app.router.DefaultLoginAdapter.LoginItem;
import app.text.*;
import app.ui.selection.*;
import app.widget.value.text.target.ValueTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    final Context app = RuntimeEnvironment.getApplication();

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void textFormatsSetsAndHides() {
        HostView host = new HostView(app, null);
        assertEquals("3.1", new FloatFormatter(host).a(3.14159));
        assertEquals("2.3", new FloatFormatter(host).a(2.25f));
        Configuration german = new Configuration(app.getResources().getConfiguration());
        german.setLocale(Locale.GERMANY);
        assertEquals("3,1", new FloatFormatter(new HostView(app.createConfigurationContext(german), null)).a(3.14159));
        assertThrows(ClassCastException.class, () -> new FloatFormatter(host).a("3"));

        ValueTarget target = new ValueTarget();
        assertSame(c.f.a, new FloatSetter(2.5f).a(target));
        assertEquals(2.5f, target.value, 0f);
        assertThrows(IllegalArgumentException.class, () -> new FloatSetter(1f).a(null));

        HideOnEndListener hide = new HideOnEndListener(host);
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        hide.onAnimationStart(anim);
        hide.onAnimationCancel(anim);
        assertEquals(View.VISIBLE, host.getVisibility());
        host.canceled = true;
        hide.onAnimationEnd(anim);
        assertEquals(View.VISIBLE, host.getVisibility());
        host.canceled = false;
        hide.onAnimationEnd(anim);
        assertEquals(View.GONE, host.getVisibility());
        assertThrows(IllegalArgumentException.class, () -> hide.onAnimationEnd(null));
    }

    @Test
    public void menuItemsCompareByTheirSixConstructorFields() {
        MenuItem a = new MenuItem(1, "W", 7, true, 5, false);
        MenuItem b = new MenuItem(1, "W", 7, true, 5, false);
        b.tintColor = 3;
        b.scale = 2f;
        b.subtitle = "x";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("MenuItem(id=1, title=W, icon=7, enabled=true, iconColor=5, checked=false)", b.toString());
        for (MenuItem other : new MenuItem[] {new MenuItem(2, "W", 7, true, 5, false), new MenuItem(1, "P", 7, true, 5, false),
                new MenuItem(1, "W", 8, true, 5, false), new MenuItem(1, "W", 7, false, 5, false),
                new MenuItem(1, "W", 7, true, 6, false), new MenuItem(1, "W", 7, true, 5, true)}) {
            assertNotEquals(a, other);
        }
        assertThrows(IllegalArgumentException.class, () -> new MenuItem(1, null, 7, true, 0, false));
        assertThrows(IllegalArgumentException.class, () -> new ContextHolder(null));
    }

    @Test
    public void animationsFadeShrinkAndRecolour() throws Exception {
        S background = new S(app);
        BackgroundAnimations.setCustomBackground(background, Color.argb(255, 1, 2, 3), 0.15f);
        GradientDrawable drawable = (GradientDrawable) background.getBackground();
        assertEquals(100f, drawable.getCornerRadius(), 0f);
        assertEquals(Color.argb(38, 1, 2, 3), tint(drawable));

        AppCompatTextView text = new AppCompatTextView(app, null);
        text.setLayoutParams(new ViewGroup.LayoutParams(100, 10));
        text.setAlpha(0.3f);
        WidthAnimatorListener shrink = new WidthAnimatorListener(text.animate(), text, background, Color.BLACK);
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(shrink);
        anim.setCurrentFraction(0.5f);
        assertEquals(50, text.getLayoutParams().width);
        assertEquals(Color.argb(19, 0, 0, 0), tint((GradientDrawable) background.getBackground()));
        assertEquals(BackgroundAnimations.DEFAULT_DURATION, text.animate().getDuration());
        assertTrue(text.animate().getInterpolator() instanceof LinearInterpolator);
        shrink.onAnimationUpdate(anim);
        assertEquals(25, text.getLayoutParams().width);
        assertEquals(View.VISIBLE, text.getVisibility());
        anim.setCurrentFraction(1f);
        assertEquals(0, text.getLayoutParams().width);
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(1f, text.getAlpha(), 0f);

        ImageView image = new ImageView(app);
        ValueAnimator colour = (ValueAnimator) BackgroundAnimations.colorAnimator(image, Color.RED, Color.BLUE, 200);
        assertEquals(200, colour.getDuration());
        colour.setCurrentFraction(0f);
        assertEquals(Color.RED, ((PorterDuffColorFilter) image.getColorFilter()).getColor());
        colour.setCurrentFraction(1f);
        assertEquals(Color.BLUE, ((PorterDuffColorFilter) image.getColorFilter()).getColor());
    }

    static int tint(GradientDrawable d) throws Exception {
        return ((ColorStateList) field(d.getConstantState(), "mTint")).getDefaultColor();
    }

    @Test
    public void gradientEndpointsFollowTheDirection() throws Exception {
        float[][] ends = {{0, 0, 200, 0}, {200, 0, 0, 0}, {0, 0, 0, 100}, {0, 100, 0, 0}, {0, 0, 200, 100},
                {200, 0, 0, 100}, {200, 100, 0, 0}, {0, 100, 200, 0}};
        int[] colors = {1, 2, 3};
        float[] stops = {0, 0.5f, 1};
        for (GradientDirection d : GradientDirection.values()) {
            Shader s = new GradientFactory(d, colors, stops).resize(200, 100);
            float[] got = {(float) field(s, "mX0"), (float) field(s, "mY0"), (float) field(s, "mX1"), (float) field(s, "mY1")};
            assertArrayEquals(d.name(), ends[d.ordinal()], got, 0f);
            assertEquals(Shader.TileMode.REPEAT, field(s, "mTileMode"));
        }
    }

    @Test
    public void indicatorMovesTheStopsWithThePager() {
        int[] colors = {1, 2, 3, 4};
        f pager = new f(app);
        pager.adapter = new f.a_2(null, new a.l.a.h[6]);
        ImageView strip = new ImageView(app);
        DotIndicatorListener dots = new DotIndicatorListener(colors, strip, pager);
        assertArrayEquals(new float[] {0, 1, 1, 1}, dots.positions, 0f);
        dots.a(0, 0.25f, 0);
        assertArrayEquals(new float[] {0, 0.75f, 1, 1}, dots.positions, 0f);
        dots.a(1, 0.5f, 0);
        assertArrayEquals(new float[] {0, -1, 0.5f, 1}, dots.positions, 0f);
        dots.a(2, 0.5f, 0);
        assertArrayEquals(new float[] {0, -1, 0.5f, 1}, dots.positions, 0f);
        GradientFactory drawn = (GradientFactory) ((PaintDrawable) strip.getBackground()).getShaderFactory();
        assertEquals(GradientDirection.LEFT_TOP_TO_RIGHT_BOTTOM, drawn.direction);
        assertSame(colors, drawn.colors);
        assertSame(dots.positions, drawn.positions);
        dots.a(1);
        dots.b(2);
        assertArrayEquals(new float[] {0, 0, 0.5f, 1}, dots.positions, 0f);
        assertSame(drawn, ((PaintDrawable) strip.getBackground()).getShaderFactory());
        dots.a(0);
        dots.b(1);
        assertArrayEquals(new float[] {0, -1, 1, 1}, dots.positions, 0f);
        assertNotSame(drawn, ((PaintDrawable) strip.getBackground()).getShaderFactory());
        pager.adapter = new f.a_2(null, new a.l.a.h[2]);
        dots.a(1, 0.5f, 0);
        assertArrayEquals(new float[] {0, -1, 1, 1}, dots.positions, 0f);
    }

    @Test
    public void selectionBindsItemsSortedOnFlush() {
        DefaultLoginAdapter adapter = new DefaultLoginAdapter(app);
        assertSame(adapter, ((ItemListener) adapter.itemManager.listeners.get(0)).owner);
        ItemBinder<LoginItem> first = (ItemBinder<LoginItem>) adapter.createBinder();
        List<LoginItem> items = new ArrayList<>(Arrays.asList(new LoginItem("b", "", "")));
        first.bindItems(items);
        items.add(new LoginItem("A", "", ""));
        assertEquals(0, adapter.getCount());
        first.flush();
        first.flush();
        ItemBinder<LoginItem> second = (ItemBinder<LoginItem>) adapter.createBinder();
        assertNotSame(first.delegate, second.delegate);
        second.bindItems(Arrays.asList(new LoginItem("C", "", ""), new LoginItem("a2", "", "")));
        second.flush();
        StringBuilder brands = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            brands.append(adapter.getItem(i).brand).append(' ');
        }
        assertEquals("A a2 b C ", brands.toString());
    }
}
