package com.s2m.yemenpostcustomer.Modules.Contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Contact.api.History;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.TransactionItemBinding;

import androidx.navigation.NavController;

import databinding.DataBindingInflater;

/**
 * Shows contact request history rows. The list given here is kept by reference, so adding,
 * clearing or removing through this adapter also changes the caller's list.
 */
public class ContactRequestHistoryAdapter extends RecyclerView.Adapter<ContactRequestHistoryAdapter.ItemViewHolder> {
    private List<History> savedData = new ArrayList<>();
    private List<History> itemsData;
    private Context context;
    private final OnItemClickListener onItemClickListener;
    private NavController navController;
    public ContactRequestHistoryAdapter(List<History> itemsData, OnItemClickListener onItemClickListener) {
        this.itemsData = itemsData;
        // Copy of the starting items; later changes to itemsData do not reach it. A null list
        // throws NullPointerException here.
        savedData.addAll(itemsData);
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Define your item OnClick Interface
     */
    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }
    /**
     * Method to add item to adapter list.
     * @param item item added to list.
     */
    public void addItem(History item)
    {
        this.itemsData.add(item);
        notifyDataSetChanged();
    }
    /**
     * Method to replace the shown list with filtered items.
     * @param items list to show.
     */
    public void filterItems(List<History> items)
    {
        // Swaps the shown list reference; later add, clear and remove calls act on this new list,
        // not on the one from the constructor.
        this.itemsData = items;
        notifyDataSetChanged();
    }
    /**
     * Method to retrieve the current list from adapter.
     * @return filled list.
     */
    public List<History> getAllItems()
    {
        return this.itemsData;
    }
    /**
     * Method to retrieve selected item from list
     * @param selectedIndex selected item index
     * @return selected item from list
     */
    public History getSelectedItem(int selectedIndex)
    {
        // Out-of-range indexes, including -1, return null instead of throwing, so callers must
        // check for null.
        if(selectedIndex < this.itemsData.size() && selectedIndex >= 0)
        {
            return this.itemsData.get(selectedIndex);
        }
        else
        {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return this.itemsData.size();
    }
    /**
     * Method to remove list.
     */
    public void removeAllItems()
    {
        // Empties the list object itself, so the caller's list is emptied too.
        this.itemsData.clear();
        notifyDataSetChanged();
    }
    /**
     * Method to remove item from list.
     * @param item item to be removed.
     */
    public void removeItem(String item)
    {
        this.itemsData.remove(item);
        notifyDataSetChanged();
    }
    /**
     * Method to remove item from list.
     * @param index index to be removed.
     */
    public void removeItemByPosition(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to size-1.
        this.itemsData.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Method to fill a row with the request status, date, type, subject and message.
     * @param holder row layout.
     * @param position index starting from 0.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        History item = itemsData.get(position);

        // Binding view names do not match their content: amountText shows status, dateText type,
        // statusText subject. A null value shows as "null".
        holder.binding.amountText.setText(String.valueOf(item.getStatus()));
        // Only "Open", in any letter case, gives green; every other status, null included, gives
        // red.
        if("Open".equalsIgnoreCase(item.getStatus())) {
            holder.binding.iconImage.setBackgroundColor(AppController.getInstance().getColor(R.color.green));
        } else {
            holder.binding.iconImage.setBackgroundColor(AppController.getInstance().getColor(R.color.red));
        }

        if(item.getSubmissionDate() != null) {
            TextView titleText = holder.binding.titleText;
            String submissionDate = item.getSubmissionDate();
            try {
                // Submission date comes as epoch milliseconds; shown as-is if it is not a number
                long millis = Long.parseLong(submissionDate);
                Date date = new Date(millis);
                // Formatted in the device time zone; for example "86400000" gives 1970-01-02 under
                // UTC. Locale.ENGLISH keeps the digits Western.
                submissionDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            titleText.setText(submissionDate);
        }
        holder.binding.dateText.setText(String.valueOf(item.getType()));

        holder.binding.statusText.setText(String.valueOf(item.getSubject()));
        holder.binding.subtitleText.setText(String.valueOf(item.getMessage()));

    }

    /**
     * Method to create view holder for adapter and indicating row layout id.
     * @param parent parent layout.
     * @param viewType view type. Not used in this method.
     * @return inflated view.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        TransactionItemBinding rowView = (TransactionItemBinding) DataBindingInflater.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.contact_request_history_item_layout, parent);
        ItemViewHolder vh = new ItemViewHolder(rowView);
        return vh;
    }

    /**
     * Class to define row from View and define OnClick Interface.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TransactionItemBinding binding;
        public ItemViewHolder(TransactionItemBinding rowView)
        {
            super(rowView.rowLayout);
            this.binding = rowView;
            // Attach a click listener to the entire row view
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Can be RecyclerView.NO_POSITION (-1) while the layout is changing; the listener must
            // handle it.
            int position = getLayoutPosition(); // gets item position
            onItemClickListener.onItemClick(position);
        }
    }
}
