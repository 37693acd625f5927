/*
 * Forwards tab-configuration and item-click callbacks to static methods on several fragments,
 * picking the target by the type number given at construction. Each instance holds one fragment
 * and one type, and the fragment is cast to the class that type selects. A mismatched pair
 * therefore fails with ClassCastException at the first callback.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui;

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiariesFragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiaryObjectFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.CardDetailFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.TopUpTransferStep1Fragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer1Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ItemEventRouter implements AirTimeTopUp_1_Fragment.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy,
        BeneficiaryObjectFragment.OnItemLongClickListener {
    public final int type;
    public final Fragment fragment;

    public ItemEventRouter(Fragment paramCardPurchaseMnoFragment, int paramInt) {
        type = paramInt;
        fragment = paramCardPurchaseMnoFragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab paramTab, int paramInt) {
        // For tabs, types 2, 4 and 6 go to the beneficiaries, card detail and top-up transfer
        // fragments, and any other type goes to Transfer1Fragment.
        switch(type) {
            default: {
                Transfer1Fragment.configureTabLabel((Transfer1Fragment)fragment, paramTab, paramInt);
                break;
            }
            case 2: {
                BeneficiariesFragment.setTabTitle((BeneficiariesFragment)fragment, paramTab, paramInt);
                break;
            }
            case 4: {
                CardDetailFragment.configureTabTitle((CardDetailFragment)fragment, paramTab, paramInt);
                break;
            }
            case 6: {
                TopUpTransferStep1Fragment.setTabTitle((TopUpTransferStep1Fragment)fragment, paramTab, paramInt);
                break;
            }
        }
    }


    @Override
    public void onItemClick(int paramInt) {
        // For item clicks, types 0 and 1 go to the first and second air time top-up steps, and any
        // other type, including 2, goes to BeneficiaryObjectFragment's long-click handler.
        switch(type) {
            default: {
                BeneficiaryObjectFragment.onItemLongClicked((BeneficiaryObjectFragment)fragment, paramInt);
                break;
            }
            case 0: {
                AirTimeTopUp_1_Fragment.forwardItemClick((AirTimeTopUp_1_Fragment)fragment, paramInt);
                break;
            }
            case 1: {
                AirTimeTopUp_2_Fragment.forwardItemClick((AirTimeTopUp_2_Fragment)fragment, paramInt);
                break;
            }
        }
    }

}
