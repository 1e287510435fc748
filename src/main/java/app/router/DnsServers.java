/*
 * Asks ConnectivityManager for the link properties of the device's active network and returns
 * their DNS server host addresses as strings, in the order the properties list them.
 */
package app.router;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The DNS servers of the active network, as text.
 */
public class DnsServers {

    public final Context context;

    public DnsServers(Context context) {
        this.context = context;
    }

    // Never empty: with no known server the one entry is "None".
    public String[] getServers() {
        List<String> servers = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // With no active network, or no link properties for it, the list stays empty and falls
        // through to the "None" placeholder.
        LinkProperties properties = network == null ? null : cm.getLinkProperties(network);
        if (properties != null) {
            for (InetAddress address : properties.getDnsServers()) {
                servers.add(address.getHostAddress());
            }
        }
        if (servers.isEmpty()) {
            servers.add("None");
        }
        // Passing a zero-length array lets toArray allocate one of the right size.
        return servers.toArray(new String[0]);
    }
}
