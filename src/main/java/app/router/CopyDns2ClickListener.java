package app.router;

import android.content.ClipboardManager;
import android.widget.TextView;

/**
 * Copies the second DNS server: the first one's listener with its own toast.
 */
public class CopyDns2ClickListener extends CopyDns1ClickListener {

    public CopyDns2ClickListener(NetworkInfoFragment owner, ClipboardManager clipboard, TextView dnsView) {
        super(owner, clipboard, dnsView, "DNS 2 Copied to clipboard");
    }
}
