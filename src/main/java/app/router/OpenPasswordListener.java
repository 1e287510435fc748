/*
 * Opens the password activity on click, launched through the settings fragment.
 */
package app.router;

import android.content.Intent;
import android.view.View;

import com.mobiledirection.anyrouterpro.password;

public class OpenPasswordListener implements View.OnClickListener {

    public final ESettingsFragment screen;
    public OpenPasswordListener(ESettingsFragment fragment){
        screen = fragment;
    }


    @Override
    public void onClick(View v) {
        Intent nes = new Intent(screen.getActivity(), password.class);
        screen.startActivity(nes);
    }
}
