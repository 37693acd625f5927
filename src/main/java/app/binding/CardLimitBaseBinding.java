/*
 * Abstract base that adds no fields; it forwards its three constructor arguments unchanged to
 * BaseBinding.
 */
package app.binding;

import android.view.View;


public abstract class CardLimitBaseBinding extends BaseBinding {
  public CardLimitBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
