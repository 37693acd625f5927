/*
 * Abstract base holding an action button, an included PinViewBinding and a RecyclerView.
 * ChannelsBinding extends it and forwards executeBindings, hasPendingBindings and invalidateAll to
 * pinView. It passes 1 to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding extends BaseBinding {
    public final Button actionButton;
    public final PinViewBinding pinView;
    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(Object _bindingComponent, View _root, Button actionButton, PinViewBinding pinView, RecyclerView rv) {
        super(_root, 1, _bindingComponent);
        this.actionButton = actionButton;
        this.pinView = pinView;
        this.recyclerView = rv;
    }
}
