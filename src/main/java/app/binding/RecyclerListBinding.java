/*
 * Abstract binding that keeps a single RecyclerView and passes zero local fields to
 * DataBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingBase;

public abstract class RecyclerListBinding extends DataBindingBase {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
    }

}
