/*
 * Adds no views of its own; the constructor forwards the root view, local field count and binding
 * component unchanged to BaseBinding.
 */
package app.binding;

import android.view.View;

public abstract class AbstractPlaceholderBinding extends BaseBinding
{

    public AbstractPlaceholderBinding(View root, int localFieldCount, Object bindingComponent)
    {
        super(root, localFieldCount, bindingComponent);
    }
}
