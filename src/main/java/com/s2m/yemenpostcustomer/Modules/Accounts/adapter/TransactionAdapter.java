/*
 * Lists transactions with description, signed and coloured amount, date and type, and reports a
 * tapped row's position to a TransactionHistoryFragment listener. The adapter works on the list
 * passed to its constructor. Every mutator changes that list and then calls notifyDataSetChanged
 * to redraw all rows. Each view holder records the layout's original amount colours and bar
 * background, so a row whose transaction has no sign is reset after the holder showed a signed
 * one.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Transaction;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.TransactionHistoryFragment;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ItemViewHolder> {

    private List<Transaction> itemsData;
    private String currency = "";
    private final TransactionHistoryFragment.OnItemClickListener clickListener;

    public TransactionAdapter(List<Transaction> itemsData, TransactionHistoryFragment.OnItemClickListener listener) {

        this.itemsData = itemsData;
        this.clickListener = listener;
    }


    /**
     * Appends the items and replaces the stored currency; binding formats each amount with the
     * transaction's own currency instead.
     */
    public void addItems(List<Transaction> items,String currency) {
        this.itemsData.addAll(items);

        this.currency=currency;
        notifyDataSetChanged();
    }

    public void addItem(Transaction item){
        this.itemsData.add(item);
        notifyDataSetChanged();
    }

    /**
     * The position must lie between 0 and size minus one, or List.remove throws.
     */
    public void removeItemByPosition(int position) {
        this.itemsData.remove(position);
        notifyDataSetChanged();
    }
    public void removeAllItems() {
        this.itemsData.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made by the caller affect the adapter without a
     * redraw.
     */
    public List<Transaction> getAllItems() {
        return itemsData;
    }

    /**
     * Removes only the first transaction whose reference equals trxId; a null trxId or no match
     * removes nothing, yet every row is still redrawn.
     */
    public void removeItem(String trxId) {
        for (int i = 0; i < itemsData.size(); i++) {
            if (trxId != null && trxId.equals(itemsData.get(i).getReference())) {
                itemsData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when the position is outside the list, for example -1 or
     * size.
     */
    public Transaction getSelectedItem(int position){
        if (position < itemsData.size() && position >= 0) {
            return itemsData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_item, viewGroup, false);
        return  new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Transaction transaction = this.itemsData.get(position);

        try {
            if(transaction.getTrxDescription()!=null) {
                // Descriptions longer than 32 characters are cut to 32 and followed by "...": a
                // 40-character text shows its first 32 characters plus the ellipsis, while a
                // 20-character one is shown whole.
                holder.descriptionTv.setText(transaction.getTrxDescription().substring(0, Math.min(transaction.getTrxDescription().length(), 32)) + (transaction.getTrxDescription().length() > 32 ? "..." : ""));
            } else {
                holder.descriptionTv.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sign = transaction.getSign();
        if(sign!=null) {
            // Only "-" turns the bar and amount red, and any other non-null sign turns them green.
            // A null sign restores the layout's default colours.
            if(transaction.getSign().equals("-")){
                sign = transaction.getSign();
                holder.imageBar.setBackgroundColor(AppController.getInstance().getColor(R.color.red));
                holder.amountTv.setTextColor(AppController.getInstance().getColor(R.color.red));
            }else {
                holder.imageBar.setBackgroundColor(AppController.getInstance().getColor(R.color.green));
                holder.amountTv.setTextColor(AppController.getInstance().getColor(R.color.green));
            }
        } else {
            holder.imageBar.setBackground(holder.defaultBarState != null ? holder.defaultBarState.newDrawable() : null);
            holder.amountTv.setTextColor(holder.defaultAmountColors);
        }

        String amount="";
        try {
            // Commas are turned into dots before parsing, so "12,50" becomes 12.50. An amount that
            // still fails to parse leaves the text empty, and the sign is prefixed only when
            // present.
            Double dAamount = Double.parseDouble(transaction.getAmount().replaceAll(",", "."));
            amount = (sign != null ? sign : "")  + Tools.formatCurrency(transaction.getCurrency(),dAamount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        holder.amountTv.setText(amount);

        // Cleared first so a recycled holder never keeps the previous row's date when this
        // transaction has none.
        holder.dateTv.setText("");
        if(transaction.getDate()!=null) {
            // Locale.ENGLISH keeps the digits independent of the device language; the pattern ends
            // with a space.
            holder.dateTv.setText(new SimpleDateFormat("yyyy-MM-dd ", Locale.ENGLISH).format(new Date(transaction.getDate())));
        }
        holder.transactionType.setText(transaction.getTransactionType());

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView descriptionTv;
        public TextView amountTv;
        public TextView dateTv;
        public TextView transactionType;
        public ImageView imageBar;
        private final ColorStateList defaultAmountColors;
        private final Drawable.ConstantState defaultBarState;

        public ItemViewHolder(final View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            descriptionTv = (TextView) itemView.findViewById(R.id.description_transaction_tv);
            amountTv = (TextView) itemView.findViewById(R.id.amount_transaction_tv);
            dateTv = (TextView) itemView.findViewById(R.id.date_transaction_tv);
            imageBar= (ImageView) itemView.findViewById(R.id.img_bar);
            transactionType= (TextView) itemView.findViewById(R.id.transaction_type_tv);
            // Captured before any bind changes them, so these remain the layout's defaults
            // restored for unsigned rows.
            defaultAmountColors = amountTv.getTextColors();
            defaultBarState = imageBar.getBackground() != null ? imageBar.getBackground().getConstantState() : null;
        }

        @Override
        public void onClick(View view) {
            // Uses the position as currently laid out, so the listener gets the row's index at tap
            // time rather than at bind time.
            int position = getLayoutPosition();
            clickListener.onItemClick(position);
        }
    }

}
