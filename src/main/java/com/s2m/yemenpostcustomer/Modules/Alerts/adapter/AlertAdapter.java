/*
 * Renders a flat list of alerts in a RecyclerView, where entries whose type is "HEADER" become
 * date headers and all others become alert rows. The caller builds and groups the list. The
 * adapter maps each position to one of two view types and binds header dates or alert text,
 * background colour and icon. Row taps are forwarded by position to the supplied listener, and
 * addItems appends to the same list the adapter holds, then redraws every row.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Alert;
import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import databinding.DataBindingInflater;
import app.binding.AbstractSimpleBinding;
import app.binding.ProfileHeaderBinding;

public class AlertAdapter extends RecyclerView.Adapter {

    /**
     * Language code read from shared preferences once, in the constructor; "fr" stays when the
     * preference is missing.
     */
    String language = "fr";

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The adapter keeps the caller's list itself, so addItems mutates it and every position
     * indexes straight into it.
     */
    List<Alert>             alertList;
    private AlertsFragment.OnItemClickListener onItemClickListener;

    public AlertAdapter(Activity activity, List<Alert> alertList, AlertsFragment.OnItemClickListener onItemClickListener) {
        this.alertList           = alertList;
        this.onItemClickListener = onItemClickListener;

        SharedPreferences prefs = activity.getSharedPreferences("languge", Context.MODE_PRIVATE);
        language = prefs.getString("key_languge", "fr");
    }

    /**
     * The view argument is not passed on; only the position reaches the listener, which resolves
     * it against its own list.
     */
    private void onItemClicked(int position, View view) {
        onItemClickListener.onItemClick(position);
    }

    /**
     * Appends and calls notifyDataSetChanged, so every visible row is rebound rather than only the
     * new ones.
     */
    public void addItems(List<Alert> resultsList) {
        alertList.addAll(resultsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on every item having a non-null type; only the exact string "HEADER" selects the
        // header layout, and anything else is a row.
        if (alertList.get(position).getType().equals("HEADER")) return TYPE_HEADER;

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Alert item_data = alertList.get(position);

        // Header pseudo-items carry their date in adapteDate as yyyy-MM-dd, which is rewritten day
        // first, e.g. "2024-01-15" becomes "15-01-2024".
        if(item_data.getType().equals("HEADER")){
            try {
                DateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                DateFormat out = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                ((AlertAdapter.HeaderViewHolder) holder).actitvityLogHeaderItemBinding.titleText.setText(
                    out.format(in.parse(item_data.getAdapteDate()))
                );
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.activityLogItemBinding.balanceText.setText(item_data.getMessageType()==null?"":item_data.getMessageType());
            itemViewHolder.activityLogItemBinding.phoneText.setText(Tools.formatMaskedText(item_data.getMessageTxt()));

            // The lambda captures the position bound here; since notifyDataSetChanged rebinds
            // every row, the captured value is refreshed whenever the list changes.
            itemViewHolder.activityLogItemBinding.headerLayout.setOnClickListener(view -> onItemClicked(position, view));

            // Unread alerts get the translucent primary background, read ones the plain one; both
            // branches set a colour so a recycled holder never keeps the previous row's highlight.
            if(!item_data.isReaded()) {
                itemViewHolder.activityLogItemBinding.headerLayout.setBackgroundColor(AppController.getInstance().getColor(R.color.colorPrimaryTrans));
            } else {
                itemViewHolder.activityLogItemBinding.headerLayout.setBackgroundColor(AppController.getInstance().getColor(R.color.background1));
            }

            // An alert whose message type contains "card" in any letter case, or contains the
            // Arabic literal, gets the card icon. Others get the avatar the holder saved at
            // creation, which also undoes a card icon left on a recycled view.
            if(item_data.getMessageType()!=null && item_data.getMessageType().toLowerCase().contains("card")
                    || item_data.getMessageType()!=null && item_data.getMessageType().toLowerCase().contains("بطاقة")){
                itemViewHolder.activityLogItemBinding.avatarImage.setImageResource(R.drawable.ic_icon_card);
            } else {
                itemViewHolder.activityLogItemBinding.avatarImage.setImageDrawable(itemViewHolder.defaultAvatar);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0 or 1, so for this adapter's data one of these branches
        // always returns.
        if (viewType == TYPE_ITEM) {

            ProfileHeaderBinding binding = (ProfileHeaderBinding) DataBindingInflater.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.activity_log_item,
                    parent
            );

            return new ItemViewHolder(binding);

        } else if (viewType == TYPE_HEADER) {

            AbstractSimpleBinding binding = (AbstractSimpleBinding) DataBindingInflater.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.actitvity_log_header_item,
                    parent
            );

            return new AlertAdapter.HeaderViewHolder(binding);
        }

        return null;
    }

    /**
     * Row holder wrapping the activity_log_item binding; the name, balance and status views are
     * hidden once here, not on each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ProfileHeaderBinding activityLogItemBinding;
        Drawable defaultAvatar;

        public ItemViewHolder(ProfileHeaderBinding binding) {
            super(binding.root);
            activityLogItemBinding = binding;
            // Captures the layout's initial avatar before any binding, so onBindViewHolder can
            // restore it after a card icon was set on this view.
            defaultAvatar = activityLogItemBinding.avatarImage.getDrawable();

            activityLogItemBinding.nameText.setVisibility(View.GONE);
            activityLogItemBinding.balanceText.setVisibility(View.GONE);
            activityLogItemBinding.statusText.setVisibility(View.GONE);

        }
    }

    /**
     * Header holder whose title text shows the formatted group date.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        AbstractSimpleBinding actitvityLogHeaderItemBinding;

        public HeaderViewHolder(AbstractSimpleBinding binding) {
            super(binding.root);
            actitvityLogHeaderItemBinding = binding;
        }
    }


    /**
     * Static bridge that lets code outside the adapter run the same click path as a row tap.
     */
    public static void onAlertClick(AlertAdapter adapter, int position, View view) {
        adapter.onItemClicked(position, view);
    }
}
