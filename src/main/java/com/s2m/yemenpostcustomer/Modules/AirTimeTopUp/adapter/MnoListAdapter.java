/*
 * Shows MnoList entries in a RecyclerView, each row with a label and a logo decoded from Base64.
 * Clicking a row copies that entry's code, label and encoded logo into the evoucher of the
 * activity-scoped AirTimeTopUpViewModel, then reports the position to the fragment's listener.
 * itemsData is the list on screen. savedItems remembers the constructor's list so showAllItems can
 * switch back to it after hideAllItems or setItems. Every editing method calls
 * notifyDataSetChanged after changing the list.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.MnoList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUp_1_Fragment;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MnoListAdapter extends RecyclerView.Adapter<MnoListAdapter.ItemViewHolder> {

    private Context context;
    private List<MnoList> itemsData = new ArrayList<>();
    private final AirTimeTopUp_1_Fragment.OnItemClickListener clickListener;
    private List<MnoList> savedItems;
    MainActivity activity;
    String languageToLoad;
    /**
     * Obtained with the activity as owner, so it is the same instance that the activity's
     * fragments get from ViewModelProvider(activity). That shared instance is how a selection made
     * here reaches them.
     */
    private AirTimeTopUpViewModel airTimeTopUpViewModel;

    /**
     * The caller's list is kept without copying, and savedItems is the same object, so
     * removeAllItems also empties savedItems.
     */
    public MnoListAdapter(MainActivity activity, List<MnoList> itemsData, AirTimeTopUp_1_Fragment.OnItemClickListener clickListener) {
        this.itemsData = itemsData;
        this.savedItems = itemsData;
        this.clickListener = clickListener;
        this.activity = activity;
        SharedPreferences sp = activity.getSharedPreferences("languge", Context.MODE_PRIVATE);
        // Falls back to "fr" when no language has been saved.
        languageToLoad = sp.getString("key_languge", "fr");
        airTimeTopUpViewModel = new ViewModelProvider(activity).get(AirTimeTopUpViewModel.class);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mno_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position comes from RecyclerView and indexes the current itemsData, whichever list that
        // is.
        final MnoList mnoList = itemsData.get(position);
        holder.mno_tv.setText(mnoList.getMnoLabel());

        // If decoding throws, the error is swallowed and the holder's image is cleared, so a
        // recycled view does not show another row's logo.
        try {
            byte[] decodedString = Base64.decode(mnoList.getMnoLogoEncoded(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot read. setImageBitmap(null) then
            // leaves the row without an image rather than throwing.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.mno_icon.setImageBitmap(decodedByte);
        } catch (Exception e) {
            holder.mno_icon.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView mno_icon, img_collaps;
        public TextView mno_tv;
        public RecyclerView service_recycle_view;
        public RelativeLayout mno_item;

        public ItemViewHolder(View view) {
            super(view);
            // The whole row is the click target, not only the icon or label.
            view.setOnClickListener(this);
            mno_icon = view.findViewById(R.id.mno_icon);
            mno_tv = view.findViewById(R.id.mno_tv);
            service_recycle_view = view.findViewById(R.id.service_recycle_view);
            mno_item = view.findViewById(R.id.mno_item);
            img_collaps = view.findViewById(R.id.img_collaps);
        }

        @Override
        public void onClick(View view) {
            // The layout position indexes itemsData directly, so it has to match the list the
            // adapter currently holds.
            int pos = getLayoutPosition();
            //setting selectected mno to airTimeTopUpViewModel
            airTimeTopUpViewModel.getEvoucher().setMnoCode(itemsData.get(pos).getMnoCode());
            airTimeTopUpViewModel.getEvoucher().setMnoLabel(itemsData.get(pos).getMnoLabel());
            airTimeTopUpViewModel.getEvoucher().setMnoIcon(itemsData.get(pos).getMnoLogoEncoded());
            // Runs after the view model is filled, so the listener already sees the chosen entry
            // when it reacts.
            clickListener.onItemClick(pos);

        }
    }

    public void addItem(MnoList mnoList) {
        // Appends to the current list, which is also savedItems until setItems or hideAllItems
        // swaps itemsData.
        itemsData.add(mnoList);
        notifyDataSetChanged();
    }

    public List<MnoList> getAllItems() {
        return itemsData;
    }

    public void setItems(List<MnoList> itemsData) {
        // Replaces only the shown list. savedItems still refers to the constructor's list, which
        // showAllItems restores.
        this.itemsData = itemsData;
        notifyDataSetChanged();
    }

    /*remove all mno from the list*/
    public void removeAllItems() {
        // Clears whichever list is shown. After hideAllItems that is the fresh empty list, so
        // savedItems is left intact.
        itemsData.clear();
        notifyDataSetChanged();
    }

    public void showAllItems() {
        itemsData = savedItems;
        notifyDataSetChanged();
    }

    public void hideAllItems() {
        // A new empty list is used instead of clear() so savedItems keeps its entries and isShown
        // returns false.
        itemsData = new ArrayList<>();
        notifyDataSetChanged();
    }


    public MnoList getSelectedItem(int index) {

        // Out-of-range indexes return null instead of throwing; for example, index 3 on a
        // three-item list gives null.
        if (index < itemsData.size() && index >= 0) {
            return itemsData.get(index);
        } else {
            return null;
        }

    }

    /*Remove one mno of the list */
    public void removeItem(String i) {
        // Removes the operators whose code or label is the given string, not by index. Use
        // removeItemByPosition to remove an index.
        for (int k = this.itemsData.size() - 1; k >= 0; k--) {
            MnoList m = this.itemsData.get(k);
            if (i.equals(m.getMnoCode()) || i.equals(m.getMnoLabel())) {
                this.itemsData.remove(k);
            }
        }
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int pos) {
        // An index outside the list throws IndexOutOfBoundsException from List.remove.
        this.itemsData.remove(pos);
        notifyDataSetChanged();
    }

    public boolean isShown() {
        // True when the shown list has at least one entry, so it turns false after hideAllItems,
        // removeAllItems or removing the last entry.
        return !itemsData.isEmpty();
    }


}
