/*
 * Shares one click listener class across many unrelated screens. The index fixed at construction
 * picks which screen's static handler receives the click, and each handler gets the stored
 * FormValidator and the clicked view. Indexes 0 to 19 each have their own case, and any other
 * value goes to RequestSecondaryCardFragment.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPaymentEditFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.RequestSecondaryCardFragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney3Fragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep1Fragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep2Fragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLaunchFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLoginErrorFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLoginFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.SetCredentialsFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.ChangePhoneNumberRecapFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.security.SecurityRecapFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentInfoFragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney3Fragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpOtp;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpInfoFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.InitTransferFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.TopUpTransferStep1Fragment;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeFragment;

import validation.FormValidator;

public final class FragmentClickListener2 implements View.OnClickListener {
    /**
     * Typed as FormValidator so one field serves every screen; each target handler receives it
     * unchanged, and any narrower type that handler relies on is its own concern.
     */
    public final FormValidator fragment;
    public final int index;

    /**
     * Neither argument is checked; a bad index is not rejected but falls through to the default
     * handler.
     */
    public FragmentClickListener2(FormValidator formValidator, int i) {
        this.index = i;
        this.fragment = formValidator;
    }

    @Override
    public final void onClick(View view) {
        // The numbers are a contract with the code that creates these listeners: inserting or
        // renumbering a case silently sends existing clicks to a different screen, so a new
        // handler is best given the next free number ahead of the default.
        switch (this.index) {
            // Index 0 is the account OTP screen in this package; every other case reaches into
            // another module, which is why this class imports them all.
            case 0:
                DefaultAccountOtp.validateForm(this.fragment, view);
                return;
            case 1:
                BillerPaymentEditFragment.dispatchValidatorAction(this.fragment, view);
                return;
            case 2:
                ExternalSendMoney2Fragment.onCancelClick(this.fragment, view);
                return;
            case 3:
                ExternalSendMoney3Fragment.onCancelClick(this.fragment, view);
                return;
            case 4:
                ForgotPasswordStep1Fragment.onDismissClick(this.fragment, view);
                return;
            case 5:
                ForgotPasswordStep2Fragment.onCancelClick(this.fragment, view);
                return;
            case 6:
                FirstLaunchFragment.validateOnClick(this.fragment, view);
                return;
            case 7:
                FirstLoginErrorFragment.onValidateClick(this.fragment, view);
                return;
            case 8:
                FirstLoginFragment.onConfirmClicked(this.fragment, view);
                return;
            case 9:
                SetCredentialsFragment.onSaveClicked(this.fragment, view);
                return;
            case 10:
                ChangePhoneNumberRecapFragment.onConfirmClick(this.fragment, view);
                return;
            case 11:
                SecurityRecapFragment.handleValidateClick(this.fragment, view);
                return;
            case 12:
                PushPaymentInfoFragment.onConfirmClick(this.fragment, view);
                return;
            case 13:
                SendMoney2Fragment.onConfirmClicked(this.fragment, view);
                return;
            case 14:
                SendMoney3Fragment.onConfirmClicked(this.fragment, view);
                return;
            case 15:
                SignUpOtp.onDismissClick(this.fragment, view);
                return;
            case 16:
                TopUpInfoFragment.onNextClicked(this.fragment, view);
                return;
            case 17:
                InitTransferFragment.handleNextClick(this.fragment, view);
                return;
            case 18:
                TopUpTransferStep1Fragment.onNextClicked(this.fragment, view);
                return;
            case 19:
                WalletDischargeFragment.onNextClicked(this.fragment, view);
                return;
            // Index 20 and every unlisted value, negatives included, land here, so an out-of-range
            // index still triggers the secondary-card handler instead of failing.
            default:
                RequestSecondaryCardFragment.handleClick(this.fragment, view);
                return;
        }
    }
}
