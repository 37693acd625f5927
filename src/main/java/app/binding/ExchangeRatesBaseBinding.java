/*
 * Abstract base holding the date and currency text views and the rates list, and passing the root
 * with zero local fields to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ExchangeRatesBaseBinding extends BaseBinding {
  public final TextView dateText;

  public final TextView deviseText;

  public final RecyclerView ratesRecycler;

  public ExchangeRatesBaseBinding(Object _bindingComponent, View _root, TextView dateText,
      TextView deviseText, RecyclerView ratesRecycler) {
    super(_root, 0, _bindingComponent);
    this.dateText = dateText;
    this.deviseText = deviseText;
    this.ratesRecycler = ratesRecycler;
  }
}
