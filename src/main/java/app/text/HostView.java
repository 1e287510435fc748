package app.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * The view that FloatFormatter formats for and HideOnEndListener hides.
 */
public class HostView extends View {
    // Set when the hiding animation was canceled.
    public boolean canceled;

    public HostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Locale getLocale() {
        return getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean isCanceled(HostView host) {
        return host.canceled;
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
