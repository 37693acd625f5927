/*
 * Keeps the details and title TextViews of a model item, which subclasses such as ModelCardBinding
 * pass in that order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ModelItemBinding2 extends BaseBinding {

    public final TextView modelDetails;

    public final TextView modelTitle;

    public ModelItemBinding2(Object object, View view, TextView textView, TextView textView2) {
        super(view, 0, object);
        this.modelDetails = textView;
        this.modelTitle = textView2;
    }
}
