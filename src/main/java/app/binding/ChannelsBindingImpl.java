/*
 * Tracks whether the channels screen needs a rebind through one flag word, read and written under
 * the instance lock. invalidateAll sets the flag and calls requestRebind, and hasPendingBindings
 * reports whether it is non-zero. executeBindings only clears it and sets no view values.
 * viewIndexMap pairs four view ids with indices 1 to 4, including tv_control, which has no field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;

public final class ChannelsBindingImpl extends AbstractChannelsBinding {

    public static final SparseIntArray viewIndexMap;


    // views
    static {
        viewIndexMap = new SparseIntArray();


        viewIndexMap.put(R.id.tv_control, 1);
        viewIndexMap.put(R.id.switch_control, 2);
        viewIndexMap.put(R.id.recycler_channels, 3);
        viewIndexMap.put(R.id.btn_confirm, 4);

    }

    // variables
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }


    /**
     * dirtyFlags starts at 0 and this constructor does not call invalidateAll, so
     * hasPendingBindings reports false until a caller invalidates.
     */
    public ChannelsBindingImpl(Object bindingComponent, View root, Button confirmButton, RecyclerView recyclerChannels, final Switch switchControl)
    {

              super(bindingComponent, root, confirmButton, recyclerChannels, switchControl);

    }


}
