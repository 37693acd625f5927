/*
 * RecyclerView adapter that shows Location records using the location_item layout. Each row shows
 * the address line and city as its title, the extra info as subtitle, the type as footer, and the
 * distance rounded to a whole number.
 */
package com.s2m.yemenpostcustomer.Modules.Location;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReceiptBinding2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import databinding.DataBindingInflater;

public class LocationAdapter extends
        RecyclerView.Adapter<LocationAdapter.ItemViewHolder> {

    List<Location> itemsList;



    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * once the adapter is notified. A null list makes getItemCount throw.
     */
    public LocationAdapter(List<Location> sendList) {
        itemsList = new ArrayList<>();
        itemsList = sendList;
    }

    @Override
    public LocationAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ReceiptBinding2 binding = (ReceiptBinding2) DataBindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.location_item, parent);

        return new LocationAdapter.ItemViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(LocationAdapter.ItemViewHolder holder, int position) {

        final Location location = itemsList.get(position);

        // String concatenation turns a null address or city into the text "null".
        holder.locationItemBinding.titleText.setText(location.getAddr1()+" "+location.getEntityCity());
        holder.locationItemBinding.subtitleText.setText(location.getEntityAddInfo());
        holder.locationItemBinding.footerText.setText(location.getType());
        // A distance of exactly zero shows an empty value. Any other distance is formatted with
        // English digits, no decimals and a trailing space, so 1234.6 becomes "1235 ". A null
        // distance throws here.
        if (location.getDistance().doubleValue() != 0.0)
            holder.locationItemBinding.valueText.setText(String.format(Locale.ENGLISH, "%.0f ", location.getDistance()));
        else
            holder.locationItemBinding.valueText.setText("");
    }



    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its text views. The item view is the
     * binding's rowLayout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ReceiptBinding2 locationItemBinding;

        public ItemViewHolder(ReceiptBinding2 locationItemBinding) {

            super(locationItemBinding.rowLayout);
            this.locationItemBinding = locationItemBinding;
        }

    }

}
