/*
 * Shows a list of HomeService entries as image tiles and reports a tapped tile's position to the
 * AccountsFragment listener. Each bind sets the tile image and installs an ItemClickRouter in mode
 * 0. That router's click comes back through onServiceClick and dispatchItemClick to the listener.
 * The adapter holds the caller's list directly, so its item count follows that list's current
 * size.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.HomeService;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.utils.AppController;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ItemViewHolder> {

    List<HomeService> services;
    int activeService;
    Activity activity;
    AccountsFragment.OnItemClickListener clickListener;

    public ServicesAdapter(Activity activity, List<HomeService> services,
                           AccountsFragment.OnItemClickListener listener , int activeService
    ) {
        this.services = services;
        this.clickListener = listener;
        this.activeService = activeService;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_view_item, viewGroup, false);
        ServicesAdapter.ItemViewHolder itemViewHolder = new ServicesAdapter.ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ServicesAdapter.ItemViewHolder holder, int position) {
        // The drawable is resolved through the AppController instance from the service's image
        // value for this position.
        holder.serviceImg.setImageDrawable(AppController.getInstance().getDrawable(services.get(position).getServiceImage()));
        // A new router is made on each bind, so the position it reports is the one this holder was
        // bound at; a recycled holder gets a listener for its new position.
        holder.itemLayout.setOnClickListener(new ItemClickRouter(position, 0, this));
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView serviceTv;
        public ImageView serviceImg;
        public LinearLayout itemLayout;
        public ItemViewHolder(final View itemView) {
            super(itemView);
            serviceImg = itemView.findViewById(R.id.item_img);
            serviceTv = itemView.findViewById(R.id.item_title);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * The view is accepted only to match the router's signature; just the position reaches the
     * listener.
     */
    private void dispatchItemClick(int position, View view) {
        clickListener.onItemClick(position);
    }

    public static void onServiceClick(ServicesAdapter self, int position, View view) {
        self.dispatchItemClick(position, view);
    }
}
