package app.ui.adapter.items.sorted;

import app.ui.adapter.items.change.ChangeListener;
import app.ui.adapter.items.transaction.Transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds items of one class, always in the order of its comparator. Changes go through a
 * transaction: actions are queued, then commit() runs them on a copy and sorts it.
 */
public class SortedItemManager<T> {
	
	public final Comparator<T> comparator;
	public final List<ChangeListener> listeners = new ArrayList<>();
	public List<T> items = new ArrayList<>();
	
	public SortedItemManager(Class<T> itemClass, Comparator<T> comparator) {
		this.comparator = comparator;
	}
	
	public int size() {
		return items.size();
	}
	
	public T get(int position) {
		return items.get(position);
	}
	
	public Transaction<T> newTransaction() {
		return new TransactionImpl();
	}
	
	public class TransactionImpl implements Transaction<T> {
		
		public final List<Action<T>> actions = new ArrayList<>();
		
		public void addAll(Collection<T> items, List<T> target) {
			target.addAll(items);
		}
		
		/**
		 * Runs the queued actions, in order, on a copy of the current items, sorts the copy
		 * and makes it the current list. The queue is empty afterwards.
		 */
		public void commit() {
			List<T> target = new ArrayList<>(items);
			for (Action<T> action : actions) {
				action.run(target);
			}
			actions.clear();
			Collections.sort(target, comparator);
			items = target;
		}
		
	}
	
	public interface Action<T> {
		
		void run(List<T> target);
		
	}
	
	public interface Entry {
		
	}
	
}
