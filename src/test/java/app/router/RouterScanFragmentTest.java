/*
 * Tests of the device-scan page. scan() opens it as page 2 from the "whos" menu button and presses
 * the scan button. One test runs a real scan of the loopback network and polls until the
 * activity's scanFlag clears. The others cover the not-connected path and how RouterListAdapter
 * picks row icons and restyles recycled views.
 */
package app.router;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterScanFragmentTest {

    static RouterScanFragment scan(MainActivity a) {
        // Opening page 2 first makes sure btn_scan exists before it is clicked.
        RouterScanFragment f = Device.open(a, R.id.whos, 2);
        a.findViewById(R.id.btn_scan).performClick();
        return f;
    }

    @Test
    public void scansTheGatewaysNetwork() throws Exception {
        MainActivity a = Device.launch();
        RouterScanFragment f = scan(a);
        // Right after the click only the placeholder row is shown and infoView is hidden, while
        // the scan runs in the background.
        assertEquals(Arrays.asList("Scanning Router's Network..."), f.adapter.items);
        assertEquals(View.GONE, f.infoView.getVisibility());
        assertTrue(a.scanFlag);
        // The scan runs off the main thread, so the test sleeps 20 ms and drains the main looper
        // until scanFlag clears or 60 s pass; without the idle, posted results would never be
        // delivered.
        for (long end = System.currentTimeMillis() + 60_000; a.scanFlag && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(a.scanFlag);
        List<String> rows = ((RouterListAdapter) f.listView.getAdapter()).items;
        // Loopback answers every probe, but under load a reply can come too late: count what answered.
        int answered = rows.size() - 1;
        assertTrue(rows.toString(), answered > 127);
        assertEquals(answered + " Device(s) Connected", rows.get(0));
        // The header is skipped; each remaining row must be either the single marked gateway row
        // or a plain loopback host row.
        for (String row : rows.subList(1, rows.size())) {
            // Only the gateway's row is marked, and every other host's MAC and name are unknown.
            boolean gateway = row.contains("IP: 127.0.0.1\n");
            assertEquals(row, gateway, row.startsWith("Main Router\nIP: 127.0.0.1\nMAC: unknown\nName: "));
            assertTrue(row, gateway || row.matches("IP: 127\\.0\\.0\\.\\d+\nMAC: unknown\nName: unknown"));
        }
    }

    @Test
    public void notConnectedGivesOneRowAndNoScan() {
        MainActivity a = Device.launch();
        // Wi-Fi is turned off after launch, so the scan button finds no connection and shows one
        // row with no task started.
        Device.wifi(false);
        RouterScanFragment f = scan(a);
        assertEquals(Arrays.asList("NOT CONNECTED TO WI-FI !\nTry again later."), f.adapter.items);
        assertEquals(View.VISIBLE, f.infoView.getVisibility());
        assertNull(f.scanTask);
        assertFalse(a.scanFlag);
        // Even with no Wi-Fi network info at all, a second click yields the same single row.
        Device.withoutWifiInfo();
        a.findViewById(R.id.btn_scan).performClick();
        assertEquals(Arrays.asList("NOT CONNECTED TO WI-FI !\nTry again later."), f.adapter.items);
    }

    @Test
    public void rowIconFollowsTheFirstMatchingWord() {
        MainActivity a = Device.launch();
        String[] rows = {"Scanning Router's Network... NOT CONNECTED", "Android unknown", "Samsung",
                "Main Router\nName: unknown", "ASUS unknown", "my msi", "Computer", "iCatch unknown",
                "NOT CONNECTED TO WI-FI !", "Name: unknown", "3 Device(s) Connected", "Name: printer"};
        // Parallel to rows; 0 means the row must have no drawable. The expected icons show that
        // matching uses the first keyword found, so "Scanning… NOT CONNECTED" gets the search
        // icon.
        int[] icons = {R.drawable.baseline_search_black_18dp, R.drawable.android, R.drawable.android,
                R.drawable.router_icon, R.drawable.baseline_computer_black_18dp,
                R.drawable.baseline_computer_black_18dp, R.drawable.baseline_computer_black_18dp,
                R.drawable.camera, R.drawable.nowifi, R.drawable.network, R.drawable.sensors, 0};
        RouterListAdapter adapter = new RouterListAdapter(a, new ArrayList<>(Arrays.asList(rows)));
        ListView parent = new ListView(a);
        // Each row reuses the view of the one before, as scrolling does.
        View row = null;
        for (int i = 0; i < rows.length; i++) {
            row = adapter.getView(i, row, parent);
            ImageView icon = row.findViewById(R.id.imageView1);
            // getCreatedFromResId maps the drawable back to its resource ID, so it can be compared
            // with the expected one.
            assertEquals(rows[i], icons[i], icon.getDrawable() == null ? 0
                    : shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Only row 0, the scanning placeholder, shows the loading spinner, and recycling must
            // hide it again on every later row.
            assertEquals(rows[i], i == 0, row.findViewById(R.id.loading).getVisibility() == View.VISIBLE);
        }
        // The last row follows the header row and keeps none of its styling.
        TextView label = row.findViewById(R.id.textView1);
        // The recycled view last held the header row, so these checks prove the adapter resets
        // caps, bold and background for ordinary rows.
        assertFalse(label.isAllCaps());
        assertTrue(label.getTypeface() == null || !label.getTypeface().isBold());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.getBackground()).getColor());
    }
}
