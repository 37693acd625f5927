/*
 * Abstract view holder for a scrollable detail screen: nine text views for amount, date,
 * description, fees, reference, status, subtitle, title and type, plus share and print buttons and
 * a footer layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;


public abstract class AbstractScrollFormBinding extends BaseBinding {
    public final TextView amountView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView feesView;
    public final LinearLayout footerLayout;
    public final Button printButton;
    public final TextView referenceView;
    public final AppCompatImageButton shareButton;
    public final TextView statusView;
    public final TextView subtitleView;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView typeView;

    /**
     * The scroll view, share button, footer and print button break the nine TextView arguments
     * into four runs of three, two, two and two; since those share one type, shifting any of them
     * still compiles and binds the wrong text.
     */
    public AbstractScrollFormBinding(Object component, View root, TextView amountView, TextView dateView, TextView descriptionView, NestedScrollView scrollView, TextView feesView, TextView referenceView, AppCompatImageButton shareButton, LinearLayout footerLayout, TextView statusView, TextView subtitleView, Button printButton, TextView titleView, TextView typeView) {
        super(root, 0, component);
        this.amountView = amountView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.scrollView = scrollView;
        this.feesView = feesView;
        this.referenceView = referenceView;
        this.shareButton = shareButton;
        this.footerLayout = footerLayout;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.printButton = printButton;
        this.titleView = titleView;
        this.typeView = typeView;
    }
}
