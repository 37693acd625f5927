/*
 * Binds a list of Forex rates to rows of the currency_item layout. Each row shows the purchase and
 * sale rates, the source currency code in parentheses, its label and a flag built from two Unicode
 * code points. The adapter keeps the list it was given, so addItem and the remove methods change
 * the caller's list and then redraw every row with notifyDataSetChanged.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Forex;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ItemViewHolder> {

    private List<Forex> itemsData;

    public CurrencyAdapter(List<Forex> itemsData) {
        this.itemsData = itemsData;
    }

    // create new views
    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // create a new view
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.currency_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void addItem(Forex item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    public List<Forex> getAllItems() {
        return itemsData;
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    /**
     * Returns null instead of throwing when the index is outside 0 to size minus one, for example
     * index 3 on a three-item list.
     */
    public Forex getSelectedItem(int index) {

        if (index < itemsData.size() && index >= 0) {

            return itemsData.get(index);
        } else {

            return null;
        }
    }

    public void removeAllItems() {

        itemsData.clear();

        notifyDataSetChanged();
    }

    public void removeItem(Forex item) {

        // Removes the first element that equals item. An absent item leaves the list unchanged but
        // still triggers a full redraw.
        itemsData.remove(item);

        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {

        // Unlike getSelectedItem, an out-of-range position throws IndexOutOfBoundsException here.
        itemsData.remove(position);

        notifyDataSetChanged();
    }

    // replace the content of a view with other data
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        Forex item;
        // Each null field becomes an empty string before setText, so a recycled row shows blank
        // text instead of an earlier item's values.
        item = itemsData.get(position);

        //set data


        //purchase amount
        String amount = item.getPurchaseRate() == null ? "" : item.getPurchaseRate();
        holder.purchaseRateTv.setText(amount);

        //sales amount
        String salesAmount = item.getSaleRate() == null ? "" : item.getSaleRate();
        holder.salesRateTv.setText(salesAmount);

        //currency
        String source = item.getSourceCurrencyAlpha3Code() == null ? "" : item.getSourceCurrencyAlpha3Code();
        holder.sourceCurrency.setText("(" + source + ")");

        String label = item.getSourceCurrencyLabel() != null ? item.getSourceCurrencyLabel() : "";
        holder.labelCurrency.setText(label);

        //source currency flag, built from two "U+XXXX" code points
        holder.currencyFlag.setText("");
        // The flag is cleared first, so a recycled row shows no old flag when this item has no
        // value or a value in another shape.
        if (item.getSourceCurrencyUnicode() != null) {
            String[] flagArray = item.getSourceCurrencyUnicode().split(" ");
            // Any count other than exactly two space-separated tokens leaves the flag blank.
            if (flagArray.length == 2) {
                // substring(2) drops the two-character "U+" prefix, so "U+0041 U+0042" gives hex
                // 0041 and 0042 and the text "AB". A token shorter than two characters, a non-hex
                // digit or an invalid code point throws during binding.
                String hex1 = flagArray[0].substring(2);
                String hex2 = flagArray[1].substring(2);
                int codePoint1 = Integer.parseInt(hex1, 16);
                int codePoint2 = Integer.parseInt(hex2, 16);

                String emoji = (new String(Character.toChars(codePoint1)).concat(new String(Character.toChars(codePoint2))));
                holder.currencyFlag.setText(emoji);
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView salesRateTv, purchaseRateTv, sourceCurrency, currencyFlag, labelCurrency;

        public ItemViewHolder(View container) {
            super(container);

            salesRateTv = container.findViewById(R.id.sales_amount);
            purchaseRateTv = container.findViewById(R.id.purchase_amount);
            sourceCurrency = container.findViewById(R.id.source_currency);
            currencyFlag = container.findViewById(R.id.flag_currency);
            labelCurrency = container.findViewById(R.id.label_currency);
        }
    }


}
