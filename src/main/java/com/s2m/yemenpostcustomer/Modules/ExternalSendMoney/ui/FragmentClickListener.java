/*
 * One click listener class serves many unrelated screens: each instance pairs a Fragment with an
 * integer code. onClick casts the fragment to the screen type that code stands for and calls that
 * screen's static handler with the clicked view. Codes 0 to 17 map to fixed screens, and every
 * other value, negatives included, goes to SecondaryCardConfirmationFragment. Code and fragment
 * have to match, since a mismatch only shows up as a ClassCastException on click.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.Modules.CardSetting.SecondaryCard.SecondaryCardConfirmationFragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep1Fragment;
import com.s2m.yemenpostcustomer.Modules.ForgotPassword.ui.ForgotPasswordStep2Fragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLoginFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.ChangePhoneNumberSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.Profile.ui.InformationFragment;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentConfirmation;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui.PushPaymentInfoFragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney1Fragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney2Fragment;
import com.s2m.yemenpostcustomer.Modules.SendMoney.ui.SendMoney3Fragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpFragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpSuccess;
import com.s2m.yemenpostcustomer.Modules.TopUp.ui.TopUpConfirmationFragment;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.TransactionDetailFragment;
import com.s2m.yemenpostcustomer.Modules.TransactionHistory.TransactionHistoryFragment;
import com.s2m.yemenpostcustomer.Modules.Transfer.ui.Transfer2Fragment;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui.WalletDischargeConfirmationFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Held as the base Fragment type; its real class is recovered by the cast in onClick.
     */
    public final Fragment fragment;

    /**
     * Nothing is checked here; a wrong pairing such as a SignUpFragment with code 0 is accepted
     * and fails only when the view is clicked.
     */
    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with a Transfer2Fragment and code 16 casts to
        // Transfer2Fragment and calls onSendClick, so renumbering a case breaks callers that pass
        // the old number.
        switch (this.type) {
            case 0:
                // Code 0 is the only case for a screen of this package.
                ExternalSendMoney3Fragment.onNavigateUpClick((ExternalSendMoney3Fragment)this.fragment, view);
                break;
            case 1:
                ForgotPasswordStep1Fragment.onCloseClick((ForgotPasswordStep1Fragment)this.fragment, view);
                break;
            case 2:
                ForgotPasswordStep2Fragment.onBackClick((ForgotPasswordStep2Fragment)this.fragment, view);
                break;
            case 3:
                FirstLoginFragment.onSendAgainClicked((FirstLoginFragment)this.fragment, view);
                break;
            case 4:
                ChangePhoneNumberSuccessFragment.onHomeClick((ChangePhoneNumberSuccessFragment) this.fragment, view);
                break;
            case 5:
                InformationFragment.handlePhoneChange((InformationFragment) this.fragment, view);
                break;
            case 6:
                PushPaymentConfirmation.onButtonClick((PushPaymentConfirmation) this.fragment, view);
                break;
            case 7:
                PushPaymentInfoFragment.dispatchPickContactClick((PushPaymentInfoFragment) this.fragment, view);
                break;
            case 8:
                SendMoney1Fragment.onContactsButtonClicked((SendMoney1Fragment) this.fragment, view);
                break;
            case 9:
                SendMoney2Fragment.onBackClicked((SendMoney2Fragment) this.fragment, view);
                break;
            case 10:
                SendMoney3Fragment.onBackClicked((SendMoney3Fragment) this.fragment, view);
                break;
            case 11:
                SignUpFragment.onLoginClick((SignUpFragment) this.fragment, view);
                break;
            case 12:
                SignUpSuccess.onLoginClick((SignUpSuccess) this.fragment, view);
                break;
            case 13:
                TopUpConfirmationFragment.onSendClicked((TopUpConfirmationFragment) this.fragment, view);
                break;
            case 14:
                TransactionDetailFragment.onShareClick((TransactionDetailFragment) this.fragment, view);
                break;
            case 15:
                TransactionHistoryFragment.invokeSearchClick((TransactionHistoryFragment) this.fragment, view);
                break;
            case 16:
                Transfer2Fragment.onSendClick((Transfer2Fragment) this.fragment, view);
                break;
            case 17:
                WalletDischargeConfirmationFragment.onConfirmClick((WalletDischargeConfirmationFragment) this.fragment, view);
                break;
            default:
                // Codes above 17 and below 0 also land here, so any stray code reaches this cast.
                SecondaryCardConfirmationFragment.onSubmitClick((SecondaryCardConfirmationFragment) this.fragment, view);
                break;
        }
    }
}
