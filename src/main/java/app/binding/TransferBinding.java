/*
 * Binds a transfer layout with two equipment pagers, a tab strip, error texts, and amount and memo
 * inputs. The public constructor maps 17 slots and forwards nine of them to AbstractTabsBinding.
 * It then binds the included header view through ViewHelper, clears tags and invalidates. When bit
 * 0x1 is set, executeBindings attaches a required check and a minimum check to searchInput, and a
 * required check to noteInput.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;

import views.ViewHelper;
import validation.FieldValidator;

public final class TransferBinding extends AbstractTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.txt_from, 5);
        sViewsWithIds.put(R.id.separator2, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.from_equipment_view_pager, 8);
        sViewsWithIds.put(R.id.error_msg_from, 9);
        sViewsWithIds.put(R.id.txt_to, 10);
        sViewsWithIds.put(R.id.to_fragment, 11);
        sViewsWithIds.put(R.id.to_equipment_view_pager, 12);
        sViewsWithIds.put(R.id.error_msg_to, 13);
        sViewsWithIds.put(R.id.amount_layout, 14);
        sViewsWithIds.put(R.id.memo_layout, 15);
        sViewsWithIds.put(R.id.validation_btn, 16);
    }

    public TransferBinding(View root) {
        this(root, mapBindings(root, 17, null, sViewsWithIds));
    }

    private TransferBinding(View root, Object[] bindings) {
        // Slots 2 and 3 are the two inputs and slot 1 is a RelativeLayout. Slots 8 and 12 are the
        // from and to pagers, and 9 and 13 are their error texts. Slot 7 is the tab layout and 16
        // the validation button.
        super(null, root, (EditText) bindings[2],
                (RelativeLayout) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (ViewPager2) bindings[8],
                (EditText) bindings[3],
                (TabLayout) bindings[7],
                (ViewPager2) bindings[12],
                (Button) bindings[16]);
        // the included header layout has no variables of its own
        final View view0 = (View) bindings[4];
        // Slot 4 is header_layout; it is bound only when that view was found.
        if (view0 != null) {
            ViewHelper.bind(view0);
        }
        this.searchInput.setTag(null);
        this.headerLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.noteInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block is reached on the first pass because the constructor's invalidateAll sets
        // 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            // The amount gets both a required check and a min check with 0 as the bound, and both
            // report through searchInput.
            FieldValidator.setRequired(R.string.requiredField, this.searchInput, this.searchInput);
            FieldValidator.setMinLength(this.searchInput, R.string.amountErrorMessage, this.searchInput, 0, true);
            // noteInput gets only a required check, with no length bound.
            FieldValidator.setRequired(R.string.requiredField, this.noteInput, this.noteInput);
        }
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

}
