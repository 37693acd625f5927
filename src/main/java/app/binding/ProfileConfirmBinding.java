/*
 * Wraps a confirmation layout rooted in a RelativeLayout, resolving 13 view slots. The name, city,
 * email and phone text views and the validate button are passed to SummaryBinding2.
 * executeBindings sets no values and only clears the dirty flags, so the pending state matters
 * only to callers of hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.s2m.yemenpost.customer.android.R;


public final class ProfileConfirmBinding extends SummaryBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces that with 1, and the
     * first executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.title_success, 2);
        sViewsWithIds.put(R.id.separate1, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name_user, 5);
        sViewsWithIds.put(R.id.rib_layout, 6);
        sViewsWithIds.put(R.id.user_city, 7);
        sViewsWithIds.put(R.id.phone_layout, 8);
        sViewsWithIds.put(R.id.user_phone, 9);
        sViewsWithIds.put(R.id.email_layout, 10);
        sViewsWithIds.put(R.id.user_email, 11);
        sViewsWithIds.put(R.id.validate_btn, 12);
    }

    public ProfileConfirmBinding(View _root) {
        this(_root, BaseBinding.mapBindings(_root, 13, null, sViewsWithIds));
    }

    /**
     * Slot indices follow sViewsWithIds, for example R.id.user_email in slot 11 and
     * R.id.validate_btn in slot 12. Slot 0 is cast to the root RelativeLayout, so 13 slots are
     * mapped for 12 ids.
     */
    private ProfileConfirmBinding(View _root, Object[] binds) {
        super(null, _root, (TextView) binds[5], (TextView) binds[7], (TextView) binds[11],
                (TextView) binds[9], (Button) binds[12]);
        LinearLayout emailLayout = (LinearLayout) binds[10];
        LinearLayout nameLayout = (LinearLayout) binds[4];
        TextView nameUser = (TextView) binds[5];
        LinearLayout phoneLayout = (LinearLayout) binds[8];
        LinearLayout ribLayout = (LinearLayout) binds[6];
        ImageView separate1 = (ImageView) binds[3];
        TabLayout tabLayout = (TabLayout) binds[1];
        TextView titleSuccess = (TextView) binds[2];
        ((RelativeLayout) binds[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
