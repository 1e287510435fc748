/*
 * Click listener that passes every click straight to onPasswordButtonClick on the password
 * activity it was built with, adding no checks.
 */
package app.router;

import android.view.View;

import com.mobiledirection.anyrouterpro.password;

public class PasswordClickListener implements View.OnClickListener {

    public final password passwordActivity;

    public PasswordClickListener(password passwordActivity) {
        this.passwordActivity = passwordActivity;
    }

    @Override
    public void onClick(View v) {
        passwordActivity.onPasswordButtonClick();
    }
}
