/*
 * Start drives the app through all eight pages. After each click it idles one second so the page
 * settles, then walks the view tree with collect and renders the decor view with snapshot. collect
 * visits views depth first and skips hidden subtrees; the first AppCompatTextView it reaches is
 * treated as the page title and is not added to the list of texts.
 */
package com.mobiledirection.anyrouterpro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobiledirection.anyrouteradminPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: opens MainActivity under Robolectric, selects each of the eight pages with its bottom
 * button and prints the title and the texts on screen; where native graphics work, it also writes
 * target/page-N.png. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    static final int[] BUTTONS = {R.id.Router, R.id.Wifi, R.id.whos, R.id.network, R.id.pingtest,
            R.id.setting, R.id.Passwords, R.id.about};

    @Test
    public void start() throws Exception {
        // Wi-Fi is connected before the build, but firstrun is not cleared here, unlike in
        // Device.launch.
        Device.wifi(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        for (int page = 0; page < BUTTONS.length; page++) {
            activity.findViewById(BUTTONS[page]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            StringBuilder texts = new StringBuilder();
            String title = collect(root, texts);
            System.out.println("== Page " + page + ": " + title);
            System.out.print(texts);
            snapshot(root, page);
        }
    }

    /** Appends the text of every shown TextView, and returns the title's. */
    static String collect(View view, StringBuilder texts) {
        String title = null;
        // A hidden view returns null, and its whole subtree is skipped.
        if (!view.isShown()) return null;
        // This check comes first, so an AppCompatTextView is never also listed as an ordinary
        // text.
        if (view instanceof AppCompatTextView) title = ((TextView) view).getText().toString();
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = collect(((ViewGroup) view).getChildAt(i), texts);
                // Only the first title found, in depth-first order, is kept; later ones are
                // ignored.
                if (title == null) title = found;
            }
        }
        return title;
    }

    static void snapshot(View root, int page) {
        try {
            // The bitmap is the root view's current size; if drawing or writing fails, the catch
            // below reports it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File("target", "page-" + page + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable noNativeGraphics) {
            System.out.println("   (no picture: " + noNativeGraphics + ")");
        }
    }
}
