/*
 * Lets one click-listener class serve both buttons of DeactivateCardFragment, routing each click
 * by the index fixed at construction.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import android.view.View;

// Dispatches a click to the fragment handler selected by index.
public final class DeactivateCardClickListener implements View.OnClickListener {
  public final int index;

  public final DeactivateCardFragment fragment;

  public DeactivateCardClickListener(DeactivateCardFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch(index) {
      case 0: {
        DeactivateCardFragment.onFirstButtonClick(fragment, view);
        break;
      }
      // Every index other than 0, not only 1, reaches the second button's handler.
      default: {
        DeactivateCardFragment.onSecondButtonClick(fragment, view);
        break;
      }
    }
  }
}
