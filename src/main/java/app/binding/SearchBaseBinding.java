/*
 * Abstract base holding a results list, a search button and a search text field, and passing the
 * root with zero local fields to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


public abstract class SearchBaseBinding extends BaseBinding {
  public final RecyclerView recyclerView;

  public final Button searchButton;

  public final EditText searchEdit;

  public SearchBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      Button searchButton, EditText searchEdit) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
  }
}
