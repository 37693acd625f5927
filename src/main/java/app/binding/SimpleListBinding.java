/*
 * Abstract binding that stores its one RecyclerView as recyclerSubTypes and passes zero local
 * fields to DataBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingBase;

public abstract class SimpleListBinding extends DataBindingBase {
    @NonNull
    public final RecyclerView recyclerSubTypes;

    public SimpleListBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.recyclerSubTypes = recyclerView;
    }

}
