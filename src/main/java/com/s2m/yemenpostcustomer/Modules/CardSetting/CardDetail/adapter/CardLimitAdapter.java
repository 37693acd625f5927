/*
 * Shows CardLimit entries in a RecyclerView, each row built from the card_limit_item layout and
 * pairing the limit key with its value. The constructor's list is kept both as the displayed list
 * and as the saved list. hideAllItems and showAllItems swap which list is displayed, while the add
 * and remove methods change the displayed list in place. Every mutator calls notifyDataSetChanged,
 * so all rows are rebound.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter;

import android.content.Context;
import outlined.Statements;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardLimit;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.WalletLimitObjectFragment;

import java.util.ArrayList;
import java.util.List;

public class CardLimitAdapter extends RecyclerView.Adapter<CardLimitAdapter.ItemViewHolder> {
    private final WalletLimitObjectFragment.OnItemClickListener clickListener;
    private Context context;
    /**
     * Currently displayed list: replaced by hideAllItems and showAllItems, mutated in place by the
     * add and remove methods.
     */
    private List<CardLimit> itemsData;
    private List<CardLimit> savedItems = new ArrayList<>();

    public CardLimitAdapter(List<CardLimit> result, WalletLimitObjectFragment.OnItemClickListener clickListener) {
        this.itemsData = result;
        // Same list object as itemsData, so anything added or removed before hideAllItems also
        // changes what showAllItems brings back.
        this.savedItems = result;
        this.clickListener = clickListener;
    }

    // Add a new item to the end
    public void addItem(CardLimit item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    public List<CardLimit> getAllItems() {
        return itemsData; // Return the full list of items
    }


    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public CardLimit getSelectedItem(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (position < itemsData.size() && position >= 0) {
            return itemsData.get(position);
        }
        return null;
    }


    public void hideAllItems() {
        // A fresh list leaves savedItems untouched. Items added while hidden go into this
        // temporary list and are dropped by showAllItems.
        itemsData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public boolean isShown() {
        return itemsData.size() != 0;
    }

    @Override
    public void onBindViewHolder(CardLimitAdapter.ItemViewHolder itemViewHolder, int position) {
        final CardLimit item = itemsData.get(position);
        itemViewHolder.key.setText(item.getLimitKey());
        itemViewHolder.value.setText(item.getLimitValue());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ItemViewHolder(Statements.inflate(parent, R.layout.card_limit_item, parent, false));
    }

    public void removeAllItems() {
        // Clears in place, so while the saved list is displayed this also empties savedItems.
        itemsData.clear();
        notifyDataSetChanged();
    }

    public void removeItem(String item) {
        for (int i = 0; i < itemsData.size(); i++) {
            // Only the first row whose key equals the argument is removed. A null argument removes
            // nothing but still refreshes the list.
            if (item != null && item.equals(itemsData.get(i).getLimitKey())) {
                itemsData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size()-1.
        itemsData.remove(position);
        notifyDataSetChanged();
    }

    public void showAllItems() {
        itemsData = savedItems;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView key;
        public TextView value;

        @Override
        public void onClick(View v) {
           getLayoutPosition();
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.key = itemView.findViewById(R.id.card_limit_item_key);
            this.value = itemView.findViewById(R.id.card_limit_item_value);
        }
    }
}
