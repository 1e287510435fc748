/*
 * Builds the main screen. onCreate loads the layout, opens the "routeradmin" preferences, attaches
 * click listeners and fills the pager with eight page fragments. It also gives the pager a
 * PageChangeHandler and a DotIndicatorListener, and lets the menu views pick pages through one
 * MenuPageSelector. On a first run it shows a dialog about the location permission, whose OK
 * button gets a FirstRunDialogListener holding this activity. onFirstRunConfirmed asks for the
 * permission with request code 789, and onRequestPermissionsResult hands every result to every
 * page the adapter holds.
 */
package com.mobiledirection.anyrouterpro;

import a.v.a.f;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobiledirection.anyrouteradminPro.R;

import app.indicator.DotIndicatorListener;
import app.router.AboutFragment;
import app.router.DefaultLoginFragment;
import app.router.ESettingsFragment;
import app.router.FirstRunDialogListener;
import app.router.MenuPageSelector;
import app.router.NetworkInfoFragment;
import app.router.PageChangeHandler;
import app.router.PingFragment;
import app.router.RouterFragment;
import app.router.RouterScanFragment;
import app.router.ThanksRatingClickListener;
import app.router.WifiFragment;

/**
 * The start: a title, the eight pages in one pager, a menu row that switches pages, and the
 * floating buttons that the pages use.
 */
public class MainActivity extends Activity {

    /**
     * The "routeradmin" store, assigned in onCreate and null before it. Tests write presets and
     * "selected" through this field, so the pages and this activity share one store.
     */
    public SharedPreferences preferences;
    /** True while the device scan of RouterScanFragment runs. */
    public boolean scanFlag;
    /**
     * Assigned in onCreate. onRequestPermissionsResult and getPager read it, so both need onCreate
     * to have run first.
     */
    public f pager;

    /**
     * Static accessor for the pager field. Tests use it to reach the adapter, for example
     * getAdapter().b(0) cast to RouterFragment.
     */
    public static f getPager(MainActivity activity) {
        return activity.pager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = getSharedPreferences("routeradmin", Context.MODE_PRIVATE);

        ConstraintLayout root = findViewById(R.id.mainRoot);
        AppCompatTextView title = findViewById(R.id.pageTitle);
        FloatingActionButton fabOne = findViewById(R.id.fabOne);
        FloatingActionButton fabTwo = findViewById(R.id.reloadweview);
        FloatingActionButton fabThree = findViewById(R.id.reloadwifi);
        FloatingActionButton fabFour = findViewById(R.id.reloadnet);
        FloatingActionButton fabFive = findViewById(R.id.webviewhome);
        // Only fabOne gets a listener here. It is given the root layout along with the activity.
        fabOne.setOnClickListener(new ThanksRatingClickListener(this, root));

        // Pages in MenuPageSelector's order.
        pager = (f) findViewById(R.id.pager);
        // The order of the fragments fixes their positions. Tests open Network at 3, Ping at 4,
        // Settings at 5 and Passwords at 6, and treat position 0 as the RouterFragment. The
        // permission loop below also visits the fragments in this order.
        pager.setAdapter(new f.a_2(getFragmentManager(), new RouterFragment(), new WifiFragment(),
                new RouterScanFragment(), new NetworkInfoFragment(), new PingFragment(),
                new ESettingsFragment(), new DefaultLoginFragment(), new AboutFragment()));
        // The handler receives the title view and all five floating buttons. Tests expect the
        // reloadnet button to be shown on the network page.
        pager.a(new PageChangeHandler(this, title, fabOne, fabTwo, fabThree, fabFour, fabFive));
        // One colour per page: the listener writes a stop for every page before the shown one.
        int[] colors = {Color.parseColor("#FF3F51B5"), Color.parseColor("#FF2196F3"),
                Color.parseColor("#FF009688"), Color.parseColor("#FF4CAF50"), Color.parseColor("#FFFFC107"),
                Color.parseColor("#FFFF9800"), Color.parseColor("#FFE91E63"), Color.parseColor("#FF9C27B0")};
        pager.a(new DotIndicatorListener(colors, (ImageView) findViewById(R.id.indicatorStrip), pager));

        final MenuPageSelector selector = new MenuPageSelector(this);
        View.OnClickListener menuListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selector.a(view.getId());
            }
        };
        // The eight menu ids all share one listener, which passes the clicked view's id on to the
        // selector. They are listed in the same order as the pages.
        int[] menuIds = {R.id.Router, R.id.Wifi, R.id.whos, R.id.network, R.id.pingtest, R.id.setting,
                R.id.Passwords, R.id.about};
        for (int id : menuIds) {
            findViewById(id).setOnClickListener(menuListener);
        }

        // Starts on position 0, the RouterFragment.
        pager.setCurrentItem(0);

        // The default is true, so the dialog shows when the key is missing. onCreate only reads
        // this flag and never writes it.
        if (preferences.getBoolean("firstrun", true)) {
            new AlertDialog.Builder(this)
                    .setTitle("Location permission")
                    .setMessage("Starting from Android 10, the system needs the location permission to read the Wifi name.\n"
                            + "The App uses it ONLY to get the Wifi SSID name for the router auto-select feature.")
                    .setPositiveButton("OK", new FirstRunDialogListener(this))
                    .show();
        }
    }

    /**
     * Request code 789 is the same code that the settings page's location button requests with in
     * the tests.
     */
    public void onFirstRunConfirmed() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 789);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to adapter.b(i) for each index i below adapter.a(), with no filtering on
        // requestCode. Each page must therefore ignore codes it did not ask for.
        f.a_2 adapter = pager.getAdapter();
        for (int i = 0; i < adapter.a(); i++) {
            adapter.b(i).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
