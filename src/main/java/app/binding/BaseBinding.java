/*
 * Abstract binding base whose single constructor forwards the root view, the local field count and
 * the owner object to DataBindingBase.
 */
package app.binding;

import android.view.View;

import databinding.DataBindingBase;

public abstract class BaseBinding extends DataBindingBase {
    public BaseBinding(View view, int localFieldCount, Object ownerBinding) {
        super(view, localFieldCount, ownerBinding);
    }
}
