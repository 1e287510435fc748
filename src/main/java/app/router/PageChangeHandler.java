/*
 * Reacts to pager page changes by setting the title text and calling b or f on each of five
 * floating action buttons, giving each page its own button set. Only b(int) does any work; the
 * other two callbacks are empty. Page indices follow the same order MenuPageSelector uses, so
 * index 0 is the admin page and 7 is about.
 */
package app.router;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobiledirection.anyrouterpro.MainActivity;

public class PageChangeHandler implements a.v.a.f.f_2 {

    public final AppCompatTextView titleView;
    public final FloatingActionButton fabOne;
    public final FloatingActionButton fabTwo;
    public final FloatingActionButton fabThree;
    public final FloatingActionButton fabFour;
    public final FloatingActionButton fabFive;

    public PageChangeHandler(MainActivity activity, AppCompatTextView titleView, FloatingActionButton fabOne, FloatingActionButton fabTwo, FloatingActionButton fabThree, FloatingActionButton fabFour, FloatingActionButton fabFive) {
        this.titleView = titleView;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
        this.fabFour = fabFour;
        this.fabFive = fabFive;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(int i, float f2, int i2) {
    }

    /**
     * Each case sets the title and calls b or f on fabOne to fabFour, while the call on fabFive is
     * settled after the switch. For example, page 3 gets the title "Network info", calls f only on
     * fabFour, then reaches the b call on fabFive below.
     */
    @Override
    public void b(int i) {
        switch (i) {
            // Page 0 returns instead of breaking, so it keeps its own f call on fabFive and skips
            // the shared b call after the switch; it is also the only page that calls f on fabTwo.
            case 0:
                this.titleView.setText("Admin Page");
                this.fabOne.b();
                this.fabTwo.f();
                this.fabThree.b();
                this.fabFour.b();
                this.fabFive.f();
                return;
            case 1:
                this.titleView.setText("WiFi Channel Details");
                this.fabOne.b();
                this.fabTwo.b();
                this.fabThree.f();
                this.fabFour.b();
                break;
            case 2:
                this.titleView.setText("Who's using my WiFi");
                this.fabOne.b();
                this.fabTwo.b();
                this.fabThree.b();
                this.fabFour.b();
                break;
            case 3:
                this.titleView.setText("Network info");
                this.fabOne.b();
                this.fabTwo.b();
                this.fabThree.b();
                this.fabFour.f();
                break;
            case 4:
                this.titleView.setText("Ping Tester");
                this.fabOne.b();
                this.fabTwo.b();
                this.fabThree.b();
                this.fabFour.b();
                break;
            case 5:
                this.titleView.setText("AutoLogin Settings");
                this.fabOne.b();
                this.fabTwo.b();
                this.fabThree.b();
                this.fabFour.b();
                break;
            case 6:
                this.titleView.setText("Default Login/pass");
                this.fabOne.f();
                this.fabTwo.b();
                this.fabThree.b();
                this.fabFour.b();
                break;
            case 7:
                this.titleView.setText("About");
                this.fabOne.f();
                this.fabTwo.b();
                this.fabThree.b();
                this.fabFour.b();
                break;
            // An index outside 0 to 7 returns without touching the title or any button.
            default:
                return;
        }
        // Reached only by pages 1 to 7.
        this.fabFive.b();
    }
}
