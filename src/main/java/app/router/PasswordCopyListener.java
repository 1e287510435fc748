/*
 * Copies the selected text of the password activity's password field to the system clipboard. It
 * first forces a select-all by cycling the field's focus.
 */
package app.router;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mobiledirection.anyrouterpro.password;

public class PasswordCopyListener implements View.OnClickListener {

    public final password passwordActivity;

    public PasswordCopyListener(password passwordActivity) {
        this.passwordActivity = passwordActivity;
    }

    @Override
    public void onClick(View v) {

        // An already-focused field is unfocused and refocused so setSelectAllOnFocus applies, and
        // it then ends unfocused. The "Password copied!" toast appears only here and only if the
        // activity is not finishing.
        if (passwordActivity.passwordField.isFocused()) {
            passwordActivity.passwordField.clearFocus();
            passwordActivity.passwordField.setSelectAllOnFocus(true);
            passwordActivity.passwordField.requestFocus();
            passwordActivity.passwordField.setSelected(true);
            passwordActivity.passwordField.clearFocus();
            passwordActivity.passwordField.setSelected(true);
            if (!passwordActivity.isFinishing()) {
                Toast noti = Toast.makeText(passwordActivity, "Password copied!",
                        Toast.LENGTH_SHORT);
                noti.show();
            }
        } else {
            // An unfocused field just gains focus with select-all, stays focused, and shows no
            // toast.
            passwordActivity.passwordField.setSelectAllOnFocus(true);
            passwordActivity.passwordField.requestFocus();
            passwordActivity.passwordField.setSelected(true);
        }
        // Only the text between the selection start and end is copied, under the clip label
        // "Copied Text".
        String textToClip = passwordActivity.passwordField.getText().toString();
        String sub = textToClip.substring(
                passwordActivity.passwordField.getSelectionStart(),
                passwordActivity.passwordField.getSelectionEnd());

        ClipboardManager clipboard = (ClipboardManager) passwordActivity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", sub);
        clipboard.setPrimaryClip(clip);
    }
}
