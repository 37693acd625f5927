package ui;

import android.view.View;

/**
 * Told which item of a SelectionDialog was picked; position indexes the list given to setItems.
 */
public interface ItemClickListener {

    void onSelection(ItemSelectListener dialog, View view, int position, CharSequence text);
}
