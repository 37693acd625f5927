/*
 * Shows the top-up services as a RecyclerView list, one row per ServiceList entry, with its label,
 * an icon picked by service code and a tint picked by the stored theme. The constructor ties the
 * adapter to the activity-scoped AirTimeTopUpViewModel. A tapped row copies its service code and
 * label into that view model's Evoucher, then passes the position to the fragment's listener. The
 * mutators replace, trim or restore the backing list and then call notifyDataSetChanged, which
 * redraws every row.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.ServiceList;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.AirTimeTopUp_1_Fragment;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.viewmodel.AirTimeTopUpViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ItemViewHolder> {

    /**
     * The rows are drawn from this list; the constructor replaces this empty list with the
     * caller's, and setItems, hideAllItems and showAllItems swap in other list objects.
     */
    private List<ServiceList> itemsData = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder, which runs before any onBindViewHolder reads
     * theme preferences through it.
     */
    private Context context;
    private final AirTimeTopUp_1_Fragment.OnItemClickListener clickListener;
    /**
     * The list object first given to the constructor; setItems leaves it alone, so showAllItems
     * goes back to it, with any in-place additions or removals.
     */
    private List<ServiceList> savedItems;
    String languageToLoad;
    MainActivity activity;
    private AirTimeTopUpViewModel airTimeTopUpViewModel;

    /**
     * The caller's list is used as given and not copied, so caller and adapter share it; the
     * activity as ViewModelProvider owner makes every fragment of that activity get the same view
     * model.
     */
    public ServiceListAdapter(MainActivity activity, List<ServiceList> itemsData, AirTimeTopUp_1_Fragment.OnItemClickListener clickListener) {
        this.itemsData = itemsData;
        this.savedItems = itemsData;
        this.clickListener = clickListener;
        this.activity = activity;
        SharedPreferences prefs = activity.getSharedPreferences("languge", Context.MODE_PRIVATE);
        // Falls back to "fr" when no language has been stored.
        languageToLoad = prefs.getString("key_languge", "fr");

        airTimeTopUpViewModel = new ViewModelProvider(activity).get(AirTimeTopUpViewModel.class);

    }

    public void addItem(ServiceList item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    public List<ServiceList> getAllItems() {
        return itemsData;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mno_item, parent, false);

        return new ItemViewHolder(v);
    }

    /**
     * Returns null instead of throwing for an out-of-range position: with three items, pos 3 or -1
     * gives null and pos 2 gives the last item.
     */
    public ServiceList getSelectedItem(int pos) {
        ServiceList obj = null;
        if (pos < itemsData.size() && pos >= 0) {
            obj = itemsData.get(pos);
        }
        return obj;
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public void removeAllItems() {
        itemsData.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<ServiceList> list) {
        itemsData = list;
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item whose label matches; Objects.equals lets a null name match a
     * null label, and the list is redrawn even when nothing matched.
     */
    public void removeItem(String name) {
        for (int i = 0; i < itemsData.size(); i++) {
            if (Objects.equals(name, itemsData.get(i).getServiceLabel())) {
                itemsData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    public void removeItemByPosition(int position) {
        itemsData.remove(position);
        notifyDataSetChanged();
    }


    /**
     * A fresh empty list is swapped in and nothing is cleared, so the saved list keeps its items
     * for showAllItems; removeAllItems instead clears the list object itself.
     */
    public void hideAllItems() {
        itemsData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void showAllItems() {
        itemsData = savedItems;
        notifyDataSetChanged();
    }

    public boolean isShown() {
        return !itemsData.isEmpty();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ServiceList baseZoneResponse = itemsData.get(position);

        holder.mno_tv.setText(baseZoneResponse.getServiceLabel());
        String servicecode= baseZoneResponse.getServiceCode();
        // Each of the three codes picks its own drawable; any other code leaves whatever drawable
        // the view already holds.
        switch (servicecode) {
            case "2461" : holder.mno_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icono_isp));
                break;
            case "2481":  holder.mno_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_mobiletopup));
                break;
                case "2501": holder.mno_icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_prepaid_voucher));
                break;


        }

        try {
            SharedPreferences prefs = context.getSharedPreferences("theme_data", Context.MODE_PRIVATE);
            // An empty string when no theme is stored, which leads to the default colour below.
            String theme = prefs.getString("theme", "");


           int colorid;
            switch (theme) {
                case "111222":
                    colorid = R.color.colorPrimaryGbm;
                    break;
                case "000888":
                    colorid = R.color.colorPrimaryBfi;
                    break;

                default:
                    colorid = R.color.colorSecondaryYellow;
                    break;

            }

            holder.mno_icon.setImageTintList(ContextCompat.getColorStateList(context, colorid));
        } catch (Exception ex) {
            // the icon simply keeps its default tint
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RecyclerView service_recycle_view;
        public TextView mno_tv;
        public ImageView mno_icon,img_collaps;
        public RelativeLayout mno_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mno_icon =  itemView.findViewById(R.id.mno_icon);
            mno_tv = itemView.findViewById(R.id.mno_tv);
            service_recycle_view = itemView.findViewById(R.id.service_recycle_view);
            mno_item = itemView.findViewById(R.id.mno_item);
            img_collaps = itemView.findViewById(R.id.img_collaps);

        }

        @Override
        public void onClick(View view) {

            // Used to index itemsData directly, so it refers to the list as currently laid out.
            int position = getLayoutPosition();

            // The choice is written to the shared Evoucher before the listener runs, so code
            // reached from onItemClick already sees the selected service.
            airTimeTopUpViewModel.getEvoucher().setServiceCode(itemsData.get(position).getServiceCode());
            airTimeTopUpViewModel.getEvoucher().setServiceLabel(itemsData.get(position).getServiceLabel());

            clickListener.onItemClick(position);
        }

    }


}
