/*
 * Shows activity logs in a RecyclerView as two kinds of rows, day headers and log entries, told
 * apart by whether an entry's type equals HEADER. getItemViewType maps each row to 0 or 1,
 * onCreateViewHolder inflates the matching layout into a HeaderViewHolder or ItemViewHolder, and
 * onBindViewHolder fills it. Headers show their day key turned from year-first to day-first.
 * Entries show detail, status, memo and the operation's hour and minute, with pending entries
 * drawn grey. Item holders remember their layout's original backgrounds so that a recycled holder
 * can be reset.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.ActivityLogs;
import com.s2m.yemenpostcustomer.Modules.Accounts.PinConfig;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.AbstractSimpleBinding;
import app.binding.LogDetailBaseBinding;

import databinding.DataBindingInflater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityLogsAdapter extends RecyclerView.Adapter {
    /**
     * Named view types; getItemViewType and onCreateViewHolder use the matching literals 0 and 1,
     * so all three must change together.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * The caller's list as given; getItemCount and every bind read it directly, so each element
     * and its type must be non-null.
     */
    List<ActivityLogs> logs;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        AbstractSimpleBinding actitvityLogHeaderItemBinding;

        public HeaderViewHolder(AbstractSimpleBinding actitvityLogHeaderItemBinding) {
            super(actitvityLogHeaderItemBinding.root);
            this.actitvityLogHeaderItemBinding = actitvityLogHeaderItemBinding;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LogDetailBaseBinding activityLogItemBinding;
        /**
         * Captured once from the freshly inflated layout, before any bind can grey the views, so
         * these hold the default look to restore later.
         */
        final Drawable.ConstantState dividerBackground;
        final Drawable.ConstantState valueTextBackground;

        public ItemViewHolder(LogDetailBaseBinding logDetailBaseBinding) {
            super(logDetailBaseBinding.root);
            this.activityLogItemBinding = logDetailBaseBinding;
            this.dividerBackground = constantStateOf(logDetailBaseBinding.divider.getBackground());
            this.valueTextBackground = constantStateOf(logDetailBaseBinding.valueText.getBackground());
        }
    }

    /**
     * Null-tolerant helpers: a view with no background yields a null state, and restoring from a
     * null state clears the background.
     */
    private static Drawable.ConstantState constantStateOf(Drawable drawable) {
        return drawable == null ? null : drawable.getConstantState();
    }

    private static Drawable newDrawable(Drawable.ConstantState state) {
        return state == null ? null : state.newDrawable();
    }

    public ActivityLogsAdapter(List<ActivityLogs> list) {
        this.logs = list;
    }

    @Override
    public int getItemCount() {
        return this.logs.size();
    }

    @Override
    public int getItemViewType(int i) {
        // HEADER rows, which the fragment builds, become type 0 and everything else becomes type
        // 1; a null type throws NullPointerException.
        if (this.logs.get(i).getType().equals("HEADER")) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ActivityLogs activityLogs = this.logs.get(i);
        if (activityLogs.getType().equals("HEADER")) {
            try {
                TextView textView = ((HeaderViewHolder) viewHolder).actitvityLogHeaderItemBinding.titleText;
                // The day key reads yyyy-MM-dd, with a trailing space as the fragment builds it;
                // parse(String) stops after the pattern and ignores the rest, so the header text
                // comes out as dd-MM-yyyy.
                String adapteDate = activityLogs.getAdapteDate();
                PinConfig pinConfig = Tools.PIN_CONFIG;
                Date parsedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        .parse(adapteDate);
                textView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                        .format(parsedDate));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // Null fields become empty strings, so a recycled row never keeps text from its
            // previous item.
            itemViewHolder.activityLogItemBinding.labelText.setText(activityLogs.getOperationDetail() == null ? "" : activityLogs.getOperationDetail());
            itemViewHolder.activityLogItemBinding.valueText.setText(activityLogs.getOperationConfirmStatus() == null ? "" : activityLogs.getOperationConfirmStatus());
            itemViewHolder.activityLogItemBinding.subtitleText.setText(activityLogs.getOperationMemo() == null ? "" : activityLogs.getOperationMemo());
            TextView textView2 = itemViewHolder.activityLogItemBinding.titleText;
            Long operationDate = activityLogs.getOperationDate();
            PinConfig pinConfig = Tools.PIN_CONFIG;
            // Epoch milliseconds are formatted in the device's default time zone as hours and
            // minutes; a null operationDate throws when it is unboxed.
            Date date = new Date(operationDate);
            textView2.setText(new SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    .format(date).trim().trim());
            // Pending operations are greyed out.
            if ("en cours".equalsIgnoreCase(activityLogs.getOperationConfirmStatus())) {
                itemViewHolder.activityLogItemBinding.divider.setBackgroundColor(AppController.getInstance().getColor(R.color.colorGray));
                itemViewHolder.activityLogItemBinding.valueText.setBackground(AppController.getInstance().getDrawable(R.drawable.buttongrey));
            } else {
                // Non-pending rows get fresh drawables from the saved states; without this, a
                // holder that last showed a pending row would stay grey. A null status compares
                // unequal and so takes this branch.
                itemViewHolder.activityLogItemBinding.divider.setBackground(newDrawable(itemViewHolder.dividerBackground));
                itemViewHolder.activityLogItemBinding.valueText.setBackground(newDrawable(itemViewHolder.valueTextBackground));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any type other than 0 or 1 returns null, but getItemViewType here never yields one.
        if (i == 1) {
            return new ItemViewHolder((LogDetailBaseBinding) DataBindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.activity_log_item_no_icon, viewGroup));
        }
        if (i == 0) {
            return new HeaderViewHolder((AbstractSimpleBinding) DataBindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.actitvity_log_header_item, viewGroup));
        }
        return null;
    }
}
