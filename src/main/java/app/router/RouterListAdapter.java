/*
 * Turns a list of device description strings into list rows, choosing each row's icon and styling
 * from keywords in its text. Rows are recycled through a ViewHolder kept in the view's tag. Every
 * row is therefore reset to plain styling before its keyword branch applies. The order of the
 * keyword checks decides which icon wins when a string matches more than one.
 */
package app.router;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobiledirection.anyrouteradminPro.R;

import java.util.ArrayList;

public class RouterListAdapter extends BaseAdapter {
    /**
     * Kept by reference, so getCount and getView read the caller's list as it currently stands.
     */
    public ArrayList<String> items;
    public LayoutInflater inflater;

    public RouterListAdapter(Context context, ArrayList arrayList) {
	inflater = LayoutInflater.from(context);
	this.items = arrayList;
    }

    @Override
    public int getCount() {
	return items.size();
    }

    @Override
    public Object getItem(int position) {
	// Returns the position itself, not the string; getView reads the text from items directly.
	return position;
    }

    @Override
    public long getItemId(int position) {
	return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
	ViewHolder holder;
		// A view is inflated only when no recycled row is offered. The four child lookups are then
		// cached in the holder, so reused rows skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item, parent, false);
			holder = new ViewHolder();
			holder.label = convertView.findViewById(R.id.textView1);
			holder.icon = convertView.findViewById(R.id.imageView1);
	    		holder.progress = convertView.findViewById(R.id.loading);
			holder.container = convertView.findViewById(R.id.relativeview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.label.setText(items.get(position));
		holder.icon.setBackgroundColor(Color.TRANSPARENT);
		// A recycled row starts plain: no icon, spinner or header styling.
		holder.icon.setImageDrawable(null);
		holder.progress.setVisibility(View.GONE);
		holder.label.setAllCaps(false);
		holder.label.setGravity(Gravity.TOP | Gravity.START);
		holder.label.setTypeface(null, Typeface.NORMAL);
		holder.container.setBackgroundColor(Color.TRANSPARENT);
		// Checks run in order and stop at the first match, so "Scanning Android" gets the search
		// icon and spinner, not the Android icon. Brand names match case-sensitively, except msi
		// and computer, which are tested on the lowercased text.
		if (items.get(position).contains("Scanning")) {
			holder.icon.setImageResource(R.drawable.baseline_search_black_18dp);
			holder.progress.setVisibility(View.VISIBLE);
		}
		else if (items.get(position).contains("Android") || items.get(position).contains("Samsung"))
			holder.icon.setImageResource(R.drawable.android);
		else if (items.get(position).contains("Main Router")) { holder.icon.setImageResource(R.drawable.router_icon);
			holder.label.setTypeface(null, Typeface.BOLD);
		}
		else if (items.get(position).contains("ASRock") || items.get(position).contains("BIOSTAR") || items.get(position).contains("ASUS") || items.get(position).toLowerCase().contains("msi") || items.get(position).toLowerCase().contains("computer") )
			holder.icon.setImageResource(R.drawable.baseline_computer_black_18dp);
		else if (items.get(position).contains("iCatch"))
			holder.icon.setImageResource(R.drawable.camera);
		else if (items.get(position).contains("NOT CONNECTED"))
			holder.icon.setImageResource(R.drawable.nowifi);
		else if (items.get(position).contains("unknown"))
			holder.icon.setImageResource(R.drawable.network);
		else if (items.get(position).contains("Device(s) Connected")) {  holder.icon.setImageResource(R.drawable.sensors);
			// A count header row becomes a centred, bold, upper-case banner with a coloured
			// background. The reset above undoes all of this when the row is recycled.
			holder.label.setAllCaps(true);
			holder.label.setGravity(Gravity.CENTER);
			holder.label.setTypeface(null, Typeface.BOLD);
			holder.container.setBackgroundColor(Color.parseColor("#A342C97A"));
		}
		return convertView;
    }

    /**
     * Caches one row's child views; each inflated row holds one instance in its tag.
     */
    static class ViewHolder {
	public TextView label;
	public ImageView icon;
	public ProgressBar progress;
	public LinearLayout container;
	
    }
}
