/*
 * Confirms a prepared e-voucher purchase. It shows the request details and the paying wallet in a
 * one-page pager, collects a four-digit PIN and calls EVoucherViewModel.buyEVoucher.
 * EVoucherSummaryObserver delivers results: kind 0 carries voucher responses, which are turned
 * into the BillPaymentModel and BillerPaymentResponse the success screen reads, and kind 1 carries
 * error messages, which lead to the error screen. The awaitingVoucher flag makes only a response
 * that follows a submit from this instance navigate. The view model is activity-scoped, so its
 * selected operator and last response outlive this fragment.
 */
package com.s2m.yemenpostcustomer.Modules.EVoucher.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ConfirmTransferBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.BillPaymentModel;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.PreparedEVoucherRequest;
import com.s2m.yemenpostcustomer.Modules.Accounts.PageTransformerDispatcher;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.BillerPayment.api.BillerPaymentResponse;
import com.s2m.yemenpostcustomer.Modules.EVoucher.api.EVoucherResponse;
import com.s2m.yemenpostcustomer.Modules.EVoucher.viewmodel.EVoucherViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public class EVoucherSummaryFragment extends Fragment {

    private ConfirmTransferBinding binding;
    private MainActivity activity;
    private EVoucherViewModel eVoucherViewModel;
    private NavController navController;
    /**
     * Taken from the "request" argument. A submit writes the wallet code and PIN into this same
     * object and sends it.
     */
    private  PreparedEVoucherRequest request;
    /**
     * Holds a single entry built from the "wallet" argument; its first element is used as the
     * wallet code and as the receipt's selected equipment.
     */
    private List<Equipment> wallet;
    private ViewPager2 mPager;
    /**
     * Defaults to empty when no "phone" argument is given and is passed to the pager's
     * SlideAdapter.
     */
    private String userPhoneNumber ="";
    /**
     * Each onCreate creates a dialog bound to the current activity.
     */
    private AlertDialog dialogProgress;
    /**
     * Set just before buyEVoucher and cleared by the first non-null response. LiveData redelivers
     * its last value to a new observer, so on returning to this screen the old response arrives
     * with this flag false and is ignored instead of opening the success screen again.
     */
    private boolean awaitingVoucher;

    // Entry points used by the shared listener and observer classes
    public static void transformPage(String lang, float elevationOffsetPx, View view, float position) {
        applyPageTransform(lang, elevationOffsetPx, view, position);
    }

    public static void onSubmitClicked(EVoucherSummaryFragment fragment, View view) {
        fragment.handleSubmitClick(view);
    }

    public static void onVoucherBought(EVoucherSummaryFragment fragment, EVoucherResponse response) {
        fragment.handleVoucherBought(response);
    }

    public static void onErrorMessage(EVoucherSummaryFragment fragment, String errMessage) {
        fragment.handleErrorMessage(errMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingInflater.inflate(inflater, R.layout.e_voucher_summary_fragment_layout, container);

        return binding.root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // Built once per onCreate with the activity that is current at that point.
        dialogProgress = Tools.createLoadingDialog(activity);

        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        // Same activity-scoped lookup as the success screen. The operator chosen on earlier
        // screens is read from this instance in onViewCreated.
        KClass classReference = Reflection.getOrCreateKotlinClass(EVoucherViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(classReference);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        eVoucherViewModel = (EVoucherViewModel) resolver.get(classReference,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        if (getArguments() != null) {
            // The placeholder object is replaced at once by the deserialized argument; without a
            // "request" argument the field stays null, and onViewCreated dereferences it.
            if (getArguments().getSerializable("request") != null) {    request = new PreparedEVoucherRequest();
                request = (PreparedEVoucherRequest)
                        getArguments().getSerializable("request");
            }
            if (getArguments().getSerializable("wallet") != null) {
                wallet = new ArrayList<>();
                wallet.add((Equipment)
                        getArguments().getSerializable("wallet")
                );
            }
            if (getArguments().getString("phone") != null)
                userPhoneNumber = getArguments().getString("phone");
        }



        // Errors are observed with the fragment as lifecycle owner, while voucher responses below
        // are observed with the fragment's view.
        eVoucherViewModel.getErrorMessage().observe(this, new EVoucherSummaryObserver(this, 1));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        activity.showHeaderFragment(3,3);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The selected operator LiveData must already hold a value, or getValue() returns null and
        // this line throws.
        activity.getSupportActionBar().setTitle(activity.getString(R.string.recharge) + " "
                + eVoucherViewModel.getSelectedOperator().getValue().getOperatorName());

        // Creates the adapter, so it has to run before the cast and addItems call below.
        viewPagerConfiguration();

        ((SlideAdapter) mPager.getAdapter()).addItems(wallet);


        if(request.getOperatorName()!= null){
            binding.amountText.setText(request.getOperatorName());
        }
        if(request.getToPhone()!= null){
            binding.feeText.setText(request.getToPhone());
        }
        if(request.getDeneminationValue()!= null){
            binding.titleText.setText(request.getDeneminationValue());
        }
        if(request.getMemo() != null){
            binding.subtitleText.setText(request.getMemo());
        }



        EditText editTextField1 = binding.pinView.firstField;
        EditText editTextField2 = binding.pinView.secondField;
        EditText editTextField3 = binding.pinView.thirdField;
        EditText editTextField4 = binding.pinView.fourthField;

        Tools.setupPinInputs4(editTextField1, editTextField2, editTextField3, editTextField4);



        // submit and pin verification logic
        binding.confirmButton.setOnClickListener(new FragmentClickListener(this, 28));
        // Bound to this fragment's view lifecycle, so it is removed when the view is destroyed.
        eVoucherViewModel.geteVoucherResponse().observe(getViewLifecycleOwner(), new EVoucherSummaryObserver(this, 0));

    }
    private void handleSubmitClick(View v) {

        Tools.hideKeyboard(activity);
        // When validation fails, the button is re-enabled and no request is sent.
        if(!Tools.validateFourFields(
                binding.pinView.firstField,
                binding.pinView.secondField,
                binding.pinView.thirdField,
                binding.pinView.fourthField)){
            outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);

            binding.confirmButton.setEnabled(true);
            return;
        }
        // One builder collects all four fields, so the order of the calls sets the order of the
        // PIN digits.
        StringBuilder pinStringBuilder = new StringBuilder();

        // Join the four PIN digits
        outlined.Statements.appendText(binding.pinView.firstField, pinStringBuilder);
        outlined.Statements.appendText(binding.pinView.secondField, pinStringBuilder);
        outlined.Statements.appendText(binding.pinView.thirdField, pinStringBuilder);
        String pin = outlined.Statements.appendTextAndJoin(binding.pinView.fourthField, pinStringBuilder);

        // The wallet list must hold at least one entry here.
        request.setWalletCode(wallet.get(0).getId());
        request.setPin(pin);
        // The flag is set before the call because LiveData may deliver the response while
        // buyEVoucher is still running; a response seen with the flag false would be dropped.
        dialogProgress.show();
        awaitingVoucher = true;
        eVoucherViewModel.buyEVoucher(request);
        // Disabled after sending to block repeat submits until the response or error handler
        // re-enables it.
        binding.confirmButton.setEnabled(false);
    }

    private void handleVoucherBought(EVoucherResponse response) {

        // Re-enabled on every delivery, including null and stale values that the check below
        // ignores.
        binding.confirmButton.setEnabled(true);
        if (response != null && awaitingVoucher) {
            awaitingVoucher = false;
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            // The success screen reads a BillPaymentModel under "billPaymentModel" and a
            // BillerPaymentResponse under "response": the voucher code shows in its service row.
            BillPaymentModel billInfos = new BillPaymentModel();
            // Each field lands in a success-screen view. The operator name shows in amountView.
            // The operator code is set as service type so the screen's guard on it passes and the
            // PIN, set as service type name, is shown. The phone number shows in descriptionView.
            billInfos.setBillerName(request.getOperatorName());
            billInfos.setServiceType(request.getOperatorCode());
            billInfos.setServiceTypeName(response.getPin());
            billInfos.setBillingNo(request.getToPhone());
            billInfos.setSelectedEquipment(wallet.get(0));
            BillerPaymentResponse paymentResponse = new BillerPaymentResponse();
            paymentResponse.setTrxReference(response.getCardlessReference());
            // Converted to a Long because the success screen passes it to Tools.formatTimestamp.
            paymentResponse.setValueDate(Long.valueOf(response.getValueDate()));
            bundle.putSerializable("response", paymentResponse);
            bundle.putSerializable("billPaymentModel", billInfos);

            navController.navigate(R.id.eVoucher_success_fragment, bundle, null);
        }

    }

    /**
     * The dialog is dismissed and the button re-enabled even for the empty reset value. A null
     * message would throw at equals.
     */
    private void handleErrorMessage(String err_message) {
        binding.confirmButton.setEnabled(true);
        dialogProgress.dismiss();
        if (!err_message.equals("")) {
            Bundle bundle = outlined.Statements.bundleOf("err_message", err_message);
            navController.navigate(R.id.errorFragment, bundle, null);
            // Resetting to "" matters because the error observer uses the fragment's lifecycle:
            // when the fragment starts again, LiveData redelivers the value, and "" keeps it from
            // opening the error screen a second time.
            eVoucherViewModel.setErrorMessage("");
            Tools.clearFourFields(
                    binding.pinView.firstField,
                    binding.pinView.secondField,
                    binding.pinView.thirdField,
                    binding.pinView.fourthField
            );
        }
    }

    /**
     * Pulls side pages toward the centre, opposite ways for Arabic (right to left) and other
     * languages, and shrinks them vertically. With offset 40 px and position 1, a non-Arabic page
     * moves by -40 px and its scaleY is 1 - 0.25 = 0.75; the centred page at position 0 keeps
     * scale 1.
     */
    private static void applyPageTransform(String lang, float elevationOffsetPx, View view, float position) {

        if (lang.equals("ar")) {
            float transX = elevationOffsetPx * position;
            view.setTranslationX(transX);
        } else {
            float transX = -elevationOffsetPx * position;
            view.setTranslationX(transX);
        }
        float scaleFactor = 1 - (0.25f * Math.abs(position));
        view.setScaleY(scaleFactor);
    }

    /**
     * The adapter starts empty and onViewCreated fills it with the wallet.
     */
    private void viewPagerConfiguration() {

        mPager = binding.pager;
        mPager.setAdapter(new SlideAdapter(activity, new ArrayList<>(), userPhoneNumber));
        mPager.setClipToPadding(false);

        // Keeps one page on each side laid out so the side pages can show.
        mPager.setOffscreenPageLimit(1);
        // The offset is the visible width of the next item plus the current item's horizontal
        // margin, both read from dimension resources in pixels.
        float offsetPx = getResources().getDimension(R.dimen.viewpager_next_item_visible) + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        SharedPreferences preferences = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        // The language saved in preferences picks the translation direction in applyPageTransform;
        // "fr" is used when none is stored.
        String lang = preferences.getString("key_languge", "fr");
        mPager.setPageTransformer(new PageTransformerDispatcher(lang,offsetPx, 5));
        mPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin));

    }

}
