/*
 * Extends LinearLayout to report the size of the box around its visible children. The size comes
 * from the children's laid-out bounds, so it is meaningful only after layout.
 */
package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * View of one tab; its content is the area its visible children cover.
 */
public class TabItemView extends LinearLayout {

    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        // MAX_VALUE marks "no visible child yet". Example: visible children spanning 10–40 and
        // 50–90 give 90 − 10 = 80; gone or invisible children are skipped.
        int left = Integer.MAX_VALUE;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
            }
        }
        // With no visible child the width is 0.
        return left == Integer.MAX_VALUE ? 0 : right - left;
    }

    public int getContentHeight() {
        // The same scan runs vertically: the smallest child top and the largest child bottom.
        int top = Integer.MAX_VALUE;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                top = Math.min(top, child.getTop());
                bottom = Math.max(bottom, child.getBottom());
            }
        }
        return top == Integer.MAX_VALUE ? 0 : bottom - top;
    }
}
