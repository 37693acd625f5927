package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

/**
 * Inflates a data-binding layout and returns the binding the mapper makes for it.
 */
public class DataBindingInflater {
    public static DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    /** Binds the views of layoutId that were added to parent from child startChild on. */
    public static DataBindingBase bindToAddedViews(ViewGroup parent, int startChild, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChild;
        if (childrenAdded == 1) {
            return (DataBindingBase) mapper.getDataBinder(null, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChild);
        }
        return (DataBindingBase) mapper.getDataBinder(null, children, layoutId);
    }
}
