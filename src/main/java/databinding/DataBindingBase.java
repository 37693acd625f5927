package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root of the app's bindings over the library's ViewDataBinding, in the argument order and under the
 * member names the binding classes use (the short names are the minified twins of the long ones).
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final View root;
    public final View c;
    // The binding whose layout includes this one; set by the including binding.
    public DataBindingBase containingBinding;
    public DataBindingBase parentBinding;
    public DataBindingBase owner;
    public DataBindingBase h_3;

    public DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.c = root;
    }

    /** Walks a laid-out view tree: views tagged binding_N and the root tag go to slot N, other views by viewsWithIds. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] z0(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    private DataBindingBase container() {
        if (containingBinding != null) {
            return containingBinding;
        }
        if (parentBinding != null) {
            return parentBinding;
        }
        return owner != null ? owner : h_3;
    }

    @Override
    public void executeBindings() {
        t0();
    }

    public void t0() {
    }

    // Each binding overrides one name of each pair below; the other name hands on to it.
    @Override
    public boolean hasPendingBindings() {
        return w0();
    }

    public boolean w0() {
        return hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        x0();
    }

    public void x0() {
        invalidateAll();
    }

    public void u0() {
        executePendingBindings();
    }

    public void runPendingBindings() {
        executePendingBindings();
    }

    /** An included binding hands the rebind to the binding that includes it. */
    @Override
    public void requestRebind() {
        DataBindingBase container = container();
        if (container != null) {
            container.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    public void A0() {
        requestRebind();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    public void B0(View view) {
        setRootTag(view);
    }

    public void setRootView(View view) {
        setRootTag(view);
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
