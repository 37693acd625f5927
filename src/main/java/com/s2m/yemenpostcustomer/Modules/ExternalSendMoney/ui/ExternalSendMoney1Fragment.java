/*
 * First step of the external send-money flow: the user picks a source account on a horizontal
 * pager, then enters amount, identification number, beneficiary name, optional phone and memo, and
 * requests the fee. The accounts and send-money view models both come from the activity's store,
 * so the SendMoney selected here lives beyond this fragment. Submit runs FormValidator, and on
 * success toNextStep copies the inputs into the selected SendMoney, shows a loading dialog and
 * asks the view model for fees. The view model's success flag then navigates to the second step,
 * while a non-empty fee error opens the error fragment.
 */
package com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui;

import app.ui.ObjectFactory;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerFormBaseBinding;

import databinding.DataBindingInflater;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendMoney;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.Modules.Accounts.PageTransformerDispatcher;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.viewmodel.SendMoneyViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import config.JsonSerializer;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

import helpers.JsonUtils;

import validation.FormValidator;
import validation.ValidationListener;

import provider.ViewModelResolver;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public class ExternalSendMoney1Fragment extends Fragment implements ValidationListener {
    private NavController navController;
    private AccountViewModel accountViewModel;
    private SendMoneyViewModel sendMoneyViewModel;
    private List<Equipment> equipmentList;
    private SendMoney sendMoney = new SendMoney();
    private MainActivity activity;
    private PagerFormBaseBinding binding;
    private ViewPager2 mPager;
    /**
     * Static, so it outlives a fragment instance; it is created in toNextStep and dismissed in
     * onSuccess, so onSuccess relies on toNextStep having run first.
     */
    private static AlertDialog dialogProgress;
    private User currentUser;

    /**
     * Shifts each page sideways by transX times its position and shrinks its height with scaleY =
     * 1 - |position| * 0.25: the centered page (0) stays at 1, a half-offset page (0.5) gets 0.875
     * and a neighbor (1) gets 0.75. The sign of the shift is flipped when lang is "ar".
     */
    private static void applyPageTransform(String lang, float transX, View view, float position) {
        if (lang.equals("ar")) {
            view.setTranslationX(transX * position);
        } else {
            view.setTranslationX(-transX * position);
        }
        float scaleFactor = 0.75f; // Adjust this value to control the scale effect
        view.setScaleY(1f - Math.abs(position) * (1f - scaleFactor));

    }

    public static void transformPage(String lang, float transX, View view, float position) {
        applyPageTransform( lang, transX,  view,  position);
    }

    public static void handleNextClick(ExternalSendMoney1Fragment fragment, FormValidator formValidator, View view) {
        fragment.onNextClicked(formValidator, view);
    }

    /**
     * When the beneficiary switch is off, memoInput, which supplies the beneficiary phone in
     * toNextStep, is left out of validation so it may stay empty.
     */
    private void onNextClicked(FormValidator formValidator, View view) {
        if (!binding.beneficiarySwitch.isChecked()) {
            formValidator.ignoreField(binding.memoInput);
        }
        formValidator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast expects the host to be MainActivity, whose store, header and user this fragment
        // uses.
        activity = (MainActivity) getActivity();
        // getting account view modele
        Intrinsics.checkNotNullParameter(activity, "owner");
        // Using the activity's store rather than the fragment's means every fragment of this
        // activity that asks with the same key gets this same instance, and its selected equipment
        // survives this fragment.
        ViewModelStore accountStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras accountExtras = outlined.Statements.creationExtras(activity, accountStore, "store", accountFactory,
                "factory");
        ViewModelResolver accountLookup = outlined.Statements.createProvider(accountExtras, "defaultCreationExtras", accountStore,
                accountFactory, accountExtras);
        KClass accountType = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountName = JsonUtils.getCanonicalName(accountType);
        // Only local and anonymous classes lack a canonical name, so for a named class like this
        // one the guard does not trip.
        if (accountName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key is the library's default-key prefix plus the canonical name, the same form
        // ViewModelProvider.get(Class) builds, so standard lookups elsewhere reach this instance.
        accountViewModel = (AccountViewModel) accountLookup.get(accountType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountName));
        // getting sendmoney view modele
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore sendMoneyStore = activity.getViewModelStore();
        ViewModelProvider.Factory sendMoneyFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras sendMoneyExtras = outlined.Statements.creationExtras(activity, sendMoneyStore, "store",
                sendMoneyFactory, "factory");
        ViewModelResolver sendMoneyLookup = outlined.Statements.createProvider(sendMoneyExtras, "defaultCreationExtras",
                sendMoneyStore, sendMoneyFactory, sendMoneyExtras);
        KClass sendMoneyType = Reflection.getOrCreateKotlinClass(SendMoneyViewModel.class);
        String sendMoneyName = JsonUtils.getCanonicalName(sendMoneyType);
        if (sendMoneyName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        sendMoneyViewModel = (SendMoneyViewModel) sendMoneyLookup.get(sendMoneyType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sendMoneyName));
        // This fragment is the owner here, so these observers are removed when this fragment is
        // destroyed.
        sendMoneyViewModel.getSuccess().observe(this, isSuccess -> {
            handleSuccess( this, (Boolean) isSuccess);
        });
        sendMoneyViewModel.getFeesErrorMessage().observe(this, errorMessage -> {
            showErrorMessage( this, errorMessage);
        });

    }

    public static void showErrorMessage(ExternalSendMoney1Fragment fragment, String errorMessage) {
        fragment.onFeesError(errorMessage);
    }

    private void onFeesError(String errorMessage) {
        // An empty string is the cleared state; after navigating, the error is reset to "" so that
        // LiveData replaying its last value to a new observer does not open the error screen
        // again.
        if (!errorMessage.equals("")) {
            // view error fragment
            Bundle bundle = outlined.Statements.errorBundle(dialogProgress, "err_message", errorMessage);
            navController.navigate(R.id.errorFragment, bundle, null);
            sendMoneyViewModel.setFeesErrorMessage("");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PagerFormBaseBinding) DataBindingInflater.inflate(inflater, R.layout.external_sendmoney1_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onValidationSuccess() {
        Tools.hideKeyboard(activity);
        toNextStep();
    }

    @Override
    public void onValidationError() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.showHeaderFragment(3, 1);
        // Must be assigned before refreshViewPager, which reads this user's phone and equipment
        // list.
        currentUser = activity.user;
        // init nav controller
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        refreshViewPager();
        // Built over the whole binding; onNextClicked later decides whether memoInput is skipped.
        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        // set click listener on submit button to send the request
        binding.submitButton.setOnClickListener(new ClickRouter(this, formValidator, 8));

        // set the right default equpment based on selected item
        Equipment selectedEquipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        // indexOf relies on Equipment equality; when the equipment chosen earlier is null or was
        // filtered out, index is -1 and the pager stays on the first card, which refreshViewPager
        // already selected. Otherwise moving the pager fires onPageSelected, which stores that
        // equipment in the selected SendMoney.
        int index = equipmentList.indexOf(selectedEquipment);
        if (index != -1) {
            mPager.setCurrentItem(index, false);
        }
    }

    public static void handleSuccess(ExternalSendMoney1Fragment fragment, Boolean isSuccess) {
        fragment.onSuccess(isSuccess);
    }

    private void onSuccess(Boolean isSuccess) {
        if (isSuccess) {
            dialogProgress.dismiss();
            // view recap fragment
            navController.navigate(R.id.ExternalSendMoney2Fragment, null, null);
            // Reset to false after navigating so that a replayed true does not navigate to the
            // recap a second time.
            sendMoneyViewModel.setSuccess(false);

        }
    }

    private static boolean isActiveEquipment(Equipment e) {
        // Only status 1 counts as active; every other status value keeps the equipment off the
        // pager.
        return e.getStatus() == 1;
    }

    private void refreshViewPager() {
        viewPagerConfiguration();
        if (currentUser != null && currentUser.getEquipmentList() != null) {
            Collection<Equipment> x = currentUser.getEquipmentList();
            // Two passes: keep active equipment, then keep only types WALLET or BANK_ACCOUNT,
            // ignoring case. For example [WALLET/1, CARD/1, bank_account/0] becomes [WALLET],
            // since CARD fails the type test and the bank account is inactive.
            Collection<Equipment> y = x.stream()
                    .filter(ExternalSendMoney1Fragment::isActive)
                    .collect(Collectors.toList());
            List<Equipment> filteredEquipmentList = new ArrayList<>(y);
            equipmentList = filteredEquipmentList;
            List<Equipment> equipmentList1 = new ArrayList<>();
            for (int j = 0; j < equipmentList.size(); j++) {
                if (equipmentList.get(j).getType().equalsIgnoreCase("WALLET") || equipmentList.get(j).getType().equalsIgnoreCase("BANK_ACCOUNT")) {
                    equipmentList1.add(equipmentList.get(j));
                }
            }
            equipmentList = new ArrayList<>();
            for (int i = 0; i < equipmentList1.size(); i++) {
                equipmentList.add(equipmentList1.get(i));
            }
            new JsonSerializer();
            // fill the SlideAdapter with equipments list
            ((SlideAdapter) mPager.getAdapter()).addItems(equipmentList);
            // Both branches select the first equipment; the else branch reuses the SendMoney
            // already held by the view model so fields from an earlier visit are kept, while the
            // first visit stores this fragment's own SendMoney.
            if (equipmentList.size() > 0) {
                if (sendMoneyViewModel.getSelectItem().getValue() == null) {
                    // set current item as transfer item
                    sendMoney.setEquipment(equipmentList.get(0));
                    sendMoneyViewModel.selectItem(sendMoney);
                } else {
                    // set current item as transfer item
                    sendMoney = sendMoneyViewModel.getSelectItem().getValue();
                    sendMoney.setEquipment(equipmentList.get(0));
                    sendMoneyViewModel.selectItem(sendMoney);
                }
            }
        }
    }

    private static boolean isActive(Equipment e) {
        return isActiveEquipment(e);
    }

    private void toNextStep() {
        // set all inputs to the model class
        sendMoneyViewModel.getSelectItem().getValue().setAmount(Double.valueOf(binding.firstInput.getText().toString()));
        sendMoneyViewModel.getSelectItem().getValue().setIdentificationNumber(binding.fromInput.getText().toString());
        sendMoneyViewModel.getSelectItem().getValue().setBeneficiaryName(binding.secondInput.getText().toString());
        // Non-short-circuit OR: the phone is set when the switch is on or memoInput has non-blank
        // text. Switch off with "  " gives "", and switch off with "771234567" gives
        // "+967771234567".
        if (binding.beneficiarySwitch.isChecked() | binding.memoInput.getText().toString().trim().length() != 0) {
            sendMoneyViewModel.getSelectItem().getValue().setBeneficiaryPhone("+967" + binding.memoInput.getText().toString());
        } else {
            sendMoneyViewModel.getSelectItem().getValue().setBeneficiaryPhone("");
        }
        // The memo comes from toInput, while memoInput feeds the phone above.
        sendMoneyViewModel.getSelectItem().getValue().setMemo(binding.toInput.getText().toString());
        sendMoneyViewModel.getSelectItem().getValue().setNotifyBeneficiary(binding.beneficiarySwitch.isChecked());
        // view  loading dialog
        dialogProgress = Tools.createLoadingDialog(activity);
        dialogProgress.show();
        // The result comes back through getSuccess or getFeesErrorMessage, both observed in
        // onCreate.
        sendMoneyViewModel.sendMoneyFees(sendMoneyViewModel.getSelectItem().getValue(), currentUser);
    }

    private void viewPagerConfiguration() {
        // init viewpager
        mPager = binding.pager;
        // Registered before the adapter is set; on each page change the equipment at that position
        // becomes the selected SendMoney's equipment, starting from this fragment's own SendMoney
        // if nothing is selected yet.
        mPager.registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (sendMoneyViewModel.getSelectItem().getValue() == null) {
                    sendMoney.setEquipment(equipmentList.get(position));
                    sendMoneyViewModel.selectItem(sendMoney);
                } else {
                    sendMoney = sendMoneyViewModel.getSelectItem().getValue();
                    sendMoney.setEquipment(equipmentList.get(position));
                    sendMoneyViewModel.selectItem(sendMoney);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Attach an adapter to the ViewPager
        SlideAdapter sendMoneySlideAdapter = new SlideAdapter(activity, new ArrayList<>() , currentUser.getPhone());
        mPager.setAdapter(sendMoneySlideAdapter);
        // Set clipToPadding to false to show a little bit cards on both sides
        mPager.setClipToPadding(false);
        //  limit number of off-screen-pages to scroll
        mPager.setOffscreenPageLimit(1);
        // apply gradual scaling to the page change transformation
        float nextItemVisiblePx = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float currentItemHorizontalMarginPx = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // Distance each neighbor page is pulled in: with, say, 40 px visible and a 24 px margin,
        // pages shift by 64 px per position.
        float pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx;
        mPager.setPageTransformer(new ObjectFactory(15));
        final SharedPreferences settings = requireContext().getSharedPreferences("languge", 0);
        // Language saved under key_languge in the languge preferences, defaulting to "fr"; it is
        // passed to the transformer below together with the shift distance.
        String lang = settings.getString("key_languge", "fr");
        mPager.setPageTransformer(new PageTransformerDispatcher(lang, pageTranslationX, 6));
        // Set margin between pages
        mPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin));
    }

}
