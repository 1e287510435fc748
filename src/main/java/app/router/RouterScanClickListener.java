/*
 * Handles a scan click for a RouterScanFragment by writing fresh WifiManager, DhcpInfo and
 * NetworkInfo values into the fragment's fields. It then either lists a not-connected message, or
 * hides the info view, lists a scanning placeholder and starts a new ScanTask.
 */
package app.router;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;

import java.util.ArrayList;

public class RouterScanClickListener implements View.OnClickListener {
    public final RouterScanFragment owner;

    public RouterScanClickListener(RouterScanFragment routerScanFragment) {
        owner = routerScanFragment;
    }

    @Override
    public void onClick(View v) {
        // With no activity attached, the wifiManager stored earlier is used.
        if (owner.getActivity() != null)
            owner.wifiManager = (WifiManager) owner.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        owner.dhcpInfo = owner.wifiManager.getDhcpInfo();
        ArrayList<String> arrayList = new ArrayList<>();

        Context context = owner.getContext();
        assert context != null;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        owner.networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (owner.networkInfo == null || !owner.networkInfo.isConnected()) {
            arrayList.add("NOT CONNECTED TO WI-FI !\nTry again later.");
            owner.adapter = new RouterListAdapter(owner.getActivity(), arrayList);
            owner.listView.setAdapter(owner.adapter);
        } else {
            owner.infoView.setVisibility(View.GONE);
            arrayList.add("Scanning Router's Network...");
            owner.adapter = new RouterListAdapter(owner.getActivity(), arrayList);
            owner.listView.setAdapter(owner.adapter);
            // ScanTask is an inner class, so owner.new binds it to this fragment; a new task is
            // built per click because an AsyncTask can execute only once.
            owner.scanTask = owner.new ScanTask();
            owner.scanTask.execute();
        }
    }
}
