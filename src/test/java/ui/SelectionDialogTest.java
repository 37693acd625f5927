/*
 * Checks with Robolectric that a searchable SelectionDialog, once its list is filtered, reports
 * the picked row's position in the full item list and not in the filtered one, and then closes.
 * The test holds no ids for the dialog's views, so the helper below finds them by type.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectionDialogTest {

    @Test
    public void pickAfterSearchGivesThePositionInTheWholeList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectionDialog selectionDialog = new SelectionDialog(activity);
        selectionDialog.title = "CITY";
        selectionDialog.searchable = true;
        selectionDialog.setItems(Arrays.asList("Aden", "Sanaa", "Taiz"));
        final StringBuilder picked = new StringBuilder();
        selectionDialog.itemListener = (dialog, view, position, text) -> picked.append(position).append(':').append(text);
        selectionDialog.show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        EditText search = find(content, EditText.class);
        ListView list = find(content, ListView.class);
        search.setText("TA");
        // Runs the tasks waiting on the main looper, so that work queued by the search is done
        // before the adapter's count is read.
        ShadowLooper.idleMainLooper();

        // The test expects only Taiz to remain out of the three items, which means "TA" must match
        // it with case ignored.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // Row 0 of the filtered list was clicked, yet the listener must get 2, which is Taiz's
        // index in the list given to setItems.
        assertEquals("2:Taiz", picked.toString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Searches depth-first from view, testing the view itself before its children in order, and
     * returns the first match of the type, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
