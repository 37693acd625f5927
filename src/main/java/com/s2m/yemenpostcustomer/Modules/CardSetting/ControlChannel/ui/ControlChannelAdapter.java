/*
 * Shows card channels in a RecyclerView, one row per CardChannelsBean, with its name, an icon
 * picked by channel id and an on/off switch. The adapter works on the caller's list itself, so
 * flipping a switch writes 1 or 0 straight into that row's bean, and getAllItems returns the
 * edited list. The add and remove methods change the same list and then redraw every row.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ui;

import android.content.Context;
import outlined.Statements;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.CardChannelsBean;

import java.util.List;

public class ControlChannelAdapter extends RecyclerView.Adapter<ControlChannelAdapter.ItemViewHolder> {
    /**
     * The list passed to the constructor, used directly; addItems and removeAllItems clear it, so
     * the caller sees those changes too.
     */
    private List<CardChannelsBean> itemsData;
    private Context context;

    public ControlChannelAdapter(List<CardChannelsBean> itemsData) {
        this.itemsData = itemsData;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTxt;
        public Switch switchItem;
        public ImageView imgItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.tv_control_item);
            switchItem = itemView.findViewById(R.id.switch_item);
            imgItem = itemView.findViewById(R.id.img_control_1);

        }
    }

    public void addItem(CardChannelsBean item) {
        itemsData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole content: for example, with 5 rows present and 3 items passed, 3 rows
     * remain.
     */
    public void addItems(List<CardChannelsBean> items) {
        this.itemsData.clear();
        this.itemsData.addAll(items);
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, whose statuses reflect every switch the user has flipped, ready to
     * send as the update.
     */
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
     * position must be within 0 to size minus 1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItemByPosition(int position) {
        this.itemsData.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CardChannelsBean data = itemsData.get(position);
        holder.titleTxt.setText(data.getChannelName());
        // Detaches the recycled holder's old listener first, so the setChecked below cannot write
        // a status into the bean of the row this view showed before.
        holder.switchItem.setOnCheckedChangeListener(null);
        // Status 1 means on; 0 or any other value shows the switch off.
        if (data.getChannelStatus() == 1) {
            holder.switchItem.setChecked(true);


        } else {

            holder.switchItem.setChecked(false);
        }

        // Channel ids 1 to 5 each get their own icon; any other id sets no icon here, so the view
        // keeps the background it already had.
        if (data.getChannelId() == 2){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_pos);
        }
        else if (data.getChannelId() == 3){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_commerce_cloud);
        }
        else if (data.getChannelId() == 4){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_recurring_payment);
        }else if (data.getChannelId() == 5){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_mail_order);
        }

        else if (data.getChannelId() == 1){
            holder.imgItem.setBackgroundResource(R.drawable.ic_icon_atm);
        }
        // Records each flip in the bean as 1 for on and 0 for off. Calling setChecked with the
        // state the switch already has does not fire the listener again, so this cannot loop.
        holder. switchItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.switchItem.setChecked(true);
                    data.setChannelStatus(1);


                } else {
                    holder.switchItem.setChecked(false);
                    data.setChannelStatus(0);

                }
            }
        });
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemLayoutView = Statements.inflate(parent, R.layout.control_channel_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemLayoutView);
        return itemViewHolder;
    }
}
