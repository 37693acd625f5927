/*
 * Renders the user's wallet, card and bank-account equipment as cards with a type label, logo,
 * identifier, a balance that can be masked, and a configuration button. Binding reads the shared
 * static AppConfig.showBalance flag to choose between the full formatted balance and a masked one.
 * Tapping the eye icon goes through ClickRouter mode 1 into toggleBalanceText, which flips that
 * flag and redraws the tapped card. Tapping the configuration button goes through ItemClickRouter
 * mode 1 to onConfigurationClick and on to the fragment's listener with the card position.
 * currentUser must be set by the four-argument constructor or by addItems before any card is
 * bound.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BillDetailBinding;
import androidx.core.content.ContextCompat;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

import network.AppConfig;
import drawables.EquipmentBackgrounds;
import databinding.DataBindingInflater;

@SuppressLint("UseCompatLoadingForDrawables")
public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.ItemViewHolder> {

    private List<Equipment> itemsData;
    private LayoutInflater inflater;
    private Context context;
    private AccountsFragment.OnItemClickListener clickListener;
    private String userName;
    private User currentUser;
    /**
     * Leaves currentUser and userName null; onBindViewHolder dereferences currentUser, so addItems
     * must run before the first bind.
     */
    public SlideAdapter(Context context, List<Equipment> itemsData , AccountsFragment.OnItemClickListener listener) {
        this.context = context;
        this.itemsData = itemsData;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = listener;
    }

    public SlideAdapter(Context context, User user, List<Equipment> itemsData , AccountsFragment.OnItemClickListener listener) {
        this.context = context;
        this.currentUser=user;
        this.itemsData = itemsData;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = listener;
    }


    /**
     * Appends rather than replaces, so reloading the cards without calling removeItems first keeps
     * the old ones in front of the new ones.
     */
    public void addItems(List<Equipment> items , User currentUser , String userName)
    {
        this.itemsData.addAll(items);
        this.userName = userName;
        this.currentUser = currentUser;
        notifyDataSetChanged();
    }

    public void removeItems()
    {
        this.itemsData.clear();
        notifyDataSetChanged();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SlideAdapter.ItemViewHolder holder, int position) {

        Equipment equip = this.itemsData.get(position);

        if (equip.getStatus() == 1){
             holder.slidingLayoutBinding.contentLayout.setBackground(context.getDrawable(R.drawable.green_rectangle));
        }else {
            holder.slidingLayoutBinding.contentLayout.setBackground(context.getDrawable(R.drawable.gray_card));
        }
        holder.slidingLayoutBinding.contentLayout.setBackground(EquipmentBackgrounds.getBackground(context, equip.getType(), equip.getStatus()));

        Double balance = equip.getBalance();
        String strbalance = Tools.formatCurrency(equip.getCurrencyAlphaCode(),balance);
        // A null type, or any type other than WALLET, CARD and BANK_ACCOUNT, leaves the label,
        // logo and name text as the layout or the holder's previous item left them.
        if (equip.getType() != null){
            switch (equip.getType()){
                case "WALLET":
                    holder.slidingLayoutBinding.amountText.setText(context.getResources().getString(R.string.wallet).toUpperCase());
                    holder.slidingLayoutBinding.logoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.logo_post_money));
                    // The wallet card shows the user's phone instead of an equipment field, which
                    // is one more reason currentUser must be set.
                    holder.slidingLayoutBinding.nameText.setText(this.currentUser.getPhone());
                    break;
                case "CARD":
                    holder.slidingLayoutBinding.amountText.setText(context.getResources().getString(R.string.card).toUpperCase());
                    holder.slidingLayoutBinding.logoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_card));
                    holder.slidingLayoutBinding.nameText.setText(equip.getMaskedPan());
                    break;
                case "BANK_ACCOUNT":
                    holder.slidingLayoutBinding.amountText.setText(context.getResources().getString(R.string.bank_account).toUpperCase());
                    holder.slidingLayoutBinding.logoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.account));
                    holder.slidingLayoutBinding.nameText.setText(equip.getId());
                    break;
            }
        }

        if(AppConfig.showBalance){
            holder.slidingLayoutBinding.balanceText.setText(strbalance);
            holder.slidingLayoutBinding.iconImage.setImageResource(R.drawable.ic_eye_invisible);
        }else {

            // Masks all but the last four characters: a 10-character balance string gives six
            // asterisks followed by its last four characters, and the result is passed with the
            // original to Tools.applyPattern. The string needs at least four characters for the
            // substring call.
            int maskedDigits = strbalance.length() - 4;
            StringBuilder masked = new StringBuilder();

            for(int i = 0; i < maskedDigits; ++i) {
                masked.append("*");
            }

            String digitsToShow = strbalance.substring(strbalance.length() - 4);
            String maskedBalance = Tools.applyPattern(strbalance, masked + digitsToShow);
            holder.slidingLayoutBinding.balanceText.setText(maskedBalance);
            holder.slidingLayoutBinding.iconImage.setImageResource(R.drawable.ic_eye_visible);
        }

        // The configuration button is shown only when the user's services include S0015 or S0016.
        Button btnConfigAccount = holder.slidingLayoutBinding.payButton.findViewById(R.id.configuration_account);

        if (this.currentUser.getServices().contains("S0015") || this.currentUser.getServices().contains("S0016")){
            btnConfigAccount.setVisibility(View.VISIBLE);
        }else {
            btnConfigAccount.setVisibility(View.GONE);
        }

        // The unmasked string is captured so the eye icon's toggle can rebuild either form without
        // formatting the balance again.
        String finalStrbalance = strbalance;
        holder.slidingLayoutBinding.iconImage.setOnClickListener(new ClickRouter(finalStrbalance, holder));
        // The listener carries the position from this bind, so a recycled holder gets a new
        // listener for its new position.
        btnConfigAccount.setOnClickListener(new ItemClickRouter(position, 1, this));

        // Visibility is reset first because holders are reused; a card with status 3, 4 or 5 then
        // hides it, while other types keep it visible.
        holder.slidingLayoutBinding.payButton.setVisibility(View.VISIBLE);
        if ("CARD".equals(equip.getType())) {
            if (equip.getStatus() == 5 || equip.getStatus() == 3 || equip.getStatus() == 4) {
                holder.slidingLayoutBinding.payButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public SlideAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates sliding_layout through DataBindingInflater and casts the result to
        // BillDetailBinding; the holder's item view is the binding's headerLayout.
        BillDetailBinding binding = (BillDetailBinding) DataBindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sliding_layout,  viewGroup);
        return new ItemViewHolder(binding);

    }

    @Override
    public void onViewAttachedToWindow(SlideAdapter.ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        BillDetailBinding slidingLayoutBinding;

        public ItemViewHolder(BillDetailBinding binding) {
            super(binding.headerLayout);
            this.slidingLayoutBinding = binding;
        }

    }

    /**
     * Toggles against the global flag rather than the holder's own state. When showBalance is
     * true, it shows the masked form, built the same way as in onBindViewHolder, and sets the flag
     * false. Otherwise it shows the full string and sets the flag true. The icon swaps to match,
     * and later binds of any card follow the new flag value.
     */
    private static void toggleBalanceText(String strbalance, SlideAdapter.ItemViewHolder holder, View view){
        if(AppConfig.showBalance) {
            int maskedDigits = strbalance.length() - 4;
            StringBuilder masked = new StringBuilder();
            for(int i = 0; i < maskedDigits; ++i) {
                masked.append("*");
            }
            String digitsToShow = strbalance.substring(strbalance.length() - 4);
            strbalance = Tools.applyPattern(strbalance, masked + digitsToShow);
            holder.slidingLayoutBinding.balanceText.setText(strbalance);
            AppConfig.showBalance = false;
            holder.slidingLayoutBinding.iconImage.setImageResource(R.drawable.ic_eye_visible);
        } else {
            holder.slidingLayoutBinding.balanceText.setText(strbalance);
            AppConfig.showBalance = true;
            holder.slidingLayoutBinding.iconImage.setImageResource(R.drawable.ic_eye_invisible);
        }
    }

    /**
     * Only the position reaches the fragment's listener.
     */
    private void dispatchConfigurationClick(int position, View view) {
        clickListener.onItemClick(position);
    }

    public static void toggleBalance(String p, ItemViewHolder v, View view) {
        SlideAdapter.toggleBalanceText(p, v, view);
    }

    public static void onConfigurationClick(SlideAdapter self, int position, View view) {
        self.dispatchConfigurationClick(position, view);
    }
}
