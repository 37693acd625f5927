/*
 * RecyclerView adapter that lists Operator names, one text row each. Tapping a row hands its
 * Operator to the listener given at construction. It keeps no selection state, so each row is
 * bound on its own.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Operator;

import java.util.List;

public class EVoucherOperatorsAdapter extends RecyclerView.Adapter<EVoucherOperatorsAdapter.EVoucherOperatorItemViewHolder> {
    private final List<Operator> items;
    private final OnItemClickListener listener;

    public EVoucherOperatorsAdapter(List<Operator> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EVoucherOperatorItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_voucher_operator_item, parent, false);
        return new EVoucherOperatorItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EVoucherOperatorItemViewHolder holder, int position) {
        // Passes the single item, not the list and position, because the holder needs nothing
        // else.
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so an empty list shows no rows and later changes appear only
        // after a notify call.
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Operator item);
    }

    /**
     * Static because binding uses only the item and listener, not adapter state.
     */
    public static class EVoucherOperatorItemViewHolder extends RecyclerView.ViewHolder {
        private TextView billerName;

        public EVoucherOperatorItemViewHolder(@NonNull View itemView) {
            super(itemView);
            billerName = itemView.findViewById(R.id.biller_txt);

        }

        public void bind(final Operator item, final OnItemClickListener listener) {
            billerName.setText(item.getOperatorName());
            // The whole row is the click target, not only the label. The listener is replaced on
            // each bind, so a recycled row reports its current operator.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });
        }
    }
}
