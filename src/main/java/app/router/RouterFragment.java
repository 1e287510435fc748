/*
 * Shows the router's admin page in a WebView, fills in the stored login and can submit it.
 * onCreateView loads preferences and DHCP info; onViewCreated turns the gateway into gatewayUrl
 * and calls setupWebView, which installs RouterWebViewClient and RouterChromeClient and loads the
 * page. Before each form fill or HTTP auth prompt, applyPreset chooses a preset from the connected
 * Wi‑Fi name or the saved selection and writes the username and password fields that the clients
 * read. The buttons, the back key and the client share loginAttempts, which limits automatic login
 * clicks. A distance estimate from the Wi‑Fi frequency is animated into a text view.
 */
package app.router;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

import java.text.DecimalFormat;
import java.util.List;

public class RouterFragment extends Fragment {

    public WebView webView;
    public WifiManager wifiManager;

    public NetworkInfo networkInfo;
    public DhcpInfo dhcpInfo;
    public WifiInfo wifiInfo;
    public SharedPreferences prefs;
    public ImageView logoView;
    /**
     * Counts finished gateway pages while autologin is on. Automatic clicks happen only while it
     * is 0, and the home button, the back key and reload‑after‑error reset it.
     */
    public int loginAttempts = 0;
    /**
     * These are fallbacks until applyPreset runs, which rewrites both on every call.
     */
    public String username = "admin";
    public String password = "admin";
    /**
     * Stays "" until onViewCreated builds it from the DHCP gateway. Until then isGatewayHost is
     * false for every host.
     */
    public String gatewayUrl = "";
    /**
     * Set by onReceivedError; when it is true, the reload button rebuilds the WebView setup
     * instead of only reloading.
     */
    public boolean loadError = false;
    public ProgressBar progressBar;

    public RouterFragment() {
        // Required empty public constructor
    }

