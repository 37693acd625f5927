/*
 * Base class for a binding whose only named view is a RecyclerView, stored as listView.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends BaseBinding {
    public final RecyclerView listView;

    public ListBindingBase(Object obj, View view, RecyclerView listView) {
        super(view, 0, obj);
        this.listView = listView;
    }
}
