/*
 * Abstract base whose only exposed view is the billers RecyclerView. It passes 0 as BaseBinding's
 * second argument.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class BillersBinding extends BaseBinding {
    public final RecyclerView billersRecycleView;

    public BillersBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.billersRecycleView = recyclerView;
    }
}
