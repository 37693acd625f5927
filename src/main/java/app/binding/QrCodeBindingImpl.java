/*
 * Binds the QR code screen. The public constructor obtains a six-entry array from
 * BaseBinding.mapBindings, and the private one stores the image, phone text and validate button,
 * clears the root scroll view's tag and calls invalidateAll. Rebinds only reset a flag word; no
 * view value is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;


public final class QrCodeBindingImpl extends AbstractQrCodeBinding {

    public static final SparseIntArray viewIndexMap;



    // views
    static {
        viewIndexMap = new SparseIntArray();

        // Index 0 is the root scroll view and has no entry here; indices 1 to 5 come from these
        // ids.
        viewIndexMap.put(R.id.qr_code_img, 1);
        viewIndexMap.put(R.id.user_phone_tv, 2);
        viewIndexMap.put(R.id.validation_btn, 3);
        viewIndexMap.put(R.id.cancel_btn, 4);
        viewIndexMap.put(R.id.separate2, 5);
    }

    // variables
    public long dirtyFlags = -1L;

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

    public QrCodeBindingImpl(View root)
    {
        // Six entries cover indices 0 to 5, with no included layouts.
        this(root, BaseBinding.mapBindings(root, 6, null, viewIndexMap));
    }

    private QrCodeBindingImpl(View root, Object[] bindings)
    {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);

        // views without a field are still cast to check their types
        Button cancelButton = (Button) bindings[4];
        View separator = (View) bindings[5];

        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, with every bit set, so a rebind already counts as pending.
        // invalidateAll narrows the flag to 1 and calls requestRebind.
        invalidateAll();



    }

    }
