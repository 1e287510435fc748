/*
 * Screen that puts a 16-character random password into a text field and has a copy button; the two
 * button listeners are each built with this activity and call back into it.
 */
package com.mobiledirection.anyrouterpro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.mobiledirection.anyrouteradminPro.R;

import java.security.SecureRandom;

import app.router.PasswordClickListener;
import app.router.PasswordCopyListener;

/**
 * Password screen: generates a random password into the field and copies it to the clipboard.
 */
public class password extends Activity {

    /**
     * The alphabet has 81 characters: 26 upper-case letters, 26 lower-case letters, 10 digits and
     * 19 symbols. nextInt(81) therefore picks indices 0 to 80, each equally likely.
     */
    public static final String PASSWORD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
            + "0123456789!@#$%^&*()-_=+[]{}?";

    public EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        passwordField = findViewById(R.id.passwordField);
        findViewById(R.id.generatePasswordButton).setOnClickListener(new PasswordClickListener(this));
        findViewById(R.id.copyPasswordButton).setOnClickListener(new PasswordCopyListener(this));
    }

    /**
     * A new SecureRandom is made for each click. The 16 draws are independent, so a character can
     * repeat. The result replaces whatever the field held.
     */
    public void onPasswordButtonClick() {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(PASSWORD_CHARS.charAt(random.nextInt(PASSWORD_CHARS.length())));
        }
        passwordField.setText(builder.toString());
    }
}
