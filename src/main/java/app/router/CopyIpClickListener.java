/*
 * Copies the IP shown in the owning fragment's tvip view to the clipboard, then shows a short
 * confirming toast.
 */
package app.router;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyIpClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;
    public final ClipboardManager clipboard;

    public CopyIpClickListener(NetworkInfoFragment owner, ClipboardManager clipboard) {
        this.owner = owner;
        this.clipboard = clipboard;
    }

    @Override
    public void onClick(View v) {
        // owner.tvip is read at click time, so it has to be set before any click arrives.
        clipboard.setText(owner.tvip.getText());
        Toast.makeText(owner.getContext(), "IP Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
