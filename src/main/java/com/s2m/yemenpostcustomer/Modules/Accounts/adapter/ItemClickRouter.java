/*
 * Dispatches list-item clicks. Each instance fixes a target, a mode and the item position known
 * when the listener was made. On a click, the mode picks a static handler that receives the target
 * cast to its type, that stored position and the clicked view.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.adapter;

import android.view.View;

import com.s2m.yemenpostcustomer.Modules.Alerts.adapter.AlertAdapter;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiaryObjectFragment;

/**
 * Shared click listener that forwards an item click, with its position,
 * to the handler selected by {@code mode}.
 */
public final class ItemClickRouter implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final int position;

    public ItemClickRouter(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final int position = this.position;
        Object t = target;
        // Mode 0 goes to ServicesAdapter, 1 to SlideAdapter, 2 to AlertAdapter, and any other
        // value to BeneficiaryObjectFragment.
        switch (mode) {
            case 0:  ServicesAdapter.onServiceClick((ServicesAdapter) t, position, v); break;
            case 1:  SlideAdapter.onConfigurationClick((SlideAdapter) t, position, v); break;
            case 2:  AlertAdapter.onAlertClick((AlertAdapter) t, position, v); break;
            default: BeneficiaryObjectFragment.onRemoveClicked((BeneficiaryObjectFragment) t, position, v); break;
        }
    }
}
