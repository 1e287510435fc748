/*
 * Builds the default-login list when the view is created. Each string of the default_logins
 * resource array is parsed into a LoginItem. The batch goes to the adapter's binder through
 * bindItems and then flush. Only after that is the adapter attached to the list view.
 */
package app.router;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.selection.ItemBinder;

/**
 * The "Default Login/pass" page: common routers' factory logins from the default_logins array
 * ("Brand|login|password" entries), listed by brand.
 */
public class DefaultLoginFragment extends Fragment {
    public ListView listView;
    public DefaultLoginAdapter adapter;

    public DefaultLoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_default_logins, container, false);
        listView = view.findViewById(R.id.lv_defaultlogins);
        adapter = new DefaultLoginAdapter(getContext());
        List<DefaultLoginAdapter.LoginItem> items = new ArrayList<>();
        for (String entry : getResources().getStringArray(R.array.default_logins)) {
            // The -1 limit keeps trailing empty fields, so "Brand|admin|" gives an empty password
            // rather than a two-element array. An entry with fewer than two bars still throws
            // ArrayIndexOutOfBoundsException at parts[2].
            String[] parts = entry.split("\\|", -1);
            items.add(new DefaultLoginAdapter.LoginItem(parts[0], parts[1], parts[2]));
        }
        // This is an unchecked cast: it relies on createBinder returning an ItemBinder for
        // LoginItem.
        ItemBinder<DefaultLoginAdapter.LoginItem> binder = (ItemBinder<DefaultLoginAdapter.LoginItem>) adapter.createBinder();
        binder.bindItems(items);
        binder.flush();
        listView.setAdapter(adapter);
        return view;
    }
}
