/*
 * Adapts one object to four callback interfaces and picks each target by the type fixed at
 * construction. Tab configuration always goes to AccountsFragment.configureTab. Limit-list item
 * clicks go to one of the card or wallet limit handlers. Task results are cast and passed to a
 * user or beneficiary repository handler. One type value feeds both switches: type 4, for example,
 * selects the wallet daily-limit click handler and, in onResult, the default user-saved handler.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.CardLimitObjectFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.WalletLimitObjectFragment;
import com.s2m.yemenpostcustomer.database.Repository.BeneficiaryRepository;
import com.s2m.yemenpostcustomer.database.Repository.UserRepository;
import com.s2m.yemenpostcustomer.database.interfaces.OnTaskCompleted;
import com.s2m.yemenpostcustomer.utils.Tools;

public final class AccountsCallbackDispatcher
implements TabLayoutMediator.TabConfigurationStrategy,
WalletLimitObjectFragment.OnItemClickListener,
OnTaskCompleted, PinConfig {
    public final int type;

    public AccountsCallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        AccountsFragment.configureTab(tab, position);
    }

    /**
     * Casts its argument to Equipment, so any other type throws ClassCastException. Returns true
     * only when the status is exactly 1.
     */
    public boolean isActiveEquipment(Object object) {
        Equipment equipment = (Equipment) object;

        AccountsCallbackDispatcher dispatcher = Tools.PIN_CONFIG;

        return equipment.getStatus() == 1;
    }

    /**
     * Types 2 to 6 pick the weekly or monthly card limit, or the daily, weekly or monthly wallet
     * limit. Any value not listed, including 0, goes to the wallet annual-limit handler.
     */
    @Override
    public void onItemClick(int position) {
        switch (this.type) {
            default: {
                WalletLimitObjectFragment.onAnnualLimitItemClick(position);
                return;
            }
            case 6: {
                WalletLimitObjectFragment.onMonthlyLimitItemClick(position);
                return;
            }
            case 5: {
                WalletLimitObjectFragment.onWeeklyLimitItemClick(position);
                return;
            }
            case 4: {
                WalletLimitObjectFragment.onDailyLimitItemClick(position);
                return;
            }
            case 3: {
                CardLimitObjectFragment.onMonthlyLimitItemClick(position);
                return;
            }
            case 2: {
                CardLimitObjectFragment.onWeeklyLimitItemClick(position);
                return;
            }
            // Type 1 matches an empty case and leaves the switch, so it reaches the card
            // daily-limit handler below. Every other branch returns first.
            case 1:
        }

        CardLimitObjectFragment.onDailyLimitItemClick(position);
    }

    /**
     * The object is cast to the type each handler expects: User for 12 and the default,
     * Beneficiary for 11, and Boolean for 10 and 9. A mismatched object throws ClassCastException.
     */
    @Override
    public void onResult(Object object) {
        switch (this.type) {
            default: {
                UserRepository.onUserSaved((User) object);
                return;
            }
            case 12: {
                UserRepository.onUserRemoved((User) object);
                return;
            }
            case 11: {
                BeneficiaryRepository.onBeneficiarySaved((Beneficiary) object);
                return;
            }
            case 10: {
                BeneficiaryRepository.onBeneficiariesInserted((Boolean) object);
                return;
            }
            // Only type 9 falls out of the switch to the beneficiary-removed handler below.
            case 9:
        }

        BeneficiaryRepository.onBeneficiaryRemoved((Boolean) object);
    }
}
