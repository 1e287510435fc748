package app.ui.adapter.items.change;

/**
 * Marks an object that follows the changes of an item manager. It declares nothing, so
 * ItemListener implements it as it is.
 */
public interface ChangeListener {
	
}
