/*
 * Shows a read-only summary row for each bill passed in: bill number, issue and due dates, due and
 * paid amounts, and fee. The list is fixed at construction, and each row is filled only from its
 * BillPresentment, with no listeners and no totals.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPresentment;

import java.util.List;
import java.util.Locale;

public class BillConfirmAdapter extends RecyclerView.Adapter<BillConfirmAdapter.MyViewHolder> {

    private List<BillPresentment> billsList;

    /**
     * The list is stored by reference, so the caller's later changes to it appear once the adapter
     * is notified.
     */
    public BillConfirmAdapter(List<BillPresentment> billsList) {
        this.billsList = billsList;
    }

    @Override
    public int getItemCount() {
        return this.billsList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_confirm, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        BillPresentment bill = billsList.get(position);

        holder.billNo.setText(bill.getBillingNo());

        // Same reordering as in BillAdapter: "ABCDEFGH" shows as GH/EF/ABCD, and a string shorter
        // than eight characters throws StringIndexOutOfBoundsException.
        if (bill.getIssueDate() != null)
            holder.issedDate.setText(bill.getIssueDate().substring(6, 8) + "/"
                    + bill.getIssueDate().substring(4, 6) + '/' + bill.getIssueDate().substring(0, 4));
        if (bill.getDueDate() != null)
            holder.billDueDate.setText(bill.getDueDate().substring(6, 8) + "/"
                    + bill.getDueDate().substring(4, 6) + '/' + bill.getDueDate().substring(0, 4));

        // Amounts use comma grouping and two decimals, so 1234.5 shows as "1,234.50 YER", while
        // the fee keeps default double text such as "20.0 YER".
        holder.billDuaAmount.setText(String.format(Locale.US,"%,3.02f",bill.getDueAmount()).concat(" YER"));
        holder.billPaidAmount.setText(String.format(Locale.US,"%,3.02f",bill.getPayedAmount()).concat(" YER"));
        holder.billFee.setText(bill.getFeeAmount() + " YER");

    }

    /**
     * Holds the views from the bill_confirm layout, looked up once for each created row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView billNo ;
        public TextView issedDate ;
        public TextView billDueDate ;
        public TextView billDuaAmount ;
        public TextView billPaidAmount ;
        public TextView billFee ;
        public CheckBox itemCheckBox ;

        public MyViewHolder(View view) {
            super(view);

            this.billNo = (TextView) view.findViewById(R.id.billNo);
            this.issedDate = (TextView) view.findViewById(R.id.issuedDate);
            this.billDueDate = (TextView) view.findViewById(R.id.billdueDate);
            this.billDuaAmount = (TextView) view.findViewById(R.id.billDueAmount);
            this.billPaidAmount = (TextView) view.findViewById(R.id.billPaidAmount);
            this.billFee = (TextView) view.findViewById(R.id.billFee);
            this.itemCheckBox = (CheckBox) view.findViewById(R.id.billItemCheckBox);

        }
    }
}
