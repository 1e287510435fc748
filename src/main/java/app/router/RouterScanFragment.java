/*
 * The scan button gets a RouterScanClickListener. ScanTask sets the activity's scan flag, probes
 * all 254 host addresses of the gateway's /24 on a 32-thread pool and collects the answering hosts
 * in address order behind a count row. Back on the UI thread it installs the rows in a
 * RouterListAdapter and clears the flag. wifiManager is set in onCreateView, while dhcpInfo must
 * already be filled when the task runs.
 */
package app.router;

import android.app.Fragment;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.MainActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.network.IpAddressFetcher;

/**
 * "Who's using my WiFi": lists the hosts of the Wi-Fi network's /24 that answer.
 */
public class RouterScanFragment extends Fragment {
    public WifiManager wifiManager;
    /**
     * Read by doInBackground on a worker thread; it has to be set before the task starts, or
     * reading the gateway throws NullPointerException.
     */
    public DhcpInfo dhcpInfo;
    public NetworkInfo networkInfo;
    public RouterListAdapter adapter;
    public ListView listView;
    public TextView infoView;
    public ScanTask scanTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_router_scan, container, false);
        wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        listView = view.findViewById(R.id.lv_scan);
        infoView = view.findViewById(R.id.tv_scaninfo);
        view.findViewById(R.id.btn_scan).setOnClickListener(new RouterScanClickListener(this));
        return view;
    }

    /**
     * Probes x.y.z.1-254 of the DHCP gateway's network in parallel and lists each host that
     * answers, after a first row with the count. The gateway's row is marked "Main Router".
     */
    public class ScanTask extends AsyncTask<Void, Void, ArrayList<String>> {
        public MainActivity activity;

        @Override
        protected void onPreExecute() {
            activity = (MainActivity) getActivity();
            // Set on the UI thread before the background work begins; ScanFlagResetRunnable resets
            // it once the results are shown.
            activity.scanFlag = true;
        }

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            int gateway = dhcpInfo.gateway;
            // dhcpInfo.gateway holds the first octet in the low byte.
            String prefix = (gateway & 0xFF) + "." + ((gateway >>> 8) & 0xFF) + "." + ((gateway >>> 16) & 0xFF) + ".";
            String gatewayIp = prefix + ((gateway >>> 24) & 0xFF);
            // 32 threads share the 254 probes, each waiting up to 300 ms, so hosts that don't
            // answer cost about eight rounds instead of 254 waits in a row.
            ExecutorService pool = Executors.newFixedThreadPool(32);
            List<Future<String>> probes = new ArrayList<>();
            for (int host = 1; host <= 254; host++) {
                String ip = prefix + host;
                // ip is a fresh local on each pass, so each lambda captures its own address.
                probes.add(pool.submit(() -> probe(ip, gatewayIp)));
            }
            ArrayList<String> rows = new ArrayList<>();
            // Futures are read in submission order, so rows come out sorted by host number no
            // matter which probe finishes first; get() blocks until each one is done.
            for (Future<String> probe : probes) {
                try {
                    String row = probe.get();
                    if (row != null)
                        rows.add(row);
                } catch (InterruptedException | ExecutionException e) {
                    // An exception thrown inside a probe arrives wrapped in ExecutionException; it
                    // is printed and that host is left out.
                    e.printStackTrace();
                }
            }
            // Every future has completed by this point, so shutdown only releases the idle
            // threads.
            pool.shutdown();
            // The count is taken before the insert, so the header leaves itself out: three hosts
            // give "3 Device(s) Connected" followed by three rows.
            rows.add(0, rows.size() + " Device(s) Connected");
            return rows;
        }

        @Override
        protected void onPostExecute(ArrayList<String> rows) {
            adapter = new RouterListAdapter(activity, rows);
            listView.setAdapter(adapter);
            // onPostExecute already runs on the UI thread, so runOnUiThread runs the reset
            // straight away.
            activity.runOnUiThread(new ScanFlagResetRunnable(activity));
        }
    }

    /**
     * One row for the host at ip if it answers within 300 ms, else null.
     */
    public static String probe(String ip, String gatewayIp) throws IOException {
        InetAddress address = InetAddress.getByName(ip);
        // A host that gives no answer within 300 ms is dropped here, before any MAC or name
        // lookup.
        if (!address.isReachable(300))
            return null;
        // Null when the ARP table has no complete entry for ip; the row then shows "unknown".
        String mac = IpAddressFetcher.getMacForIp(ip);
        String name = address.getCanonicalHostName();
        // The lookup gives back the address itself when no name is known.
        if (name == null || name.equals(ip))
            name = "unknown";
        return (ip.equals(gatewayIp) ? "Main Router\n" : "") + "IP: " + ip
                + "\nMAC: " + (mac == null ? "unknown" : mac) + "\nName: " + name;
    }
}
