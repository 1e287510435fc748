/*
 * Turns a selected menu item ID into a page of the main activity's pager, so each navigation entry
 * always shows one fixed page.
 */
package app.router;

import b.b.d_2;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.MainActivity;

public class MenuPageSelector implements d_2 {

    public final MainActivity activity;

    public MenuPageSelector(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Mapping: Router 0, Wifi 1, whos 2, network 3, pingtest 4, setting 5, Passwords 6, about 7;
     * these indices match the titles PageChangeHandler sets for each page. An ID outside these
     * cases falls through the switch and leaves the current page unchanged.
     */
    public void a(int itemId) {
        switch (itemId) {
            case R.id.Passwords:
                MainActivity.getPager(this.activity).setCurrentItem(6);
                return;
            case R.id.Router:
                MainActivity.getPager(this.activity).setCurrentItem(0);
                return;
            case R.id.Wifi:
                MainActivity.getPager(this.activity).setCurrentItem(1);
                return;
            case R.id.about:
                MainActivity.getPager(this.activity).setCurrentItem(7);
                return;
            case R.id.network:
                MainActivity.getPager(this.activity).setCurrentItem(3);
                return;
            case R.id.pingtest:
                MainActivity.getPager(this.activity).setCurrentItem(4);
                return;
            case R.id.setting:
                MainActivity.getPager(this.activity).setCurrentItem(5);
                return;
            case R.id.whos:
                MainActivity.getPager(this.activity).setCurrentItem(2);
                return;
        }
    }
}
