/*
 * Binds one request list row. It fills five caption TextViews with text from string resources and
 * passes the image, the row layout and five value TextViews to the parent. The constructor maps
 * twelve slots, keeps slots 1 to 5 as final caption fields, clears tags and calls invalidateAll.
 * executeBindings writes the captions when bit 1 of the locked snapshot is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

import util.FilePathUtils;

public final class RequestItemBinding extends TransactionItemBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Caption views from slots 1 to 5, in the order date, request type, subject, message and
     * status. They are not passed to the parent.
     */
    public final TextView dateLabel;
    public final TextView requestTypeLabel;
    public final TextView subjectLabel;
    public final TextView messageLabel;
    public final TextView statusLabel;
    public long pendingFlags;

    static {
        VIEW_INDEXES.put(R.id.img_bar, 6);
        VIEW_INDEXES.put(R.id.request_date, 7);
        VIEW_INDEXES.put(R.id.request_type, 8);
        VIEW_INDEXES.put(R.id.request_subject, 9);
        VIEW_INDEXES.put(R.id.request_message, 10);
        VIEW_INDEXES.put(R.id.request_status, 11);
    }

    public RequestItemBinding(View view) {
        this(view, BaseBinding.mapBindings(view, 12, null, VIEW_INDEXES));
    }

    private RequestItemBinding(View view, Object[] mapBindings) {
        // Slots 7 to 11 go to the parent in the order 7, 10, 11, 9, 8, so the parent's parameter
        // order differs from the table order.
        super(null, view, (ImageView) mapBindings[6], (RelativeLayout) mapBindings[0], (TextView) mapBindings[7], (TextView) mapBindings[10], (TextView) mapBindings[11], (TextView) mapBindings[9], (TextView) mapBindings[8]);
        // Twelve slots because the highest index in VIEW_INDEXES is 11. Slots 0 to 5 are not in
        // that table.
        // Every bit is marked dirty first, and invalidateAll below then narrows it to bit 1.
        this.pendingFlags = -1;
        this.rowLayout.setTag((Object) null);
        // Each caption is stored and its tag cleared in one step. As final fields, all five must
        // be assigned in this constructor.
        TextView textView = (TextView) mapBindings[1];
        this.dateLabel = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) mapBindings[2];
        this.requestTypeLabel = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) mapBindings[3];
        this.subjectLabel = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) mapBindings[4];
        this.messageLabel = textView4;
        textView4.setTag((Object) null);
        TextView textView5 = (TextView) mapBindings[5];
        this.statusLabel = textView5;
        textView5.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        if ((j & 1) != 0) {
            // The date caption ends in a bare colon, while the other four end in a space, a colon
            // and a space. If R.string.status is "Status", the status caption reads "Status : ".
            FilePathUtils.setText(this.dateLabel, this.dateLabel.getResources().getString(R.string.date) + ":");
            FilePathUtils.setText(this.requestTypeLabel, this.requestTypeLabel.getResources().getString(R.string.request_type) + " : ");
            FilePathUtils.setText(this.subjectLabel, this.subjectLabel.getResources().getString(R.string.subject) + " : ");
            FilePathUtils.setText(this.messageLabel, this.messageLabel.getResources().getString(R.string.message) + " : ");
            FilePathUtils.setText(this.statusLabel, this.statusLabel.getResources().getString(R.string.status) + " : ");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts, so a binding that was invalidated but not yet executed
            // reports true.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }
}