    /**
     * Chooses a preset number and copies its login into username and password. With autoselect on
     * (the default), a preset stored under the current SSID as the key wins if its value is -1 or
     * more; otherwise 8 is used. With autoselect off, defaultPreset is used. Presets 0–7 read
     * loginN/passN, and any other number, e.g. 8 or -1, resets both values to admin.
     */
    public void applyPreset(int defaultPreset){

        WifiManager wifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifi.getConnectionInfo();

        int presetPos = defaultPreset;
        String net = "None";
        try {
            // On Android 10 and later, the name comes from the live connection, and only when the
            // supplicant state maps to CONNECTED or OBTAINING_IPADDR; otherwise net stays "None".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                WifiManager wifiManager2 = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager2.isWifiEnabled()) {
                    WifiInfo connectionInfo = wifiManager2.getConnectionInfo();
                    if (connectionInfo != null &&
                            (WifiInfo.getDetailedStateOf(connectionInfo.getSupplicantState()) == NetworkInfo.DetailedState.CONNECTED ||
                                    WifiInfo.getDetailedStateOf(connectionInfo.getSupplicantState()) == NetworkInfo.DetailedState.OBTAINING_IPADDR)) {
                        net = connectionInfo.getSSID();
                    }
                }
            }
            else {
                // Older releases match the connection's network id against the configured networks
                // and take that entry's SSID; no match leaves "None".
                try {
                    List configuredNetworks = wifi.getConfiguredNetworks();
                    if (configuredNetworks != null) {
                        for (int i = 0; i < configuredNetworks.size(); i++) {
                            WifiConfiguration wifiConfig = (WifiConfiguration) configuredNetworks.get(i);
                            if (wifiInfo != null && wifiConfig.networkId == wifiInfo.getNetworkId()) {
                                net = wifiConfig.SSID;
                                break;
                            }
                        }
                    }
                } catch (NullPointerException unused) {
                }
            }
        } catch (NullPointerException unused) {
            net = "";
        }
        if (prefs.getInt(net + "", -10) > -2 && prefs.getBoolean("autoselect", true)){
            presetPos = prefs.getInt(net, defaultPreset);
        }
        else if (prefs.getBoolean("autoselect", true)){
            presetPos = 8;
        }

        switch (presetPos) {
            case 0:
                username = prefs.getString("login0", "admin");
                password = prefs.getString("pass0", "admin");
                break;
            case 1:
                username = prefs.getString("login1", "admin");
                password = prefs.getString("pass1", "admin");
                break;
            case 2:
                username = prefs.getString("login2", "admin");
                password = prefs.getString("pass2", "admin");
                break;
            case 3:
                username = prefs.getString("login3", "admin");
                password = prefs.getString("pass3", "admin");
                break;
            case 4:
                username = prefs.getString("login4", "admin");
                password = prefs.getString("pass4", "admin");
                break;
            case 5:
                username = prefs.getString("login5", "admin");
                password = prefs.getString("pass5", "admin");
                break;
            case 6:
                username = prefs.getString("login6", "admin");
                password = prefs.getString("pass6", "admin");
                break;
            case 7:
                username = prefs.getString("login7", "admin");
                password = prefs.getString("pass7", "admin");
                break;
            default:
                username = "admin";
                password = "admin";
                break;
        }
    }


    /**
     * Counts a text view up from 0 to endValue over 5 seconds, with up to two decimals and an " m"
     * suffix, e.g. 0.989 shows as "0.99 m". When the animation ends, it writes a fresh estimate
     * for -40 (passed through RoundedNumber) rather than endValue, so a wifiInfo change during the
     * animation shows in the final text.
     */
    public final void animateValue(final TextView txt, float endValue){
        final DecimalFormat format = new DecimalFormat("#.##");

        final ValueAnimator animator = ValueAnimator.ofFloat(0, endValue);
        animator.setDuration(5000);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator animation) {
                try {
                    // The fragment can be detached while the animation runs, so each update checks
                    // getActivity() first.
                    if (RouterFragment.this.getActivity() != null) {
                        RouterFragment.this.getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                txt.setText(format.format(animation.getAnimatedValue()) + " m");
                            }
                        });
                    }
                } catch (NullPointerException unused) {
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
                try {
                    if (RouterFragment.this.getActivity() != null) {
                        txt.setText(format.format(new RoundedNumber().roundNumber(estimateDistance(-40))) + " m");
                    }
                } catch (NullPointerException unused) {
                }
            }
        });
        animator.start();
    }

    /**
     * Uses the free‑space path‑loss relation with frequency in MHz: constant = 27.55 −
     * 20·log10(freq), and distance = 10^((constant − rssi)/20) metres. At 2412 MHz and rssi −40
     * this gives 27.55 − 67.65 = −40.10, then (−40.10 + 40)/20 ≈ −0.005, about 0.99 m. Before
     * Lollipop, or without wifiInfo, freq stays 1, which gives 10^(67.55/20) ≈ 2385 m.
     */
    public final double estimateDistance(int rssi) {
        float freq = 1.0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && wifiInfo != null) {
            freq = wifiInfo.getFrequency();
        }
        double pathLossExp = 27.55d - Math.log10(freq) * 20.0d;
        return Math.pow(10.0d, (pathLossExp - rssi) / 20.0d);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       // Inflation errors are caught; if the message mentions webview a toast says so, and the
       // null view is returned.
       View view;
       try {
            view = inflater.inflate(R.layout.fragment_router, container, false);
        }
        catch (Exception e){
            if (e.getMessage() != null && e.getMessage().contains("webview"))Toast.makeText(getContext(), "No webview plugin installed!", Toast.LENGTH_SHORT).show();
            view = null;
        }

        // prefs and wifiInfo are set here so that the WebView clients, applyPreset and
        // estimateDistance can read them later.
        prefs = getContext().getSharedPreferences("routeradmin", Context.MODE_PRIVATE);
        wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // This dhcpInfo is what onViewCreated reads to build gatewayUrl.
        dhcpInfo = wifiManager.getDhcpInfo();
        wifiInfo = wifiManager.getConnectionInfo();

        return view;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 789 matches the request made by LocationPermissionListener; an empty result array is
        // handled the same as a denial.
        if (requestCode == 789) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "Auto select feature will not work.", Toast.LENGTH_SHORT).show();
            } else {
                getContext().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //WebView initialization
        webView = view.findViewById(R.id.webviewadmin);
        ImageView distance = view.findViewById(R.id.helpdistance);
        logoView = view.findViewById(R.id.mylogo);

        //get router address from the dhcp gateway
        gatewayUrl = "http://" + intToIp(dhcpInfo.gateway);
        setupWebView(gatewayUrl);

        // After a load error, the WebView is set up again and loginAttempts is reset, so autologin
        // can click once more. Otherwise the gateway is reloaded with the count kept, so the login
        // is filled but not clicked again.
        getActivity().findViewById(R.id.reloadweview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadError){
                    loginAttempts = 0;
                    setupWebView(gatewayUrl);
                }
                else {
                    webView.loadUrl(gatewayUrl);
                    webView.zoomOut();
                }
            }
        });

        // Starts over at the gateway: it resets loginAttempts and rebuilds the setup, which
        // already loads the gateway. It shows the progress bar after 200 ms, re‑applies the saved
        // preset after 1 s and loads the gateway once more.
        getActivity().findViewById(R.id.webviewhome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginAttempts = 0;
                setupWebView(gatewayUrl);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressBar != null)progressBar.setVisibility(View.VISIBLE);
                    }
                }, 200);


                int selected = -10;
                try {
                    selected = prefs.getInt("selected", 0);
                } catch (NullPointerException unused) {
                }
                final int finalSelected = selected;
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyPreset(finalSelected);
                    }
                }, 1000);


                webView.loadUrl(gatewayUrl);
                webView.zoomOut();

            }
        });

        // The distance display starts 200 ms after the view is created and animates toward the
        // estimate for a fixed -40 signal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                double rounded = new RoundedNumber().roundNumber(estimateDistance(-40));
                animateValue((TextView)view.findViewById(R.id.detectdistance), (float) rounded);
            }
        }, 200);


        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // While there is history, both down and up events are consumed but only the up
                // event navigates, so one press goes back one page. Resetting loginAttempts lets
                // autologin click again on the page returned to. Returning false passes back
                // presses through when there is no history.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_UP){
                        webView.goBack();
                        loginAttempts = 0;
                    }
                    return true;
                } else{
                    return false;
                }
            }
        });

        distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "This approximate distance calculation is for Info only!!", Toast.LENGTH_LONG).show();
                    }
                }, 200);

            }
        });
    }

    /**
     * Keeps navigation inside this WebView and, on gateway pages, injects the preset login through
     * javascript: URLs.
     */
    class RouterWebViewClient extends WebViewClient {

        /**
         * Every link is loaded in this same WebView, and returning true marks the navigation as
         * handled here.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * The credentials are refreshed first, so a preset change since the last page is used.
         * Pages whose host is not the gateway are only zoomed out.
         */
        public void onPageFinished(WebView view, final String url) {
            logoView.setVisibility(View.GONE);

            try {
                applyPreset(prefs.getInt("selected", 0));
            } catch (NullPointerException ignored) {
            }

            if (url == null || !isGatewayHost(Uri.parse(url).getHost())) {
                view.zoomOut();
                super.onPageFinished(view, url);
                return;
            }

            // Each field is set by its own javascript: call, so a page without that id fails only
            // that call and the other ids are still tried. escapeJs keeps quotes in stored values
            // from ending the string literal.
            view.loadUrl("javascript:(function() { document.getElementById('txt_Username').value = '" + escapeJs(username) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('txt_username').value = '" + escapeJs(username) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('username').value = '" + escapeJs(username) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('user').value = '" + escapeJs(username) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('index_username').value = '" + escapeJs(username) + "'; })()");

            view.loadUrl("javascript:(function() { document.getElementById('txt_Password').value = '" + escapeJs(password) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('txt_password').value = '" + escapeJs(password) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('password').value = '" + escapeJs(password) + "'; })()");
            view.loadUrl("javascript:(function() { document.getElementById('index_password').value = '" + escapeJs(password) + "'; })()");
            // Also fills every input whose type is password, which covers pages whose password
            // field has none of the ids above.
            view.loadUrl("javascript:(function() { var inputs = document.getElementsByTagName('input');\n" +
                    "for(var i = 0; i < inputs.length; i++) {\n" +
                    "    if(inputs[i].type.toLowerCase() == 'password') {\n" +
                    "        inputs[i].value = '" + escapeJs(password) + "';\n" +
                    "    }\n" +
                    "}})()");

            // With autologin on, the clicks run only on the first finished gateway page after a
            // reset. Each later page only increments loginAttempts, so a login page shown again
            // after a rejected login is filled but not submitted again.
            if (prefs.getBoolean("autologin", false)) {
                if (loginAttempts < 1){
                    view.loadUrl("javascript:(function() { var z = document.getElementById('btnLogin').click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementById('btnlogin').click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementById('loginBtn').click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementById('loginbtn').click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementById('LoginBtn').click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementById('Loginbtn').click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementsByName('ok')[0].click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementsByName('OK')[0].click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementsByName('Login')[0].click(); })()");
                    view.loadUrl("javascript:(function() { var z = document.getElementsByName('login')[0].click(); })()");
                    view.loadUrl("javascript:(function() { var y = document.getElementsByClassName('btn button ripple default')[0].click(); })()");
                    view.loadUrl("javascript:(function() { document.querySelector('.btn button ripple default').click(); })()");
                }

                loginAttempts++;
            }

            view.zoomOut();
            super.onPageFinished(view, url);
        }


        /**
         * Replaces the page with an inline message that includes the error description, sent as
         * base64 data. It sets loadError for the reload button and shows the logo, which the next
         * onPageFinished hides again.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getContext(), "Can't access Router page: " + description, Toast.LENGTH_LONG).show();

            String html = "<html><body><b style='font-size:40px; color:#388e3c; position: absolute; top: 12%; left: 9%; right: 10%; '><center>Error, Make sure you are connected to a Router's Wifi!</br>"+description+"</center></b></body></html>";
            view.loadData(Base64.encodeToString(html.getBytes(), Base64.NO_PADDING), "text/html", "base64");
            loadError = true;

            logoView.setVisibility(View.VISIBLE);
        }

        /**
         * The prompt is filled, and autologin skips the dialog, only when the requesting host is
         * the gateway. Once the gateway has rejected the stored login, the dialog shows.
         */
        public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {
            // Credentials are refreshed before the gateway check, so the prefilled and automatic
            // values match the current preset.
            try {
                applyPreset(prefs.getInt("selected", 0));
            } catch (NullPointerException ignored) {
            }

            final EditText usernameInput = new EditText(getContext());
            usernameInput.setHint("Username");
            final EditText passwordInput = new EditText(getContext());
            passwordInput.setHint("Password");
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            LinearLayout lay = new LinearLayout(getContext());
            lay.setOrientation(LinearLayout.VERTICAL);
            lay.addView(usernameInput);
            lay.addView(passwordInput);
            // Hosts other than the gateway get empty fields and never the automatic proceed, so
            // stored router credentials go only to the gateway.
            boolean gatewayHost = isGatewayHost(host);
            if (gatewayHost) {
                usernameInput.setText(username);
                passwordInput.setText(password);
            }

            // The dialog can't be dismissed by back or an outside tap, so it must be answered with
            // OK (proceed with the typed values) or Cancel (dismiss and stop loading).
            final AlertDialog.Builder dialog = new AlertDialog.Builder(getContext()).setTitle("Authentication").setView(lay).setCancelable(false)
                    .setPositiveButton("OK", new AuthConfirmListener(this, handler, usernameInput, passwordInput))
                    .setNegativeButton("Cancel", new AuthCancelListener(this, view));

            // With a null view, nothing is shown and nothing is sent to the handler.
            if (view != null){
                if (gatewayHost && prefs.getBoolean("autologin", false) && handler.useHttpAuthUsernamePassword()) {
                    handler.proceed(RouterFragment.this.username, RouterFragment.this.password);
                }
                else dialog.show();
            }
        }
    }

    /**
     * Installs new client objects and settings on every call, then loads routerDomain. The clients
     * hold no state of their own, since login state lives in the fragment's fields. Nothing
     * happens while webView is null, e.g. after onDestroyView.
     */
    public void setupWebView(String routerDomain) {
        if (webView != null) {
            WebSettings webSettings;
            webView.setWebChromeClient(new RouterChromeClient());
            webView.setWebViewClient(new RouterWebViewClient());
            webSettings = webView.getSettings();

            //Enable the javascript
            webSettings.setJavaScriptEnabled(true);


            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);

            webSettings.setAllowContentAccess(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setUserAgentString("AnyRouter");

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            webSettings.setAllowUniversalAccessFromFileURLs(false);

            //Load the router page
            if (webView != null)webView.loadUrl(routerDomain);
        }
    }

    /**
     * The low byte is read as the first octet, so 0x0101A8C0 becomes 192.168.1.1. The unsigned
     * shift keeps the top octet non‑negative: 0xC0000000 gives 192, where a signed shift would
     * give -64.
     */
    public String intToIp(int i) {
        return (i & 255) + "." + ((i >>> 8) & 255) + "." + ((i >>> 16) & 255) + "." + (i >>> 24);
    }

    // Whether the given host is the router gateway the stored credentials belong to
    private boolean isGatewayHost(String host) {
        String gatewayHost = Uri.parse(gatewayUrl).getHost();
        return host != null && gatewayHost != null && host.equalsIgnoreCase(gatewayHost);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again; for example, a'b\c becomes a\'b\\c. A null value becomes the text
        // "null".
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // When the fragment's page is hidden, the WebView is hidden and paused; when the page is
        // shown again, it is made visible and resumed.
        if (!visible && webView != null) {
            webView.setVisibility(View.GONE);
            webView.onPause();
        }
        if (visible && webView != null){
            webView.setVisibility(View.VISIBLE);
            webView.onResume();
        }

    }

    @Override
    public void onPause() {
        if (webView != null)webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null)webView.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The WebView is removed from its parent before it is destroyed. The field is then nulled
        // so that onPause, onResume, setUserVisibleHint and setupWebView skip it.
        if (webView != null){
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView.setVisibility(View.GONE);
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
   public void onLowMemory() {
       Log.d("TAG_MEMORY", "Memory is Low");
        super.onLowMemory();
    }

    /**
     * Hides the progress bar when a load completes and turns page confirm() calls into native
     * dialogs.
     */
    final class RouterChromeClient extends WebChromeClient {

        public RouterChromeClient() {
        }


        public void onProgressChanged(WebView webView, int progress) {
            try {
                if (getActivity() != null) {
                    // The progressBar field is first set here, at the first 100% progress; until
                    // then, the home button's delayed show skips it.
                    if (progress == 100) {
                        progressBar = getActivity().findViewById(R.id.progressBar);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            } catch (NullPointerException ignored) {
            }
        }


        public void onCloseWindow(WebView webView) {
            Log.d("onCloseWindow", "called");
        }

        /**
         * Returning true tells WebView that the app shows the dialog itself; the JsResult is
         * passed to the OK and Cancel listeners.
         */
        public boolean onJsConfirm(WebView view, String url, String msg, JsResult result) {
            new AlertDialog.Builder(getActivity()).setTitle("#Any Router Admin#").setMessage(msg).setIcon(R.drawable.bg).setPositiveButton(android.R.string.ok, new JsConfirmDialogListener(this, result)).setNegativeButton(android.R.string.cancel, new JsCancelDialogListener(this, result)).create().show();
            return true;
        }

        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            return true;
        }
    }


}
