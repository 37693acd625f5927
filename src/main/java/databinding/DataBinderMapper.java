package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's mapper base: layouts are bound without a binding component, so the library's
 * component-taking entry points hand on to the two-argument forms.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract DataBindingBase getDataBinder(int layoutId, View view);

    public abstract DataBindingBase getDataBinder(View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }

    // The app's mapper keeps no tag-to-layout table and no BR names.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
