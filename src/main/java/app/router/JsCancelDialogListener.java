/*
 * Dialog button listener that cancels the pending JavaScript dialog result, so the page's script
 * sees a decline. The chrome client argument is not stored.
 */
package app.router;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsCancelDialogListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsCancelDialogListener(RouterFragment.RouterChromeClient routerChromeClient, JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
