/*
 * Opens the default-login page at position 6. It checks the adapter has one entry per item of
 * R.array.default_logins, sorted by brand ignoring case, and that the first row shows the brand
 * and a "Login: … Password: …" line.
 */
package app.router;

import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultLoginFragmentTest {
    @Test
    public void listsEveryEntrySortedByBrandIgnoringCase() {
        MainActivity activity = Device.launch();
        ListView list = Device.open(activity, R.id.Passwords, 6).getView().findViewById(R.id.lv_defaultlogins);
        var adapter = (DefaultLoginAdapter) list.getAdapter();
        List<String> brands = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            brands.add(adapter.getItem(i).brand);
        }
        assertEquals(activity.getResources().getStringArray(R.array.default_logins).length, brands.size());
        List<String> sorted = new ArrayList<>(brands);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, brands);
        assertTrue(brands.indexOf("Tenda") < brands.indexOf("TRENDnet"));
        // getChildAt(0) needs the list to have laid out at least one row. The expected first row
        // is Actiontec with admin/password.
        TextView brand = list.getChildAt(0).findViewById(R.id.tv_loginbrand);
        TextView details = list.getChildAt(0).findViewById(R.id.tv_logindetails);
        assertEquals("Actiontec", brand.getText().toString());
        assertEquals("Login: admin    Password: password", details.getText().toString());
    }
}
