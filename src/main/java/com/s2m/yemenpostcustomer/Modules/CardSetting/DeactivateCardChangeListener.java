/*
 * Lets one Observer class serve both LiveData streams of DeactivateCardFragment, choosing the
 * handler by the index fixed at construction.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import androidx.lifecycle.Observer;

// Forwards an observed value to the fragment handler selected by index.
public final class DeactivateCardChangeListener implements Observer {
  public final int index;

  public final DeactivateCardFragment fragment;

  public DeactivateCardChangeListener(DeactivateCardFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object p1) {
    // Index 0 expects a Boolean and every other index a String; a value of another type throws
    // ClassCastException at the cast.
    switch(index) {
      case 0: {
        DeactivateCardFragment.handleSuccess(fragment, (Boolean) p1);
        break;
      }
      default: {
        DeactivateCardFragment.handleErrorMessage(fragment, (String) p1);
        break;
      }
    }
  }
}
