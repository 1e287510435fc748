/*
 * Copies the text of the clicked view itself to the clipboard and confirms with a short toast.
 */
package app.router;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class CopyRouterMacClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;
    public final ClipboardManager clipboard;

    public CopyRouterMacClickListener(NetworkInfoFragment owner, ClipboardManager clipboard) {
        this.owner = owner;
        this.clipboard = clipboard;
    }

    @Override
    public void onClick(View v) {
        // No target view is stored: the clicked view is cast to TextView, so attaching this
        // listener to any other view type throws ClassCastException on click.
        clipboard.setText(((TextView) v).getText());
        Toast.makeText(owner.getContext(), "MAC Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
