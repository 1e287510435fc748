/*
 * Copies the owning fragment's ipv6 string to the clipboard and confirms with a short toast.
 */
package app.router;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyIpv6ClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;
    public final ClipboardManager clipboard;

    public CopyIpv6ClickListener(NetworkInfoFragment owner, ClipboardManager clipboard) {
        this.owner = owner;
        this.clipboard = clipboard;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so the copy is whatever the fragment stored last, not a
        // value captured here.
        clipboard.setText(owner.ipv6);
        Toast.makeText(owner.getContext(), "IPv6 Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
