/*
 * Lists ProductList entries as radio buttons, one per row. productCode holds the selected code:
 * binding checks the row whose code matches it. A click on a checked button stores that code,
 * reports the position and unchecks the previously checked button through lastChecked. As in
 * MnoListAdapter, itemsData is the shown list and savedItems the constructor's list for
 * showAllItems.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.ProductList;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ItemViewHolder> {

    private Context context;
    private List<ProductList> itemsData = new ArrayList<>();
    private final OnItemClickListener clickListener;
    private List<ProductList> savedItems;
    private String productCode;

    /**
     * Static, so one remembered button is shared by every ProductListAdapter instance, not kept
     * per list.
     */
    private static RadioButton lastChecked = null;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * The caller's list is kept without copying, and savedItems is the same object, so
     * removeAllItems also empties savedItems.
     */
    public ProductListAdapter(List<ProductList> itemsData, OnItemClickListener clickListener) {
        this.itemsData = itemsData;
        this.savedItems = itemsData;
        this.clickListener = clickListener;
    }

    /**
     * Preselects the row whose code equals productCode. With the first constructor productCode
     * stays null, equals(null) is false, and no row starts checked.
     */
    public ProductListAdapter(List<ProductList> itemsData, OnItemClickListener clickListener, String productCode){
        this.itemsData = itemsData;
        this.savedItems = itemsData;
        this.clickListener = clickListener;
        this.productCode = productCode;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mno_product_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ProductList productList = itemsData.get(position);
        holder.product_label.setText(productList.getProductLabel());

        // A product with a null code throws NullPointerException here.
        if(productList.getProductCode().equals(productCode)){
            holder.product_label.setChecked(true);
            // The bound selected row becomes lastChecked, so a later click on another row unchecks
            // it.
            lastChecked = holder.product_label;
        } else {
            // Clearing explicitly matters because holders are recycled and may still show another
            // row's check.
            holder.product_label.setChecked(false);
        }

        // A new listener is attached on each bind and captures that bind's position and product.
        holder.product_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton rb = (RadioButton) view;

                if(rb.isChecked()){
                    // Storing the code keeps this row checked when it is rebound after scrolling.
                    productCode = productList.getProductCode();
                    clickListener.onItemClick(position);

                    if(lastChecked != null){
                        // Only the one remembered button is unchecked. Rows whose holders were
                        // recycled fall back on the productCode check at their next bind.
                        lastChecked.setChecked(false);
                    }
                     lastChecked = rb;

                } else{
                    lastChecked = null;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }


    /**
     * Row clicks report the position without touching productCode or the checked state, unlike
     * clicks on the radio button itself.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public RadioButton product_label;

        public ItemViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            product_label = view.findViewById(R.id.product_label);
        }

        @Override
        public void onClick(View view) {
            int pos = getLayoutPosition();
            clickListener.onItemClick(pos);

        }
    }

    public void addItem(ProductList productList) {
        // Appends to the current list, which is also savedItems until setItems or hideAllItems
        // swaps itemsData.
        itemsData.add(productList);
        notifyDataSetChanged();
    }

    public List<ProductList> getAllItems() {
        return itemsData;
    }

    public void setItems(List<ProductList> itemsData) {
        // Leaves savedItems on the constructor's list, so showAllItems undoes this.
        this.itemsData = itemsData;
        notifyDataSetChanged();
    }

    /*remove all product from the list*/
    public void removeAllItems() {
        itemsData.clear();
        notifyDataSetChanged();
    }

    public void showAllItems() {
        itemsData = savedItems;
        notifyDataSetChanged();
    }

    public void hideAllItems() {
        // A new empty list keeps savedItems intact, so showAllItems can restore it.
        itemsData = new ArrayList<>();
        notifyDataSetChanged();
    }


    public ProductList getSelectedItem(int index) {

        // Returns null instead of throwing for negative or too-large indexes.
        if (index < itemsData.size() && index >= 0) {
            return itemsData.get(index);
        } else {
            return null;
        }

    }

    /*Remove one product of the list */
    public void removeItem(String i) {
        // Removes every product whose code or label equals the string, iterating backwards so
        // removals do not shift entries still to be checked.
        for (int k = this.itemsData.size() - 1; k >= 0; k--) {
            ProductList p = this.itemsData.get(k);
            if (i.equals(p.getProductCode()) || i.equals(p.getProductLabel())) {
                this.itemsData.remove(k);
            }
        }
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int pos) {
        // An index outside the list throws IndexOutOfBoundsException.
        this.itemsData.remove(pos);
        notifyDataSetChanged();
    }

    public boolean isShown() {
        return !itemsData.isEmpty();
    }


}
