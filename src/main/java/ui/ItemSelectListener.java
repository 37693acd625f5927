package ui;

/**
 * The list dialog an item was picked in, as handed to ItemClickListener.onSelection.
 */
public interface ItemSelectListener {
}
