/*
 * Robolectric tests of the router admin page, which drive its WebViewClient callbacks by hand
 * rather than loading real pages. setUp launches the app on the simulated loopback Wi-Fi and
 * stores a login in preset 2, linked to the SSID. It also builds two recorders: rec, a WebView
 * whose loadUrl only collects the scripts the client injects, and handler, which logs every
 * proceed call and reports firstAttempt as the answer to useHttpAuthUsernamePassword. finish() and
 * count() turn the recorded scripts into strings the tests can search.
 */
package app.router;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterFragmentTest {
    /**
     * Gateway URL the page is expected to load, because Device sets the DHCP gateway to 127.0.0.1.
     */
    static final String GW = "http://127.0.0.1";
    MainActivity act;
    RouterFragment frag;
    WebView web;
    SharedPreferences prefs;
    /**
     * Filled by rec.loadUrl, and cleared at the start of each finish() call so it only holds that
     * call's scripts.
     */
    final List<String> urls = new ArrayList<>();
    /**
     * One "user/pass" entry per handler.proceed call, in call order, so a test can tell whether a
     * login was sent and how often.
     */
    final List<String> proceeded = new ArrayList<>();
    WebView rec;
    HttpAuthHandler handler;
    /**
     * Returned by handler.useHttpAuthUsernamePassword; a test sets it to false to act as a gateway
     * that has already rejected the stored login.
     */
    boolean firstAttempt = true;

    @Before
    public void setUp() {
        act = Device.launch();
        frag = (RouterFragment) MainActivity.getPager(act).getAdapter().b(0);
        web = act.findViewById(R.id.webviewadmin);
        prefs = act.preferences;
        // The SSID key links the network to preset 2.
        prefs.edit().putInt("\"HomeWifi\"", 2).putString("login2", "boss").putString("pass2", "s3cret").commit();
        // Overriding loadUrl means injected javascript: URLs are only recorded, never run, so the
        // assertions read the exact script text.
        rec = new WebView(act) {
            @Override
            public void loadUrl(String url) {
                urls.add(url);
            }
        };
        handler = new HttpAuthHandler() {
            @Override
            public void proceed(String user, String pass) {
                proceeded.add(user + "/" + pass);
            }

            @Override
            public boolean useHttpAuthUsernamePassword() {
                return firstAttempt;
            }
        };
    }

    /**
     * Looked up on every call because the reload button installs a new client, as the
     * assertNotSame further down checks.
     */
    WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    /** Page finished on url; the scripts it loaded. */
    String finish(String url) {
        urls.clear();
        client().onPageFinished(rec, url);
        return String.join("\n", urls);
    }

    int count(String all, String part) {
        // A split limit of -1 keeps trailing empty pieces, and quote makes part literal; for
        // example "a click() b click()" splits on "click()" into 3 pieces, giving 2.
        return all.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void adminPageLoadsGatewayFillsLoginAndRecoversFromError() {
        assertEquals(GW, shadowOf(web).getLastLoadedUrl());
        assertEquals(GW, frag.gatewayUrl);
        // The distance counts up for 5 s and ends at the estimate for 2437 MHz.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0.98 m", ((TextView) act.findViewById(R.id.detectdistance)).getText().toString());

        // The preset-2 login goes into the username and password fields, but autologin is off, so
        // no click() is injected.
        String js = finish(GW + "/login.html");
        assertTrue(js, js.contains("document.getElementById('username').value = 'boss'"));
        assertTrue(js, js.contains("document.getElementById('password').value = 's3cret'"));
        assertFalse(js.contains("click()"));
        assertEquals(View.GONE, act.findViewById(R.id.mylogo).getVisibility());

        // The error code and description are passed straight in; the toast text shows that the
        // description is appended to a fixed message.
        client().onReceivedError(web, -2, "net::ERR_FAILED", GW);
        assertTrue(frag.loadError);
        assertEquals("Can't access Router page: net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
        // The error page is loaded as Base64 data, so it is decoded before its text is checked.
        String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT));
        assertTrue(html, html.contains("Error, Make sure you are connected to a Router's Wifi!"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.mylogo).getVisibility());

        WebViewClient before = client();
        // Set to a nonzero value so the reset to 0 after reload is observable.
        frag.loginAttempts = 3;
        act.findViewById(R.id.reloadweview).performClick();
        assertNotSame("clients set up again", before, client());
        assertEquals(GW, shadowOf(web).getLastLoadedUrl());
        assertEquals(0, frag.loginAttempts);
    }

    @Test
    public void autologinClicksOnlyOnFirstGatewayPageUntilReset() {
        prefs.edit().putBoolean("autologin", true).commit();
        // With autologin on, only the first finished gateway page gets the login click; the second
        // gets none, yet both raise loginAttempts, which ends at 2.
        assertEquals(1, count(finish(GW + "/"), "getElementById('btnLogin').click()"));
        assertEquals(0, count(finish(GW + "/"), "click()"));
        assertEquals(2, frag.loginAttempts);
        // Another host is neither filled nor counted.
        assertEquals("", finish("http://127.0.0.2/"));
        assertEquals(2, frag.loginAttempts);
        // The home button starts over.
        act.findViewById(R.id.webviewhome).performClick();
        assertEquals(0, frag.loginAttempts);
        assertEquals(GW, shadowOf(web).getLastLoadedUrl());
        assertEquals(1, count(finish(GW + "/"), "getElementById('btnLogin').click()"));
    }

    @Test
    public void httpAuthFillsAndAutoProceedsOnlyForGateway() {
        // The host matches the gateway, so the dialog's two fields come prefilled from preset 2.
        client().onReceivedHttpAuthRequest(web, handler, "127.0.0.1", "realm");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup lay = (ViewGroup) shadowOf(d).getView();
        assertEquals("boss", ((EditText) lay.getChildAt(0)).getText().toString());
        assertEquals("s3cret", ((EditText) lay.getChildAt(1)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is run before checking proceeded, so the stored pair reaches proceed
        // from the positive button.
        Device.idle();
        assertEquals("[boss/s3cret]", proceeded.toString());

        client().onReceivedHttpAuthRequest(web, handler, "127.0.0.3", "realm");
        lay = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("", ((EditText) lay.getChildAt(0)).getText().toString());
        assertEquals("", ((EditText) lay.getChildAt(1)).getText().toString());

        prefs.edit().putBoolean("autologin", true).commit();
        // Cleared so that a null latest dialog proves none was shown for this request.
        ShadowAlertDialog.reset();
        client().onReceivedHttpAuthRequest(web, handler, "127.0.0.1", "realm");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("[boss/s3cret, boss/s3cret]", proceeded.toString());
        // Autologin never sends the login to another host.
        client().onReceivedHttpAuthRequest(web, handler, "127.0.0.3", "realm");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, proceeded.size());
        // Once the gateway rejects that login, the dialog asks instead of sending it again.
        ShadowAlertDialog.reset();
        // With this false, the handler reports that the stored credentials already failed, so
        // autologin falls back to the dialog.
        firstAttempt = false;
        client().onReceivedHttpAuthRequest(web, handler, "127.0.0.1", "realm");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, proceeded.size());
    }

    @Test
    public void applyPresetFollowsSsidLinkAndAutoselect() {
        prefs.edit().putString("login0", "zero").putString("pass0", "z").putString("login7", "seven")
                .putString("pass7", "7").commit();
        // Unlinked SSID (the -10 default) with autoselect on: preset 8, i.e. admin/admin.
        prefs.edit().remove("\"HomeWifi\"").commit();
        // With the SSID link removed and autoselect on by default, the argument 7 is ignored and
        // the admin/admin preset is used.
        frag.applyPreset(7);
        assertEquals("admin", frag.username);
        assertEquals("admin", frag.password);
        // Autoselect off: the given preset, whatever the link.
        prefs.edit().putInt("\"HomeWifi\"", 2).putBoolean("autoselect", false).commit();
        frag.applyPreset(7);
        assertEquals("seven", frag.username);
        assertEquals("7", frag.password);
        // Wi-Fi off: the SSID is "None", whose link counts.
        prefs.edit().putBoolean("autoselect", true).putInt("None", 0).commit();
        // With Wi-Fi off, the SSID is "None", and its stored link 0 selects preset 0 over the
        // argument.
        Device.wifi(false);
        frag.applyPreset(7);
        assertEquals("zero", frag.username);
    }

    @Test
    public void loginIsEscapedAndOnlyGatewayHostMatchesIgnoringCase() {
        // The values include a quote, a backslash, a newline and a carriage return, so each escape
        // in the injected script can be checked.
        prefs.edit().putString("login2", "o'neil").putString("pass2", "a'b\\c\nd\re").commit();
        String js = finish(GW + "/");
        assertTrue(js, js.contains("getElementById('user').value = 'o\\'neil'"));
        assertTrue(js, js.contains("getElementById('password').value = 'a\\'b\\\\c\\nd\\re'"));

        // The host is changed to upper case with no port; the next lines show that matching
        // ignores case and accepts an explicit :80.
        frag.gatewayUrl = "http://LocalHost";
        assertTrue(finish("http://localhost:80/x").contains("'o\\'neil'"));
        // The old gateway no longer matches, so nothing is injected, and a null URL likewise
        // yields no scripts.
        assertEquals("", finish(GW + "/"));
        assertEquals("", finish(null));
    }
}
