/*
 * Abstract holder for a layout whose only bound view is a RecyclerView, passing 0 and the binding
 * component to the base class.
 */
package app.binding;

import android.view.View;

public abstract class RecyclerBinding extends BaseBinding {

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public RecyclerBinding(Object bindingComponent, View root_
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(root_, 0, bindingComponent);
    this.recyclerView = recyclerView;
  }
}
