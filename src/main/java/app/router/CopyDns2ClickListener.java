package app.router;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class CopyDns2ClickListener implements View.OnClickListener {

    public final NetworkInfoFragment owner;
    public final ClipboardManager clipboard;
    public final TextView dnsView;

    public CopyDns2ClickListener(NetworkInfoFragment owner, ClipboardManager clipboard, TextView dnsView) {
        this.owner = owner;
        this.clipboard = clipboard;
        this.dnsView = dnsView;
    }

    @Override
    public void onClick(View v) {
        clipboard.setText(dnsView.getText());
        Toast.makeText(owner.k(), "DNS 2 Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
