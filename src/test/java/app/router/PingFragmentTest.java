/*
 * Tests the ping page at position 4. A loopback ping runs in the background and ends with "OK",
 * the output and a latency line. Addresses that fail the check, including strings that look like
 * ping options, are refused with a toast. Offline the page shows "You are offline!". runCommand
 * returns "" for a missing program.
 */
package app.router;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mobiledirection.anyrouteradminPro.R;
import com.mobiledirection.anyrouterpro.Device;
import com.mobiledirection.anyrouterpro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PingFragmentTest {

    /**
     * Toasts are reset just before the click, so a later toast check sees only this click's
     * result.
     */
    static PingFragment ping(MainActivity a, String address) {
        PingFragment f = Device.open(a, R.id.pingtest, 4);
        f.addressInput.setText(address);
        ShadowToast.reset();
        f.startPingButton.performClick();
        return f;
    }

    @Test
    public void pingsLoopback() throws Exception {
        PingFragment f = ping(Device.launch(), "127.0.0.1");
        assertEquals("Running ping test...", f.pingOutput.getText().toString());
        // Polls for up to 20 seconds. Each pass sleeps 20 ms and then idles the main looper, so
        // results posted from the background reach the views.
        for (long end = System.currentTimeMillis() + 20_000;
             f.resultText.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The ping output is the failure message, so a failed run shows what ping printed.
        assertEquals(f.pingOutput.getText().toString(), "OK", f.resultText.getText().toString());
        assertTrue(f.pingOutput.getText().toString().contains("127.0.0.1"));
        assertEquals(View.GONE, f.progressBar.getVisibility());
        String time = f.pingTimeText.getText().toString();
        assertTrue(time, time.startsWith("@Ping Latency time = ") && time.endsWith("ms"));
    }

    @Test
    public void refusesBadAddressesAndOffline() {
        MainActivity a = Device.launch();
        for (String bad : new String[] {"abc", "-c99999", "127.0.0.1 -f"}) {
            PingFragment f = ping(a, bad);
            assertEquals(bad, "Please enter a Website or IP Address.", ShadowToast.getTextOfLatestToast());
            assertNotEquals(bad, "Running ping test...", f.pingOutput.getText().toString());
        }
        Device.wifi(false);
        PingFragment f = ping(a, "127.0.0.1");
        assertEquals("You are offline!", f.pingOutput.getText().toString());
        assertEquals(View.GONE, f.resultText.getVisibility());
    }

    @Test
    public void runCommandGivesNothingForAMissingProgram() {
        assertEquals("", PingFragment.runCommand("/no/such/program", false));
    }
}
