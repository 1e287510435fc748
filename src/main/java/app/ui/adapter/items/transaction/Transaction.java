package app.ui.adapter.items.transaction;

/**
 * A batch of changes to an item manager. Callers cast it to the manager's own implementation
 * to queue actions and commit them.
 */
public interface Transaction<T> {
	
}
