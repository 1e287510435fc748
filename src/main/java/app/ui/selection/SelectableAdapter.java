/*
 * Builds a list adapter backed by a SortedItemManager made from the item class and comparator, and
 * registers its own ItemListener with that manager on construction. createBinder wraps a new
 * transaction from that manager in an ItemBinder on each call.
 */
package app.ui.selection;

import android.content.Context;
import android.view.View;

import app.ui.adapter.BaseItemAdapter;
import app.ui.adapter.items.sorted.EntryHelper;
import app.ui.adapter.items.sorted.SortedItemManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class SelectableAdapter<T extends SelectableAdapter.Item>
								extends BaseItemAdapter<T> {
	
	public final app.ui.adapter.items.change.ChangeListener listener = new ItemListener(this);
	/**
	 * getListeners returns this list itself, not a copy.
	 */
	public final List<Callback> listeners = new ArrayList<>();
	
	public static List getListeners(SelectableAdapter adapter) {
		return adapter.listeners;
	}
	
	/**
	 * The cast relies on itemManager being the SortedItemManager handed to the base constructor;
	 * the raw Transaction is passed on unchecked.
	 */
	public final SelectableAdapter.Binder<T> createBinder() {
		app.ui.adapter.items.transaction.Transaction delegate = ((SortedItemManager) itemManager).newTransaction();
		return new ItemBinder<T>(delegate);
	}
	
	public SelectableAdapter(Context context, Class<T> itemClass, Comparator<T> comparator) {
		super(context, new SortedItemManager<>(itemClass, comparator));
		((SortedItemManager) itemManager).listeners.add(
			listener);
	}
	
	
	
	public abstract static class ItemViewHolder<T extends Item> extends BaseItemAdapter.ViewHolder<T> {
		
		public ItemViewHolder(View view) {
			super(view);
		}
		
	}
	
	public interface Item extends SortedItemManager.Entry {
		
	}
	
	public interface Binder<T extends SelectableAdapter.Item> {
		
	}
	
	public interface Callback {
		
	}
	
	public static class SimpleItem<T extends Item> extends EntryHelper<T> {
		
	}
	
}
