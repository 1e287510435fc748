/*
 * A list adapter for factory router logins. Each LoginItem holds a brand, a login and a password,
 * and the SelectableAdapter base keeps the items in BRAND_ORDER. getView either inflates a new row
 * or reuses an old one, and a LoginViewHolder writes the item into it. The holder is stored as the
 * row's tag, so recycled rows skip the findViewById lookups.
 */
package app.router;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.Comparator;

import app.ui.selection.SelectableAdapter;

/**
 * Rows of the default login page: one router brand with its factory login and password, kept
 * sorted by brand.
 */
public class DefaultLoginAdapter extends SelectableAdapter<DefaultLoginAdapter.LoginItem> {
    /**
     * Compares brands case-insensitively, so "asus" and "ASUS" sort side by side; a null brand
     * throws during sorting.
     */
    public static final Comparator<LoginItem> BRAND_ORDER = (a, b) -> a.brand.compareToIgnoreCase(b.brand);

    public DefaultLoginAdapter(Context context) {
        super(context, LoginItem.class, BRAND_ORDER);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoginViewHolder holder;
        // A null convertView means there is no row to recycle. Otherwise its tag is taken to be
        // the LoginViewHolder that this method set earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.default_login_item, parent, false);
            holder = new LoginViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LoginViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    public static class LoginItem implements SelectableAdapter.Item {
        public final String brand;
        public final String login;
        public final String password;

        public LoginItem(String brand, String login, String password) {
            this.brand = brand;
            this.login = login;
            this.password = password;
        }
    }

    public static class LoginViewHolder extends SelectableAdapter.ItemViewHolder<LoginItem> {
        public final TextView brandView;
        public final TextView detailView;

        public LoginViewHolder(View view) {
            super(view);
            brandView = view.findViewById(R.id.tv_loginbrand);
            detailView = view.findViewById(R.id.tv_logindetails);
        }

        @Override
        public void bind(LoginItem item) {
            brandView.setText(item.brand);
            // Login and password share one text view, four spaces apart, e.g. "Login: admin
            // Password: admin".
            detailView.setText("Login: " + item.login + "    Password: " + item.password);
        }
    }
}
