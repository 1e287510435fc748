/*
 * Copies the router MAC shown under the clicked view to the clipboard and confirms it with a short
 * toast.
 */
package app.router;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.Objects;

public class CopyMacClickListener implements View.OnClickListener {

    public final WifiFragment owner;

    public CopyMacClickListener(WifiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment (null context) or a missing tv_routermac view throws
        // NullPointerException, which is swallowed, so nothing is copied and no toast appears.
        try {
            ((ClipboardManager) Objects.requireNonNull(this.owner.getContext()).getSystemService(Context.CLIPBOARD_SERVICE)).setText(((TextView) v.findViewById(R.id.tv_routermac)).getText());
            Toast.makeText(this.owner.getContext(), "MAC Copied to clipboard", Toast.LENGTH_SHORT).show();
        } catch (NullPointerException unused) {
        }
    }
}
