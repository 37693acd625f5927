// Stand-in for the data-binding mapper of Ilhasoft's data-binding-validator
// (br.com.ilhasoft.support.validation), which Maven Central does not serve. The app adds it to its
// mapper's dependencies; the library has no layouts of its own, so it maps none. (Its validator and
// rule adapters are in the app's own validation and rules packages.)
package br.com.ilhasoft.support.validation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
