/*
 * Shows beneficiaries in a RecyclerView, one row each with name, account number and a contact
 * field, using a list the caller supplies and keeps a reference to. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder. Each list change made through the adapter
 * calls notifyDataSetChanged, so every visible row is bound again. A long press on a row passes
 * that row's position to the listener given to the constructor.
 */
package com.s2m.yemenpostcustomer.Modules.Beneficiary.adapter;

import android.content.Context;
import outlined.Statements;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiaryObjectFragment;

import java.util.List;

/**
 * The list is held by reference, not copied, so changes the caller makes to it show up here only
 * after a notify call.
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter {

    private List<Beneficiary> itemsData;
    private Context context;

    private final BeneficiaryObjectFragment.OnItemLongClickListener clickListener;

    /**
     * Holds the row's views, found once per inflated layout, so binding does not search the view
     * tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTxt;
        public TextView accTxt;
        public TextView phoneTxt;
        public ImageView deleteBtn;
        public ImageView menu;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTxt = itemView.findViewById(R.id.benef_name);
            accTxt = itemView.findViewById(R.id.benef_acc);
            accTxt = itemView.findViewById(R.id.benef_acc);
            phoneTxt = itemView.findViewById(R.id.benef_phone);
            menu = itemView.findViewById(R.id.benef_menu);

        }

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
        }
    }

    public void addItem(Beneficiary item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter renders, not a copy.
     */
    public List<Beneficiary> getAllItems() {
        return itemsData;
    }

    public BeneficiaryAdapter(List<Beneficiary> itemsData, BeneficiaryObjectFragment.OnItemLongClickListener clickListener) {
        this.itemsData = itemsData;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    /**
     * Returns null instead of throwing when the position is out of range; with three items,
     * positions 3 and -1 both give null.
     */
    public Beneficiary getSelectedItem(int position) {
        if (position < itemsData.size() && position >= 0) {
            return itemsData.get(position);
        } else {
            return null;
        }
    }

    public void removeAllItems() {
        itemsData.clear();
        notifyDataSetChanged();
    }

    public void removeItem(String item) {
        itemsData.remove(item);
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int pos) {
        itemsData.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        Beneficiary beneficiary = itemsData.get(position);
        viewHolder.nameTxt.setText(beneficiary.getName());
        viewHolder.accTxt.setText(beneficiary.getAccountNumber());
        // The position is captured when the row is bound. Because every adapter change rebinds all
        // rows, the captured value is refreshed after a removal.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                clickListener.onItemClick(position);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // The beneficiary type must be non-null here, because equalsIgnoreCase is called on it.
        // "WALLET" in any case shows the mobile phone; any other type shows the account number
        // again in the phone field.
        if (beneficiary.getBeneficiaryType().equalsIgnoreCase("WALLET")) {
            viewHolder.phoneTxt.setText(beneficiary.getMobilePhone());
        } else {
            viewHolder.phoneTxt.setText(beneficiary.getAccountNumber());
        }
    }

    @Override
    public BeneficiaryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View layoutView = Statements.inflate(parent, R.layout.beneficiary_item, parent, false);

        ItemViewHolder itemViewHolder = new ItemViewHolder(layoutView);
        return itemViewHolder;
    }
}
