/*
 * Queues item collections onto a sorted-item transaction, deferring their addition, and commits
 * that transaction on flush.
 */
package app.ui.selection;

import app.ui.adapter.items.sorted.SortedItemManager;

import java.util.Collection;

public class ItemBinder<T extends SelectableAdapter.Item>
implements SelectableAdapter.Binder<T> {
	
	public final app.ui.adapter.items.transaction.Transaction<T> delegate;
	
	public SelectableAdapter.Binder<T> bindItems(Collection<T> items) {
		// Throws ClassCastException unless the delegate is a SortedItemManager.TransactionImpl.
		// Items are added only when the queued action runs, and that action holds this collection
		// reference, not a copy.
		SortedItemManager.TransactionImpl state = (SortedItemManager.TransactionImpl) delegate;
		// queue an action that adds the items to the transaction
		state.actions.add(
			(SortedItemManager.Action<SortedItemManager.Entry>) target -> state.addAll(items, target));
		return this;
	}
	
	public void flush() {
		((SortedItemManager.TransactionImpl) delegate).commit();
	}
	
	public ItemBinder(app.ui.adapter.items.transaction.Transaction<T> delegate) {
		this.delegate = delegate;
	}
	
}
