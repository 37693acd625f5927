/*
 * Shows one card per Equipment in a classic ViewPager, with the type, id and currency-formatted
 * balance of each, and a logo for wallets. The item list is held by reference, so addItems appends
 * to the caller's list. The inflated view itself is the page key: instantiateItem returns it,
 * isViewFromObject matches it with equals, and destroyItem removes it. Pager state is never saved
 * or restored.
 */
package com.s2m.yemenpostcustomer.Modules.SendMoney.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.List;

public class SendMoneySlideAdapter extends PagerAdapter {
  private final LayoutInflater inflater;
  private final Context context;
  /**
   * Not copied; it is the same list given to the constructor, and addItems grows it.
   */
  private  List<Equipment> itemsData;

  public SendMoneySlideAdapter(Context context, List<Equipment> itemsData) {
    this.context = context;
    this.itemsData = itemsData;
    this.inflater = LayoutInflater.from(context);
  }
  public void addItems(List<Equipment> itemsData){
    this.itemsData.addAll(itemsData);
    // Makes the pager re-read getCount and rebuild its pages after the list grows.
    notifyDataSetChanged();
  }
  @Override
  public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }


  @Override
  public int getCount() {
    return itemsData.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = inflater.inflate(R.layout.equipment_from_layout, container, false);


    TextView  acc_type= view.findViewById(R.id.acc_type);
    TextView  acc_number= view.findViewById(R.id.acc_number);
    TextView  acc_balance= view.findViewById(R.id.acc_balance);
    ImageView acc_icon= view.findViewById(R.id.acc_icon);

    // The position comes from the pager, so it is always within 0..getCount()-1 of the current
    // list.
    Equipment currentEquip = itemsData.get(position);
    Double amount = currentEquip.getBalance();

    acc_balance.setText(Tools.formatCurrency(currentEquip.getCurrencyAlphaCode(),amount));

    acc_type.setText(currentEquip.getType());
    acc_number.setText(currentEquip.getId());




    // Only a type of exactly "WALLET" gets the logo; every other type keeps the icon background
    // set by the layout.
    if(currentEquip.getType().equals("WALLET")){
      acc_icon.setBackgroundResource(R.drawable.logo_post_money);
    }

    // Index 0 puts the view first among the container's children; the pager places pages by key,
    // not by child order.
    container.addView(view, 0);
    return view;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view.equals(object);
  }

  @Override
  public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
  }

  @Nullable
  @Override
  public Parcelable saveState() {
    return null;
  }

}
