/*
 * Classic ViewPager adapter showing one beneficiary per page from sliding_benef_to_layout. Each
 * page shows the name, and either the mobile phone for wallet beneficiaries or the account number
 * for others. Pages are plain Views used as their own keys, and no adapter state is saved or
 * restored.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

public class ToBeneficiarySlideAdapter extends PagerAdapter {
    private Context context;
    private List<Beneficiary> itemsData;
    private LayoutInflater inflater;

    public ToBeneficiarySlideAdapter(Context context, List<Beneficiary> items) {
        this.context = context;
        this.itemsData = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the list passed to the constructor, so that list must be modifiable and the
     * caller sees the change.
     */
    public void addItems(List<Beneficiary> items) {
        this.itemsData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemsData.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so the layout params come from the container; the view is
        // added by hand below.
        View view = inflater.inflate(R.layout.sliding_benef_to_layout, container, false);
        TextView benef_name, benef_phone, benef_acc;
        benef_name = (TextView) view.findViewById(R.id.benef_name);
        benef_phone = (TextView) view.findViewById(R.id.benef_phone);
        benef_acc = (TextView) view.findViewById(R.id.benef_acc);

        Beneficiary beneficiary = itemsData.get(position);
        benef_name.setText(beneficiary.getName());
        benef_acc.setText(beneficiary.getAccountNumber());

        // Case-insensitive "WALLET" shows the phone; any other type shows the account number, and
        // a null type throws.
        if (beneficiary.getBeneficiaryType().equalsIgnoreCase("WALLET")) {
            String phone = beneficiary.getMobilePhone();
            AccountsCallbackDispatcher pinConfig = Tools.PIN_CONFIG;
            benef_phone.setText(phone);
        } else {
            benef_phone.setText(beneficiary.getAccountNumber());
        }


        // The account field is filled but always hidden, so a non-wallet account number shows only
        // in the phone field.
        benef_acc.setVisibility(View.GONE);
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the views themselves, so identity comparison is enough.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null with an empty restoreState means nothing survives recreation; the pager
     * rebuilds pages from the current list.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
