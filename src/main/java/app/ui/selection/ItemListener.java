/*
 * Change listener that stores the SelectableAdapter it was created for.
 */
package app.ui.selection;

public class ItemListener implements app.ui.adapter.items.change.ChangeListener {
	
	public final SelectableAdapter owner;
	
	public ItemListener(SelectableAdapter owner) {
		this.owner = owner;
	}
	
}
