/*
 * Abstract binding for an e-voucher list screen that keeps its RecyclerView and forwards zero
 * local fields to DataBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBindingBase;

public abstract class EvoucherListBinding extends DataBindingBase {
    @NonNull
    public final RecyclerView recyclerView;

    public EvoucherListBinding(Object obj, View view,  RecyclerView recyclerView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
    }

}
