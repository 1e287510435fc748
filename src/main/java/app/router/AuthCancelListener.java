/*
 * Dialog button handler that closes the dialog and then stops whatever the WebView is loading.
 */
package app.router;

import android.content.DialogInterface;
import android.webkit.WebView;

public class AuthCancelListener implements DialogInterface.OnClickListener {
    public final WebView webView;

    public AuthCancelListener(RouterFragment.RouterWebViewClient webViewClient, WebView wv){
        webView = wv;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        webView.stopLoading();
    }
}
