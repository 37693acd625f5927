package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root of the app's bindings over the library's ViewDataBinding, in the argument order the binding
 * classes use.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final View root;
    // The binding whose layout includes this one; set by the including binding.
    public DataBindingBase containingBinding;

    public DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    /** Walks a laid-out view tree: views tagged binding_N and the root tag go to slot N, other views by viewsWithIds. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** An included binding hands the rebind to the binding that includes it. */
    @Override
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** Open to the mapper, which builds the bindings. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
