/*
 * Abstract base for a totals screen with a RecyclerView, a submit button and three totals
 * TextViews. Arguments arrive as list, button, checked amount, checked fee, then total to pay. 0
 * goes to BaseBinding as the second argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class CheckedTotalsBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final Button submitBtn;
    public final TextView totalCheckedAmountTv;
    public final TextView totalCheckedFeeTv;
    public final TextView totalToPayTv;

    public CheckedTotalsBinding(Object obj, View view, RecyclerView recyclerView2, Button button, TextView textView, TextView textView2, TextView textView3) {
        super(view, 0, obj);
        this.recyclerView = recyclerView2;
        this.submitBtn = button;
        this.totalCheckedAmountTv = textView;
        this.totalCheckedFeeTv = textView2;
        this.totalToPayTv = textView3;
    }
}
