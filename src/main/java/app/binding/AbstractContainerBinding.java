/*
 * Keeps one LinearLayout container in a final field, after passing the root view and binding
 * component to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AbstractContainerBinding extends BaseBinding
{

    public final LinearLayout containerLayout;

    public AbstractContainerBinding(Object bindingComponent, View root, LinearLayout containerLayout)
    {
        super(root, 0, bindingComponent);
        this.containerLayout = containerLayout;
    }
}
