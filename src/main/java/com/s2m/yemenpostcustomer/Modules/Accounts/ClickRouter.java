/*
 * Lets one View.OnClickListener class serve many screens. Each instance captures a target object,
 * a payload and an integer mode. On a click, the mode picks a static handler that receives the
 * target, the payload cast to that handler's type, and the clicked view. Mode, target and payload
 * are final, so a listener always dispatches to the same handler with the same data. Callers must
 * pair each mode with matching target and payload types, because the casts happen only when the
 * click arrives.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

import android.view.MenuItem;
import android.view.View;

import com.s2m.yemenpostcustomer.Modules.Accounts.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.AddBeneficiary1Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment1Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPaymentEditFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.CardLimitObjectFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.WalletLimitObjectFragment;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactFragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecuritySuccessFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.QrCodeScannerActivity;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpFragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpUnbankedCustomer;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer1Fragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.List;

import androidx.navigation.NavController;
import validation.FormValidator;

/**
 * Shared click listener that forwards a click to the handler selected by {@code mode},
 * passing the captured target and payload.
 */
public final class ClickRouter implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, payload, mode, and nothing is checked here, so a mismatched
     * pairing shows up only as a ClassCastException on the first click.
     */
    public ClickRouter(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        Object t = target;
        Object p = payload;
        // Modes 0 to 14 each map to one handler; for example, mode 1 toggles a SlideAdapter card's
        // balance with the formatted balance string as payload. Any other mode, negative ones
        // included, reaches the MainActivity menu branch.
        switch (mode) {
            case 0:  WalletDetailFragment.onBalanceToggle((WalletDetailFragment) t, (String) p, v); break;
            case 1:  SlideAdapter.toggleBalance((String) p, (SlideAdapter.ItemViewHolder) t, v); break;
            case 2:  AddBeneficiary1Fragment.onSubmitClick((AddBeneficiary1Fragment) t, (FormValidator) p, v); break;
            case 3:  BillerPayment1Fragment.applyFieldValidation((BillerPayment1Fragment) t, (FormValidator) p, v); break;
            case 4:  BillerPaymentEditFragment.dispatchModeDialog((BillerPaymentEditFragment) t, (String[]) p, v); break;
            case 5:  CardLimitObjectFragment.toggleDailyLimitsVisibility((CardLimitObjectFragment) t, (String) p, v); break;
            case 6:  WalletLimitObjectFragment.toggleDailyLimitsVisibility((WalletLimitObjectFragment) t, (String) p, v); break;
            case 7:  ContactFragment.showRequestTypesDialog((ContactFragment) t, (List) p, v); break;
            case 8:  ExternalSendMoney1Fragment.handleNextClick((ExternalSendMoney1Fragment) t, (FormValidator) p, v); break;
            case 9:  SecuritySuccessFragment.handleDoneClick((SecuritySuccessFragment) t, (NavController) p, v); break;
            case 10:  QrCodeScannerActivity.menuItemClick((QrCodeScannerActivity) t, (MenuItem) p, v); break;
            case 11:  SendMoney1Fragment.onNextButtonClicked((SendMoney1Fragment) t, (FormValidator) p, v); break;
            case 12:  SignUpFragment.onDoneClick((SignUpFragment) t, (FormValidator) p, v); break;
            case 13:  SignUpUnbankedCustomer.toggleIdentificationFields((SignUpUnbankedCustomer) t, (FormValidator) p, v); break;
            case 14:  Transfer1Fragment.applyFieldValidation((Transfer1Fragment) t, (FormValidator) p, v); break;
            // The default branch treats the target as MainActivity and the payload as the MenuItem
            // handed to onOptionsItemSelected; the clicked view is not passed on and the boolean
            // result is dropped.
            default: ((MainActivity) t).onOptionsItemSelected((MenuItem) p); break;
        }
    }

    /**
     * Shortcut for mode 1, used by SlideAdapter's eye icon: the payload is the unmasked balance
     * string and the target is the card's view holder.
     */
    public ClickRouter(String payload, SlideAdapter.ItemViewHolder target) {
        this.mode = 1;
        this.payload = payload;
        this.target = target;
    }
}
