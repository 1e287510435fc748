package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import app.ui.adapter.items.sorted.SortedItemManager;

/**
 * A list adapter whose rows are the items of an item manager, in the manager's order.
 * Subclasses make the row views.
 */
public abstract class BaseItemAdapter<T> extends BaseAdapter {
	
	public final Context context;
	public final SortedItemManager<T> itemManager;
	
	public BaseItemAdapter(Context context, SortedItemManager<T> itemManager) {
		this.context = context;
		this.itemManager = itemManager;
	}
	
	@Override
	public int getCount() {
		return itemManager.size();
	}
	
	@Override
	public T getItem(int position) {
		return itemManager.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Keeps a row's view and shows one item in it.
	 */
	public abstract static class ViewHolder<T> {
		
		public final View view;
		
		public ViewHolder(View view) {
			this.view = view;
		}
		
		public abstract void bind(T item);
		
	}
	
}
