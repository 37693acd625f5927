/*
 * Abstract holder for an action screen's views: three buttons, two linear layouts, a title and a
 * subtitle, and two nested bindings for the header and input areas. The constructor passes the
 * root and 2 to BaseBinding. It then stores every argument in a final field, so subclasses read
 * the views directly and cannot reassign them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class BaseActionBinding extends BaseBinding {

    public final Button primaryButton;
    public final Button leftButton;
    public final Button rightButton;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public final PinFieldsBinding headerBinding;

    public final PinViewBinding inputSection;

    public BaseActionBinding(final Object bindingComponent, final View root,
        final Button primaryButton,
        final LinearLayout contentLayout,
        final PinFieldsBinding headerBinding,
        final LinearLayout footerLayout,
        final PinViewBinding inputSection,
        final TextView titleView,
        final Button leftButton,
        final Button rightButton,
        final TextView subtitleView) {
        // The second argument is 2 here, while the form and tabs bases pass 0.
        super(root, 2, bindingComponent);

        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.footerLayout = footerLayout;
        this.inputSection = inputSection;
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subtitleView = subtitleView;
    }
}
