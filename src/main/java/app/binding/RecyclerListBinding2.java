/*
 * Keeps a single RecyclerView from a list layout and passes the root view, 0 and the bound object
 * to BaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends BaseBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object object, View view, RecyclerView recyclerView) {
        super(view, 0, object);
        this.recyclerView = recyclerView;
    }
}
