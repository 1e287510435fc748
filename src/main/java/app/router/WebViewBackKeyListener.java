/*
 * Key listener for the admin web view that turns the back key into history navigation, checking
 * Wi-Fi first.
 */
package app.router;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public class WebViewBackKeyListener implements View.OnKeyListener {

    public final RouterFragment host;

    public WebViewBackKeyListener(RouterFragment host) {
        this.host = host;
    }

    // Detect when the back button is pressed
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-down events are handled, and other actions or keys return false so normal
        // handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            WebView mWebView = (WebView) v;

            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mWebView.canGoBack()) {

                        ConnectivityManager conman = (ConnectivityManager) host.getContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        host.networkInfo = conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                        // The back press is consumed whenever history exists, even if Wi-Fi is
                        // down and nothing navigates. With no history it falls through and returns
                        // false.
                        if (host.networkInfo != null && host.networkInfo.isConnected()) {
                            mWebView.goBack();
                        }
                        return true;
                    }
                    break;
            }
        }

        return false;
    }
}
