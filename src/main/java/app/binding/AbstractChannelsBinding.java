/*
 * Holds the confirm button, channel list and switch of one layout in final fields so subclasses
 * and callers can reach them by name; the constructor first passes the root view and binding
 * component to BaseBinding, then stores the three views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChannelsBinding extends BaseBinding
{

    public final Button confirmButton;


    public final RecyclerView recyclerChannels;


    public final Switch switchControl;



    public AbstractChannelsBinding(Object bindingComponent, View root, Button confirmButton,
            RecyclerView recyclerChannels, Switch switchControl)
    {
        super(root, 0, bindingComponent);
        this.confirmButton = confirmButton;
        this.recyclerChannels = recyclerChannels;
        this.switchControl = switchControl;
    }
}
