package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

/**
 * Shows each equipment's type and icon, plus either its formatted balance or its grouped card
 * number.
 */
public class EquipmentAdapter
        extends RecyclerView.Adapter<EquipmentAdapter.ItemViewHolder> {

    private List<Equipment> itemsData;

    // Provide a reference to the views for each data item

    public class ItemViewHolder extends RecyclerView.ViewHolder  {

        public ImageView imgEquipment;
        public TextView typeEquipment ;
        public TextView balanceEquipment;

        public ItemViewHolder(View v) {
            super(v);

            balanceEquipment = v.findViewById(R.id.balance_equipment);
            typeEquipment = v.findViewById(R.id.type_equipment);
            imgEquipment = v.findViewById(R.id.img_equipment);

        }
    }

    // Provide a suitable constructor
    public EquipmentAdapter(List<Equipment> itemsData) {
        // Keeps the caller's list itself, so addItems and removeAllItems change that same list.
        this.itemsData = itemsData;
    }

    // Create new views
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.equipment_item, parent, false);

        ItemViewHolder vh = new ItemViewHolder(itemLayoutView);
        return vh;
    }

    // Replace the contents of a view
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        Equipment data = itemsData.get(position);


        Double balanceDouble = data.getBalance();
        String balance = Tools.formatCurrency(data.getCurrencyAlphaCode(),balanceDouble);

        holder.typeEquipment.setText(data.getType());
        // Only WALLET, CARD and BANK_ACCOUNT set the icon and second line. Any other type shows
        // no icon and an empty second line.
        if(data.getType().equals("WALLET")) {

            holder.imgEquipment.setBackgroundResource(R.drawable.ic_wallet_icon);
            holder.balanceEquipment.setText(balance);


        }
        else if(data.getType().equals("CARD")) {
            holder.imgEquipment.setBackgroundResource(R.drawable.ic_icon_card);
            // Adds a space after every four characters except the last group, for example
            // "1234567812345678" becomes "1234 5678 1234 5678".
            String cardNumber = (data.getMaskedPan()).replaceAll("....(?!$)", "$0 ");
            holder.balanceEquipment.setText(cardNumber);
        }
        else  if (data.getType().equals("BANK_ACCOUNT")) {
            holder.balanceEquipment.setText(balance);
            holder.imgEquipment.setBackgroundResource(R.drawable.ic_icon_account);
        }
        else {
            holder.imgEquipment.setBackgroundResource(0);
            holder.balanceEquipment.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return itemsData.size() ;
    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addItems(List<Equipment> list) {
        itemsData.addAll(list);
        notifyDataSetChanged();
    }



    public void removeAllItems() {
        itemsData.clear();
        notifyDataSetChanged();
    }
    
    
}
