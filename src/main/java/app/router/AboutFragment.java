/*
 * Builds the about screen: onCreateView inflates the layout and hands the store button's clicks to
 * a RateAppListener that holds this fragment. The static openUrl opens a link in whatever activity
 * can view it, and MarketLinkOpener falls back to it for the web store page.
 */
package app.router;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.Objects;

public class AboutFragment extends Fragment {
    public Button storeButton;


    @Override
    public void onPause() {
        super.onPause();
    }


    public static void openUrl(Context context, String url) {
        Intent intentUrl =  new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting only when some activity resolves the intent keeps startActivity from throwing
        // when nothing can view the URL; in that case the call does nothing.
        if (intentUrl.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intentUrl);
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        Objects.requireNonNull(getContext()).getSharedPreferences("routeradmin", Context.MODE_PRIVATE);
        storeButton = inflate.findViewById(R.id.storepage);
        storeButton.setOnClickListener(new RateAppListener(this));
        return inflate;
    }
}
