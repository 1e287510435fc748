/*
 * Dialog confirm handler for an HTTP auth request: it passes the typed username and password to
 * the pending HttpAuthHandler, then closes the dialog.
 */
package app.router;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

public class AuthConfirmListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler handler;
    public final EditText usernameInput;
    public final EditText passwordInput;

    public AuthConfirmListener(RouterFragment.RouterWebViewClient webViewClient, HttpAuthHandler httpAuthHandler, EditText usernameText, EditText passwordText){
        this.handler = httpAuthHandler;
        this.usernameInput = usernameText;
        this.passwordInput = passwordText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both fields are read when OK is pressed, so any edits made in the dialog are what the
        // handler receives.
        handler.proceed(usernameInput.getText().toString(), passwordInput.getText().toString());
        dialogInterface.dismiss();
    }
}
