/*
 * Sets the activity's scanFlag to false each time it runs; it keeps the activity only to reach
 * that field.
 */
package app.router;

import com.mobiledirection.anyrouterpro.MainActivity;

public class ScanFlagResetRunnable implements Runnable {
    public final MainActivity activity;

    public ScanFlagResetRunnable(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void run() {
        activity.scanFlag = false;
    }
}
