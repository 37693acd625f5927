package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class ChannelsBinding extends RecyclerButtonBinding {
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags;

    public ChannelsBinding(Object _bindingComponent, View root, Button actionButton, PinViewBinding pinView, RecyclerView rv) {
        super(_bindingComponent, root, actionButton, pinView, rv);
    }

    static {
        // the pin view layout is included at index 2 inside the view at index 1
        includedLayouts.setIncludes(1, new String[]{"pin_view"}, new int[]{2}, new int[]{R.layout.pin_view});
        viewIndexMap = new SparseIntArray();
        // Slot 2 belongs to the included pin view, so the ids here start at 3.
        viewIndexMap.put(R.id.recycler_channels, 3);
        viewIndexMap.put(R.id.pin_msg, 4);
        viewIndexMap.put(R.id.btn_confirm, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.pinView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or the pin view has any. The pin view is checked
        // outside the lock.
        if (this.pinView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 where the other bindings set 1. executeBindings here tests no bit, so only hasPendingBindings's nonzero
            // check sees it. invalidateAll is forwarded to the pin view before requestRebind.
            this.mDirtyFlags = 2;
        }
        this.pinView.invalidateAll();
        requestRebind();
    }
}
