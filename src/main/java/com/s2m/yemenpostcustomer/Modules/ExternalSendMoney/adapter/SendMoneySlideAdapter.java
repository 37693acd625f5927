/*
 * Pager adapter that turns a list of Equipment into swipeable cards, one equipment_from_layout
 * view per position showing type, id and balance formatted with its currency code. Views are
 * created on demand in instantiateItem and removed in destroyItem, and each view is its own page
 * key.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

public class SendMoneySlideAdapter extends PagerAdapter {
    private Context context;
    private List<Equipment> itemsData;
    private LayoutInflater inflater;
    public SendMoneySlideAdapter(Context context, List<Equipment> equipmentList) {
        this.context = context;
        // Keeps the caller's list rather than a copy, so addItems appends into that same list.
        this.itemsData = equipmentList;
        this.inflater = LayoutInflater.from(context);
    }



    public void addItems(List<Equipment> list) {
        itemsData.addAll(list);
        // Makes the pager ask getCount again so the appended cards appear.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemsData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.equipment_from_layout, container, false);
        TextView accType = view.findViewById(R.id.acc_type);
        TextView accNumber = view.findViewById(R.id.acc_number);
        TextView accBalance = view.findViewById(R.id.acc_balance);
        ImageView accIcon = view.findViewById(R.id.acc_icon);
        Equipment i = itemsData.get(position);
        Double bal = i.getBalance();
        accBalance.setText(Tools.formatCurrency(i.getCurrencyAlphaCode(), bal));
        accType.setText(i.getType());
        accNumber.setText(i.getId());
        // Exact, case-sensitive match: only type "WALLET" gets the post-money logo, while other
        // types keep the layout's default background.
        if (i.getType().equals("WALLET")) {
            accIcon.setBackgroundResource(R.drawable.logo_post_money);
        }

        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the key, so a page matches only its own view.
        return view.equals(obj);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Parcelable saveState() {
        // No state is saved and restoreState ignores its input, so pages are rebuilt from
        // itemsData.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
