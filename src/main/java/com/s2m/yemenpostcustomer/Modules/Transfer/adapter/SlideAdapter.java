/*
 * RecyclerView adapter that shows one row per Equipment using InfoRowBinding. Each row gets a
 * background chosen by type and status, a formatted balance (masked unless AppConfig.showBalance
 * is set), and a label, icon and identifying value for wallet, card and bank-account types. The
 * adapter holds the caller's list by reference; addItems and removeItems change that list in
 * place, while setItems swaps in another one.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoRowBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

import network.AppConfig;

import drawables.EquipmentBackgrounds;

import databinding.DataBindingInflater;

public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.ItemViewHolderTransfer> {
    private Context context;
    private List<Equipment> itemsData;
    private LayoutInflater inflater;
    private String userName;
    private String phoneNumber;
    private AccountsFragment.OnItemClickListener clickListener;
    private boolean showBalance = false, showCardBalance = false;

    public class ItemViewHolderTransfer extends RecyclerView.ViewHolder {
        InfoRowBinding equipmentFromLayoutBinding;

        public ItemViewHolderTransfer(InfoRowBinding equipmentFromLayoutBinding) {
            super(equipmentFromLayoutBinding.contentLayout);
            this.equipmentFromLayoutBinding = equipmentFromLayoutBinding;
        }
    }

    /**
     * Keeps the given list itself, not a copy; the caller's list and the adapter change together.
     */
    public SlideAdapter(Context context, List<Equipment> itemsData, String phoneNumber) {
        this.context = context;
        this.itemsData = itemsData;
        inflater = LayoutInflater.from(context);
        this.phoneNumber = phoneNumber;
    }

    public SlideAdapter(Context context, List<Equipment> itemsData, String phoneNumber, boolean showCardBalance) {
        this.context = context;
        this.itemsData = itemsData;
        inflater = LayoutInflater.from(context);
        this.showCardBalance = showCardBalance;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Appends to the held list, so it needs a modifiable list; notifyDataSetChanged then rebinds
     * every row.
     */
    public void addItems(List<Equipment> items) {
        this.itemsData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public void removeItems() {
        itemsData.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference; later changes to the old list no longer reach the adapter.
     */
    public void setItems(List<Equipment> items) {
        this.itemsData = items;
        notifyDataSetChanged();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolderTransfer holder, int position) {
        final Equipment equipment = itemsData.get(position);
        // Background depends on both type and status, so a status change needs a rebind to show.
        holder.equipmentFromLayoutBinding.rowLayout.setBackground(EquipmentBackgrounds.getBackground(context, equipment.getType(), equipment.getStatus()));
        Double balance = equipment.getBalance();
        // Formatted with the equipment's alphabetic currency code; the string is later used for
        // both display and masking.
        String balance_out = Tools.formatCurrency(equipment.getCurrencyAlphaCode(), balance);
        // Raw type text is a default that the switch below replaces for the three known types.
        holder.equipmentFromLayoutBinding.hintText.setText(equipment.getType());

        if (AppConfig.showBalance) {
            holder.equipmentFromLayoutBinding.labelText.setText(balance_out);
        } else {
            // mask all but the last four characters of the balance
            int numStars = balance_out.length() - 4;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < numStars; i++) {
                sb.append("*");
            }
            sb.append(balance_out.substring(balance_out.length() - 4));
            balance_out = Tools.applyPattern(balance_out, sb.toString());
            holder.equipmentFromLayoutBinding.labelText.setText(balance_out);
        }

        // A null type skips the switch, which would otherwise throw; that row keeps the raw hint.
        if (equipment.getType() != null) {
            // Unknown types set neither valueText nor iconImage, so a recycled holder keeps the
            // values from its earlier bind.
            switch (equipment.getType()) {
                case "WALLET":
                    // Wallet rows show the adapter's phone number, not a value from the equipment.
                    holder.equipmentFromLayoutBinding.valueText.setText(phoneNumber);
                    holder.equipmentFromLayoutBinding.hintText.setText(context.getResources().getString(R.string.wallet).toUpperCase());
                    holder.equipmentFromLayoutBinding.iconImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.logo_post_money));
                    break;
                case "CARD":
                    holder.equipmentFromLayoutBinding.hintText.setText(context.getResources().getString(R.string.card).toUpperCase());
                    holder.equipmentFromLayoutBinding.iconImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_icon_card));
                    // Cards show the masked PAN; bank accounts below show the equipment id.
                    holder.equipmentFromLayoutBinding.valueText.setText(equipment.getMaskedPan());
                    break;
                case "BANK_ACCOUNT":
                    holder.equipmentFromLayoutBinding.hintText.setText(context.getResources().getString(R.string.bank_account).toUpperCase());
                    holder.equipmentFromLayoutBinding.iconImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_icon_account));
                    holder.equipmentFromLayoutBinding.valueText.setText(equipment.getId());
                    break;
            }
        }
    }

    @Override
    public ItemViewHolderTransfer onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates equipment_from_layout through DataBindingInflater and casts the result to
        // InfoRowBinding; the holder root is the binding's contentLayout.
        InfoRowBinding binding = (InfoRowBinding) DataBindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.equipment_from_layout, parent);
        return new ItemViewHolderTransfer(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolderTransfer holder) {
        super.onViewAttachedToWindow(holder);
    }
}
