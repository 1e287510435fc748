/*
 * Dialog button listener that confirms the pending JavaScript dialog result, so the page's script
 * sees an accept. The chrome client argument is not stored.
 */
package app.router;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsConfirmDialogListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsConfirmDialogListener(RouterFragment.RouterChromeClient routerChromeClient, JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
