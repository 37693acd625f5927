/*
 * Feeds a RecyclerView with news rows built from the news_item layout. Each row shows the item's
 * title and description and loads its image through the shared Picasso instance, with the profile
 * placeholder shown until the load ends. The list is held by reference, so its size drives the
 * item count. Taps are reported to the fragment's listener by position only, leaving the lookup of
 * the item to the listener.
 */
package com.s2m.yemenpostcustomer.Modules.News.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui4.PicassoProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.News;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.List;

class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {

    private final NewsFragment.OnItemClickListener clickListener;
    List<News> newsList;
    MainActivity activity;

    public NewsAdapter(List<News> list, NewsFragment.OnItemClickListener clickListener, MainActivity activity) {
        this.newsList = list;
        this.clickListener = clickListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Concatenating with an empty string turns any value into text, so a null title or
        // description shows as the word null rather than failing.
        holder.titleTv.setText("" + newsList.get(position).getTitle());
        holder.descriptionTv.setText("" + newsList.get(position).getDescription());

        PicassoProvider.getPicasso(activity).load(newsList.get(position).getImage())
                .placeholder(R.drawable.ic_profil_pic).into(holder.newsImage);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView descriptionTv;
        public TextView titleTv;
        public ImageView newsImage;

        public ItemViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            descriptionTv = v.findViewById(R.id.model_description);
            titleTv = v.findViewById(R.id.model_title);
            newsImage = v.findViewById(R.id.news_img);
        }

        @Override
        public void onClick(View v) {
            // The layout position of the tapped row is passed on, so with the list in order,
            // position 2 maps to the third item.
            int position = getLayoutPosition();
            clickListener.onItemClick(position);

        }
    }
}
