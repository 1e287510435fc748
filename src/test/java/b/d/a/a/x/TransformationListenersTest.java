package b.d.a.a.x;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformationListenersTest {
    final Context app = RuntimeEnvironment.getApplication();
    final ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
    final StringBuilder calls = new StringBuilder();
    final FabTransformationBehavior behavior = new FabTransformationBehavior() {
        @Override
        public boolean a(View dependency, View child, boolean expanded, boolean animated) {
            calls.append(dependency == widget).append(child == view).append(expanded).append(animated);
            return true;
        }
    };
    final View view = new View(app) {
        @Override
        public void invalidate() {
            calls.append("invalidate");
        }
    };

    class Widget extends View implements b.d.a.a.m.b_2, b.d.a.a.j.e {
        Drawable overlay;
        d info = new d();

        Widget() {
            super(app);
        }

        public boolean a() { return true; }

        public void setCircularRevealOverlayDrawable(Drawable drawable) { overlay = drawable; }

        public d getRevealInfo() { return info; }

        public void setRevealInfo(d revealInfo) { info = revealInfo; }
    }

    final Widget widget = new Widget();

    @Test
    public void preDrawRunsTheBehaviourOnceInItsTargetState() {
        behavior.a_5 = 2;
        a_2 other = new a_2(behavior, view, 1, widget);
        view.getViewTreeObserver().addOnPreDrawListener(other);
        assertFalse(other.onPreDraw());
        assertEquals("", calls.toString());
        a_2 listener = new a_2(behavior, view, 2, widget);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.getViewTreeObserver().dispatchOnPreDraw();
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals("truetruetruefalse", calls.toString());
    }

    @Test
    public void animatorListenersUpdateTheirViews() {
        behavior.b_4 = new android.animation.AnimatorSet();
        new b_2(behavior).onAnimationEnd(anim);
        assertNull(behavior.b_4);
        new d(behavior, view).onAnimationUpdate(anim);
        assertEquals("invalidate", calls.toString());

        Drawable drawable = new ColorDrawable();
        e overlay = new e(behavior, widget, drawable);
        overlay.onAnimationStart(anim);
        assertSame(drawable, widget.overlay);
        overlay.onAnimationEnd(anim);
        assertNull(widget.overlay);

        widget.info.c = 5f;
        new f(behavior, widget).onAnimationEnd(anim);
        assertEquals(Float.MAX_VALUE, widget.info.c, 0f);

        View scrim = new View(app);
        scrim.setVisibility(View.GONE);
        g show = new g(null, true, scrim);
        show.onAnimationStart(anim);
        assertEquals(View.VISIBLE, scrim.getVisibility());
        show.onAnimationEnd(anim);
        assertEquals(View.VISIBLE, scrim.getVisibility());
        g hide = new g(null, false, scrim);
        hide.onAnimationStart(anim);
        assertEquals(View.VISIBLE, scrim.getVisibility());
        hide.onAnimationEnd(anim);
        assertEquals(View.INVISIBLE, scrim.getVisibility());
    }
}
