/*
 * Shows a list of presented bills with checkboxes and keeps running totals of the amount to pay
 * and the fees for the checked ones, reporting them to an ItemsInteractionListener. Binding a row
 * fills its text fields, replaces a zero paid amount with the due amount, and wires the checkbox
 * to add or subtract that bill from the totals. It also shows the edit button unless partial and
 * over payment are both disallowed. When a checked bill is bound, the totals are rebuilt over all
 * bills; update() does the same rebuild but reports through updateItems. The listener and the bill
 * list must be set before rows are bound.
 */
package com.s2m.yemenpostcustomer.Modules.BillerPayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPresentment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ItemViewHolder> {

    /**
     * Receives totals as they change. The three single-value methods are always called together,
     * in the order amount, fee, total, while updateItems carries all three at once.
     */
    public interface ItemsInteractionListener {
        void onTotalAmountChanged(double value);

        void onTotalFeeChanged(double value);

        void onTotalToPay(double value);

        void updateItems(double totalDue, double totalFees, double netAmount);

        void onEditbuttonClicked(BillPresentment bill);
    }



    private List<BillPresentment> billsList;
    private List<BillPresentment> checkedBillsList = new ArrayList<>();
    private Context context;

    public ItemsInteractionListener mListener;


    /**
     * Running totals of paid amount and fee over the checked bills. Checkbox clicks change them,
     * and binding a checked row or calling update() rebuilds them.
     */
    private double tfee = 0.0 ;
    private double dueAmount = 0.0 ;


    /**
     * Reuses one list instance, clearing and refilling it on every call, so a list returned
     * earlier changes when this is called again.
     */
    public List<BillPresentment> getCheckedBillsList() {
        checkedBillsList.clear();
        for (BillPresentment bill : billsList) {
            if (bill.isBillChecked() ) {
                checkedBillsList.add(bill);
            }
        }
        return checkedBillsList;
    }

    public int getItemCount() {
        return this.billsList.size();
    }

    public void setBillsList(List<BillPresentment> billsList) {
        this.billsList = billsList;
    }

    public void setMListener(ItemsInteractionListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Example: checked bills with paid amounts 1000 and 500 and fees 20 and 10 give
     * updateItems(1500, 30, 1530). Unchecked bills are ignored.
     */
    public void update() {
        double tempDueAmount1 = 0.0;
        double tempFees1 = 0.0;

        for (BillPresentment bill : billsList) {
            if (bill.isBillChecked()) {
                tempDueAmount1 += bill.getPayedAmount();
                tempFees1 += bill.getFeeAmount();
            }
        }

        dueAmount = tempDueAmount1;
        tfee = tempFees1;

        mListener.updateItems(dueAmount, tfee, dueAmount + tfee);
    }





    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView billingNo;
        public TextView billNo;
        public TextView issueDate;
        public TextView billDueDate;
        public TextView billDueAmount;
        public TextView billPaidAmount;
        public TextView billFee;
        public TextView editButton;
        public CheckBox itemCheckBox;
        public TextView expiryDate;
        public TextView message;

        public ItemViewHolder(View view) {
            super(view);
            this.billNo = (TextView) view.findViewById(R.id.billNo);
            this.billingNo = (TextView) view.findViewById(R.id.billingNo);
            this.issueDate = (TextView) view.findViewById(R.id.issuedDate);
            this.billDueDate = (TextView) view.findViewById(R.id.billdueDate);
            this.billDueAmount = (TextView) view.findViewById(R.id.billDueAmount);
            this.billPaidAmount = (TextView) view.findViewById(R.id.billPaidAmount);
            this.billFee = (TextView) view.findViewById(R.id.billFee);
            this.itemCheckBox = (CheckBox) view.findViewById(R.id.billItemCheckBox);
            this.editButton = (TextView) view.findViewById(R.id.btn_edit);

            this.expiryDate = (TextView) view.findViewById(R.id.expiry_date);
            this.message = (TextView) view.findViewById(R.id.message);

        }
    }

    public BillAdapter() {}

    public BillAdapter(List<BillPresentment> billsList, Context context) {
        this.billsList = billsList;
        this.context = context;
    }



    /**
     * Example: minimum 50, rate 2, amount 10000 gives 2*10000/100 + 50 = 250. With floor 100 and
     * cap 200 the result is clamped to 200, and with floor 300 it is raised to 300.
     */
    public double getFees(double feeMinimum, double feePerThousand, double totalAmount, double feeFloor, double feeCap) {
        double total = ((feePerThousand * totalAmount) / 100) + feeMinimum;
        return total < feeFloor ? feeFloor : (total > feeCap ? feeCap : total);
    }





    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context, replacing any context passed to the constructor.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_list_row, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        BillPresentment bill = billsList.get(position);

        holder.billNo.setText(bill.getBillingNo());

        if (bill.getBillNo() != null) holder.billingNo.setText(bill.getBillNo());
        // Expects at least eight characters and reorders them, so "ABCDEFGH" shows as GH/EF/ABCD.
        // A shorter string throws StringIndexOutOfBoundsException.
        if (bill.getIssueDate() != null)
            holder.issueDate.setText(bill.getIssueDate().substring(6, 8) + "/"
                    + bill.getIssueDate().substring(4, 6) + '/' + bill.getIssueDate().substring(0, 4));
        if (bill.getDueDate() != null)
            holder.billDueDate.setText(bill.getDueDate().substring(6, 8) + "/"
                    + bill.getDueDate().substring(4, 6) + '/' + bill.getDueDate().substring(0, 4));
        if (bill.getExpiryDate() != null)
            holder.expiryDate.setText(bill.getExpiryDate().substring(6, 8) + "/"
                    + bill.getExpiryDate().substring(4, 6) + '/' + bill.getExpiryDate().substring(0, 4));
        // "%,3.02f" with Locale.US groups thousands with commas and keeps two decimals, so 1234.5
        // shows as "1,234.50 YER".
        holder.billDueAmount.setText(String.format(Locale.US,"%,3.02f",bill.getDueAmount()).concat(" YER"));

        // A paid amount of exactly 0.0 is treated as unset and is replaced in the model by the due
        // amount, so the later totals use the due amount.
        if (bill.getPayedAmount() == 0.0) {

            bill.setPayedAmount(bill.getDueAmount());
        }

        if (bill.getMessage() != null) {
            holder.message.setText(bill.getMessage());
        } else {
            holder.message.setText("");
        }

        holder.billPaidAmount.setText(String.format(Locale.US,"%,3.02f",bill.getPayedAmount()).concat(" YER"));

        // The fee uses Java's default double-to-text conversion instead of the formatted style,
        // for example "20.0 YER".
        holder.billFee.setText(bill.getFeeAmount() + " YER");
        holder.itemCheckBox.setChecked(bill.isBillChecked());

        // Adds or subtracts this bill's paid amount and fee at click time instead of recounting
        // the list, then reports amount, fee and their sum.
        holder.itemCheckBox.setOnClickListener(v -> {
            CheckBox item = (CheckBox) v;
            if (item.isChecked()) {
                bill.setBillChecked(true);
                dueAmount = dueAmount + bill.getPayedAmount();
                tfee = tfee + bill.getFeeAmount();
            } else {
                bill.setBillChecked(false);
                dueAmount = dueAmount - bill.getPayedAmount();
                tfee = tfee - bill.getFeeAmount();
            }

            mListener.onTotalAmountChanged(dueAmount);
            mListener.onTotalFeeChanged(tfee);
            mListener.onTotalToPay(dueAmount + tfee);

        });


        // The edit button is hidden only when allowPart and allowOver are both exactly "N". Null
        // or any other value leaves it visible.
        if ("N".equals(bill.getAllowPart()) && "N".equals(bill.getAllowOver())) {
            holder.editButton.setVisibility(View.GONE);
        } else {
            holder.editButton.setVisibility(View.VISIBLE);
        }


        holder.editButton.setOnClickListener(R -> {
            mListener.onEditbuttonClicked(bill);
        });


        // Binding a checked row rebuilds both totals from every checked bill and reports them, so
        // each time such a row is shown the listener is brought back in line with the list.
        if (bill.isBillChecked()) {
            dueAmount = 0.0;
            tfee = 0.0;
            for (BillPresentment checkedBill : billsList) {
                if (checkedBill.isBillChecked()) {
                    dueAmount = dueAmount + checkedBill.getPayedAmount();
                    tfee = tfee + checkedBill.getFeeAmount();
                }
            }

            mListener.onTotalAmountChanged(dueAmount);
            mListener.onTotalFeeChanged(tfee);
            mListener.onTotalToPay(dueAmount + tfee);

        }




    }


}
