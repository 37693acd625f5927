/*
 * Serves as one shared click listener for thirty handlers spread over several modules. Each
 * instance holds a fragment and an index, and onClick uses the index to pick a static handler,
 * casting the stored Fragment to that handler's class. The index and the fragment's class must
 * agree, but the constructor does not check this, so a mismatch only shows up at click time as a
 * ClassCastException. Both fields are final, so an instance always sends its clicks to the same
 * handler.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;
import com.s2m.yemenpostcustomer.Modules.BarCode.ui.BarCodeFragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.AddBeneficiary1Fragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiariesFragment;
import com.s2m.yemenpostcustomer.Modules.Beneficiary.ui.BeneficiaryObjectFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentAmountFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentBillFormFragment;
import com.s2m.yemenpostcustomer.Modules.BillPayment.ui.BillPaymentSummaryFragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerEvoucher2Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment2Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPayment3Fragment;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.ui.BillerPaymentEditFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail.CardDetailFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.ChangeLimitConfirmationFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.ChangeLimitFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ControlChannelFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.ControlChannelPinFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance.CountryAcceptanceFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard.ReplaceCardFragment;
import com.s2m.yemenpostcustomer.Modules.Checkbook.CheckBookValidationFragment;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactRequestHistoryFragment;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.EVoucher.ui.EVoucherSummaryFragment;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.ExternalSendMoney2Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 28 each have their own case, and every other value reaches
     * ExternalSendMoney2Fragment.
     */
    public final int index;
    /**
     * Stored as the base Fragment type and cast in onClick to the class the index expects; the
     * listener keeps this reference for as long as the listener itself is reachable.
     */
    public final Fragment fragment;

    /**
     * Accepts any Fragment and any int without checks. For example, (alertsFragment, 5) routes to
     * AlertsFragment.onButtonClick, while pairing the same fragment with 6 throws when the view is
     * clicked.
     */
    public FragmentClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts and returns at once, so exactly one handler runs per click. Cases are
        // grouped by module: 0 to 4 belong to this accounts package, and the rest to alerts, bar
        // code, beneficiary, bill and biller payment, card setting, checkbook, contact, e-voucher
        // and external send money screens.
        switch (this.index) {
            case 0:
                ActionAccountSuccessFragment.onHomeClick((ActionAccountSuccessFragment) this.fragment, view);
                return;
            case 1:
                ActionDefaultAccountSuccessFragment.onDoneClick((ActionDefaultAccountSuccessFragment) this.fragment, view);
                return;
            case 2:
                AddAccountInformationFragment.onSubmitClick((AddAccountInformationFragment) this.fragment, view);
                return;
            case 3:
                // Cases 3 and 4 cast to DefaultAccountOtp and EquipmentListFragment from this
                // package; their handlers navigate rather than submit.
                DefaultAccountOtp.navigateBack((DefaultAccountOtp) this.fragment, view);
                return;
            case 4:
                EquipmentListFragment.navigateHome((EquipmentListFragment) this.fragment, view);
                return;
            case 5:
                AlertsFragment.onButtonClick((AlertsFragment) this.fragment, view);
                return;
            case 6:
                BarCodeFragment.onPrintClick((BarCodeFragment) this.fragment, view);
                return;
            case 7:
                AddBeneficiary1Fragment.onPickContactClick((AddBeneficiary1Fragment) this.fragment, view);
                return;
            case 8:
                BeneficiariesFragment.onAddClicked((BeneficiariesFragment) this.fragment, view);
                return;
            case 9:
                BeneficiaryObjectFragment.onCloseClicked((BeneficiaryObjectFragment) this.fragment, view);
                return;
            case 10:
                // Cases 10 and 11 both call a method named onConfirmClick, but on different
                // classes. The cast alone decides which one runs, so the fragment passed in must
                // match the case.
                BillPaymentAmountFragment.onConfirmClick((BillPaymentAmountFragment) this.fragment, view);
                return;
            case 11:
                BillPaymentBillFormFragment.onConfirmClick((BillPaymentBillFormFragment) this.fragment, view);
                return;
            case 12:
                BillPaymentSummaryFragment.onPayClick((BillPaymentSummaryFragment) this.fragment, view);
                return;
            case 13:
                BillerEvoucher2Fragment.onSubmitClick((BillerEvoucher2Fragment) this.fragment, view);
                return;
            case 14:
                BillerPayment2Fragment.onNextClicked((BillerPayment2Fragment) this.fragment, view);
                return;
            case 15:
                BillerPayment3Fragment.onNextClicked((BillerPayment3Fragment) this.fragment, view);
                return;
            case 16:
                // Case 16 calls dispatchNavigateUp instead of an on-click handler, still passing
                // the fragment and the clicked view.
                BillerPaymentEditFragment.dispatchNavigateUp((BillerPaymentEditFragment) this.fragment, view);
                return;
            case 17:
                CardDetailFragment.navigateHome((CardDetailFragment) this.fragment, view);
                return;
            case 18:
                CardSettingSuccessFragment.onButtonClick((CardSettingSuccessFragment) this.fragment, view);
                return;
            case 19:
                // ChangeLimitConfirmationFragment and ChangeLimitFragment each get their own
                // index, 19 and 20, even though their handlers share a name.
                ChangeLimitConfirmationFragment.onConfirmClick((ChangeLimitConfirmationFragment) this.fragment, view);
                return;
            case 20:
                ChangeLimitFragment.onConfirmClick((ChangeLimitFragment) this.fragment, view);
                return;
            case 21:
                ControlChannelFragment.navigateToPin((ControlChannelFragment) this.fragment, view);
                return;
            case 22:
                ControlChannelPinFragment.onConfirmClick((ControlChannelPinFragment) this.fragment, view);
                return;
            case 23:
                CountryAcceptanceFragment.onButtonClick((CountryAcceptanceFragment) this.fragment, view);
                return;
            case 24:
                ReplaceCardFragment.onButtonClick((ReplaceCardFragment) this.fragment, view);
                return;
            case 25:
                CheckBookValidationFragment.onButtonClick((CheckBookValidationFragment) this.fragment, view);
                return;
            case 26:
                ContactRequestHistoryFragment.onSearchClick((ContactRequestHistoryFragment) this.fragment, view);
                return;
            case 27:
                ContactSuccessFragment.onValidateClick((ContactSuccessFragment) this.fragment, view);
                return;
            case 28:
                EVoucherSummaryFragment.onSubmitClicked((EVoucherSummaryFragment) this.fragment, view);
                return;
            // The default branch also catches out-of-range indices such as 29, 30 or -1. Any such
            // value must be paired with an ExternalSendMoney2Fragment, or the cast throws.
            default:
                ExternalSendMoney2Fragment.onButtonClick((ExternalSendMoney2Fragment) this.fragment, view);
                return;
        }
    }
}
