/*
 * Maps an inflated layout's resource id and root view to the binding object for that layout.
 * getDataBinder first turns the resource id into a local number from 1 to 150 through
 * INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once. It then reads the root's tag and
 * hands both to one of three switches, chosen by the block of 50 the number falls in. Each case
 * accepts only the tag string of its own layout and takes one of two routes: it lets the binding's
 * constructor do all the work, or it maps the view tree into a slot array, builds the binding from
 * typed slots, links included child bindings to it, attaches it to the root and refreshes it.
 * Unknown resource ids and numbers without a case yield null, while a known layout with a missing
 * or wrong tag throws; collectDependencies lists two further mappers, from the androidx base
 * adapters and the validation library.
 */
package com.s2m.yemenpostcustomer;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.jsibbold.zoomage.ZoomageView;
import com.s2m.yemenpost.customer.android.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.vinaygaba.creditcardview.CreditCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import views.ViewHelper;

import databinding.DataBinderMapper;
import databinding.DataBindingBase;

import app.binding.AccountBalanceBinding;
import app.binding.AccountCardBinding;
import app.binding.AccountDetailsBinding;
import app.binding.AccountTabsBinding;
import app.binding.InfoRowBinding;
import app.binding.ActionsPanelBinding;
import app.binding.AddWalletBinding;
import app.binding.BeneficiaryBinding;
import app.binding.BeneficiaryBinding2;
import app.binding.BeneficiaryFormBinding;
import app.binding.BillPaymentBinding2;
import app.binding.BillPaymentBindingImpl;
import app.binding.StatementFilterBinding;
import app.binding.PackageListBinding;
import app.binding.CheckedTotalsListBinding;
import app.binding.TransferPagerBinding;
import app.binding.TransactionSuccessBinding;
import app.binding.BillersListBinding;
import app.binding.CardLimitItemBinding;
import app.binding.ChannelsBinding;
import app.binding.ChannelsBindingImpl;
import app.binding.ChartsBindingImpl;
import app.binding.CheckbookActionBinding;
import app.binding.FeesListBinding;
import app.binding.LimitsBinding;
import app.binding.ConfirmDialogViewBinding;
import app.binding.ContactUsBinding;
import app.binding.ControlActionsScreenBinding;
import app.binding.PinEntryBinding2;
import app.binding.EquipmentPinBinding;
import app.binding.OtpEntryBinding;
import app.binding.ConfigDialogBinding;
import app.binding.DenominationsBinding;
import app.binding.EvoucherListBindingImpl;
import app.binding.VoucherShareBinding;
import app.binding.ConfirmTransferBindingImpl;
import app.binding.NumberPickerFormBinding;
import app.binding.EquipmentConfirmBinding;
import app.binding.AccountItemBinding;
import app.binding.AccountsBindingImpl;
import app.binding.ViewPagerBindingImpl;
import app.binding.ConfirmationBinding;
import app.binding.TransferBinding3;
import app.binding.TransferConfirmBinding3;
import app.binding.PinEntryBinding;
import app.binding.ShareTransactionBinding;
import app.binding.PermissionDialogBinding;
import app.binding.LoginFormBindingImpl;
import app.binding.OtpVerifyBinding;
import app.binding.ContactFormBinding;
import app.binding.ExchangeRatesBinding;
import app.binding.PhoneVerifyBinding;
import app.binding.SecretQuestionBindingImpl;
import app.binding.PasswordValidationBindingImpl;
import app.binding.TopBarValidateBinding;
import app.binding.GroupDateBinding;
import app.binding.HomeDrawerBindingImpl;
import app.binding.HomeFragmentBinding;
import app.binding.WelcomeBinding;
import app.binding.ImagePreviewBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.TransferBindingImpl;
import app.binding.BeneficiaryValidateBinding;
import app.binding.LoadingMessageBindingImpl;
import app.binding.LocationBinding;
import app.binding.LocationsScreenBinding;
import app.binding.TransactionDetailBinding3;
import app.binding.TransferFormBinding6;
import app.binding.LogDetailBinding;
import app.binding.LogItemBinding;
import app.binding.DescriptionDeclineBinding;
import app.binding.LoginBinding;
import app.binding.LogsBindingImpl;
import app.binding.LogsListBinding;
import app.binding.ModelCardBinding;
import app.binding.MonsListBindingImpl;
import app.binding.NewsListBindingImpl;
import app.binding.WebViewBinding2;
import app.binding.ModelItemBinding;
import app.binding.OperationSuccessBinding;
import app.binding.OtpRequestBinding;
import app.binding.OtpVerifyBinding2;
import app.binding.PinFieldsBinding;
import app.binding.FormFieldsBinding;
import app.binding.PaymentBinding;
import app.binding.PaymentLimitsBindingImpl;
import app.binding.PinConfirmBinding2;
import app.binding.PinCurrencyBinding;
import app.binding.PinViewBinding;
import app.binding.ProductListBinding;
import app.binding.ProfileTabsBinding;
import app.binding.PhoneUploadBindingImpl;
import app.binding.MerchantPaymentBinding;
import app.binding.TransferFormBindingImpl;
import app.binding.TransactionReceiptBinding;
import app.binding.QrCodeBindingImpl;
import app.binding.TransactionShareBinding;
import app.binding.UserRecapBinding;
import app.binding.ValidationFormBinding;
import app.binding.RadioToolbarBinding;
import app.binding.BeneficiaryBinding3;
import app.binding.BeneficiaryTabBinding;
import app.binding.ReasonPinBinding;
import app.binding.ConfirmPinBinding;
import app.binding.RequestItemBinding;
import app.binding.EquipmentFormBinding;
import app.binding.EquipmentPinFormBinding;
import app.binding.PasswordPinBinding;
import app.binding.PinBindingImpl;
import app.binding.TabSuccessBindingImpl;
import app.binding.ProfileTabsBinding2;
import app.binding.TransferFormBinding7;
import app.binding.TransferConfirmBinding4;
import app.binding.PinConfirmBinding;
import app.binding.ShareReceiptBinding;
import app.binding.ServicesBinding;
import app.binding.PasswordBinding;
import app.binding.LoginBinding2;
import app.binding.PhoneLoginBinding;
import app.binding.ScanIdentityBinding;
import app.binding.OtpFormBinding;
import app.binding.RegistrationRecapBinding;
import app.binding.LoginSuccessBindingImpl;
import app.binding.RegistrationFormBinding;
import app.binding.BeneficiaryItemBinding;
import app.binding.AccountCardBinding2;
import app.binding.SpendingControlBinding;
import app.binding.SuccessAltBindingImpl;
import app.binding.SuccessBindingImpl;
import app.binding.ProfileConfirmBinding;
import app.binding.TabPagerBinding;
import app.binding.TermsBinding;
import app.binding.EquipmentTransferBinding;
import app.binding.PaymentFormBinding;
import app.binding.TransactionDetailBinding2;
import app.binding.TransactionDetailBinding;
import app.binding.EquipmentTransactionsBinding;
import app.binding.TransactionSearchBinding;
import app.binding.TransactionSummaryBinding;
import app.binding.TransferFormBinding4;
import app.binding.ReceiptBindingImpl;
import app.binding.TransferBinding;
import app.binding.TransferTitleBinding;
import app.binding.TransferFormBinding8;
import app.binding.OtpVerifyBinding3;
import app.binding.ViewPagerCheckbookBinding;
import app.binding.VoucherBinding;
import app.binding.CardManageBinding;
import app.binding.TransferFormBinding;
import app.binding.AmountTransferBinding;
import app.binding.HomeActionsBindingImpl;

