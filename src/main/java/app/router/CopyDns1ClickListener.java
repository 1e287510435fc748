/*
 * A click listener that copies the current text of one DNS text view to the clipboard and confirms
 * with a short toast in the owner fragment's context. The toast message is fixed per class through
 * the protected constructor.
 */
package app.router;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class CopyDns1ClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;
    public final ClipboardManager clipboard;
    public final TextView dnsView;
    public final String toast;

    public CopyDns1ClickListener(NetworkInfoFragment owner, ClipboardManager clipboard, TextView dnsView) {
        // The public constructor fixes the first server's message; subclasses pass their own
        // message through the protected constructor.
        this(owner, clipboard, dnsView, "DNS 1 Copied to clipboard");
    }

    protected CopyDns1ClickListener(NetworkInfoFragment owner, ClipboardManager clipboard, TextView dnsView, String toast) {
        this.owner = owner;
        this.clipboard = clipboard;
        this.dnsView = dnsView;
        this.toast = toast;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, so whatever the view shows at that moment is what gets
        // copied.
        clipboard.setText(dnsView.getText());
        Toast.makeText(owner.getContext(), toast, Toast.LENGTH_SHORT).show();
    }
}
