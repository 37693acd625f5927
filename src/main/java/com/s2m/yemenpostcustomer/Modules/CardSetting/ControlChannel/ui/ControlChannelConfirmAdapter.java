/*
 * Read-only version of the channel list, for a confirmation step. Each row shows the channel name,
 * the same id-based icon as the editable list, and a yes or no image in place of a switch. The
 * adapter works on the caller's list directly, and every add or remove redraws all rows.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ui;

import android.content.Context;
import outlined.Statements;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardChannelsBean;

import java.util.List;

public class ControlChannelConfirmAdapter extends RecyclerView.Adapter<ControlChannelConfirmAdapter.ItemViewHolder> {
    /**
     * The caller's list itself; addItems and removeAllItems clear it in place.
     */
    private List<CardChannelsBean> itemsData;
    private Context context;

    public ControlChannelConfirmAdapter(List<CardChannelsBean> itemsData) {
        this.itemsData = itemsData;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTxt;
        public ImageView statusItem , imgItem;


        public ItemViewHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.tv_control_item);
            statusItem = itemView.findViewById(R.id.status_item);
            imgItem = itemView.findViewById(R.id.img_control_1);

        }
    }

    public void addItem(CardChannelsBean item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<CardChannelsBean> items) {
        this.itemsData.clear();
        this.itemsData.addAll(items);
        notifyDataSetChanged();

    }

    public List<CardChannelsBean> getAllItems() {
        return itemsData;
    }

    @Override
    public int getItemCount() {
        return itemsData.size();
    }

    public void removeAllItems() {
        this.itemsData.clear();
        notifyDataSetChanged();
    }

    /**
     * position must be within the list's bounds, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItemByPosition(int position) {
        this.itemsData.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CardChannelsBean data = itemsData.get(position);
        holder.titleTxt.setText(data.getChannelName());
        // Status 1 shows the yes image; 0 or any other value shows the no image.
        if (data.getChannelStatus() == 1) {
            // context is set in onCreateViewHolder, which RecyclerView runs before it binds any
            // holder, so it is not null here.
            holder.statusItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yess , null));


        } else {

            holder.statusItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_no, null));
        }

        // Same id-to-icon mapping as the editable list; ids outside 1 to 5 leave the existing
        // background.
        if (data.getChannelId() == 2){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_pos);
        }
        else if (data.getChannelId() == 3){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_commerce_cloud);
        }
        else if (data.getChannelId() == 4){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_recurring_payment);
        }
        else if (data.getChannelId() == 5){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_mail_order);
        }
        else if (data.getChannelId() == 1){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_atm);
        }


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so onBindViewHolder can load the status drawables.
        context = parent.getContext();
        View itemLayoutView = Statements.inflate(parent, R.layout.control_channel_confirm_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemLayoutView);
        return itemViewHolder;
    }
}
