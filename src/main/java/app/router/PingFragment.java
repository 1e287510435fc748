/*
 * Runs a ping from the device against an address the user types, then shows the raw output, an OK
 * or error verdict and the first latency found. The button handler checks the input and
 * connectivity, stores the address in targetAddress and starts PingTask. The task's background
 * step passes that address to runCommand, and its UI-thread steps toggle the progress bar and fill
 * in the result views. Those views are bound in onCreateView, which must run before any task
 * starts.
 */
package app.router;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mobiledirection.anyrouteradminPro.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingFragment extends Fragment {
    /**
     * Written on the UI thread just before a task starts, then read by doInBackground.
     */
    public String targetAddress = "";
    public Button startPingButton;
    public EditText addressInput;
    public TextView pingOutput;
    public ProgressBar progressBar;
    public TextView pingTimeText;
    public TextView resultText;


    private class PingTask extends AsyncTask<Void, Integer, String> {

        public PingTask() {
        }

        @Override
        protected String doInBackground(Void... voidArr) {
            // -c 3 sends three echo requests and -w 1 gives the whole run a one-second deadline;
            // asRoot is false, so the command runs without su.
            return PingFragment.runCommand("/system/bin/ping -c 3 -w 1 " + targetAddress, false);
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // UI changes happen only when getActivity() is non-null and output exists; otherwise the
            // progress bar stays visible.
            if (PingFragment.this.getActivity() != null && str != null) {
                pingOutput.setText(str);
                progressBar.setVisibility(View.GONE);
                resultText.setVisibility(View.VISIBLE);
                // The verdict rests only on the substring "1 received" in ping's output. Any other
                // output, including the empty string runCommand returns on failure, shows the
                // error text.
                if (str.contains("1 received")) {
                    resultText.setText("OK");
                    resultText.setTextColor(PingFragment.this.getResources().getColor(android.R.color.holo_green_light));
                } else {
                    resultText.setText("Error! Try Again.");
                    resultText.setTextColor(PingFragment.this.getResources().getColor(android.R.color.holo_red_dark));
                }
                // The lazy group takes the text between the first "time=" and the next "ms", so a
                // reply line with "time=12.3 ms" yields "12.3 ". With no reply, the latency line
                // stays hidden as onPreExecute left it.
                Matcher matcher = Pattern.compile("time=(.*?)ms").matcher(str);
                if (matcher.find()) {
                    pingTimeText.setVisibility(View.VISIBLE);
                    pingTimeText.setText("@Ping Latency time = " + matcher.group(1) + "ms");
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... numArr) {
            super.onProgressUpdate(numArr);
            if (numArr != null) {
                progressBar.setProgress(numArr[0]);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            resultText.setVisibility(View.GONE);
            pingTimeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Runs a command (optionally through su) and returns its standard output, or "" on failure.
    public static String runCommand(String command, boolean asRoot) {
        try {
            Process exec;
            if (!asRoot) {
                // The single-string form of exec splits the command on whitespace into arguments,
                // which is why the click handler rejects addresses that contain whitespace.
                exec = Runtime.getRuntime().exec(command);
            } else {
                exec = Runtime.getRuntime().exec(new String[]{"su", "-c", command});
            }
            // Only standard output is read, line by line until end of stream; each line gets a
            // trailing newline, so lines a, b and c come back as "a\nb\nc\n".
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            String output = "";
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                output = output + readLine + "\n";
            }
            exec.destroy();
            return output;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ping, viewGroup, false);
        Objects.requireNonNull(getContext()).getSharedPreferences("routeradmin", Context.MODE_PRIVATE);
        pingOutput = inflate.findViewById(R.id.pingtxt);
        addressInput = inflate.findViewById(R.id.ping_adr);
        startPingButton = inflate.findViewById(R.id.startping);
        progressBar = inflate.findViewById(R.id.progress);
        resultText = inflate.findViewById(R.id.resulttxt);
        pingTimeText = inflate.findViewById(R.id.pingtime);
        startPingButton.setOnClickListener(view -> {
            if (addressInput.getText().length() <= 6 && !Patterns.WEB_URL.matcher(addressInput.getText().toString()).matches()) {
                Toast.makeText(getContext(), "Please enter a Website or IP Address.", Toast.LENGTH_LONG).show();
                return;
            }
            String enteredAddress = addressInput.getText().toString();
            // A leading "-" would reach ping as an option rather than a host, and whitespace would
            // split into extra arguments in runCommand, so both are refused before anything runs.
            if (enteredAddress.startsWith("-") || Pattern.compile("\\s").matcher(enteredAddress).find()) {
                Toast.makeText(getContext(), "Please enter a Website or IP Address.", Toast.LENGTH_LONG).show();
                return;
            }

            pingOutput.setText("Running ping test...");
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) Objects.requireNonNull(getContext()).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A null active network counts as offline, so no task starts and the output view shows
            // the offline message in red at 20sp instead.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (isConnected) {
                targetAddress = addressInput.getText().toString();
                new PingTask().execute();
                return;
            }
            pingOutput.setText("You are offline!");
            pingOutput.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            pingOutput.setTextSize(20.0f);
        });
        return inflate;
    }
}
