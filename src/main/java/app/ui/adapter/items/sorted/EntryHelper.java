package app.ui.adapter.items.sorted;

/**
 * Base class of simple entries kept by a SortedItemManager. It adds nothing of its own.
 */
public class EntryHelper<T> {
	
}
