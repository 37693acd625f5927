/*
 * Lets one click-listener class serve several CardSetting buttons. Each instance keeps a fixed
 * fragment and index and routes every click to the matching static handler on CardSettingFragment.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import android.view.View;

// Dispatches a click to the fragment handler selected by index.
public final class CardSettingClickListener implements View.OnClickListener {
  public final int index;

  public final CardSettingFragment fragment;

  public CardSettingClickListener(CardSettingFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch(index) {
      case 0: {
        CardSettingFragment.onFirstOptionClick(fragment, view);
        break;
      }
      case 1: {
        CardSettingFragment.onSecondOptionClick(fragment, view);
        break;
      }
      case 2: {
        CardSettingFragment.onThirdOptionClick(fragment, view);
        break;
      }
      // Any index other than 0, 1 or 2, including negatives, goes to the fourth handler.
      default: {
        CardSettingFragment.onFourthOptionClick(fragment, view);
        break;
      }
    }
  }
}