/**
 * The class keeps no instance state; every lookup goes through the static table and the static
 * block helpers. Any two instances therefore behave identically and read the same shared table.
 * The three overriding methods at the end are the only instance members.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 150 with no gaps and follow the alphabetical order of the
   * layout names. Zero is never assigned: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. Which helper handles a number depends only on its
   * value, so renumbering the constants can move a case into a different block, where the old
   * switch no longer has it.
   */
  private static final int LAYOUT_ACCOUNTSETTINGFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_ACCOUNTSFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_ACTIONACCOUNTDEFAULTFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_ACTIONACCOUNTFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_ACTITVITYLOGHEADERITEM = 5;

  private static final int LAYOUT_ACTIVITYLOGITEM = 6;

  private static final int LAYOUT_ACTIVITYLOGITEMNOICON = 7;

  private static final int LAYOUT_ACTIVITYLOGSFRAGMENTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ADDACCOUNTFRAGMENTLAYOUT = 10;

  private static final int LAYOUT_ADDACCOUNTINFORMATIONFRAGMENTLAYOUT = 11;

  private static final int LAYOUT_ADDACCOUNTSUCCESSFRAGMENTLAYOUT = 12;

  private static final int LAYOUT_ADDBENEFICIARY1FRAGMENTLAYOUT = 13;

  private static final int LAYOUT_ADDBENEFICIARY2FRAGMENTLAYOUT = 14;

  private static final int LAYOUT_ADDBENEFICIARY3FRAGMENTLAYOUT = 15;

  private static final int LAYOUT_AIRTIMETOPUP1FRAGMENTLAYOUT = 16;

  private static final int LAYOUT_AIRTIMETOPUP2FRAGMENTLAYOUT = 17;

  private static final int LAYOUT_AIRTIMETOPUP3FRAGMENTLAYOUT = 18;

  private static final int LAYOUT_AIRTIMETOPUPOTPFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_AIRTIMETOPUPSUCCESSFRAGMENTLAYOUT = 20;

  private static final int LAYOUT_ALERTFRAGMENT = 21;

  private static final int LAYOUT_ALERTSFRAGMENT = 22;

  private static final int LAYOUT_BARCODEFRAGMENTLAYOUT = 23;

  private static final int LAYOUT_BENEFICIARIESFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_BILLPAYMENTAMOUNTFRAGMENTLAYOUT = 25;

  private static final int LAYOUT_BILLPAYMENTBILLFORMFRAGMENTLAYOUT = 26;

  private static final int LAYOUT_BILLPAYMENTBILLERSFRAGMENTLAYOUT = 27;

  private static final int LAYOUT_BILLPAYMENTEDITAMOUNT = 28;

  private static final int LAYOUT_BILLPAYMENTSUCCESSFRAGMENTLAYOUT = 29;

  private static final int LAYOUT_BILLPAYMENTSUMMARYFRAGMENTLAYOUT = 30;

  private static final int LAYOUT_BILLEREVOUCHERSUMMARYFRAGMENT = 31;

  private static final int LAYOUT_CARDDETAILFRAGMENTLAYOUT = 32;

  private static final int LAYOUT_CARDLIMITITEM = 33;

  private static final int LAYOUT_CARDSETTINGFRAGMENTLAYOUT = 34;

  private static final int LAYOUT_CARDSETTINGSUCCESSFRAGMENTLAYOUT = 35;

  private static final int LAYOUT_CHANGELIMITCONFIRMATIONFRAGMENTLAYOUT = 36;

  private static final int LAYOUT_CHANGELIMITFRAGMENTLAYOUT = 37;

  private static final int LAYOUT_CHANGEPHONENUMBERRECAPFRAGMENTLAYOUT = 38;

  private static final int LAYOUT_CHECKBOOKCONFIRMATIONFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_CHECKBOOKFRAGMENTLAYOUT = 40;

  private static final int LAYOUT_CHECKBOOKVALIDATIONLAYOUT = 41;

  private static final int LAYOUT_CONFIRMOPTIONFRAGMENTLAYOUT = 42;

  private static final int LAYOUT_CONSUMPTIONDASHBOARDCARDLAYOUT = 43;

  private static final int LAYOUT_CONSUMPTIONDASHBOARDLAYOUT = 44;

  private static final int LAYOUT_CONTACTFRAGMENTLAYOUT = 45;

  private static final int LAYOUT_CONTACTREQUESTHISTORYFRAGMENTLAYOUT = 46;

  private static final int LAYOUT_CONTACTREQUESTHISTORYITEMLAYOUT = 47;

  private static final int LAYOUT_CONTACTSUCCESSFRAGMENTLAYOUT = 48;

  private static final int LAYOUT_CONTROLCHANNELFRAGMENTLAYOUT = 49;

  /**
   * Number 50 is the last one the first helper handles, because (50 - 1) / 50 truncates to 0 in
   * integer division.
   */
  private static final int LAYOUT_CONTROLCHANNELPINFRAGMENTLAYOUT = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so its case must live in
   * bindLayouts51To100 and not in the first helper.
   */
  private static final int LAYOUT_COUNTRYACCEPTANCEFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_DEACTIVATEFRAGMENTLAYOUT = 52;

  private static final int LAYOUT_DEFAULTACCOUNTOTPLAYOUT = 53;

  private static final int LAYOUT_DIALOGMENUFRAGMENTLAYOUT = 54;

  private static final int LAYOUT_EVOUCHERDENOMINATIONSFRAGMENTLAYOUT = 55;

  private static final int LAYOUT_EVOUCHEROPERATORSFRAGMENTLAYOUT = 56;

  private static final int LAYOUT_EVOUCHERSUCCESSFRAGMENTLAYOUT = 57;

  private static final int LAYOUT_EVOUCHERSUMMARYFRAGMENTLAYOUT = 58;

  private static final int LAYOUT_EDITBANKSTATEMENTFRAGMENT = 59;

  private static final int LAYOUT_EQUIPMENTFROMLAYOUT = 60;

  private static final int LAYOUT_EQUIPMENTLISTFRAGMENTLAYOUT = 61;

  private static final int LAYOUT_EQUIPMENTSLIDELISTFRAGMENTLAYOUT = 62;

  private static final int LAYOUT_ERRORFRAGMENTLAYOUT = 63;

  private static final int LAYOUT_EXTERNALSENDMONEY1FRAGMENTLAYOUT = 64;

  private static final int LAYOUT_EXTERNALSENDMONEY2FRAGMENTLAYOUT = 65;

  private static final int LAYOUT_EXTERNALSENDMONEY3FRAGMENTLAYOUT = 66;

  private static final int LAYOUT_EXTERNALSENDMONEY4FRAGMENTLAYOUT = 67;

  private static final int LAYOUT_FINGERPRINTFRAGMENTLAYOUT = 68;

  private static final int LAYOUT_FIRSTLAUNCHFRAGMENTLAYOUT = 69;

  private static final int LAYOUT_FIRSTLOGINERRORFRAGMENTLAYOUT = 70;

  private static final int LAYOUT_FIRSTLOGINFRAGMENTLAYOUT = 71;

  private static final int LAYOUT_FOREXFRAGMENTLAYOUT = 72;

  private static final int LAYOUT_FORGOTPASSWORDSTEP1FRAGMENTLAYOUT = 73;

  private static final int LAYOUT_FORGOTPASSWORDSTEP2FRAGMENTLAYOUT = 74;

  private static final int LAYOUT_FORGOTPASSWORDSTEP3FRAGMENTLAYOUT = 75;

  private static final int LAYOUT_FORGOTPASSWORDSTEP4FRAGMENTLAYOUT = 76;

  private static final int LAYOUT_FRAGMENTBILLERPAYMENT1 = 77;

  private static final int LAYOUT_FRAGMENTBILLERPAYMENT2 = 78;

  private static final int LAYOUT_FRAGMENTBILLERPAYMENT3 = 79;

  private static final int LAYOUT_FRAGMENTBILLERPAYMENT4 = 80;

  private static final int LAYOUT_FRAGMENTBILLERPAYMENTSUCCESS = 81;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCARDFEES = 82;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCARDLIMITS = 83;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 84;

  private static final int LAYOUT_IMAGEPREVIEWFRAGMENTLAYOUT = 85;

  private static final int LAYOUT_INFORMATIONFRAGMENTLAYOUT = 86;

  private static final int LAYOUT_INITTRANSFERFRAGMENTLAYOUT = 87;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 88;

  private static final int LAYOUT_LINKPERSOWALLET4FRAGMENT = 89;

  private static final int LAYOUT_LOCATIONFRAGMENTLAYOUT = 90;

  private static final int LAYOUT_LOCATIONITEM = 91;

  private static final int LAYOUT_LOGOUTSCREENFRAGMENTLAYOUT = 92;

  private static final int LAYOUT_LOGINFRAGMENTLAYOUT = 93;

  private static final int LAYOUT_NEWSDETAILSFRAGMENT = 94;

  private static final int LAYOUT_NEWSFRAGMENT = 95;

  private static final int LAYOUT_NEWSITEM = 96;

  private static final int LAYOUT_OTPVIEW = 97;

  private static final int LAYOUT_PASSWORDVIEW = 98;

  private static final int LAYOUT_PINVIEW = 99;

  /**
   * Number 100 still belongs to the second block, because (100 - 1) / 50 = 1; only from 101 on
   * does the quotient reach 2.
   */
  private static final int LAYOUT_PROFILEFRAGMENTLAYOUT = 100;

  /**
   * Numbers from 101 on fall in block 2. Their cases are written inline in getDataBinder instead
   * of in a separate helper method.
   */
  private static final int LAYOUT_PUSHPAYMENTCONFIRMATIONLAYOUT = 101;

  private static final int LAYOUT_PUSHPAYMENTFRAGMENTLAYOUT = 102;

  private static final int LAYOUT_PUSHPAYMENTINFOFRAGMENTLAYOUT = 103;

  private static final int LAYOUT_PUSHPAYMENTSUCCESSLAYOUT = 104;

  private static final int LAYOUT_QRCODESUCCESSFRAGMENTLAYOUT = 105;

  private static final int LAYOUT_RECAPFRAGMENTLAYOUT = 106;

  private static final int LAYOUT_REGISTERFRAGMENTLAYOUT = 107;

  private static final int LAYOUT_REGISTERSTEP2LAYOUT = 108;

  private static final int LAYOUT_REMOVEBENEFECIARY2FRAGMENTLAYOUT = 109;

  private static final int LAYOUT_REMOVEBENEFICIARY1FRAGMENTLAYOUT = 110;

  private static final int LAYOUT_REPLACECARDFRAGMENTLAYOUT = 111;

  private static final int LAYOUT_REQUESTCARDPINFRAGMENTLAYOUT = 112;

  private static final int LAYOUT_REQUESTSECONDARYCARDFRAGMENTLAYOUT = 113;

  private static final int LAYOUT_SECONDARYCARDCONFIRMATIONFRAGMENTLAYOUT = 114;

  private static final int LAYOUT_SECURITYFRAGMENTLAYOUT = 115;

  private static final int LAYOUT_SECURITYRECAPFRAGMENTLAYOUT = 116;

  private static final int LAYOUT_SECURITYSUCCESSFRAGMENTLAYOUT = 117;

  private static final int LAYOUT_SELECTCONTACTFRAGMENTLAYOUT = 118;

  private static final int LAYOUT_SENDMONEY1FRAGMENTLAYOUT = 119;

  private static final int LAYOUT_SENDMONEY2FRAGMENTLAYOUT = 120;

  private static final int LAYOUT_SENDMONEY3FRAGMENTLAYOUT = 121;

  private static final int LAYOUT_SENDMONEY4FRAGMENTLAYOUT = 122;

  private static final int LAYOUT_SETCREDANTIALSFRAGMENTLAYOUT = 123;

  private static final int LAYOUT_SHORTCUTFRAGMENTLAYOUT = 124;

  private static final int LAYOUT_SIGNUPFRAGMENTLAYOUT = 125;

  private static final int LAYOUT_SIGNUPOCRLAYOUT = 126;

  private static final int LAYOUT_SIGNUPOTPLAYOUT = 127;

  private static final int LAYOUT_SIGNUPRECAPLAYOUT = 128;

  private static final int LAYOUT_SIGNUPSUCCESSLAYOUT = 129;

  private static final int LAYOUT_SIGNUPUNBANKEDCUSTOMERLAYOUT = 130;

  private static final int LAYOUT_SLIDINGBENEFTOLAYOUT = 131;

  private static final int LAYOUT_SLIDINGLAYOUT = 132;

  private static final int LAYOUT_SUCCESSFRAGMENTLAYOUT = 133;

  private static final int LAYOUT_TERMSDIALOGLAYOUT = 134;

  private static final int LAYOUT_TOPUPCONFIRMATIONFRAGMENTLAYOUT = 135;

  private static final int LAYOUT_TOPUPFRAGMENTLAYOUT = 136;

  private static final int LAYOUT_TOPUPSUCCESSFRAGMENTLAYOUT = 137;

  private static final int LAYOUT_TOPUPTRANSFERFRAGMENTLAYOUT = 138;

  private static final int LAYOUT_TRANSACTIONDETAILFRAGMENTLAYOUT = 139;

  private static final int LAYOUT_TRANSACTIONHISTORYFRAGMENTLAYOUT = 140;

  private static final int LAYOUT_TRANSFER2FRAGMENTLAYOUT = 141;

  private static final int LAYOUT_TRANSFER3FRAGMENTLAYOUT = 142;

  private static final int LAYOUT_TRANSFERDETAILFRAGMENTLAYOUT = 143;

  private static final int LAYOUT_TRANSFERFRAGMENTLAYOUT = 144;

  private static final int LAYOUT_TRANSFEROTPFRAGMENTLAYOUT = 145;

  private static final int LAYOUT_WALLETDETAILFRAGMENTLAYOUT = 146;

  private static final int LAYOUT_WALLETDISCHARGECONFIRMATIONFRAGMENTLAYOUT = 147;

  private static final int LAYOUT_WALLETDISCHARGEFRAGMENTLAYOUT = 148;

  private static final int LAYOUT_WALLETDISCHARGESUCCESSFRAGMENTLAYOUT = 149;

  /**
   * 150 is the highest local number. It equals both the capacity given to the lookup table below
   * and the number of put calls in the static block.
   */
  private static final int LAYOUT_WALLETTRANSACTIONFRAGMENTLAYOUT = 150;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 150
   * equals the number of entries, so filling the table in the static block never needs to grow its
   * arrays. The reference is final, but the map itself is public and mutable, and getDataBinder
   * reads it on every call, so any later put would change dispatch for that resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each resource id is put exactly once. A repeated key would overwrite the
    // earlier value and leave one local number unreachable, since nothing else maps to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_setting_fragment_layout, LAYOUT_ACCOUNTSETTINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_fragment_layout, LAYOUT_ACCOUNTSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_account_default_fragment_layout, LAYOUT_ACTIONACCOUNTDEFAULTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_account_fragment_layout, LAYOUT_ACTIONACCOUNTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actitvity_log_header_item, LAYOUT_ACTITVITYLOGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_item, LAYOUT_ACTIVITYLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_item_no_icon, LAYOUT_ACTIVITYLOGITEMNOICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logs_fragment_layout, LAYOUT_ACTIVITYLOGSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_account_fragment_layout, LAYOUT_ADDACCOUNTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_account_information_fragment_layout, LAYOUT_ADDACCOUNTINFORMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_account_success_fragment_layout, LAYOUT_ADDACCOUNTSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_beneficiary1_fragment_layout, LAYOUT_ADDBENEFICIARY1FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_beneficiary2_fragment_layout, LAYOUT_ADDBENEFICIARY2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_beneficiary3_fragment_layout, LAYOUT_ADDBENEFICIARY3FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_time_top_up_1_fragment_layout, LAYOUT_AIRTIMETOPUP1FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_time_top_up_2_fragment_layout, LAYOUT_AIRTIMETOPUP2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_time_top_up_3_fragment_layout, LAYOUT_AIRTIMETOPUP3FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_time_top_up_otp_fragment_layout, LAYOUT_AIRTIMETOPUPOTPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_time_top_up_success_fragment_layout, LAYOUT_AIRTIMETOPUPSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_fragment, LAYOUT_ALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_fragment, LAYOUT_ALERTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_code_fragment_layout, LAYOUT_BARCODEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiaries_fragment_layout, LAYOUT_BENEFICIARIESFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment_amount_fragment_layout, LAYOUT_BILLPAYMENTAMOUNTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment_bill_form_fragment_layout, LAYOUT_BILLPAYMENTBILLFORMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment_billers_fragment_layout, LAYOUT_BILLPAYMENTBILLERSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment_edit_amount, LAYOUT_BILLPAYMENTEDITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment_success_fragment_layout, LAYOUT_BILLPAYMENTSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_payment_summary_fragment_layout, LAYOUT_BILLPAYMENTSUMMARYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biller_evoucher_summary_fragment, LAYOUT_BILLEREVOUCHERSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_detail_fragment_layout, LAYOUT_CARDDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_limit_item, LAYOUT_CARDLIMITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_fragment_layout, LAYOUT_CARDSETTINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_success_fragment_layout, LAYOUT_CARDSETTINGSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_limit_confirmation_fragment_layout, LAYOUT_CHANGELIMITCONFIRMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_limit_fragment_layout, LAYOUT_CHANGELIMITFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_number_recap_fragment_layout, LAYOUT_CHANGEPHONENUMBERRECAPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbook_confirmation_fragment_layout, LAYOUT_CHECKBOOKCONFIRMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbook_fragment_layout, LAYOUT_CHECKBOOKFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbook_validation_layout, LAYOUT_CHECKBOOKVALIDATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_option_fragment_layout, LAYOUT_CONFIRMOPTIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_dashboard_card_layout, LAYOUT_CONSUMPTIONDASHBOARDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_dashboard_layout, LAYOUT_CONSUMPTIONDASHBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_fragment_layout, LAYOUT_CONTACTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_request_history_fragment_layout, LAYOUT_CONTACTREQUESTHISTORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_request_history_item_layout, LAYOUT_CONTACTREQUESTHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_success_fragment_layout, LAYOUT_CONTACTSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_channel_fragment_layout, LAYOUT_CONTROLCHANNELFRAGMENTLAYOUT);
    // The 50th entry, and the last whose number routes to bindLayouts1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_channel_pin_fragment_layout, LAYOUT_CONTROLCHANNELPINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_acceptance_fragment_layout, LAYOUT_COUNTRYACCEPTANCEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deactivate_fragment_layout, LAYOUT_DEACTIVATEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_account_otp_layout, LAYOUT_DEFAULTACCOUNTOTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu_fragment_layout, LAYOUT_DIALOGMENUFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_voucher_denominations_fragment_layout, LAYOUT_EVOUCHERDENOMINATIONSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_voucher_operators_fragment_layout, LAYOUT_EVOUCHEROPERATORSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_voucher_success_fragment_layout, LAYOUT_EVOUCHERSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.e_voucher_summary_fragment_layout, LAYOUT_EVOUCHERSUMMARYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_bank_statement_fragment, LAYOUT_EDITBANKSTATEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_from_layout, LAYOUT_EQUIPMENTFROMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_list_fragment_layout, LAYOUT_EQUIPMENTLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_slide_list_fragment_layout, LAYOUT_EQUIPMENTSLIDELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_fragment_layout, LAYOUT_ERRORFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_sendmoney1_fragment_layout, LAYOUT_EXTERNALSENDMONEY1FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_sendmoney2_fragment_layout, LAYOUT_EXTERNALSENDMONEY2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_sendmoney3_fragment_layout, LAYOUT_EXTERNALSENDMONEY3FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_sendmoney4_fragment_layout, LAYOUT_EXTERNALSENDMONEY4FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_fragment_layout, LAYOUT_FINGERPRINTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_launch_fragment_layout, LAYOUT_FIRSTLAUNCHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_login_error_fragment_layout, LAYOUT_FIRSTLOGINERRORFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_login_fragment_layout, LAYOUT_FIRSTLOGINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forex_fragment_layout, LAYOUT_FOREXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_step1_fragment_layout, LAYOUT_FORGOTPASSWORDSTEP1FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_step2_fragment_layout, LAYOUT_FORGOTPASSWORDSTEP2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_step3_fragment_layout, LAYOUT_FORGOTPASSWORDSTEP3FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_step4_fragment_layout, LAYOUT_FORGOTPASSWORDSTEP4FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_payment1, LAYOUT_FRAGMENTBILLERPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_payment2, LAYOUT_FRAGMENTBILLERPAYMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_payment3, LAYOUT_FRAGMENTBILLERPAYMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_payment4, LAYOUT_FRAGMENTBILLERPAYMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biller_payment_success, LAYOUT_FRAGMENTBILLERPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_card_fees, LAYOUT_FRAGMENTCOLLECTIONCARDFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_card_limits, LAYOUT_FRAGMENTCOLLECTIONCARDLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_fragment_layout, LAYOUT_IMAGEPREVIEWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_fragment_layout, LAYOUT_INFORMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.init_transfer_fragment_layout, LAYOUT_INITTRANSFERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_perso_wallet4_fragment, LAYOUT_LINKPERSOWALLET4FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_fragment_layout, LAYOUT_LOCATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item, LAYOUT_LOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_out_screen_fragment_layout, LAYOUT_LOGOUTSCREENFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_layout, LAYOUT_LOGINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details_fragment, LAYOUT_NEWSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_view, LAYOUT_OTPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_view, LAYOUT_PASSWORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_view, LAYOUT_PINVIEW);
    // The 100th entry; the put that follows starts the range handled inline in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_layout, LAYOUT_PROFILEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_payment_confirmation_layout, LAYOUT_PUSHPAYMENTCONFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_payment_fragment_layout, LAYOUT_PUSHPAYMENTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_payment_info_fragment_layout, LAYOUT_PUSHPAYMENTINFOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_payment_success_layout, LAYOUT_PUSHPAYMENTSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcode_success_fragment_layout, LAYOUT_QRCODESUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recap_fragment_layout, LAYOUT_RECAPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment_layout, LAYOUT_REGISTERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_step2_layout, LAYOUT_REGISTERSTEP2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_benefeciary2_fragment_layout, LAYOUT_REMOVEBENEFECIARY2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_beneficiary1_fragment_layout, LAYOUT_REMOVEBENEFICIARY1FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_card_fragment_layout, LAYOUT_REPLACECARDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_card_pin_fragment_layout, LAYOUT_REQUESTCARDPINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_secondary_card_fragment_layout, LAYOUT_REQUESTSECONDARYCARDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_card_confirmation_fragment_layout, LAYOUT_SECONDARYCARDCONFIRMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_fragment_layout, LAYOUT_SECURITYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_recap_fragment_layout, LAYOUT_SECURITYRECAPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_success_fragment_layout, LAYOUT_SECURITYSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_contact_fragment_layout, LAYOUT_SELECTCONTACTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendmoney1_fragment_layout, LAYOUT_SENDMONEY1FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendmoney2_fragment_layout, LAYOUT_SENDMONEY2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendmoney3_fragment_layout, LAYOUT_SENDMONEY3FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendmoney4_fragment_layout, LAYOUT_SENDMONEY4FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_credantials_fragment_layout, LAYOUT_SETCREDANTIALSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortcut_fragment_layout, LAYOUT_SHORTCUTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_fragment_layout, LAYOUT_SIGNUPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_ocr_layout, LAYOUT_SIGNUPOCRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_otp_layout, LAYOUT_SIGNUPOTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_recap_layout, LAYOUT_SIGNUPRECAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_success_layout, LAYOUT_SIGNUPSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_unbanked_customer_layout, LAYOUT_SIGNUPUNBANKEDCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_benef_to_layout, LAYOUT_SLIDINGBENEFTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_layout, LAYOUT_SLIDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_fragment_layout, LAYOUT_SUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_dialog_layout, LAYOUT_TERMSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_up_confirmation_fragment_layout, LAYOUT_TOPUPCONFIRMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_up_fragment_layout, LAYOUT_TOPUPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_up_success_fragment_layout, LAYOUT_TOPUPSUCCESSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_up_transfer_fragment_layout, LAYOUT_TOPUPTRANSFERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_detail_fragment_layout, LAYOUT_TRANSACTIONDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_fragment_layout, LAYOUT_TRANSACTIONHISTORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer2_fragment_layout, LAYOUT_TRANSFER2FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer3_fragment_layout, LAYOUT_TRANSFER3FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_detail_fragment_layout, LAYOUT_TRANSFERDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_fragment_layout, LAYOUT_TRANSFERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_otp_fragment_layout, LAYOUT_TRANSFEROTPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_detail_fragment_layout, LAYOUT_WALLETDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_discharge_confirmation_fragment_layout, LAYOUT_WALLETDISCHARGECONFIRMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_discharge_fragment_layout, LAYOUT_WALLETDISCHARGEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_discharge_success_fragment_layout, LAYOUT_WALLETDISCHARGESUCCESSFRAGMENTLAYOUT);
    // The last of the 150 entries, matching the initial capacity of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_transaction_fragment_layout, LAYOUT_WALLETTRANSACTIONFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case first checks that the root's tag
   * equals the exact string for its layout, written as layout/<name>_0, and throws
   * IllegalArgumentException otherwise. A number without a case here, such as 51, falls to the
   * default and returns null, so this helper never throws for numbers outside its range. The
   * method is public and static. Called directly with a null tag, the literal-first equals returns
   * false and the case throws with Received: null instead of a NullPointerException.
   */
  public static DataBindingBase bindLayouts1To50(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Short shape: when the tag matches, the binding is built from the root alone, and all view
      // lookup is left to that class's constructor. Only a mismatched tag gets past the if to the
      // throw that follows, so the error path needs no else.
      case  LAYOUT_ACCOUNTSETTINGFRAGMENTLAYOUT: {
        if ("layout/account_setting_fragment_layout_0".equals(tag)) {
          return new ActionsPanelBinding(view);
        }
        // The message names the expected layout and echoes what arrived. For example, if this root
        // carried layout/accounts_fragment_layout_0, the text would read: The tag for
        // account_setting_fragment_layout is invalid. Received: layout/accounts_fragment_layout_0.
        throw new IllegalArgumentException("The tag for account_setting_fragment_layout is invalid. Received: " + tag);
      }
      // Local number 2 yields HomeFragmentBinding. Class names and layout names do not follow each
      // other here, so the switch, not a naming rule, decides which binding class a layout gets.
      case  LAYOUT_ACCOUNTSFRAGMENTLAYOUT: {
        if ("layout/accounts_fragment_layout_0".equals(tag)) {
          return new HomeFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for accounts_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONACCOUNTDEFAULTFRAGMENTLAYOUT: {
        if ("layout/action_account_default_fragment_layout_0".equals(tag)) {
          return new EquipmentConfirmBinding(view);
        }
        throw new IllegalArgumentException("The tag for action_account_default_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONACCOUNTFRAGMENTLAYOUT: {
        if ("layout/action_account_fragment_layout_0".equals(tag)) {
          return new PinConfirmBinding2(view);
        }
        throw new IllegalArgumentException("The tag for action_account_fragment_layout is invalid. Received: " + tag);
      }
      // Long shape: the guard is inverted so a wrong tag throws before any mapping work. After it,
      // the case requests a slot array, casts each slot to its widget type, builds the binding
      // from chosen slots, sets its dirty flags, clears tags on some views, attaches the binding
      // to the root and refreshes it. The same sequence repeats in every long case below, with
      // only slot counts, types and argument orders changing.
      case  LAYOUT_ACTITVITYLOGHEADERITEM: {
        if (!"layout/actitvity_log_header_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for actitvity_log_header_item is invalid. Received: " + tag);
        }
        Object viewsWithIds = GroupDateBinding.sViewsWithIds;
        // Two slots are requested and no include table is given. The count is one more than the
        // highest index read, here 1. Slot 0 is the root, cast to LinearLayout, and slot 1 is a
        // TextView.
        Object[] bindings = DataBindingBase.mapBindings(view, 2, null, GroupDateBinding.sViewsWithIds);
        TextView boundView1 = (TextView) bindings[1];
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        // Arguments follow the constructor's parameter order rather than slot order; here the view
        // from slot 1 comes before the root from slot 0.
        GroupDateBinding binding = new GroupDateBinding(null, view, boundView1, boundView0);
        // -1L has all 64 bits set, so every dirty bit of the new binding reads as set before its
        // first evaluation. Classes name this field differently (mDirtyFlags, dirtyFlags,
        // pendingFlags), and each case writes the one its own class declares.
        binding.mDirtyFlags = -1L;
        // Tags are cleared only after the binding is built. getDataBinder read the root tag before
        // calling this helper, so clearing tags here loses nothing the dispatch still needs.
        binding.contentLayout.setTag(null);
        // setRootTag runs after the flags and the tag clearing, so the binding is complete by the
        // time it is attached to the root.
        binding.setRootTag(view);
        // The refresh is the last step before the binding is returned, here and in every other
        // long case.
        binding.invalidateAll();
        return binding;
      }
      // Eight slots: a RelativeLayout root at 0, a plain View at 1, an ImageView at 2, a
      // LinearLayout at 3 and TextViews at 4 through 7. A layout edit that changes any of these
      // widget classes makes the matching cast throw ClassCastException before the binding exists.
      case  LAYOUT_ACTIVITYLOGITEM: {
        if (!"layout/activity_log_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_log_item is invalid. Received: " + tag);
        }
        Object viewsWithIds = LogItemBinding.viewIdMap;
        // The count 8 covers indexes 0 to 7; the highest one read below is bindings[7].
        Object[] bindings = DataBindingBase.mapBindings(view, 8, null, LogItemBinding.viewIdMap);
        LinearLayout boundView3 = (LinearLayout) bindings[3];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView6 = (TextView) bindings[6];
        ImageView boundView2 = (ImageView) bindings[2];
        RelativeLayout boundView0 = (RelativeLayout) bindings[0];
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView4 = (TextView) bindings[4];
        View boundView1 = (View) bindings[1];
        // Six views go in after the null and the root, in parameter order 7, 6, 2, 0, 5, 4.
        LogItemBinding binding = new LogItemBinding(null, view, boundView7, boundView6, boundView2, boundView0,
            boundView5, boundView4);
        binding.mDirtyFlags = -1L;
        // This class clears its headerLayout view, while the neighbouring log cases clear a view
        // named contentLayout.
        binding.headerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Seven slots, one fewer than the item layout above and without its ImageView: TextViews at
      // 3 to 6, a LinearLayout at 2, a plain View at 1 and the RelativeLayout root at 0.
      case  LAYOUT_ACTIVITYLOGITEMNOICON: {
        if (!"layout/activity_log_item_no_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_log_item_no_icon is invalid. Received: " + tag);
        }
        Object viewsWithIds = LogDetailBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 7, null, LogDetailBinding.viewIdMap);
        LinearLayout boundView2 = (LinearLayout) bindings[2];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView5 = (TextView) bindings[5];
        RelativeLayout boundView0 = (RelativeLayout) bindings[0];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView3 = (TextView) bindings[3];
        View boundView1 = (View) bindings[1];
        // Unlike the previous case, the plain View from slot 1 is passed to the constructor, as
        // its last argument.
        LogDetailBinding binding = new LogDetailBinding(null, view, boundView6, boundView5, boundView0, boundView4,
            boundView3, boundView1);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Short shape for local number 8; the binding is built from the root once the tag matches.
      case  LAYOUT_ACTIVITYLOGSFRAGMENTLAYOUT: {
        if ("layout/activity_logs_fragment_layout_0".equals(tag)) {
          return new LogsListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_logs_fragment_layout is invalid. Received: " + tag);
      }
      // The largest case of this helper by constructor size: 30 slots, a DrawerLayout root at 0,
      // the app bar include at 1, a NavigationView at 2, and TextViews and LinearLayouts in the
      // rest. After building the binding it also checks that the app bar holds a toolbar and
      // throws if not.
      case  LAYOUT_ACTIVITYMAIN: {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        Object viewsWithIds = HomeDrawerBindingImpl.viewIndexMap;
        // Thirty slots cover indexes 0 to 29. Slot 1 is not cast with the others; it is read later
        // as a raw object for the toolbar check.
        Object[] bindings = DataBindingBase.mapBindings(view, 30, null, HomeDrawerBindingImpl.viewIndexMap);
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView22 = (TextView) bindings[22];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        TextView boundView9 = (TextView) bindings[9];
        LinearLayout boundView24 = (LinearLayout) bindings[24];
        LinearLayout boundView18 = (LinearLayout) bindings[18];
        LinearLayout boundView7 = (LinearLayout) bindings[7];
        LinearLayout boundView17 = (LinearLayout) bindings[17];
        LinearLayout boundView28 = (LinearLayout) bindings[28];
        LinearLayout boundView20 = (LinearLayout) bindings[20];
        DrawerLayout boundView0 = (DrawerLayout) bindings[0];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        LinearLayout boundView16 = (LinearLayout) bindings[16];
        LinearLayout boundView25 = (LinearLayout) bindings[25];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        LinearLayout boundView5 = (LinearLayout) bindings[5];
        LinearLayout boundView23 = (LinearLayout) bindings[23];
        LinearLayout boundView3 = (LinearLayout) bindings[3];
        LinearLayout boundView21 = (LinearLayout) bindings[21];
        LinearLayout boundView26 = (LinearLayout) bindings[26];
        LinearLayout boundView29 = (LinearLayout) bindings[29];
        LinearLayout boundView13 = (LinearLayout) bindings[13];
        NavigationView boundView2 = (NavigationView) bindings[2];
        LinearLayout boundView27 = (LinearLayout) bindings[27];
        LinearLayout boundView19 = (LinearLayout) bindings[19];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        TextView boundView11 = (TextView) bindings[11];
        LinearLayout boundView14 = (LinearLayout) bindings[14];
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        // The DrawerLayout from slot 0 is the tenth view argument, among the LinearLayout and
        // TextView slots listed in parameter order.
        HomeDrawerBindingImpl binding = new HomeDrawerBindingImpl(null, view, boundView4, boundView22, boundView8,
            boundView24, boundView18, boundView7, boundView17, boundView28, boundView20, boundView0, boundView12,
            boundView16, boundView25, boundView15, boundView5, boundView23, boundView3, boundView21, boundView26,
            boundView29, boundView13, boundView27, boundView19, boundView10, boundView11, boundView14, boundView6);
        // This class names its flag field dirtyFlags, unlike the mDirtyFlags of the log cases
        // above.
        binding.dirtyFlags = -1L;
        // Only the drawerLayout view has its tag cleared, and this happens before the toolbar
        // check.
        binding.drawerLayout.setTag(null);
        // the included app bar must contain a toolbar
        Object appBarBinding = bindings[1];
        // A null slot 1 skips the whole check, so a root whose tree produced no app bar still
        // binds.
        if (appBarBinding != null) {
          View appBar = (View) appBarBinding;
          View toolbarView;
          // The labeled block lets the loop leave with toolbarView set. If the loop ends without a
          // match, or the app bar is not a ViewGroup, control falls through to the null
          // assignment, so the variable is definitely assigned before the test below.
          search: {
            // Only a ViewGroup is searched. An app bar of any other view type goes straight to the
            // null assignment and then to the exception.
            if (appBar instanceof ViewGroup) {
              ViewGroup group = (ViewGroup) appBar;
              int childCount = group.getChildCount();
              for (int index = 0; index < childCount; index++) {
                // findViewById is called on each direct child and matches the child itself as well
                // as anything beneath it. For an app bar with two children where the toolbar sits
                // inside the second, index 0 returns null, index 1 returns the toolbar, and the
                // break ends the search.
                toolbarView = group.getChildAt(index).findViewById(R.id.toolbar);
                if (toolbarView != null) {
                  break search;
                }
              }
            }
            toolbarView = null;
          }
          // When no toolbar was found, a NullPointerException is thrown whose message ends in the
          // full resource name of R.id.toolbar, looked up through the app bar's resources.
          if ((Toolbar) toolbarView == null) {
            String message = "Missing required view with ID: "
                .concat(appBar.getResources().getResourceName(R.id.toolbar));
            throw new NullPointerException(message);
          }
          // The cast requires the app bar to be a CoordinatorLayout; another ViewGroup that passed
          // the toolbar search would throw ClassCastException here.
          CoordinatorLayout appBarLayout = (CoordinatorLayout) appBar;
        }
        // Reached only when slot 1 was null or the toolbar was found.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Numbers 10 through 19 all use the short shape; number 20 is the first long case after
      // activity_main.
      case  LAYOUT_ADDACCOUNTFRAGMENTLAYOUT: {
        if ("layout/add_account_fragment_layout_0".equals(tag)) {
          return new AddWalletBinding(view);
        }
        throw new IllegalArgumentException("The tag for add_account_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDACCOUNTINFORMATIONFRAGMENTLAYOUT: {
        if ("layout/add_account_information_fragment_layout_0".equals(tag)) {
          return new PinCurrencyBinding(view);
        }
        throw new IllegalArgumentException("The tag for add_account_information_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDACCOUNTSUCCESSFRAGMENTLAYOUT: {
        if ("layout/add_account_success_fragment_layout_0".equals(tag)) {
          return new AccountTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for add_account_success_fragment_layout is invalid. Received: " + tag);
      }
      // Numbers 13, 14 and 15 each build a different binding class through the same short shape.
      case  LAYOUT_ADDBENEFICIARY1FRAGMENTLAYOUT: {
        if ("layout/add_beneficiary1_fragment_layout_0".equals(tag)) {
          return new BeneficiaryFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for add_beneficiary1_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBENEFICIARY2FRAGMENTLAYOUT: {
        if ("layout/add_beneficiary2_fragment_layout_0".equals(tag)) {
          return new BeneficiaryBinding(view);
        }
        throw new IllegalArgumentException("The tag for add_beneficiary2_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBENEFICIARY3FRAGMENTLAYOUT: {
        if ("layout/add_beneficiary3_fragment_layout_0".equals(tag)) {
          return new BeneficiaryBinding2(view);
        }
        throw new IllegalArgumentException("The tag for add_beneficiary3_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRTIMETOPUP1FRAGMENTLAYOUT: {
        if ("layout/air_time_top_up_1_fragment_layout_0".equals(tag)) {
          return new ServicesBinding(view);
        }
        throw new IllegalArgumentException("The tag for air_time_top_up_1_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRTIMETOPUP2FRAGMENTLAYOUT: {
        if ("layout/air_time_top_up_2_fragment_layout_0".equals(tag)) {
          return new MonsListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for air_time_top_up_2_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRTIMETOPUP3FRAGMENTLAYOUT: {
        if ("layout/air_time_top_up_3_fragment_layout_0".equals(tag)) {
          return new ProductListBinding(view);
        }
        throw new IllegalArgumentException("The tag for air_time_top_up_3_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRTIMETOPUPOTPFRAGMENTLAYOUT: {
        if ("layout/air_time_top_up_otp_fragment_layout_0".equals(tag)) {
          return new OtpRequestBinding(view);
        }
        throw new IllegalArgumentException("The tag for air_time_top_up_otp_fragment_layout is invalid. Received: " + tag);
      }
      // Twenty-three slots: a NestedScrollView root at 0, a Button at 20 and AppCompatImageButtons
      // at 21 and 22, with LinearLayouts, TextViews, ImageViews at 2 and 4 and a plain View at 5
      // in between.
      case  LAYOUT_AIRTIMETOPUPSUCCESSFRAGMENTLAYOUT: {
        if (!"layout/air_time_top_up_success_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for air_time_top_up_success_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = VoucherBinding.viewIdMap;
        // The count 23 covers the highest index read, 22.
        Object[] bindings = DataBindingBase.mapBindings(view, 23, null, VoucherBinding.viewIdMap);
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        LinearLayout boundView16 = (LinearLayout) bindings[16];
        TextView boundView17 = (TextView) bindings[17];
        ImageView boundView4 = (ImageView) bindings[4];
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        TextView boundView7 = (TextView) bindings[7];
        LinearLayout boundView18 = (LinearLayout) bindings[18];
        TextView boundView19 = (TextView) bindings[19];
        LinearLayout boundView14 = (LinearLayout) bindings[14];
        TextView boundView15 = (TextView) bindings[15];
        AppCompatImageButton boundView22 = (AppCompatImageButton) bindings[22];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        TextView boundView11 = (TextView) bindings[11];
        NestedScrollView boundView0 = (NestedScrollView) bindings[0];
        ImageView boundView2 = (ImageView) bindings[2];
        TextView boundView9 = (TextView) bindings[9];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        AppCompatImageButton boundView21 = (AppCompatImageButton) bindings[21];
        TextView boundView3 = (TextView) bindings[3];
        Button boundView20 = (Button) bindings[20];
        View boundView5 = (View) bindings[5];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        TextView boundView13 = (TextView) bindings[13];
        // Eleven views follow the null and the root; the NestedScrollView from slot 0 is the
        // seventh of them.
        VoucherBinding binding = new VoucherBinding(null, view, boundView17, boundView4, boundView7, boundView19,
            boundView15, boundView11, boundView0, boundView9, boundView21, boundView20, boundView13);
        binding.mDirtyFlags = -1L;
        // Only the binding's scrollView field has its tag cleared in this case.
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Numbers 21 to 28 are all short cases, each returning its binding as soon as the tag
      // matches.
      case  LAYOUT_ALERTFRAGMENT: {
        if ("layout/alert_fragment_0".equals(tag)) {
          return new ModelCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for alert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSFRAGMENT: {
        if ("layout/alerts_fragment_0".equals(tag)) {
          return new LogsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for alerts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BARCODEFRAGMENTLAYOUT: {
        if ("layout/bar_code_fragment_layout_0".equals(tag)) {
          return new QrCodeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for bar_code_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFICIARIESFRAGMENTLAYOUT: {
        if ("layout/beneficiaries_fragment_layout_0".equals(tag)) {
          return new TabPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for beneficiaries_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPAYMENTAMOUNTFRAGMENTLAYOUT: {
        if ("layout/bill_payment_amount_fragment_layout_0".equals(tag)) {
          return new BillPaymentBinding2(view);
        }
        throw new IllegalArgumentException("The tag for bill_payment_amount_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPAYMENTBILLFORMFRAGMENTLAYOUT: {
        if ("layout/bill_payment_bill_form_fragment_layout_0".equals(tag)) {
          return new TransferFormBinding8(view);
        }
        throw new IllegalArgumentException("The tag for bill_payment_bill_form_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPAYMENTBILLERSFRAGMENTLAYOUT: {
        if ("layout/bill_payment_billers_fragment_layout_0".equals(tag)) {
          return new BillersListBinding(view);
        }
        throw new IllegalArgumentException("The tag for bill_payment_billers_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPAYMENTEDITAMOUNT: {
        if ("layout/bill_payment_edit_amount_0".equals(tag)) {
          return new PaymentBinding(view);
        }
        throw new IllegalArgumentException("The tag for bill_payment_edit_amount is invalid. Received: " + tag);
      }
      // Thirty-four slots, the most of any case in this helper: a NestedScrollView root,
      // AppCompatImageButtons at 32 and 33, a Button at 31 and alternating LinearLayout and
      // TextView slots.
      case  LAYOUT_BILLPAYMENTSUCCESSFRAGMENTLAYOUT: {
        if (!"layout/bill_payment_success_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bill_payment_success_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = OperationSuccessBinding.sViewsWithIds;
        // The count 34 covers indexes 0 to 33.
        Object[] bindings = DataBindingBase.mapBindings(view, 34, null, OperationSuccessBinding.sViewsWithIds);
        TextView boundView26 = (TextView) bindings[26];
        LinearLayout boundView25 = (LinearLayout) bindings[25];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView11 = (TextView) bindings[11];
        LinearLayout boundView21 = (LinearLayout) bindings[21];
        TextView boundView22 = (TextView) bindings[22];
        LinearLayout boundView17 = (LinearLayout) bindings[17];
        TextView boundView18 = (TextView) bindings[18];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        TextView boundView14 = (TextView) bindings[14];
        TextView boundView13 = (TextView) bindings[13];
        TextView boundView20 = (TextView) bindings[20];
        LinearLayout boundView19 = (LinearLayout) bindings[19];
        LinearLayout boundView27 = (LinearLayout) bindings[27];
        TextView boundView7 = (TextView) bindings[7];
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        LinearLayout boundView29 = (LinearLayout) bindings[29];
        TextView boundView30 = (TextView) bindings[30];
        AppCompatImageButton boundView33 = (AppCompatImageButton) bindings[33];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        NestedScrollView boundView0 = (NestedScrollView) bindings[0];
        ImageView boundView3 = (ImageView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView9 = (TextView) bindings[9];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        AppCompatImageButton boundView32 = (AppCompatImageButton) bindings[32];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        LinearLayout boundView23 = (LinearLayout) bindings[23];
        TextView boundView28 = (TextView) bindings[28];
        TextView boundView24 = (TextView) bindings[24];
        Button boundView31 = (Button) bindings[31];
        View boundView5 = (View) bindings[5];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        // Fifteen views follow the null and the root, taken from slots spread between 0 and 32;
        // their order is fixed by the constructor's parameters, not by slot number.
        OperationSuccessBinding binding = new OperationSuccessBinding(null, view, boundView16, boundView11,
            boundView22, boundView18, boundView14, boundView13, boundView20, boundView0, boundView4, boundView9,
            boundView32, boundView1, boundView28, boundView24, boundView31);
        binding.mDirtyFlags = -1L;
        // Only the binding's scrollView field is cleared here, as in the air time success case.
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Numbers 30 to 34 use the short shape.
      case  LAYOUT_BILLPAYMENTSUMMARYFRAGMENTLAYOUT: {
        if ("layout/bill_payment_summary_fragment_layout_0".equals(tag)) {
          return new BillPaymentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for bill_payment_summary_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLEREVOUCHERSUMMARYFRAGMENT: {
        if ("layout/biller_evoucher_summary_fragment_0".equals(tag)) {
          return new TransactionSummaryBinding(view);
        }
        throw new IllegalArgumentException("The tag for biller_evoucher_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDETAILFRAGMENTLAYOUT: {
        if ("layout/card_detail_fragment_layout_0".equals(tag)) {
          return new AccountCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_detail_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLIMITITEM: {
        if ("layout/card_limit_item_0".equals(tag)) {
          return new CardLimitItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_limit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSETTINGFRAGMENTLAYOUT: {
        if ("layout/card_setting_fragment_layout_0".equals(tag)) {
          return new ControlActionsScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for card_setting_fragment_layout is invalid. Received: " + tag);
      }
      // Four slots: a LinearLayout root at 0, a TextView at 1, an ImageView at 2 and a Button at
      // 3.
      case  LAYOUT_CARDSETTINGSUCCESSFRAGMENTLAYOUT: {
        if (!"layout/card_setting_success_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for card_setting_success_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = SuccessBindingImpl.viewIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 4, null, SuccessBindingImpl.viewIds);
        ImageView boundView2 = (ImageView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        Button boundView3 = (Button) bindings[3];
        // This constructor takes the root first and null last, the reverse of the null-first order
        // most classes use. It receives the Button from slot 3 and then the TextView from slot 1.
        SuccessBindingImpl binding = new SuccessBindingImpl(view, boundView3, boundView1, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 is cleared by a direct cast of the slot just above, so slot 0 must
        // hold a non-null LinearLayout or that cast-and-clear throws.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // The first case here with an include table: mapBindings receives
      // PaymentLimitsBindingImpl.includedLayouts as its third argument, and slot 2 comes back as a
      // PinViewBinding object rather than a View.
      case  LAYOUT_CHANGELIMITCONFIRMATIONFRAGMENTLAYOUT: {
        if (!"layout/change_limit_confirmation_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for change_limit_confirmation_fragment_layout is invalid. Received: " + tag);
        }
        Object includes = PaymentLimitsBindingImpl.includedLayouts;
        // Twelve slots, indexes 0 to 11. The view-id table goes in as the fourth argument, after
        // the include table.
        Object[] bindings = DataBindingBase.mapBindings(view, 12, PaymentLimitsBindingImpl.includedLayouts,
            PaymentLimitsBindingImpl.viewIndexMap);
        Button boundView11 = (Button) bindings[11];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView9 = (TextView) bindings[9];
        TextView boundView10 = (TextView) bindings[10];
        // An include slot holds the child binding, so it is cast to PinViewBinding, the same class
        // the pin_view layout yields through its own short case at number 99.
        PinViewBinding boundView2 = (PinViewBinding) bindings[2];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView8 = (TextView) bindings[8];
        // The child binding is the sixth view argument, between the TextView from slot 7 and the
        // one from slot 8.
        PaymentLimitsBindingImpl binding = new PaymentLimitsBindingImpl(null, view, boundView11, boundView4,
            boundView5, boundView6, boundView7, boundView2, boundView8, boundView9);
        binding.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the included child back to this outer binding through containingBinding. The null
        // test skips the link when the binding's pinView is null, so a missing include does not
        // throw here.
        DataBindingBase pinView = binding.pinView;
        if (pinView != null) {
          pinView.containingBinding = binding;
        }
        // The root ScrollView at slot 0 and the LinearLayout at slot 1 had their tags cleared by
        // direct casts before the link, so both slots must be non-null.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-seven slots: a LinearLayout root, a Switch at 2, six SeekBars at 5, 9, 13, 17, 21
      // and 25, a Button at 26 and TextViews everywhere else.
      case  LAYOUT_CHANGELIMITFRAGMENTLAYOUT: {
        if (!"layout/change_limit_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for change_limit_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = SpendingControlBinding.viewIndexMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 27, null, SpendingControlBinding.viewIndexMap);
        Button boundView26 = (Button) bindings[26];
        Switch boundView2 = (Switch) bindings[2];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView15 = (TextView) bindings[15];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView14 = (TextView) bindings[14];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView11 = (TextView) bindings[11];
        TextView boundView12 = (TextView) bindings[12];
        TextView boundView23 = (TextView) bindings[23];
        TextView boundView24 = (TextView) bindings[24];
        TextView boundView22 = (TextView) bindings[22];
        SeekBar boundView5 = (SeekBar) bindings[5];
        SeekBar boundView17 = (SeekBar) bindings[17];
        SeekBar boundView13 = (SeekBar) bindings[13];
        SeekBar boundView25 = (SeekBar) bindings[25];
        SeekBar boundView9 = (SeekBar) bindings[9];
        SeekBar boundView21 = (SeekBar) bindings[21];
        TextView boundView1 = (TextView) bindings[1];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView8 = (TextView) bindings[8];
        TextView boundView19 = (TextView) bindings[19];
        TextView boundView20 = (TextView) bindings[20];
        TextView boundView18 = (TextView) bindings[18];
        // Twenty views are passed in parameter order; the six SeekBars appear together as the
        // eleventh to sixteenth of them, in slot order 5, 17, 13, 25, 9, 21.
        SpendingControlBinding binding = new SpendingControlBinding(null, view, boundView26, boundView2, boundView3,
            boundView4, boundView16, boundView14, boundView10, boundView12, boundView24, boundView22, boundView5,
            boundView17, boundView13, boundView25, boundView9, boundView21, boundView6, boundView8, boundView20,
            boundView18);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Eleven slots with an include table: a raw header at 2 handed to ViewHelper.bind, an
      // included PinFieldsBinding at 3, and LinearLayouts at 0 and 1 whose tags are cleared by
      // direct casts.
      case  LAYOUT_CHANGEPHONENUMBERRECAPFRAGMENTLAYOUT: {
        if (!"layout/change_phone_number_recap_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for change_phone_number_recap_fragment_layout is invalid. Received: " + tag);
        }
        Object includes = OtpVerifyBinding2.sIncludes;
        Object[] bindings = DataBindingBase.mapBindings(view, 11, OtpVerifyBinding2.sIncludes,
            OtpVerifyBinding2.sViewsWithIds);
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        Button boundView9 = (Button) bindings[9];
        // The header slot is read as a plain object and passed on only when non-null, so a missing
        // header leaves ViewHelper uncalled.
        Object header = bindings[2];
        if (header != null) {
          ViewHelper.bind((View) header);
        }
        TextView boundView4 = (TextView) bindings[4];
        PinFieldsBinding boundView3 = (PinFieldsBinding) bindings[3];
        TextView boundView8 = (TextView) bindings[8];
        Button boundView7 = (Button) bindings[7];
        TextView boundView5 = (TextView) bindings[5];
        Button boundView10 = (Button) bindings[10];
        // The root comes first here; the sixth extra argument is null and the included
        // PinFieldsBinding from slot 3 comes last.
        OtpVerifyBinding2 binding = new OtpVerifyBinding2(view, boundView9, boundView7, boundView10, boundView8,
            boundView5, null, boundView3);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The child linked back is whatever the binding keeps in its toolbar field, even though
        // the local variable reading it is named otpView.
        DataBindingBase otpView = binding.toolbar;
        if (otpView != null) {
          otpView.containingBinding = binding;
        }
        // Only the two direct casts clear tags in this case; no named field of the binding is
        // cleared.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots: a LinearLayout root at 0 and Buttons at 1 and 2.
      case  LAYOUT_CHECKBOOKCONFIRMATIONFRAGMENTLAYOUT: {
        if (!"layout/checkbook_confirmation_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for checkbook_confirmation_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = CheckbookActionBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 3, null, CheckbookActionBinding.viewIdMap);
        Button boundView2 = (Button) bindings[2];
        Button boundView1 = (Button) bindings[1];
        // This constructor takes only the root, the number 0 and null; the casts above still check
        // that slots 1 and 2 hold Buttons before it runs.
        CheckbookActionBinding binding = new CheckbookActionBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots with a ScrollView root: a RelativeLayout at 1, a ViewPager2 at 2, Spinners at 3
      // and 4, a TextView at 5, Switches at 6 and 7 and a Button at 8.
      case  LAYOUT_CHECKBOOKFRAGMENTLAYOUT: {
        if (!"layout/checkbook_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for checkbook_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ViewPagerCheckbookBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 9, null, ViewPagerCheckbookBinding.viewIdMap);
        RelativeLayout boundView1 = (RelativeLayout) bindings[1];
        Switch boundView6 = (Switch) bindings[6];
        ViewPager2 boundView2 = (ViewPager2) bindings[2];
        Spinner boundView4 = (Spinner) bindings[4];
        Spinner boundView3 = (Spinner) bindings[3];
        Switch boundView7 = (Switch) bindings[7];
        TextView boundView5 = (TextView) bindings[5];
        Button boundView8 = (Button) bindings[8];
        // Six views follow the null and the root; the Spinner from slot 4 comes before the one
        // from slot 3.
        ViewPagerCheckbookBinding binding = new ViewPagerCheckbookBinding(null, view, boundView6, boundView2,
            boundView4, boundView3, boundView7, boundView8);
        binding.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-two slots with an include table. Slot 2 is an included PinViewBinding; the
      // binding's accountLayout and the ScrollView root have their tags cleared.
      case  LAYOUT_CHECKBOOKVALIDATIONLAYOUT: {
        if (!"layout/checkbook_validation_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for checkbook_validation_layout is invalid. Received: " + tag);
        }
        Object includes = AccountDetailsBinding.includes;
        Object[] bindings = DataBindingBase.mapBindings(view, 22, AccountDetailsBinding.includes,
            AccountDetailsBinding.viewIdMap);
        TextView boundView9 = (TextView) bindings[9];
        ImageView boundView6 = (ImageView) bindings[6];
        RelativeLayout boundView5 = (RelativeLayout) bindings[5];
        TextView boundView8 = (TextView) bindings[8];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView14 = (TextView) bindings[14];
        LinearLayout boundView13 = (LinearLayout) bindings[13];
        LinearLayout boundView4 = (LinearLayout) bindings[4];
        RelativeLayout boundView1 = (RelativeLayout) bindings[1];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView12 = (TextView) bindings[12];
        TextView boundView20 = (TextView) bindings[20];
        PinViewBinding boundView2 = (PinViewBinding) bindings[2];
        View boundView10 = (View) bindings[10];
        View boundView19 = (View) bindings[19];
        LinearLayout boundView11 = (LinearLayout) bindings[11];
        LinearLayout boundView17 = (LinearLayout) bindings[17];
        TextView boundView18 = (TextView) bindings[18];
        TextView boundView3 = (TextView) bindings[3];
        Button boundView21 = (Button) bindings[21];
        // Eleven views are passed, the included pin binding ninth among them.
        AccountDetailsBinding binding = new AccountDetailsBinding(null, view, boundView9, boundView6, boundView8,
            boundView7, boundView14, boundView1, boundView16, boundView12, boundView2, boundView18, boundView21);
        binding.dirtyFlags = -1L;
        binding.accountLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Links the pin child back to this binding; skipped when pinView is null.
        DataBindingBase pinView = binding.pinView;
        if (pinView != null) {
          pinView.containingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Six slots with a FrameLayout root: an ImageView at 1, a TextView at 2, a LinearLayout at 3
      // and Buttons at 4 and 5.
      case  LAYOUT_CONFIRMOPTIONFRAGMENTLAYOUT: {
        if (!"layout/confirm_option_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for confirm_option_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ConfirmDialogViewBinding.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 6, null, ConfirmDialogViewBinding.sViewsWithIds);
        Button boundView4 = (Button) bindings[4];
        Button boundView5 = (Button) bindings[5];
        ImageView boundView1 = (ImageView) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        LinearLayout boundView3 = (LinearLayout) bindings[3];
        // Root first, then the Button from slot 4 and the TextView from slot 2, then null last.
        ConfirmDialogViewBinding binding = new ConfirmDialogViewBinding(view, boundView4, boundView2, null);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots: a ScrollView root, a PieChart at 1 and a BarChart at 2, both from the
      // imported MPAndroidChart library.
      case  LAYOUT_CONSUMPTIONDASHBOARDCARDLAYOUT: {
        if (!"layout/consumption_dashboard_card_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for consumption_dashboard_card_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ChartsBindingImpl.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 3, null, ChartsBindingImpl.sViewsWithIds);
        BarChart boundView2 = (BarChart) bindings[2];
        PieChart boundView1 = (PieChart) bindings[1];
        // The constructor takes the BarChart before the PieChart, the reverse of their slot order.
        ChartsBindingImpl binding = new ChartsBindingImpl(null, view, boundView2, boundView1);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Fifteen slots: a ScrollView root, an ImageView at 1, Buttons at 5 to 7, a LineChart at 8,
      // a RelativeLayout at 13 and TextViews elsewhere.
      case  LAYOUT_CONSUMPTIONDASHBOARDLAYOUT: {
        if (!"layout/consumption_dashboard_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for consumption_dashboard_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = AccountBalanceBinding.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 15, null, AccountBalanceBinding.sViewsWithIds);
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        RelativeLayout boundView13 = (RelativeLayout) bindings[13];
        TextView boundView14 = (TextView) bindings[14];
        TextView boundView11 = (TextView) bindings[11];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView12 = (TextView) bindings[12];
        TextView boundView2 = (TextView) bindings[2];
        ImageView boundView1 = (ImageView) bindings[1];
        Button boundView6 = (Button) bindings[6];
        Button boundView7 = (Button) bindings[7];
        Button boundView5 = (Button) bindings[5];
        LineChart boundView8 = (LineChart) bindings[8];
        TextView boundView9 = (TextView) bindings[9];
        // All fourteen non-root slots are passed, starting with slots 3 and 4 and ending with the
        // LineChart and the TextView from slot 9.
        AccountBalanceBinding binding = new AccountBalanceBinding(null, view, boundView3, boundView4, boundView13,
            boundView14, boundView11, boundView10, boundView12, boundView2, boundView1, boundView6, boundView7,
            boundView5, boundView8, boundView9);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-eight slots with a NestedScrollView root: EditTexts at 1 to 6 and at 16,
      // TextInputLayouts at 18 to 23, ImageViews at 11 to 15 and 26, an ImageButton at 8 and
      // Buttons at 17 and 24.
      case  LAYOUT_CONTACTFRAGMENTLAYOUT: {
        if (!"layout/contact_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for contact_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ContactUsBinding.idsByViewId;
        Object[] bindings = DataBindingBase.mapBindings(view, 28, null, ContactUsBinding.idsByViewId);
        ImageButton boundView8 = (ImageButton) bindings[8];
        Button boundView24 = (Button) bindings[24];
        Button boundView17 = (Button) bindings[17];
        TextView boundView27 = (TextView) bindings[27];
        ImageView boundView26 = (ImageView) bindings[26];
        LinearLayout boundView25 = (LinearLayout) bindings[25];
        EditText boundView3 = (EditText) bindings[3];
        TextInputLayout boundView20 = (TextInputLayout) bindings[20];
        EditText boundView2 = (EditText) bindings[2];
        TextInputLayout boundView19 = (TextInputLayout) bindings[19];
        EditText boundView6 = (EditText) bindings[6];
        TextInputLayout boundView23 = (TextInputLayout) bindings[23];
        EditText boundView16 = (EditText) bindings[16];
        EditText boundView4 = (EditText) bindings[4];
        TextInputLayout boundView21 = (TextInputLayout) bindings[21];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        TextView boundView9 = (TextView) bindings[9];
        EditText boundView1 = (EditText) bindings[1];
        TextInputLayout boundView18 = (TextInputLayout) bindings[18];
        ImageView boundView11 = (ImageView) bindings[11];
        ImageView boundView12 = (ImageView) bindings[12];
        ImageView boundView13 = (ImageView) bindings[13];
        ImageView boundView14 = (ImageView) bindings[14];
        ImageView boundView15 = (ImageView) bindings[15];
        EditText boundView5 = (EditText) bindings[5];
        TextInputLayout boundView22 = (TextInputLayout) bindings[22];
        RelativeLayout boundView7 = (RelativeLayout) bindings[7];
        // Twenty-four views follow the null and the root, in the constructor's parameter order.
        ContactUsBinding binding = new ContactUsBinding(null, view, boundView24, boundView17, boundView27,
            boundView26, boundView25, boundView3, boundView2, boundView19, boundView6, boundView23, boundView16,
            boundView4, boundView21, boundView10, boundView9, boundView1, boundView18, boundView11, boundView12,
            boundView13, boundView14, boundView15, boundView5, boundView22);
        binding.dirtyFlags = -1L;
        // Six named fields and the root have their tags cleared; the root is cleared through a
        // slot cast between the second and third field.
        binding.emailField.setTag(null);
        binding.phoneField.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.noteField.setTag(null);
        binding.extraField.setTag(null);
        binding.passwordField.setTag(null);
        binding.addressField.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots: a LinearLayout root, an EditText at 1, a Button at 2 and a RecyclerView at 3.
      case  LAYOUT_CONTACTREQUESTHISTORYFRAGMENTLAYOUT: {
        if (!"layout/contact_request_history_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for contact_request_history_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = TransactionSearchBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 4, null, TransactionSearchBinding.viewIdMap);
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        Button boundView2 = (Button) bindings[2];
        EditText boundView1 = (EditText) bindings[1];
        // The three views are passed in reverse slot order: 3, 2, 1.
        TransactionSearchBinding binding = new TransactionSearchBinding(null, view, boundView3, boundView2,
            boundView1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Short shape for local number 47.
      case  LAYOUT_CONTACTREQUESTHISTORYITEMLAYOUT: {
        if ("layout/contact_request_history_item_layout_0".equals(tag)) {
          return new RequestItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for contact_request_history_item_layout is invalid. Received: " + tag);
      }
      // The same four-slot arrangement as the card setting success case at number 35, built into
      // SuccessAltBindingImpl instead.
      case  LAYOUT_CONTACTSUCCESSFRAGMENTLAYOUT: {
        if (!"layout/contact_success_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for contact_success_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = SuccessAltBindingImpl.viewIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 4, null, SuccessAltBindingImpl.viewIds);
        ImageView boundView2 = (ImageView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        Button boundView3 = (Button) bindings[3];
        SuccessAltBindingImpl binding = new SuccessAltBindingImpl(view, boundView3, boundView1, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots: a LinearLayout root, a TextView at 1, a Switch at 2, a RecyclerView at 3 and a
      // Button at 4.
      case  LAYOUT_CONTROLCHANNELFRAGMENTLAYOUT: {
        if (!"layout/control_channel_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for control_channel_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ChannelsBindingImpl.viewIndexMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, ChannelsBindingImpl.viewIndexMap);
        Button boundView4 = (Button) bindings[4];
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        Switch boundView2 = (Switch) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        ChannelsBindingImpl binding = new ChannelsBindingImpl(null, view, boundView4, boundView3, boundView2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Six slots with an include table: a ScrollView root, a LinearLayout at 1, an included
      // PinViewBinding at 2, a RecyclerView at 3, a TextView at 4 and a Button at 5.
      case  LAYOUT_CONTROLCHANNELPINFRAGMENTLAYOUT: {
        if (!"layout/control_channel_pin_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for control_channel_pin_fragment_layout is invalid. Received: " + tag);
        }
        Object includes = ChannelsBinding.includedLayouts;
        Object[] bindings = DataBindingBase.mapBindings(view, 6, ChannelsBinding.includedLayouts,
            ChannelsBinding.viewIndexMap);
        Button boundView5 = (Button) bindings[5];
        TextView boundView4 = (TextView) bindings[4];
        PinViewBinding boundView2 = (PinViewBinding) bindings[2];
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        ChannelsBinding binding = new ChannelsBinding(null, view, boundView5, boundView2, boundView3);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the included pin binding back here when pinView is non-null.
        DataBindingBase pinView = binding.pinView;
        if (pinView != null) {
          pinView.containingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Numbers above 50 and any undefined value end here. getDataBinder sends only 1 to 50 to
      // this helper, so null from that path means a number in range has no case.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for local numbers 51 to 100, with the same two shapes and the same tag rule
   * as bindLayouts1To50: an exact layout/<name>_0 match or IllegalArgumentException. Numbers
   * outside the range fall to the default and return null.
   */
  public static DataBindingBase bindLayouts51To100(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Numbers 51 to 56 are short cases.
      case  LAYOUT_COUNTRYACCEPTANCEFRAGMENTLAYOUT: {
        if ("layout/country_acceptance_fragment_layout_0".equals(tag)) {
          return new PinEntryBinding2(view);
        }
        throw new IllegalArgumentException("The tag for country_acceptance_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEACTIVATEFRAGMENTLAYOUT: {
        if ("layout/deactivate_fragment_layout_0".equals(tag)) {
          return new EquipmentPinBinding(view);
        }
        throw new IllegalArgumentException("The tag for deactivate_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTACCOUNTOTPLAYOUT: {
        if ("layout/default_account_otp_layout_0".equals(tag)) {
          return new OtpEntryBinding(view);
        }
        throw new IllegalArgumentException("The tag for default_account_otp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENUFRAGMENTLAYOUT: {
        if ("layout/dialog_menu_fragment_layout_0".equals(tag)) {
          return new ConfigDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_fragment_layout is invalid. Received: " + tag);
      }
      // Short shape for number 55; the binding is built from the root once the tag matches.
      case  LAYOUT_EVOUCHERDENOMINATIONSFRAGMENTLAYOUT: {
        if ("layout/e_voucher_denominations_fragment_layout_0".equals(tag)) {
          return new DenominationsBinding(view);
        }
        throw new IllegalArgumentException("The tag for e_voucher_denominations_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EVOUCHEROPERATORSFRAGMENTLAYOUT: {
        if ("layout/e_voucher_operators_fragment_layout_0".equals(tag)) {
          return new EvoucherListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for e_voucher_operators_fragment_layout is invalid. Received: " + tag);
      }
      // Thirty slots with a NestedScrollView root: an ImageView at 3, a plain View at 5, a Button
      // at 28 and an AppCompatImageButton at 29, with LinearLayouts and TextViews between.
      case  LAYOUT_EVOUCHERSUCCESSFRAGMENTLAYOUT: {
        if (!"layout/e_voucher_success_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for e_voucher_success_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = VoucherShareBinding.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 30, null, VoucherShareBinding.sViewsWithIds);
        LinearLayout boundView14 = (LinearLayout) bindings[14];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        TextView boundView11 = (TextView) bindings[11];
        TextView boundView15 = (TextView) bindings[15];
        LinearLayout boundView24 = (LinearLayout) bindings[24];
        TextView boundView7 = (TextView) bindings[7];
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        LinearLayout boundView26 = (LinearLayout) bindings[26];
        TextView boundView27 = (TextView) bindings[27];
        LinearLayout boundView20 = (LinearLayout) bindings[20];
        TextView boundView21 = (TextView) bindings[21];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        NestedScrollView boundView0 = (NestedScrollView) bindings[0];
        ImageView boundView3 = (ImageView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView9 = (TextView) bindings[9];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        TextView boundView13 = (TextView) bindings[13];
        AppCompatImageButton boundView29 = (AppCompatImageButton) bindings[29];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        LinearLayout boundView22 = (LinearLayout) bindings[22];
        TextView boundView25 = (TextView) bindings[25];
        TextView boundView23 = (TextView) bindings[23];
        Button boundView28 = (Button) bindings[28];
        View boundView5 = (View) bindings[5];
        TextView boundView17 = (TextView) bindings[17];
        LinearLayout boundView18 = (LinearLayout) bindings[18];
        TextView boundView19 = (TextView) bindings[19];
        LinearLayout boundView16 = (LinearLayout) bindings[16];
        // Thirteen views follow the null and the root; the scroll view from slot 0 is the fourth
        // of them.
        VoucherShareBinding binding = new VoucherShareBinding(null, view, boundView11, boundView15,
            boundView21, boundView0, boundView9, boundView13, boundView29, boundView1, boundView25, boundView23,
            boundView28, boundView17, boundView19);
        binding.mDirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Short shape for number 58.
      case  LAYOUT_EVOUCHERSUMMARYFRAGMENTLAYOUT: {
        if ("layout/e_voucher_summary_fragment_layout_0".equals(tag)) {
          return new ConfirmTransferBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for e_voucher_summary_fragment_layout is invalid. Received: " + tag);
      }
      // Four slots: a LinearLayout root at 0, a TextView at 1, the imported NumberPicker at 2 and
      // a Button at 3.
      case  LAYOUT_EDITBANKSTATEMENTFRAGMENT: {
        if (!"layout/edit_bank_statement_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for edit_bank_statement_fragment is invalid. Received: " + tag);
        }
        Object viewsWithIds = NumberPickerFormBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 4, null, NumberPickerFormBinding.viewIdMap);
        NumberPicker boundView2 = (NumberPicker) bindings[2];
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        TextView boundView1 = (TextView) bindings[1];
        Button boundView3 = (Button) bindings[3];
        // The root from slot 0 is passed a second time, as the fourth argument, between the picker
        // and the button.
        NumberPickerFormBinding binding = new NumberPickerFormBinding(null, view, boundView2, boundView0,
            boundView3);
        binding.mDirtyFlags = -1L;
        // layout is slot 0, passed as the constructor's fourth argument, so clearing it clears
        // the root's mapping tag.
        binding.layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // This layout maps 13 slots. Slot 1 is a CardView, and the root in slot 0 is stored as
      // rowLayout.
      case  LAYOUT_EQUIPMENTFROMLAYOUT: {
        if (!"layout/equipment_from_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for equipment_from_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = AccountItemBinding.VIEW_INDEXES;
        Object[] bindings = DataBindingBase.mapBindings(view, 13, null, AccountItemBinding.VIEW_INDEXES);
        TextView boundView12 = (TextView) bindings[12];
        RelativeLayout boundView10 = (RelativeLayout) bindings[10];
        ImageView boundView6 = (ImageView) bindings[6];
        RelativeLayout boundView5 = (RelativeLayout) bindings[5];
        TextView boundView9 = (TextView) bindings[9];
        TextView boundView7 = (TextView) bindings[7];
        CardView boundView1 = (CardView) bindings[1];
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        ImageView boundView3 = (ImageView) bindings[3];
        ImageView boundView4 = (ImageView) bindings[4];
        ImageView boundView11 = (ImageView) bindings[11];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        RelativeLayout boundView2 = (RelativeLayout) bindings[2];
        // Eight views follow the null and the root; the LinearLayout from slot 0 is the fifth of
        // them.
        AccountItemBinding binding = new AccountItemBinding(null, view, boundView12, boundView6, boundView9,
            boundView7, boundView0, boundView3, boundView4, boundView2);
        // This class names its flag field pendingFlags.
        binding.pendingFlags = -1L;
        binding.rowLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Numbers 61 to 77 all use the short shape.
      case  LAYOUT_EQUIPMENTLISTFRAGMENTLAYOUT: {
        if ("layout/equipment_list_fragment_layout_0".equals(tag)) {
          return new AccountsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for equipment_list_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EQUIPMENTSLIDELISTFRAGMENTLAYOUT: {
        if ("layout/equipment_slide_list_fragment_layout_0".equals(tag)) {
          return new ViewPagerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for equipment_slide_list_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORFRAGMENTLAYOUT: {
        if ("layout/error_fragment_layout_0".equals(tag)) {
          return new ConfirmationBinding(view);
        }
        throw new IllegalArgumentException("The tag for error_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALSENDMONEY1FRAGMENTLAYOUT: {
        if ("layout/external_sendmoney1_fragment_layout_0".equals(tag)) {
          return new TransferBinding3(view);
        }
        throw new IllegalArgumentException("The tag for external_sendmoney1_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALSENDMONEY2FRAGMENTLAYOUT: {
        if ("layout/external_sendmoney2_fragment_layout_0".equals(tag)) {
          return new TransferConfirmBinding3(view);
        }
        throw new IllegalArgumentException("The tag for external_sendmoney2_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALSENDMONEY3FRAGMENTLAYOUT: {
        if ("layout/external_sendmoney3_fragment_layout_0".equals(tag)) {
          return new PinEntryBinding(view);
        }
        throw new IllegalArgumentException("The tag for external_sendmoney3_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTERNALSENDMONEY4FRAGMENTLAYOUT: {
        if ("layout/external_sendmoney4_fragment_layout_0".equals(tag)) {
          return new ShareTransactionBinding(view);
        }
        throw new IllegalArgumentException("The tag for external_sendmoney4_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTFRAGMENTLAYOUT: {
        if ("layout/fingerprint_fragment_layout_0".equals(tag)) {
          return new PermissionDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTLAUNCHFRAGMENTLAYOUT: {
        if ("layout/first_launch_fragment_layout_0".equals(tag)) {
          return new LoginFormBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for first_launch_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTLOGINERRORFRAGMENTLAYOUT: {
        if ("layout/first_login_error_fragment_layout_0".equals(tag)) {
          return new ContactFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for first_login_error_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTLOGINFRAGMENTLAYOUT: {
        if ("layout/first_login_fragment_layout_0".equals(tag)) {
          return new OtpVerifyBinding(view);
        }
        throw new IllegalArgumentException("The tag for first_login_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOREXFRAGMENTLAYOUT: {
        if ("layout/forex_fragment_layout_0".equals(tag)) {
          return new ExchangeRatesBinding(view);
        }
        throw new IllegalArgumentException("The tag for forex_fragment_layout is invalid. Received: " + tag);
      }
      // Numbers 73 to 76 are four consecutive short cases, each tied to its own binding class.
      case  LAYOUT_FORGOTPASSWORDSTEP1FRAGMENTLAYOUT: {
        if ("layout/forgot_password_step1_fragment_layout_0".equals(tag)) {
          return new PhoneVerifyBinding(view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_step1_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDSTEP2FRAGMENTLAYOUT: {
        if ("layout/forgot_password_step2_fragment_layout_0".equals(tag)) {
          return new SecretQuestionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_step2_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDSTEP3FRAGMENTLAYOUT: {
        if ("layout/forgot_password_step3_fragment_layout_0".equals(tag)) {
          return new PasswordValidationBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_step3_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDSTEP4FRAGMENTLAYOUT: {
        if ("layout/forgot_password_step4_fragment_layout_0".equals(tag)) {
          return new TopBarValidateBinding(view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_step4_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLERPAYMENT1: {
        if ("layout/fragment_biller_payment1_0".equals(tag)) {
          return new StatementFilterBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_biller_payment1 is invalid. Received: " + tag);
      }
      // Twenty slots with a LinearLayout root: a CardView at 2, ImageViews at 4, 6 and 12, a
      // RecyclerView at 14, a plain View at 15 and a Button at 19.
      case  LAYOUT_FRAGMENTBILLERPAYMENT2: {
        if (!"layout/fragment_biller_payment2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_biller_payment2 is invalid. Received: " + tag);
        }
        Object viewsWithIds = PackageListBinding.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 20, null, PackageListBinding.sViewsWithIds);
        RelativeLayout boundView11 = (RelativeLayout) bindings[11];
        ImageView boundView6 = (ImageView) bindings[6];
        LinearLayout boundView5 = (LinearLayout) bindings[5];
        CardView boundView2 = (CardView) bindings[2];
        TextView boundView13 = (TextView) bindings[13];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        ImageView boundView4 = (ImageView) bindings[4];
        ImageView boundView12 = (ImageView) bindings[12];
        LinearLayout boundView9 = (LinearLayout) bindings[9];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView8 = (TextView) bindings[8];
        RecyclerView boundView14 = (RecyclerView) bindings[14];
        RelativeLayout boundView3 = (RelativeLayout) bindings[3];
        Button boundView19 = (Button) bindings[19];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView17 = (TextView) bindings[17];
        TextView boundView18 = (TextView) bindings[18];
        View boundView15 = (View) bindings[15];
        // Ten views follow the null and the root, starting with the TextView from slot 13.
        PackageListBinding binding = new PackageListBinding(null, view, boundView13, boundView1, boundView10,
            boundView8, boundView14, boundView19, boundView7, boundView16, boundView17, boundView18);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Seven slots: a LinearLayout root, a RecyclerView at 1, a plain View at 2, TextViews at 3
      // to 5 and a Button at 6.
      case  LAYOUT_FRAGMENTBILLERPAYMENT3: {
        if (!"layout/fragment_biller_payment3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_biller_payment3 is invalid. Received: " + tag);
        }
        Object viewsWithIds = CheckedTotalsListBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 7, null, CheckedTotalsListBinding.viewIdMap);
        RecyclerView boundView1 = (RecyclerView) bindings[1];
        Button boundView6 = (Button) bindings[6];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView5 = (TextView) bindings[5];
        View boundView2 = (View) bindings[2];
        // Five views are passed: the RecyclerView, the Button, then the three TextViews in slot
        // order.
        CheckedTotalsListBinding binding = new CheckedTotalsListBinding(null, view, boundView1, boundView6, boundView3,
            boundView4, boundView5);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Eight slots with an include table: a LinearLayout root, a LinearLayout at 1, an included
      // PinViewBinding at 2, a RelativeLayout at 3, a ViewPager2 at 4, a LinearLayout at 5 and
      // Buttons at 6 and 7.
      case  LAYOUT_FRAGMENTBILLERPAYMENT4: {
        if (!"layout/fragment_biller_payment4_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_biller_payment4 is invalid. Received: " + tag);
        }
        Object includes = TransferPagerBinding.includedLayouts;
        Object[] bindings = DataBindingBase.mapBindings(view, 8, TransferPagerBinding.includedLayouts,
            TransferPagerBinding.viewsWithIds);
        Button boundView7 = (Button) bindings[7];
        RelativeLayout boundView3 = (RelativeLayout) bindings[3];
        ViewPager2 boundView4 = (ViewPager2) bindings[4];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        PinViewBinding boundView2 = (PinViewBinding) bindings[2];
        LinearLayout boundView5 = (LinearLayout) bindings[5];
        Button boundView6 = (Button) bindings[6];
        TransferPagerBinding binding = new TransferPagerBinding(null, view, boundView7, boundView1, boundView2,
            boundView6);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding's actionLayout is cleared after the root and before the pin child is linked.
        binding.actionLayout.setTag(null);
        // Links the pin child back here when pinView is non-null.
        DataBindingBase pinView = binding.pinView;
        if (pinView != null) {
          pinView.containingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-six slots with a NestedScrollView root, a Button at 24 and an AppCompatImageButton
      // at 25; the view cleared is the binding's summaryScroll field.
      case  LAYOUT_FRAGMENTBILLERPAYMENTSUCCESS: {
        if (!"layout/fragment_biller_payment_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_biller_payment_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = TransactionSuccessBinding.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 26, null, TransactionSuccessBinding.sViewsWithIds);
        TextView boundView14 = (TextView) bindings[14];
        LinearLayout boundView13 = (LinearLayout) bindings[13];
        TextView boundView16 = (TextView) bindings[16];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        TextView boundView18 = (TextView) bindings[18];
        LinearLayout boundView17 = (LinearLayout) bindings[17];
        TextView boundView19 = (TextView) bindings[19];
        LinearLayout boundView5 = (LinearLayout) bindings[5];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView23 = (TextView) bindings[23];
        LinearLayout boundView22 = (LinearLayout) bindings[22];
        LinearLayout boundView9 = (LinearLayout) bindings[9];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView12 = (TextView) bindings[12];
        LinearLayout boundView11 = (LinearLayout) bindings[11];
        LinearLayout boundView20 = (LinearLayout) bindings[20];
        TextView boundView21 = (TextView) bindings[21];
        NestedScrollView boundView0 = (NestedScrollView) bindings[0];
        ImageView boundView3 = (ImageView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        LinearLayout boundView7 = (LinearLayout) bindings[7];
        TextView boundView8 = (TextView) bindings[8];
        AppCompatImageButton boundView25 = (AppCompatImageButton) bindings[25];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        Button boundView24 = (Button) bindings[24];
        // Sixteen views follow the null and the root, in the constructor's parameter order.
        TransactionSuccessBinding binding = new TransactionSuccessBinding(null, view, boundView14, boundView16,
            boundView15, boundView18, boundView19, boundView6, boundView23, boundView9, boundView10, boundView12,
            boundView21, boundView0, boundView8, boundView25, boundView1, boundView24);
        binding.mDirtyFlags = -1L;
        binding.summaryScroll.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots: a LinearLayout root and a RecyclerView at 1.
      case  LAYOUT_FRAGMENTCOLLECTIONCARDFEES: {
        if (!"layout/fragment_collection_card_fees_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collection_card_fees is invalid. Received: " + tag);
        }
        Object viewsWithIds = FeesListBinding.viewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 2, null, FeesListBinding.viewsWithIds);
        RecyclerView boundView1 = (RecyclerView) bindings[1];
        FeesListBinding binding = new FeesListBinding(null, view, boundView1);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Ten slots with a NestedScrollView root: a TextView at 1, then four TextView and
      // RecyclerView pairs at 2-3, 4-5, 6-7 and 8-9.
      case  LAYOUT_FRAGMENTCOLLECTIONCARDLIMITS: {
        if (!"layout/fragment_collection_card_limits_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_collection_card_limits is invalid. Received: " + tag);
        }
        Object viewsWithIds = LimitsBinding.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 10, null, LimitsBinding.sViewsWithIds);
        TextView boundView8 = (TextView) bindings[8];
        RecyclerView boundView9 = (RecyclerView) bindings[9];
        TextView boundView2 = (TextView) bindings[2];
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        TextView boundView6 = (TextView) bindings[6];
        RecyclerView boundView7 = (RecyclerView) bindings[7];
        TextView boundView1 = (TextView) bindings[1];
        TextView boundView4 = (TextView) bindings[4];
        RecyclerView boundView5 = (RecyclerView) bindings[5];
        // All nine non-root slots are passed, starting with the last pair, 8 and 9.
        LimitsBinding binding = new LimitsBinding(null, view, boundView8, boundView9,
            boundView2, boundView3, boundView6, boundView7, boundView1, boundView4, boundView5);
        binding.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Twelve slots with a ConstraintLayout root, a Spinner at 3, a Button at 6 and ImageViews at
      // 1, 2, 9, 10 and 11.
      case  LAYOUT_HOMEFRAGMENTLAYOUT: {
        if (!"layout/home_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = WelcomeBinding.idsByViewId;
        Object[] bindings = DataBindingBase.mapBindings(view, 12, null, WelcomeBinding.idsByViewId);
        TextView boundView5 = (TextView) bindings[5];
        ImageView boundView9 = (ImageView) bindings[9];
        ImageView boundView2 = (ImageView) bindings[2];
        ImageView boundView11 = (ImageView) bindings[11];
        ImageView boundView1 = (ImageView) bindings[1];
        ImageView boundView10 = (ImageView) bindings[10];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        Button boundView6 = (Button) bindings[6];
        TextView boundView7 = (TextView) bindings[7];
        Spinner boundView3 = (Spinner) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        // Six views are passed, the ImageViews from 9, 11 and 10 first.
        WelcomeBinding binding = new WelcomeBinding(null, view, boundView9, boundView11, boundView10,
            boundView6, boundView7, boundView3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots: a FrameLayout root and the imported ZoomageView at 1.
      case  LAYOUT_IMAGEPREVIEWFRAGMENTLAYOUT: {
        if (!"layout/image_preview_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for image_preview_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ImagePreviewBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 2, null, ImagePreviewBinding.viewIdMap);
        ZoomageView boundView1 = (ZoomageView) bindings[1];
        ImagePreviewBinding binding = new ImagePreviewBinding(null, view, boundView1);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Thirty-five slots with a ScrollView root: EditTexts at 1 to 10 and at 33, a
      // CircleImageView at 11, a Switch at 14 and Buttons at 17, 20, 23, 32 and 34.
      case  LAYOUT_INFORMATIONFRAGMENTLAYOUT: {
        if (!"layout/information_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for information_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ProfileSettingsBinding.VIEW_INDEXES;
        Object[] bindings = DataBindingBase.mapBindings(view, 35, null, ProfileSettingsBinding.VIEW_INDEXES);
        EditText boundView7 = (EditText) bindings[7];
        LinearLayout boundView24 = (LinearLayout) bindings[24];
        LinearLayout boundView26 = (LinearLayout) bindings[26];
        TextView boundView25 = (TextView) bindings[25];
        EditText boundView33 = (EditText) bindings[33];
        EditText boundView3 = (EditText) bindings[3];
        EditText boundView5 = (EditText) bindings[5];
        EditText boundView6 = (EditText) bindings[6];
        LinearLayout boundView22 = (LinearLayout) bindings[22];
        TextView boundView21 = (TextView) bindings[21];
        EditText boundView9 = (EditText) bindings[9];
        TextView boundView13 = (TextView) bindings[13];
        CircleImageView boundView11 = (CircleImageView) bindings[11];
        EditText boundView8 = (EditText) bindings[8];
        LinearLayout boundView28 = (LinearLayout) bindings[28];
        TextView boundView27 = (TextView) bindings[27];
        Button boundView34 = (Button) bindings[34];
        TextView boundView12 = (TextView) bindings[12];
        EditText boundView2 = (EditText) bindings[2];
        EditText boundView4 = (EditText) bindings[4];
        EditText boundView1 = (EditText) bindings[1];
        LinearLayout boundView16 = (LinearLayout) bindings[16];
        TextView boundView15 = (TextView) bindings[15];
        LinearLayout boundView31 = (LinearLayout) bindings[31];
        EditText boundView10 = (EditText) bindings[10];
        LinearLayout boundView30 = (LinearLayout) bindings[30];
        TextView boundView29 = (TextView) bindings[29];
        LinearLayout boundView19 = (LinearLayout) bindings[19];
        TextView boundView18 = (TextView) bindings[18];
        Button boundView23 = (Button) bindings[23];
        Button boundView17 = (Button) bindings[17];
        Button boundView32 = (Button) bindings[32];
        Button boundView20 = (Button) bindings[20];
        Switch boundView14 = (Switch) bindings[14];
        // Thirty views follow the null and the root, in parameter order.
        ProfileSettingsBinding binding = new ProfileSettingsBinding(null, view, boundView7, boundView24, boundView26,
            boundView25, boundView33, boundView3, boundView5, boundView6, boundView22, boundView21, boundView9,
            boundView11, boundView8, boundView34, boundView12, boundView2, boundView4, boundView1, boundView16,
            boundView15, boundView10, boundView30, boundView29, boundView19, boundView18, boundView23, boundView17,
            boundView32, boundView20, boundView14);
        // pendingFlags is this class's flag field.
        binding.pendingFlags = -1L;
        // Ten named fields are cleared, with the root ScrollView cleared through a slot cast
        // between email and newPin.
        binding.accountNumber.setTag(null);
        binding.oldPassword.setTag(null);
        binding.newPassword.setTag(null);
        binding.confirmPassword.setTag(null);
        binding.phoneNumber.setTag(null);
        binding.email.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        binding.newPin.setTag(null);
        binding.confirmPin.setTag(null);
        binding.excludedInput.setTag(null);
        binding.secondExcludedInput.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots without an include table: a RelativeLayout root, a header at 1 that goes to
      // ViewHelper.bind, a TabLayout at 2, a ViewPager2 at 3 and a Button at 4.
      case  LAYOUT_INITTRANSFERFRAGMENTLAYOUT: {
        if (!"layout/init_transfer_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for init_transfer_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = TransferBindingImpl.viewIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, TransferBindingImpl.viewIds);
        // The header is read raw and passed on only when present, as in the other header cases.
        Object header = bindings[1];
        if (header != null) {
          ViewHelper.bind((View) header);
        }
        ViewPager2 boundView3 = (ViewPager2) bindings[3];
        TabLayout boundView2 = (TabLayout) bindings[2];
        Button boundView4 = (Button) bindings[4];
        TransferBindingImpl binding = new TransferBindingImpl(null, view, boundView3, boundView2, boundView4);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots: a LinearLayout root and a TextView at 1; the binding itself is made from the
      // root, 0 and null.
      case  LAYOUT_LAYOUTLOADINGDIALOG: {
        if (!"layout/layout_loading_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
        Object viewsWithIds = LoadingMessageBindingImpl.viewIndexMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 2, null, LoadingMessageBindingImpl.viewIndexMap);
        TextView boundView1 = (TextView) bindings[1];
        LoadingMessageBindingImpl binding = new LoadingMessageBindingImpl(view, 0, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots: a ScrollView root, a LinearLayout at 1, a TextView at 2, an ImageView at 3 and
      // a Button at 4.
      case  LAYOUT_LINKPERSOWALLET4FRAGMENT: {
        if (!"layout/link_perso_wallet4_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for link_perso_wallet4_fragment is invalid. Received: " + tag);
        }
        Object viewsWithIds = BeneficiaryValidateBinding.viewIndexMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, BeneficiaryValidateBinding.viewIndexMap);
        TextView boundView2 = (TextView) bindings[2];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        ImageView boundView3 = (ImageView) bindings[3];
        Button boundView4 = (Button) bindings[4];
        // Root first, then the Button and the TextView, then null.
        BeneficiaryValidateBinding binding = new BeneficiaryValidateBinding(view, boundView4, boundView2, null);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Twenty-six slots with a LinearLayout root: a RelativeLayout at 1, an ImageButton at 2, a
      // RecyclerView at 5, a Spinner at 6 and ImageViews, TextViews and layouts above them.
      case  LAYOUT_LOCATIONFRAGMENTLAYOUT: {
        if (!"layout/location_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for location_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = LocationsScreenBinding.sViewIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 26, null, LocationsScreenBinding.sViewIds);
        TextView boundView16 = (TextView) bindings[16];
        LinearLayout boundView24 = (LinearLayout) bindings[24];
        ImageView boundView25 = (ImageView) bindings[25];
        LinearLayout boundView18 = (LinearLayout) bindings[18];
        ImageView boundView19 = (ImageView) bindings[19];
        ImageButton boundView2 = (ImageButton) bindings[2];
        ImageView boundView3 = (ImageView) bindings[3];
        ImageView boundView9 = (ImageView) bindings[9];
        LinearLayout boundView22 = (LinearLayout) bindings[22];
        ImageView boundView23 = (ImageView) bindings[23];
        LinearLayout boundView17 = (LinearLayout) bindings[17];
        RelativeLayout boundView8 = (RelativeLayout) bindings[8];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        TextView boundView12 = (TextView) bindings[12];
        LinearLayout boundView20 = (LinearLayout) bindings[20];
        ImageView boundView21 = (ImageView) bindings[21];
        LinearLayout boundView4 = (LinearLayout) bindings[4];
        TextView boundView14 = (TextView) bindings[14];
        RecyclerView boundView5 = (RecyclerView) bindings[5];
        TextView boundView13 = (TextView) bindings[13];
        TextView boundView15 = (TextView) bindings[15];
        TextView boundView11 = (TextView) bindings[11];
        ImageView boundView7 = (ImageView) bindings[7];
        Spinner boundView6 = (Spinner) bindings[6];
        RelativeLayout boundView1 = (RelativeLayout) bindings[1];
        // Twenty-two views follow the null and the root.
        LocationsScreenBinding binding = new LocationsScreenBinding(null, view, boundView16, boundView24, boundView25,
            boundView18, boundView19, boundView9, boundView22, boundView23, boundView17, boundView8, boundView10,
            boundView12, boundView20, boundView21, boundView4, boundView14, boundView5, boundView13, boundView15,
            boundView11, boundView7, boundView6);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // The location row maps 5 slots. The RelativeLayout root is stored as rowLayout.
      case  LAYOUT_LOCATIONITEM: {
        if (!"layout/location_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for location_item is invalid. Received: " + tag);
        }
        Object viewsWithIds = LocationBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, LocationBinding.viewIdMap);
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView4 = (TextView) bindings[4];
        RelativeLayout boundView0 = (RelativeLayout) bindings[0];
        TextView boundView1 = (TextView) bindings[1];
        // Views go in as 3, 2, 4, 0, 1.
        LocationBinding binding = new LocationBinding(null, view, boundView3, boundView2, boundView4,
            boundView0, boundView1);
        binding.dirtyFlags = -1L;
        binding.rowLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots: a LinearLayout root, a TextView at 1 and Buttons at 2 and 3.
      case  LAYOUT_LOGOUTSCREENFRAGMENTLAYOUT: {
        if (!"layout/log_out_screen_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for log_out_screen_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = DescriptionDeclineBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 4, null, DescriptionDeclineBinding.viewIdMap);
        Button boundView3 = (Button) bindings[3];
        TextView boundView1 = (TextView) bindings[1];
        Button boundView2 = (Button) bindings[2];
        DescriptionDeclineBinding binding = new DescriptionDeclineBinding(null, view, boundView3, boundView2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Thirty-five slots with a RelativeLayout root: EditTexts at 1, 2 and 9, Switches at 4 and
      // 14, a Spinner at 6 and many Buttons between 8 and 28.
      case  LAYOUT_LOGINFRAGMENTLAYOUT: {
        if (!"layout/login_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = LoginBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 35, null, LoginBinding.viewIdMap);
        LinearLayout boundView31 = (LinearLayout) bindings[31];
        Button boundView16 = (Button) bindings[16];
        Button boundView25 = (Button) bindings[25];
        Button boundView17 = (Button) bindings[17];
        Button boundView18 = (Button) bindings[18];
        Button boundView19 = (Button) bindings[19];
        Button boundView20 = (Button) bindings[20];
        Button boundView26 = (Button) bindings[26];
        Button boundView22 = (Button) bindings[22];
        Button boundView23 = (Button) bindings[23];
        Button boundView24 = (Button) bindings[24];
        ImageView boundView12 = (ImageView) bindings[12];
        Button boundView8 = (Button) bindings[8];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        LinearLayout boundView21 = (LinearLayout) bindings[21];
        ImageView boundView11 = (ImageView) bindings[11];
        TextView boundView30 = (TextView) bindings[30];
        ImageView boundView5 = (ImageView) bindings[5];
        ImageView boundView32 = (ImageView) bindings[32];
        ImageView boundView34 = (ImageView) bindings[34];
        ImageView boundView33 = (ImageView) bindings[33];
        RelativeLayout boundView3 = (RelativeLayout) bindings[3];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        Button boundView27 = (Button) bindings[27];
        EditText boundView2 = (EditText) bindings[2];
        EditText boundView1 = (EditText) bindings[1];
        LinearLayout boundView13 = (LinearLayout) bindings[13];
        Button boundView28 = (Button) bindings[28];
        EditText boundView9 = (EditText) bindings[9];
        Spinner boundView6 = (Spinner) bindings[6];
        Switch boundView14 = (Switch) bindings[14];
        Switch boundView4 = (Switch) bindings[4];
        ImageView boundView29 = (ImageView) bindings[29];
        TextView boundView7 = (TextView) bindings[7];
        // Twenty-five views follow the null and the root.
        LoginBinding binding = new LoginBinding(null, view, boundView16, boundView25, boundView17, boundView18,
            boundView19, boundView20, boundView26, boundView22, boundView23, boundView24, boundView12, boundView8,
            boundView11, boundView30, boundView32, boundView34, boundView33, boundView10, boundView27, boundView2,
            boundView1, boundView28, boundView14, boundView29, boundView7);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // After the root, the two cleared fields are the binding's secondEditText and
        // firstEditText.
        binding.secondEditText.setTag(null);
        binding.firstEditText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // One slot and no tables at all: mapBindings is asked for a single entry, and slot 0 is
      // taken as a WebView in the same expression.
      case  LAYOUT_NEWSDETAILSFRAGMENT: {
        if (!"layout/news_details_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for news_details_fragment is invalid. Received: " + tag);
        }
        WebView boundView0 = (WebView) DataBindingBase.mapBindings(view, 1, null, null)[0];
        WebViewBinding2 binding = new WebViewBinding2(null, view, boundView0);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots: a RelativeLayout root and a RecyclerView at 1.
      case  LAYOUT_NEWSFRAGMENT: {
        if (!"layout/news_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        Object viewsWithIds = NewsListBindingImpl.sViewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 2, null, NewsListBindingImpl.sViewsWithIds);
        RecyclerView boundView1 = (RecyclerView) bindings[1];
        NewsListBindingImpl binding = new NewsListBindingImpl(null, view, boundView1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots: a RelativeLayout root, an ImageView at 1 and TextViews at 2 to 4; the binding
      // is made from the root, 0 and null.
      case  LAYOUT_NEWSITEM: {
        if (!"layout/news_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        Object viewsWithIds = ModelItemBinding.viewsWithIds;
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, ModelItemBinding.viewsWithIds);
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView3 = (TextView) bindings[3];
        ImageView boundView1 = (ImageView) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        ModelItemBinding binding = new ModelItemBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // The three short cases at 97 to 99 yield PinFieldsBinding, FormFieldsBinding and
      // PinViewBinding. PinFieldsBinding and PinViewBinding are the same classes that include
      // slots in other cases are cast to.
      case  LAYOUT_OTPVIEW: {
        if ("layout/otp_view_0".equals(tag)) {
          return new PinFieldsBinding(view);
        }
        throw new IllegalArgumentException("The tag for otp_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDVIEW: {
        if ("layout/password_view_0".equals(tag)) {
          return new FormFieldsBinding(view);
        }
        throw new IllegalArgumentException("The tag for password_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PINVIEW: {
        if ("layout/pin_view_0".equals(tag)) {
          return new PinViewBinding(view);
        }
        throw new IllegalArgumentException("The tag for pin_view is invalid. Received: " + tag);
      }
      // Three slots: a RelativeLayout root, a TabLayout at 1 and a ViewPager, not a ViewPager2, at
      // 2.
      case  LAYOUT_PROFILEFRAGMENTLAYOUT: {
        if (!"layout/profile_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_fragment_layout is invalid. Received: " + tag);
        }
        Object viewsWithIds = ProfileTabsBinding.viewIdMap;
        Object[] bindings = DataBindingBase.mapBindings(view, 3, null, ProfileTabsBinding.viewIdMap);
        RelativeLayout boundView0 = (RelativeLayout) bindings[0];
        ViewPager boundView2 = (ViewPager) bindings[2];
        TabLayout boundView1 = (TabLayout) bindings[1];
        // Views go in as 0, 2, 1; the cleared container is this class's field.
        ProfileTabsBinding binding = new ProfileTabsBinding(null, view, boundView0, boundView2, boundView1);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Numbers outside 51 to 100 return null here.
      default:
        return null;
    }
  }

  /**
   * Entry point for a single root. It turns the resource id into a local number, returns null for
   * unknown ids, requires a tag, then picks a block and lets that block's switch build the
   * binding. Exceptions thrown inside the cases pass straight through to the caller.
   */
  @Override
  public final DataBindingBase getDataBinder(int layoutId, View view) {
    // SparseIntArray.get returns 0 for an id absent from the table, such as a layout the table
    // does not list, and the test below sends that to the final return null without touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read before any case runs; the cases clear tags only after comparing against this value.
      final Object tag = view.getTag();
      // Every known layout needs a tag whatever its number. A missing tag raises a
      // RuntimeException, while a wrong one raises the cases' IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      if (block == 0) {
        // The helper's own default also returns null for a number it has no case for.
        return bindLayouts1To50(view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return bindLayouts51To100(view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 150. The table's values stop at 150, so no higher block can arise
      // and none is tested.
      if (block == 2) {
        // The same two shapes as in the helpers, written inline; tag is the final local read
        // above.
        switch(localizedLayoutId) {
          // Numbers 101 to 117 are all short cases.
          case  LAYOUT_PUSHPAYMENTCONFIRMATIONLAYOUT: {
            if ("layout/push_payment_confirmation_layout_0".equals(tag)) {
              return new MerchantPaymentBinding(view);
            }
            throw new IllegalArgumentException("The tag for push_payment_confirmation_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PUSHPAYMENTFRAGMENTLAYOUT: {
            if ("layout/push_payment_fragment_layout_0".equals(tag)) {
              return new PhoneUploadBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for push_payment_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PUSHPAYMENTINFOFRAGMENTLAYOUT: {
            if ("layout/push_payment_info_fragment_layout_0".equals(tag)) {
              return new TransferFormBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for push_payment_info_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PUSHPAYMENTSUCCESSLAYOUT: {
            if ("layout/push_payment_success_layout_0".equals(tag)) {
              return new TransactionReceiptBinding(view);
            }
            throw new IllegalArgumentException("The tag for push_payment_success_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_QRCODESUCCESSFRAGMENTLAYOUT: {
            if ("layout/qrcode_success_fragment_layout_0".equals(tag)) {
              return new TransactionShareBinding(view);
            }
            throw new IllegalArgumentException("The tag for qrcode_success_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_RECAPFRAGMENTLAYOUT: {
            if ("layout/recap_fragment_layout_0".equals(tag)) {
              return new UserRecapBinding(view);
            }
            throw new IllegalArgumentException("The tag for recap_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REGISTERFRAGMENTLAYOUT: {
            if ("layout/register_fragment_layout_0".equals(tag)) {
              return new ValidationFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for register_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REGISTERSTEP2LAYOUT: {
            if ("layout/register_step2_layout_0".equals(tag)) {
              return new RadioToolbarBinding(view);
            }
            throw new IllegalArgumentException("The tag for register_step2_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOVEBENEFECIARY2FRAGMENTLAYOUT: {
            if ("layout/remove_benefeciary2_fragment_layout_0".equals(tag)) {
              return new BeneficiaryTabBinding(view);
            }
            throw new IllegalArgumentException("The tag for remove_benefeciary2_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOVEBENEFICIARY1FRAGMENTLAYOUT: {
            if ("layout/remove_beneficiary1_fragment_layout_0".equals(tag)) {
              return new BeneficiaryBinding3(view);
            }
            throw new IllegalArgumentException("The tag for remove_beneficiary1_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REPLACECARDFRAGMENTLAYOUT: {
            if ("layout/replace_card_fragment_layout_0".equals(tag)) {
              return new ReasonPinBinding(view);
            }
            throw new IllegalArgumentException("The tag for replace_card_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REQUESTCARDPINFRAGMENTLAYOUT: {
            if ("layout/request_card_pin_fragment_layout_0".equals(tag)) {
              return new ConfirmPinBinding(view);
            }
            throw new IllegalArgumentException("The tag for request_card_pin_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REQUESTSECONDARYCARDFRAGMENTLAYOUT: {
            if ("layout/request_secondary_card_fragment_layout_0".equals(tag)) {
              return new EquipmentFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for request_secondary_card_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SECONDARYCARDCONFIRMATIONFRAGMENTLAYOUT: {
            if ("layout/secondary_card_confirmation_fragment_layout_0".equals(tag)) {
              return new EquipmentPinFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for secondary_card_confirmation_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SECURITYFRAGMENTLAYOUT: {
            if ("layout/security_fragment_layout_0".equals(tag)) {
              return new PasswordPinBinding(view);
            }
            throw new IllegalArgumentException("The tag for security_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SECURITYRECAPFRAGMENTLAYOUT: {
            if ("layout/security_recap_fragment_layout_0".equals(tag)) {
              return new PinBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for security_recap_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SECURITYSUCCESSFRAGMENTLAYOUT: {
            if ("layout/security_success_fragment_layout_0".equals(tag)) {
              return new TabSuccessBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for security_success_fragment_layout is invalid. Received: " + tag);
          }
          // Three slots, the same RelativeLayout, TabLayout and ViewPager arrangement as the
          // profile case at number 100, built into ProfileTabsBinding2.
          case  LAYOUT_SELECTCONTACTFRAGMENTLAYOUT: {
            if (!"layout/select_contact_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for select_contact_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = ProfileTabsBinding2.sViewIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 3, null, ProfileTabsBinding2.sViewIds);
            RelativeLayout boundView0 = (RelativeLayout) bindings[0];
            ViewPager boundView2 = (ViewPager) bindings[2];
            TabLayout boundView1 = (TabLayout) bindings[1];
            ProfileTabsBinding2 binding = new ProfileTabsBinding2(null, view, boundView0, boundView2, boundView1);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            // Here the binding is stored on the root under the R.id.dataBinding key directly,
            // instead of through setRootTag; the cases for numbers 122, 132 and 142 do the same.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Numbers 119 to 121 use the short shape.
          case  LAYOUT_SENDMONEY1FRAGMENTLAYOUT: {
            if ("layout/sendmoney1_fragment_layout_0".equals(tag)) {
              return new TransferFormBinding7(view);
            }
            throw new IllegalArgumentException("The tag for sendmoney1_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SENDMONEY2FRAGMENTLAYOUT: {
            if ("layout/sendmoney2_fragment_layout_0".equals(tag)) {
              return new TransferConfirmBinding4(view);
            }
            throw new IllegalArgumentException("The tag for sendmoney2_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SENDMONEY3FRAGMENTLAYOUT: {
            if ("layout/sendmoney3_fragment_layout_0".equals(tag)) {
              return new PinConfirmBinding(view);
            }
            throw new IllegalArgumentException("The tag for sendmoney3_fragment_layout is invalid. Received: " + tag);
          }
          // Twenty-six slots with a NestedScrollView root: ImageViews at 3 and 22, a Button at 23
          // and AppCompatImageButtons at 24 and 25.
          case  LAYOUT_SENDMONEY4FRAGMENTLAYOUT: {
            if (!"layout/sendmoney4_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for sendmoney4_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = ShareReceiptBinding.viewsWithIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 26, null, ShareReceiptBinding.viewsWithIds);
            TextView boundView5 = (TextView) bindings[5];
            LinearLayout boundView4 = (LinearLayout) bindings[4];
            TextView boundView13 = (TextView) bindings[13];
            LinearLayout boundView12 = (LinearLayout) bindings[12];
            TextView boundView7 = (TextView) bindings[7];
            LinearLayout boundView6 = (LinearLayout) bindings[6];
            TextView boundView9 = (TextView) bindings[9];
            LinearLayout boundView8 = (LinearLayout) bindings[8];
            LinearLayout boundView18 = (LinearLayout) bindings[18];
            TextView boundView19 = (TextView) bindings[19];
            TextView boundView15 = (TextView) bindings[15];
            LinearLayout boundView14 = (LinearLayout) bindings[14];
            TextView boundView11 = (TextView) bindings[11];
            LinearLayout boundView10 = (LinearLayout) bindings[10];
            TextView boundView21 = (TextView) bindings[21];
            LinearLayout boundView20 = (LinearLayout) bindings[20];
            AppCompatImageButton boundView25 = (AppCompatImageButton) bindings[25];
            LinearLayout boundView16 = (LinearLayout) bindings[16];
            TextView boundView17 = (TextView) bindings[17];
            NestedScrollView boundView0 = (NestedScrollView) bindings[0];
            ImageView boundView3 = (ImageView) bindings[3];
            AppCompatImageButton boundView24 = (AppCompatImageButton) bindings[24];
            ImageView boundView22 = (ImageView) bindings[22];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            Button boundView23 = (Button) bindings[23];
            // Fifteen views follow the null and the root.
            ShareReceiptBinding binding = new ShareReceiptBinding(null, view, boundView5, boundView13, boundView7,
                boundView9, boundView8, boundView19, boundView15, boundView11, boundView21, boundView17, boundView0,
                boundView24, boundView22, boundView1, boundView23);
            binding.dirtyFlags = -1L;
            binding.scrollView.setTag(null);
            // Keyed-tag attachment again, as at number 118.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_SETCREDANTIALSFRAGMENTLAYOUT: {
            if ("layout/set_credantials_fragment_layout_0".equals(tag)) {
              return new PasswordBinding(view);
            }
            throw new IllegalArgumentException("The tag for set_credantials_fragment_layout is invalid. Received: " + tag);
          }
          // Three slots: a ScrollView root, an ImageView at 1 and a Button at 2; the binding is
          // made from the root, 0 and null.
          case  LAYOUT_SHORTCUTFRAGMENTLAYOUT: {
            if (!"layout/shortcut_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for shortcut_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = LoginBinding2.viewsWithIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 3, null, LoginBinding2.viewsWithIds);
            ImageView boundView1 = (ImageView) bindings[1];
            Button boundView2 = (Button) bindings[2];
            LoginBinding2 binding = new LoginBinding2(view, 0, null);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Numbers 125 to 131 use the short shape.
          case  LAYOUT_SIGNUPFRAGMENTLAYOUT: {
            if ("layout/sign_up_fragment_layout_0".equals(tag)) {
              return new PhoneLoginBinding(view);
            }
            throw new IllegalArgumentException("The tag for sign_up_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNUPOCRLAYOUT: {
            if ("layout/sign_up_ocr_layout_0".equals(tag)) {
              return new ScanIdentityBinding(view);
            }
            throw new IllegalArgumentException("The tag for sign_up_ocr_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNUPOTPLAYOUT: {
            if ("layout/sign_up_otp_layout_0".equals(tag)) {
              return new OtpFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for sign_up_otp_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNUPRECAPLAYOUT: {
            if ("layout/sign_up_recap_layout_0".equals(tag)) {
              return new RegistrationRecapBinding(view);
            }
            throw new IllegalArgumentException("The tag for sign_up_recap_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNUPSUCCESSLAYOUT: {
            if ("layout/sign_up_success_layout_0".equals(tag)) {
              return new LoginSuccessBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for sign_up_success_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNUPUNBANKEDCUSTOMERLAYOUT: {
            if ("layout/sign_up_unbanked_customer_layout_0".equals(tag)) {
              return new RegistrationFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for sign_up_unbanked_customer_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_SLIDINGBENEFTOLAYOUT: {
            if ("layout/sliding_benef_to_layout_0".equals(tag)) {
              return new BeneficiaryItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for sliding_benef_to_layout is invalid. Received: " + tag);
          }
          // Fourteen slots; the first thirteen repeat the widget types of equipment_from_layout at
          // number 60 slot for slot, and a Button is added at 13.
          case  LAYOUT_SLIDINGLAYOUT: {
            if (!"layout/sliding_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for sliding_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = AccountCardBinding2.viewIdMap;
            Object[] bindings = DataBindingBase.mapBindings(view, 14, null, AccountCardBinding2.viewIdMap);
            TextView boundView12 = (TextView) bindings[12];
            RelativeLayout boundView10 = (RelativeLayout) bindings[10];
            ImageView boundView6 = (ImageView) bindings[6];
            RelativeLayout boundView5 = (RelativeLayout) bindings[5];
            TextView boundView9 = (TextView) bindings[9];
            TextView boundView7 = (TextView) bindings[7];
            CardView boundView1 = (CardView) bindings[1];
            Button boundView13 = (Button) bindings[13];
            ImageView boundView3 = (ImageView) bindings[3];
            ImageView boundView4 = (ImageView) bindings[4];
            ImageView boundView11 = (ImageView) bindings[11];
            LinearLayout boundView8 = (LinearLayout) bindings[8];
            RelativeLayout boundView2 = (RelativeLayout) bindings[2];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            // Ten views follow the null and the root; the LinearLayout from slot 0 is passed last.
            AccountCardBinding2 binding = new AccountCardBinding2(null, view, boundView12, boundView6, boundView9, boundView7,
                boundView13, boundView3, boundView4, boundView11, boundView2, boundView0);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            // Keyed-tag attachment, as at number 118.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_SUCCESSFRAGMENTLAYOUT: {
            if ("layout/success_fragment_layout_0".equals(tag)) {
              return new ProfileConfirmBinding(view);
            }
            throw new IllegalArgumentException("The tag for success_fragment_layout is invalid. Received: " + tag);
          }
          // Six slots: a LinearLayout root, TextViews at 1 and 2, a WebView at 3 and Buttons at 4
          // and 5.
          case  LAYOUT_TERMSDIALOGLAYOUT: {
            if (!"layout/terms_dialog_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for terms_dialog_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = TermsBinding.viewIdMap;
            Object[] bindings = DataBindingBase.mapBindings(view, 6, null, TermsBinding.viewIdMap);
            Button boundView5 = (Button) bindings[5];
            Button boundView4 = (Button) bindings[4];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            WebView boundView3 = (WebView) bindings[3];
            // Three views are passed: the Buttons from 5 and 4, then the WebView.
            TermsBinding binding = new TermsBinding(null, view, boundView5, boundView4, boundView3);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Numbers 135 to 139 use the short shape.
          case  LAYOUT_TOPUPCONFIRMATIONFRAGMENTLAYOUT: {
            if ("layout/top_up_confirmation_fragment_layout_0".equals(tag)) {
              return new PaymentFormBinding(view);
            }
            throw new IllegalArgumentException("The tag for top_up_confirmation_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TOPUPFRAGMENTLAYOUT: {
            if ("layout/top_up_fragment_layout_0".equals(tag)) {
              return new EquipmentTransferBinding(view);
            }
            throw new IllegalArgumentException("The tag for top_up_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TOPUPSUCCESSFRAGMENTLAYOUT: {
            if ("layout/top_up_success_fragment_layout_0".equals(tag)) {
              return new TransactionDetailBinding2(view);
            }
            throw new IllegalArgumentException("The tag for top_up_success_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TOPUPTRANSFERFRAGMENTLAYOUT: {
            if ("layout/top_up_transfer_fragment_layout_0".equals(tag)) {
              return new TransferBinding(view);
            }
            throw new IllegalArgumentException("The tag for top_up_transfer_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TRANSACTIONDETAILFRAGMENTLAYOUT: {
            if ("layout/transaction_detail_fragment_layout_0".equals(tag)) {
              return new TransactionDetailBinding3(view);
            }
            throw new IllegalArgumentException("The tag for transaction_detail_fragment_layout is invalid. Received: " + tag);
          }
          // Eleven slots: a LinearLayout root, an ImageView at 1, TextViews at 2 to 4, EditTexts
          // at 5 to 7, Buttons at 8 and 9 and a RecyclerView at 10.
          case  LAYOUT_TRANSACTIONHISTORYFRAGMENTLAYOUT: {
            if (!"layout/transaction_history_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for transaction_history_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = EquipmentTransactionsBinding.viewIdMap;
            Object[] bindings = DataBindingBase.mapBindings(view, 11, null, EquipmentTransactionsBinding.viewIdMap);
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            EditText boundView6 = (EditText) bindings[6];
            EditText boundView5 = (EditText) bindings[5];
            TextView boundView2 = (TextView) bindings[2];
            ImageView boundView1 = (ImageView) bindings[1];
            RecyclerView boundView10 = (RecyclerView) bindings[10];
            Button boundView9 = (Button) bindings[9];
            Button boundView8 = (Button) bindings[8];
            EditText boundView7 = (EditText) bindings[7];
            // Nine views follow the null and the root.
            EquipmentTransactionsBinding binding = new EquipmentTransactionsBinding(null, view, boundView3, boundView4,
                boundView6, boundView5, boundView2, boundView1, boundView10, boundView9, boundView7);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_TRANSFER2FRAGMENTLAYOUT: {
            if ("layout/transfer2_fragment_layout_0".equals(tag)) {
              return new TransferFormBinding4(view);
            }
            throw new IllegalArgumentException("The tag for transfer2_fragment_layout is invalid. Received: " + tag);
          }
          // Twenty-five slots with a NestedScrollView root, a plain View at 5, a Button at 22 and
          // AppCompatImageButtons at 23 and 24.
          case  LAYOUT_TRANSFER3FRAGMENTLAYOUT: {
            if (!"layout/transfer3_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for transfer3_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = ReceiptBindingImpl.viewIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 25, null, ReceiptBindingImpl.viewIds);
            LinearLayout boundView12 = (LinearLayout) bindings[12];
            LinearLayout boundView10 = (LinearLayout) bindings[10];
            TextView boundView21 = (TextView) bindings[21];
            LinearLayout boundView20 = (LinearLayout) bindings[20];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            TextView boundView15 = (TextView) bindings[15];
            LinearLayout boundView14 = (LinearLayout) bindings[14];
            LinearLayout boundView6 = (LinearLayout) bindings[6];
            LinearLayout boundView16 = (LinearLayout) bindings[16];
            TextView boundView11 = (TextView) bindings[11];
            AppCompatImageButton boundView24 = (AppCompatImageButton) bindings[24];
            NestedScrollView boundView0 = (NestedScrollView) bindings[0];
            ImageView boundView3 = (ImageView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            AppCompatImageButton boundView23 = (AppCompatImageButton) bindings[23];
            TextView boundView2 = (TextView) bindings[2];
            LinearLayout boundView8 = (LinearLayout) bindings[8];
            LinearLayout boundView18 = (LinearLayout) bindings[18];
            TextView boundView13 = (TextView) bindings[13];
            TextView boundView7 = (TextView) bindings[7];
            TextView boundView17 = (TextView) bindings[17];
            TextView boundView9 = (TextView) bindings[9];
            TextView boundView19 = (TextView) bindings[19];
            Button boundView22 = (Button) bindings[22];
            View boundView5 = (View) bindings[5];
            // Thirteen views follow the null and the root.
            ReceiptBindingImpl binding = new ReceiptBindingImpl(null, view, boundView10, boundView21, boundView1,
                boundView15, boundView11, boundView0, boundView23, boundView13, boundView7, boundView17, boundView9,
                boundView19, boundView22);
            binding.dirtyFlags = -1L;
            binding.scrollView.setTag(null);
            // Keyed-tag attachment, as at number 118.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Two slots: a RelativeLayout root and a TextView at 1; the binding is made from the
          // root, 0 and null.
          case  LAYOUT_TRANSFERDETAILFRAGMENTLAYOUT: {
            if (!"layout/transfer_detail_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for transfer_detail_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = TransferTitleBinding.viewIndexMap;
            Object[] bindings = DataBindingBase.mapBindings(view, 2, null, TransferTitleBinding.viewIndexMap);
            TextView boundView1 = (TextView) bindings[1];
            TransferTitleBinding binding = new TransferTitleBinding(view, 0, null);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Twenty-four slots with a ScrollView root: EditTexts at 2 to 5, a header at 6 for
          // ViewHelper.bind, ViewPager2s at 8 and 17, a TabLayout at 12, RadioButtons at 14 and
          // 15, TextInputLayouts at 19 to 22 and a Button at 23.
          case  LAYOUT_TRANSFERFRAGMENTLAYOUT: {
            if (!"layout/transfer_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for transfer_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = TransferFormBinding6.sViewIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 24, null, TransferFormBinding6.sViewIds);
            LinearLayout boundView16 = (LinearLayout) bindings[16];
            EditText boundView4 = (EditText) bindings[4];
            TextInputLayout boundView21 = (TextInputLayout) bindings[21];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            TextView boundView9 = (TextView) bindings[9];
            TextView boundView18 = (TextView) bindings[18];
            // The header is read raw and handed on only when non-null.
            Object header = bindings[6];
            if (header != null) {
              ViewHelper.bind((View) header);
            }
            EditText boundView5 = (EditText) bindings[5];
            TextInputLayout boundView22 = (TextInputLayout) bindings[22];
            ViewPager2 boundView8 = (ViewPager2) bindings[8];
            ViewPager2 boundView17 = (ViewPager2) bindings[17];
            EditText boundView2 = (EditText) bindings[2];
            TextInputLayout boundView19 = (TextInputLayout) bindings[19];
            RadioButton boundView15 = (RadioButton) bindings[15];
            RadioButton boundView14 = (RadioButton) bindings[14];
            TextInputLayout boundView20 = (TextInputLayout) bindings[20];
            EditText boundView3 = (EditText) bindings[3];
            LinearLayout boundView13 = (LinearLayout) bindings[13];
            TabLayout boundView12 = (TabLayout) bindings[12];
            RelativeLayout boundView11 = (RelativeLayout) bindings[11];
            TextView boundView7 = (TextView) bindings[7];
            TextView boundView10 = (TextView) bindings[10];
            Button boundView23 = (Button) bindings[23];
            // Eighteen views follow the null and the root.
            TransferFormBinding6 binding = new TransferFormBinding6(null, view, boundView16, boundView4, boundView21,
                boundView1, boundView9, boundView18, boundView5, boundView22, boundView8, boundView17, boundView2,
                boundView19, boundView14, boundView20, boundView3, boundView13, boundView12, boundView23);
            binding.dirtyFlags = -1L;
            // Five named fields and the root are cleared: memo and headerLayout, then the root by
            // slot cast, then mail, tel and amount.
            binding.memo.setTag(null);
            binding.headerLayout.setTag(null);
            ((ScrollView) bindings[0]).setTag(null);
            binding.mail.setTag(null);
            binding.tel.setTag(null);
            binding.amount.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Twelve slots with an include table and two included bindings, a PinViewBinding at 4
          // and a PinFieldsBinding at 5, plus a header at 3 for ViewHelper.bind.
          case  LAYOUT_TRANSFEROTPFRAGMENTLAYOUT: {
            if (!"layout/transfer_otp_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for transfer_otp_fragment_layout is invalid. Received: " + tag);
            }
            Object includes = OtpVerifyBinding3.includedLayouts;
            Object[] bindings = DataBindingBase.mapBindings(view, 12, OtpVerifyBinding3.includedLayouts,
                OtpVerifyBinding3.viewIdMap);
            LinearLayout boundView7 = (LinearLayout) bindings[7];
            Button boundView10 = (Button) bindings[10];
            Object header = bindings[3];
            if (header != null) {
              ViewHelper.bind((View) header);
            }
            LinearLayout boundView2 = (LinearLayout) bindings[2];
            PinFieldsBinding boundView5 = (PinFieldsBinding) bindings[5];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            PinViewBinding boundView4 = (PinViewBinding) bindings[4];
            TextView boundView9 = (TextView) bindings[9];
            Button boundView8 = (Button) bindings[8];
            Button boundView11 = (Button) bindings[11];
            TextView boundView6 = (TextView) bindings[6];
            // Nine views follow the null and the root, the two included bindings among them.
            OtpVerifyBinding3 binding = new OtpVerifyBinding3(null, view, boundView10, boundView2, boundView5,
                boundView1, boundView4, boundView9, boundView8, boundView11, boundView6);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.detailsLayout.setTag(null);
            // Each included child is linked behind its own null test, so one missing include does
            // not stop the other link.
            DataBindingBase otpView = binding.otpView;
            if (otpView != null) {
              otpView.containingBinding = binding;
            }
            // buttonLayout is cleared between the two links; linking only sets containingBinding
            // on a child, so it does not interact with tag clearing.
            binding.buttonLayout.setTag(null);
            DataBindingBase pinView = binding.pinView;
            if (pinView != null) {
              pinView.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Thirty-seven slots, the most of any case alongside wallet_transaction_fragment_layout:
          // a ScrollView root, the imported CreditCardView at 1, a CardView at 2, a SwitchCompat
          // at 15 and Buttons at 4 and 36.
          case  LAYOUT_WALLETDETAILFRAGMENTLAYOUT: {
            if (!"layout/wallet_detail_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for wallet_detail_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = CardManageBinding.viewIdMap;
            Object[] bindings = DataBindingBase.mapBindings(view, 37, null, CardManageBinding.viewIdMap);
            LinearLayout boundView5 = (LinearLayout) bindings[5];
            TextView boundView10 = (TextView) bindings[10];
            Button boundView36 = (Button) bindings[36];
            CreditCardView boundView1 = (CreditCardView) bindings[1];
            TextView boundView13 = (TextView) bindings[13];
            ImageView boundView20 = (ImageView) bindings[20];
            TextView boundView14 = (TextView) bindings[14];
            TextView boundView12 = (TextView) bindings[12];
            ImageView boundView16 = (ImageView) bindings[16];
            TextView boundView17 = (TextView) bindings[17];
            CardView boundView2 = (CardView) bindings[2];
            TextView boundView11 = (TextView) bindings[11];
            Button boundView4 = (Button) bindings[4];
            LinearLayout boundView21 = (LinearLayout) bindings[21];
            RelativeLayout boundView27 = (RelativeLayout) bindings[27];
            RelativeLayout boundView22 = (RelativeLayout) bindings[22];
            ImageView boundView6 = (ImageView) bindings[6];
            TextView boundView9 = (TextView) bindings[9];
            ImageView boundView23 = (ImageView) bindings[23];
            ImageView boundView25 = (ImageView) bindings[25];
            ImageView boundView28 = (ImageView) bindings[28];
            ImageView boundView30 = (ImageView) bindings[30];
            ImageView boundView32 = (ImageView) bindings[32];
            ImageView boundView34 = (ImageView) bindings[34];
            LinearLayout boundView8 = (LinearLayout) bindings[8];
            TextView boundView35 = (TextView) bindings[35];
            TextView boundView24 = (TextView) bindings[24];
            TextView boundView26 = (TextView) bindings[26];
            RelativeLayout boundView18 = (RelativeLayout) bindings[18];
            TextView boundView19 = (TextView) bindings[19];
            RelativeLayout boundView3 = (RelativeLayout) bindings[3];
            SwitchCompat boundView15 = (SwitchCompat) bindings[15];
            TextView boundView7 = (TextView) bindings[7];
            TextView boundView31 = (TextView) bindings[31];
            TextView boundView33 = (TextView) bindings[33];
            TextView boundView29 = (TextView) bindings[29];
            // The binding gets only the root, 0 and null; the casts above check all 36 non-root
            // slots before it is built.
            CardManageBinding binding = new CardManageBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Eighteen slots with an include table and three included bindings, a PinViewBinding at
          // 5 and InfoRowBinding objects at 3 and 4, plus a header at 2.
          case  LAYOUT_WALLETDISCHARGECONFIRMATIONFRAGMENTLAYOUT: {
            if (!"layout/wallet_discharge_confirmation_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for wallet_discharge_confirmation_fragment_layout is invalid. Received: " + tag);
            }
            Object includes = AmountTransferBinding.includedLayouts;
            Object[] bindings = DataBindingBase.mapBindings(view, 18, AmountTransferBinding.includedLayouts,
                AmountTransferBinding.viewIdMap);
            TextView boundView10 = (TextView) bindings[10];
            LinearLayout boundView9 = (LinearLayout) bindings[9];
            TextView boundView12 = (TextView) bindings[12];
            LinearLayout boundView11 = (LinearLayout) bindings[11];
            Object header = bindings[2];
            if (header != null) {
              ViewHelper.bind((View) header);
            }
            TextView boundView14 = (TextView) bindings[14];
            LinearLayout boundView13 = (LinearLayout) bindings[13];
            TextView boundView16 = (TextView) bindings[16];
            PinViewBinding boundView5 = (PinViewBinding) bindings[5];
            View boundView8 = (View) bindings[8];
            View boundView15 = (View) bindings[15];
            InfoRowBinding boundView3 = (InfoRowBinding) bindings[3];
            InfoRowBinding boundView4 = (InfoRowBinding) bindings[4];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView7 = (TextView) bindings[7];
            Button boundView17 = (Button) bindings[17];
            // Seven views follow the null and the root: three TextViews, the pin binding, both
            // InfoRow bindings and the Button.
            AmountTransferBinding binding = new AmountTransferBinding(null, view,
                boundView10, boundView12, boundView14, boundView5, boundView3, boundView4, boundView17);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Three included children are linked back one by one, each skipped if its field is
            // null: pinInclude, equipmentFromInclude and equipmentToInclude.
            DataBindingBase pinView = binding.pinInclude;
            if (pinView != null) {
              pinView.containingBinding = binding;
            }
            DataBindingBase fromAccountView = binding.equipmentFromInclude;
            if (fromAccountView != null) {
              fromAccountView.containingBinding = binding;
            }
            DataBindingBase toAccountView = binding.equipmentToInclude;
            if (toAccountView != null) {
              toAccountView.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Twelve slots with an include table: a LinearLayout at 1, EditTexts at 2 and 3, a
          // header at 4, an InfoRowBinding at 5, a ViewPager2 at 7, TextInputLayouts at 9 and 10
          // and a Button at 11.
          case  LAYOUT_WALLETDISCHARGEFRAGMENTLAYOUT: {
            if (!"layout/wallet_discharge_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for wallet_discharge_fragment_layout is invalid. Received: " + tag);
            }
            Object includes = TransferFormBinding.includes;
            Object[] bindings = DataBindingBase.mapBindings(view, 12, TransferFormBinding.includes,
                TransferFormBinding.viewIdMap);
            EditText boundView2 = (EditText) bindings[2];
            TextInputLayout boundView9 = (TextInputLayout) bindings[9];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            InfoRowBinding boundView5 = (InfoRowBinding) bindings[5];
            ViewPager2 boundView7 = (ViewPager2) bindings[7];
            Object header = bindings[4];
            if (header != null) {
              ViewHelper.bind((View) header);
            }
            EditText boundView3 = (EditText) bindings[3];
            TextInputLayout boundView10 = (TextInputLayout) bindings[10];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView8 = (TextView) bindings[8];
            Button boundView11 = (Button) bindings[11];
            // Root first, null as the sixth argument, and the included InfoRowBinding last.
            TransferFormBinding binding = new TransferFormBinding(view, boundView11, boundView2, boundView3,
                boundView1, boundView7, null, boundView5);
            binding.dirtyFlags = -1L;
            binding.amountField.setTag(null);
            binding.noteField.setTag(null);
            // The child linked back is whatever the binding keeps in its viewModel field.
            DataBindingBase accountView = binding.viewModel;
            if (accountView != null) {
              accountView.containingBinding = binding;
            }
            ((ScrollView) bindings[0]).setTag(null);
            binding.headerLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Nineteen slots with a ScrollView root, a Button at 16 and AppCompatImageButtons at 17
          // and 18.
          case  LAYOUT_WALLETDISCHARGESUCCESSFRAGMENTLAYOUT: {
            if (!"layout/wallet_discharge_success_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for wallet_discharge_success_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = TransactionDetailBinding.sViewsWithIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 19, null,
                TransactionDetailBinding.sViewsWithIds);
            TextView boundView7 = (TextView) bindings[7];
            TextView boundView9 = (TextView) bindings[9];
            TextView boundView10 = (TextView) bindings[10];
            TextView boundView12 = (TextView) bindings[12];
            LinearLayout boundView11 = (LinearLayout) bindings[11];
            AppCompatImageButton boundView18 = (AppCompatImageButton) bindings[18];
            ImageView boundView3 = (ImageView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            AppCompatImageButton boundView17 = (AppCompatImageButton) bindings[17];
            ImageView boundView15 = (ImageView) bindings[15];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            TextView boundView8 = (TextView) bindings[8];
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView5 = (TextView) bindings[5];
            LinearLayout boundView13 = (LinearLayout) bindings[13];
            TextView boundView14 = (TextView) bindings[14];
            TextView boundView6 = (TextView) bindings[6];
            Button boundView16 = (Button) bindings[16];
            // Eleven views follow the null and the root.
            TransactionDetailBinding binding = new TransactionDetailBinding(null, view, boundView7,
                boundView9, boundView10, boundView12, boundView17, boundView1, boundView8, boundView5, boundView14,
                boundView6, boundView16);
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Thirty-seven slots with a ScrollView root: a LinearLayout at 1, ten RelativeLayouts,
          // ten ImageViews, seven plain Views and eight TextViews.
          case  LAYOUT_WALLETTRANSACTIONFRAGMENTLAYOUT: {
            if (!"layout/wallet_transaction_fragment_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for wallet_transaction_fragment_layout is invalid. Received: " + tag);
            }
            Object viewsWithIds = HomeActionsBindingImpl.sViewsWithIds;
            Object[] bindings = DataBindingBase.mapBindings(view, 37, null, HomeActionsBindingImpl.sViewsWithIds);
            TextView boundView33 = (TextView) bindings[33];
            RelativeLayout boundView31 = (RelativeLayout) bindings[31];
            View boundView34 = (View) bindings[34];
            ImageView boundView32 = (ImageView) bindings[32];
            RelativeLayout boundView35 = (RelativeLayout) bindings[35];
            ImageView boundView36 = (ImageView) bindings[36];
            View boundView25 = (View) bindings[25];
            TextView boundView28 = (TextView) bindings[28];
            TextView boundView24 = (TextView) bindings[24];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            RelativeLayout boundView26 = (RelativeLayout) bindings[26];
            RelativeLayout boundView29 = (RelativeLayout) bindings[29];
            RelativeLayout boundView22 = (RelativeLayout) bindings[22];
            RelativeLayout boundView14 = (RelativeLayout) bindings[14];
            RelativeLayout boundView2 = (RelativeLayout) bindings[2];
            RelativeLayout boundView10 = (RelativeLayout) bindings[10];
            RelativeLayout boundView18 = (RelativeLayout) bindings[18];
            RelativeLayout boundView6 = (RelativeLayout) bindings[6];
            View boundView21 = (View) bindings[21];
            TextView boundView16 = (TextView) bindings[16];
            ImageView boundView30 = (ImageView) bindings[30];
            ImageView boundView3 = (ImageView) bindings[3];
            ImageView boundView27 = (ImageView) bindings[27];
            ImageView boundView23 = (ImageView) bindings[23];
            ImageView boundView15 = (ImageView) bindings[15];
            ImageView boundView11 = (ImageView) bindings[11];
            ImageView boundView19 = (ImageView) bindings[19];
            ImageView boundView7 = (ImageView) bindings[7];
            TextView boundView12 = (TextView) bindings[12];
            TextView boundView4 = (TextView) bindings[4];
            View boundView5 = (View) bindings[5];
            View boundView17 = (View) bindings[17];
            View boundView13 = (View) bindings[13];
            TextView boundView20 = (TextView) bindings[20];
            View boundView9 = (View) bindings[9];
            TextView boundView8 = (TextView) bindings[8];
            // Twenty-eight views follow the null and the root.
            HomeActionsBindingImpl binding = new HomeActionsBindingImpl(null, view, boundView33, boundView31,
                boundView34, boundView32, boundView35, boundView24, boundView26, boundView22, boundView14,
                boundView2, boundView10, boundView18, boundView6, boundView21, boundView16, boundView3, boundView23,
                boundView15, boundView11, boundView19, boundView7, boundView12, boundView4, boundView5, boundView13,
                boundView20, boundView9, boundView8);
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A number from 101 to 150 without a case here returns null.
          default:
            return null;
        }
      }
    }
    // Reached only for resource ids absent from the table, since every stored value lands in one
    // of the three blocks.
    return null;
  }

  /**
   * Overload for a root given as several views. An empty array returns null; for a known layout
   * only the first view's tag is checked, and a missing tag throws. Every other path ends in null.
   */
  @Override
  public final DataBindingBase getDataBinder(View[] views, int layoutId) {
    // Returns before the table is consulted, so an empty array never reaches views[0].
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new two-element list on each call: a fresh androidx base adapters mapper and a fresh
   * mapper from the validation library. The initial capacity of 2 matches the two adds.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }
}
