/*
 * Adds the same left and right offset to every RecyclerView item, so neighbouring items sit two
 * margins apart.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalMarginInPx;

    public HorizontalMarginItemDecoration(Context context, int horizontalMarginInDp) {
        // The int is used as a dimension resource id; getDimension resolves it to pixels for the
        // screen density and the cast drops the fraction.
        horizontalMarginInPx = (int) context.getResources().getDimension(horizontalMarginInDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes the rect; only the sides are then set, so top and bottom stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = horizontalMarginInPx;
        outRect.left = horizontalMarginInPx;
    }
}
