/*
 * Lets the user type a reference for the biller chosen on the previous screen, pick the paying
 * account from a horizontal pager, and run a bill inquiry. onViewCreated builds the pager from the
 * user's active equipment, preselects activity.equipment when it is in that list, and wires the
 * submit button to the form validator. A successful validation calls getBilInquiry on the
 * activity-scoped BillPaymentViewModel. A non-null inquiry response then builds a
 * PreparedBillRequest and opens the amount screen, while a non-empty error message opens the error
 * screen. selectedEquipment, set by the pager's page callback, is shared between the submit path
 * and the response handler.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FormPagerBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.PreparedBillRequest;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillInquiryResponse;
import com.s2m.yemenpostcustomer.Modules.BillPayment.viewmodel.BillPaymentViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import validation.FormValidator;
import validation.ValidationListener;

public class BillPaymentBillFormFragment extends Fragment implements ValidationListener {

    private FormPagerBinding binding;
    private BillPaymentViewModel billPaymentViewModel;
    private MainActivity activity;
    private NavController navController;
    private User currentUser;
    private FormValidator validator;
    private ViewPager2 mPager;
    private List<Equipment> equipmentList;
    private Equipment selectedEquipment;
    private String equipmentId;

    private AlertDialog dialogProgress;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        billPaymentViewModel = new ViewModelProvider(activity).get(BillPaymentViewModel.class);
        // An equipmentId argument restricts the pager to that single account. Without one, or when
        // it is empty, refreshViewPager keeps all wallet and bank-account entries.
        if(getArguments() != null && getArguments().getString("equipmentId") != null )
            equipmentId = getArguments().getString("equipmentId");

        currentUser = activity.user;
        // The response is cleared before observing because onBillInquiryResult skips null. This
        // keeps a response left from an earlier inquiry from pushing the user straight on to the
        // amount screen.
        billPaymentViewModel.setBillInquiryResponse(null);
        // Both observers are tied to the fragment's own lifecycle, not the view's, so they stay
        // registered until the fragment itself is destroyed.
        billPaymentViewModel.getBillInquiryResponse().observe(this,this::onBillInquiryResult);
        billPaymentViewModel.getErrorMessage().observe(this,this::onErrorMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflaterParam, ViewGroup containerParam, Bundle savedInstanceState) {
        binding = (FormPagerBinding) databinding.DataBindingInflater.inflate(inflaterParam, R.layout.bill_payment_bill_form_fragment_layout, containerParam);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.hideKeyboard(activity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.showHeaderFragment(4, 2);
        Tools.hideKeyboard(activity);
        validator = new FormValidator(binding);
        validator.listener = this;

        // The pager must be filled before the indexOf call below, because equipmentList is only
        // assigned inside refreshViewPager.
        refreshViewPager();
        Equipment selected = activity.equipment;

        int selectedIndex = equipmentList.indexOf(selected);
        // If activity.equipment is not among the pager's equipment, the pager stays on its first
        // page.
        if (selectedIndex != -1) {
            // Passing false jumps straight to the page without the scroll animation.
            mPager.setCurrentItem(selectedIndex, false);
        }

        // The selected biller must already be set by the billers screen; its label becomes the
        // input hint.
        binding.inputLayout.setHint(billPaymentViewModel.getSelectedBiller().getValue().getBillerLabel());
        binding.submitButton.setOnClickListener(this::onConfirmClick);

    }

    void onErrorMessage(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    void onBillInquiryResult(BillInquiryResponse billInquiryResponse) {
        if (billInquiryResponse == null) {
            return;
        }
        handleBillInquiryResult(billInquiryResponse);
    }

    private void onConfirmClick(View btnView) {
        submitForm(btnView);
    }


    /**
     * Builds the request from three sources: the logged-in user (login and phone), the selected
     * biller's code, and the pager's selected equipment (its id as wallet code, plus its currency
     * id and alpha code). The text typed in the form goes through setBillerName. The memo starts
     * empty and is filled in later by the amount screen.
     */
    private void handleBillInquiryResult(BillInquiryResponse billInquiryResponse) {
        dialogProgress.dismiss();

        PreparedBillRequest request = new PreparedBillRequest();
        request.setUserLogin(currentUser.getLogin());
        request.setUserPhone(currentUser.getPhone());
        request.setBillerCode(billPaymentViewModel.getSelectedBiller().getValue().getBillerCode());
        request.setBillerName(binding.editText.getText().toString());
        request.setWalletCode(selectedEquipment.getId());
        request.setCurrency(selectedEquipment.getCurrencyIden());
        request.setCurrencyLabel(selectedEquipment.getCurrencyAlphaCode());
        request.setMemo("");
        billPaymentViewModel.setPreparedBillRequest(request);
        navController.navigate(R.id.billPaymentAmountFragment, null, null);
    }

    private void showErrorMessage(String errorMessage) {
        dialogProgress.dismiss();
        // An empty string means there is no error. Resetting the message to "" after navigating
        // keeps the same message from reopening the error screen when the observer fires again.
        if (!errorMessage.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", errorMessage);
            navController.navigate(R.id.errorFragment, bundle, null);
            billPaymentViewModel.setErrorMessage("");
        }
    }

    private void submitForm(View btnView) {
        validator.validate();
    }

    @Override
    public void onValidationSuccess() {
        Tools.hideKeyboard(activity);
        // When no equipment has been selected yet, no inquiry is sent and the progress dialog is
        // never shown.
        if (selectedEquipment == null) {
            return;
        }
        dialogProgress.show();
        // The outcome comes back through the two observers registered in onCreate, and each of
        // them dismisses the progress dialog.
        billPaymentViewModel.getBilInquiry(billPaymentViewModel.getSelectedBiller().getValue().getBillerCode(), binding.editText.getText().toString(), selectedEquipment.getId(), currentUser);
    }
    @Override
    public void onValidationError() {

    }

    private void refreshViewPager() {
        viewPagerConfiguration();
        // When the user or their equipment list is missing, nothing is added and equipmentList
        // keeps whatever value it had before.
        if(currentUser!=null && currentUser.getEquipmentList() != null) {
            List<Equipment> list = currentUser.getEquipmentList().stream().filter(BillPaymentBillFormFragment::isActiveEquipment).collect(Collectors.toList());
            // When there is no active equipment the user is sent home, but the method carries on
            // and installs an empty list.
            if (list.size() < 1) {
                navController.navigate(R.id.nav_home, null, null);
            }

            equipmentList = new ArrayList<>();
            Gson jsonSerializer = new Gson();

            // Without an id, only WALLET and BANK_ACCOUNT entries are kept, matched in any letter
            // case, so "wallet" is kept and every other type is skipped.
            if (equipmentId == null || equipmentId.equals("")) {
                for(int i=0; i<list.size();i++){
                    if(list.get(i).getType().equalsIgnoreCase("WALLET")||list.get(i).getType().equalsIgnoreCase("BANK_ACCOUNT")){
                        equipmentList.add(list.get(i));
                    }
                }

            } else {
                // With an id, the list holds at most the first active entry with that id. An
                // inactive or unknown id leaves the pager empty.
                for (Equipment equ : list) {
                    if (equ.getId().equals(equipmentId)) {
                        equipmentList.add(equ);
                        break;
                    }
                }
            }

            ((SlideAdapter) mPager.getAdapter()).addItems(equipmentList);
        }
    }

    public static boolean isActiveEquipment(Equipment equipment) {
        return hasActiveStatus(equipment);
    }

    private static boolean hasActiveStatus(Equipment equipment) {
        // Only status 1 counts as active; every other status code is filtered out of the pager.
        return (equipment.getStatus() == 1);
    }

    public static void applyPageTransform(String langue, float offsetPx, View page, float position) {
        transformPage(langue, offsetPx, page, position);
    }

    private static void transformPage(String langue, float offsetPx, View page, float position) {
        // Each page is shifted by position times the offset, and the sign of the shift is mirrored
        // when the stored language is "ar". Height shrinks by a quarter per page of distance:
        // position 0 gives scale 1, ±0.5 gives 0.875 and ±1 gives 0.75.
        page.setTranslationX(langue.equals("ar") ? position * offsetPx : -position * offsetPx);

        float scaleFactor = 0.25f;
        float scale = 1 - scaleFactor * Math.abs(position);
        page.setScaleY(scale);
    }

    private void viewPagerConfiguration() {
        // This runs before the list is built. onPageSelected reads equipmentList at selection
        // time, so it sees the list assigned later in refreshViewPager.
        mPager = binding.pager;

        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedEquipment = equipmentList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter starts empty, and refreshViewPager adds the filtered equipment afterwards
        // through SlideAdapter.addItems.
        mPager.setAdapter(new SlideAdapter(activity, new ArrayList<>(), currentUser.getPhone()));

        // Turning off padding clipping and keeping one page loaded on each side keeps the
        // neighbouring pages drawn beside the current one.
        mPager.setClipToPadding(false);
        mPager.setOffscreenPageLimit(1);

        float nextItemVisibleDp = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float currentItemHorizontalDp = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // The offset is the visible part of the next item plus the current item's horizontal
        // margin. Both values come from getDimension, which returns pixels.
        float offsetDp = nextItemVisibleDp + currentItemHorizontalDp;

        SharedPreferences languePrefs = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        // Falls back to "fr" when no language has been stored. Only "ar" changes the direction of
        // the page shift.
        String languageKey = languePrefs.getString("key_languge", "fr");


        mPager.setPageTransformer((page, position) -> applyPageTransform(languageKey, offsetDp, page, position));

        mPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin));

    }


    /**
     * Static entry point that forwards to the private click handler for a given fragment instance.
     */
    public static void onConfirmClick(BillPaymentBillFormFragment f, View view) {
        f.onConfirmClick(view);
    }
}
