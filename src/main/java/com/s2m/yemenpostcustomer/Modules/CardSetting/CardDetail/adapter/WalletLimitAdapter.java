/*
 * Shows WalletLimit entries in a RecyclerView using the same card_limit_item row as the card
 * adapter. Each row shows the service name and the maximum amount formatted with its currency. The
 * constructor's list serves as both the displayed and the saved list, so hide and show swap
 * references, while edits on the displayed list reach the saved one too. Every change triggers a
 * full notifyDataSetChanged.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.adapter;

import android.content.Context;
import outlined.Statements;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.WalletLimit;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.WalletLimitObjectFragment;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class WalletLimitAdapter extends RecyclerView.Adapter<WalletLimitAdapter.ItemViewHolder> {
    private final WalletLimitObjectFragment.OnItemClickListener clickListener;
    private Context context;
    /**
     * Displayed list: swapped by hideAllItems and showAllItems, edited in place by add and remove.
     */
    private List<WalletLimit> itemsData;
    private List<WalletLimit> savedItems = new ArrayList<>();

    public WalletLimitAdapter(List<WalletLimit> result, WalletLimitObjectFragment.OnItemClickListener clickListener) {
        this.itemsData = result;
        // Same object as itemsData, so removals made before hiding also disappear from what
        // showAllItems restores.
        this.savedItems = result;
        this.clickListener = clickListener;
    }

    // Add a new item to the end
    public void addItem(WalletLimit item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    public List<WalletLimit> getAllItems() {
        return itemsData; // Return the full list of items
    }


    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public WalletLimit getSelectedItem(int position) {
        // Returns null for positions outside 0 to size()-1 rather than throwing.
        if (position < itemsData.size() && position >= 0) {
            return itemsData.get(position);
        }
        return null;
    }


    public void hideAllItems() {
        // A new list keeps savedItems intact. Anything added while hidden is lost when
        // showAllItems restores the saved reference.
        itemsData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public boolean isShown() {
        return itemsData.size() != 0;
    }

    @Override
    public void onBindViewHolder(WalletLimitAdapter.ItemViewHolder itemViewHolder, int position) {
        final WalletLimit item = itemsData.get(position);
        itemViewHolder.key.setText(item.getServiceName());
        // parseDouble throws NumberFormatException on a non-numeric maxAmount and
        // NullPointerException on null. For example "1500" becomes 1500.0 before
        // Tools.formatCurrency pairs it with the entry's currency.
        Double value = Double.parseDouble(item.maxAmount);
        String strValue = Tools.formatCurrency(item.currency,value);
        itemViewHolder.value.setText(strValue);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ItemViewHolder(Statements.inflate(parent, R.layout.card_limit_item, parent, false));
    }

    public void removeAllItems() {
        // Clearing in place also empties savedItems whenever the saved list is the one displayed.
        itemsData.clear();
        notifyDataSetChanged();
    }

    public void removeItem(String item) {
        for (int i = 0; i < itemsData.size(); i++) {
            // Matches on service name and removes only the first match. A null name removes
            // nothing, though the list is still refreshed.
            if (item != null && item.equals(itemsData.get(i).getServiceName())) {
                itemsData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        // Throws IndexOutOfBoundsException when the position is out of range.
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
