/*
 * Tests of the password activity. The @Before method reaches it from the settings page and builds
 * it from the intent that the button started. The tests check the format of generated passwords,
 * and that copying always takes the whole field and focuses it.
 */
package com.mobiledirection.anyrouterpro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mobiledirection.anyrouteradminPro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    password p;
    EditText field;

    @Before
    public void openFromSettings() {
        MainActivity a = Device.launch();
        a.findViewById(R.id.setting).performClick();
        a.findViewById(R.id.openPasswordButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // This confirms that the button started the password activity, whose intent is then used
        // to build it.
        assertEquals(password.class.getName(), next.getComponent().getClassName());
        p = Robolectric.buildActivity(password.class, next).setup().visible().get();
        field = p.findViewById(R.id.passwordField);
    }

    String clip() {
        ClipboardManager cm = (ClipboardManager) p.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void generateFillsNewPasswordAndCopyTakesIt() {
        p.findViewById(R.id.generatePasswordButton).performClick();
        String first = field.getText().toString();
        // A generated password is 16 characters drawn from letters, digits and the listed symbols.
        assertTrue(first, first.matches("[A-Za-z0-9!@#$%^&*()\\-_=+\\[\\]{}?]{16}"));
        p.findViewById(R.id.generatePasswordButton).performClick();
        assertNotEquals(first, field.getText().toString());

        // A partial selection is set so the copy can be shown to ignore it.
        field.setSelection(2, 5);
        p.findViewById(R.id.copyPasswordButton).performClick();
        assertEquals("whole field, not the old selection", field.getText().toString(), clip());
        assertEquals("Password copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyFromUnfocusedFieldSelectsAllSilently() {
        View copy = p.findViewById(R.id.copyPasswordButton);
        field.setText("abcdef");
        // Focus is moved to the button first, so the field starts unfocused.
        copy.requestFocus();
        assertFalse(field.isFocused());
        copy.performClick();
        assertEquals("abcdef", clip());
        assertTrue(field.isFocused());
        field.setText("");
        copy.requestFocus();
        copy.performClick();
        assertEquals("", clip());
        // Neither copy in this test shows a toast, even for an empty field.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
