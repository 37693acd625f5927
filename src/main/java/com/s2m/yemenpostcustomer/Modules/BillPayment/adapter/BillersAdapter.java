/*
 * Shows billers in a RecyclerView, one biller_item row each with the biller's name, and hands the
 * tapped row's Biller to the OnItemClickListener given at construction. The adapter keeps the
 * caller's list by reference, so changes to it appear only after the owner notifies the adapter.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.adapter;

import outlined.Statements;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Biller;

import java.util.List;

public class BillersAdapter extends RecyclerView.Adapter<BillersAdapter.BillerItemViewHolder> {

    private final List<Biller> items;
    private final OnItemClickListener listener;

    public BillersAdapter(List<Biller> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BillerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Statements.inflate(parent, R.layout.biller_item, parent, false);
        return new BillerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillerItemViewHolder holder, int position) {
        // The shared listener is passed in on each bind, so a row always reports the item it
        // currently shows.
        holder.bind(items.get(position), listener);
    }

    public interface OnItemClickListener {
        void onItemClick(Biller item);
    }

    public static class BillerItemViewHolder extends RecyclerView.ViewHolder {
        private TextView billerName;

        public BillerItemViewHolder(View view) {
            super(view);
            billerName = view.findViewById(R.id.biller_txt);
        }

        /**
         * The click listener is replaced on every bind; otherwise a recycled holder would report
         * the biller it showed before.
         */
        public void bind(final Biller item, final OnItemClickListener listener) {
            billerName.setText(item.getBillerName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
