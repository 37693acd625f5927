/*
 * Binds the exchange-rates screen. The public constructor maps the root into ten slots, keeps the
 * date, currency and rates-list views in the base fields, clears the slot-0 tag, tags the root and
 * flags a rebind. No expressions are bound, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;


public final class ExchangeRatesBinding extends ExchangeRatesBaseBinding {
    /**
     * Fills slots 1 to 9, and slot 0 is the outer layout, hence ten slots. Only slots 3, 5 and 9
     * reach the base fields; the others are mapped but not stored.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.date_tv, 3);
        viewIdMap.put(R.id.devise_ref, 4);
        viewIdMap.put(R.id.devise, 5);
        viewIdMap.put(R.id.purchase_txt, 6);
        viewIdMap.put(R.id.separator_line, 7);
        viewIdMap.put(R.id.sales_txt, 8);
        viewIdMap.put(R.id.recycler_rates, 9);
    }

    public ExchangeRatesBinding(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 10, null, viewIdMap));
    }

    // Takes the views mapped once from the root and hands them to the superclass.
    private ExchangeRatesBinding(View _root, Object[] bindings) {
        // Argument order must match the base: date_tv from slot 3, devise from slot 5, then
        // recycler_rates from slot 9.
        super(null, _root, (TextView) bindings[3], (TextView) bindings[5], (RecyclerView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
