/*
 * RecyclerView adapter that shows each Denomination as a radio button and allows one selection
 * across the whole list. The adapter holds the selected position. Each bind checks a button only
 * when its position matches. A click stores the new position, rebinds every row, and reports the
 * tapped denomination to the listener.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Denomination;

import java.util.List;

public class EVoucherDenominationsAdapter extends RecyclerView.Adapter<EVoucherDenominationsAdapter.EVoucherOperatorItemViewHolder> {
    private final List<Denomination> items;
    // store the current selected position, default is -1
    private int lastSelectedPosition = -1;

    private final OnItemClickListener listener;

    public EVoucherDenominationsAdapter(List<Denomination> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EVoucherOperatorItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.denomination_item, parent, false);
        return new EVoucherOperatorItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EVoucherOperatorItemViewHolder holder, int position) {
        holder.bind(items, position, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Denomination item);
    }

    /**
     * A non-static inner class, so bind can read and write lastSelectedPosition and call
     * notifyDataSetChanged on the adapter.
     */
    public class EVoucherOperatorItemViewHolder extends RecyclerView.ViewHolder {
        private RadioButton denominationValue ;

        public EVoucherOperatorItemViewHolder(@NonNull View itemView) {
            super(itemView);
            denominationValue = itemView.findViewById(R.id.denomination_label);

        }

        public void bind(final List<Denomination> items, final int position, EVoucherDenominationsAdapter.OnItemClickListener listener) {

            // bind the labels with the model data
            denominationValue.setText(items.get(position).getDenominationValue());
            // select the label if this is selected
            // otherwise do this deselect
            denominationValue.setChecked(lastSelectedPosition == position);




            // Set again on every bind because rows are recycled, so a reused row reports its
            // current item.
            denominationValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lastSelectedPosition = getAdapterPosition();
                    // Rebinding all rows unchecks the old choice. Example: row 0 is checked and
                    // row 2 is tapped, so lastSelectedPosition becomes 2 and row 0 rebinds with 0
                    // == 2 false.
                    notifyDataSetChanged();
                    // Reports the item at the position captured during bind, while the stored
                    // selection comes from getAdapterPosition.
                    listener.onItemClick(items.get(position));

                }
            });
        }
    }
}
