/*
 * First step of the top-up flow: the user picks an active target equipment in a ViewPager2
 * carousel, enters an amount and a memo, and the form is validated. On success a
 * TransferCustomerModel is built and stored in the activity-scoped TopUpViewModel, and then
 * getFees is called. The fee observer writes the fee into that stored model and navigates to the
 * confirmation screen, while the error observer opens the error screen. The source is always the
 * user's default account, shown in a fixed view.
 */
package com.s2m.yemenpostcustomer.Modules.TopUp.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ObjectFactory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsCallbackDispatcher;
import com.s2m.yemenpostcustomer.Modules.TopUp.viewmodel.TopUpViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import validation.FormValidator;
import validation.ValidationListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.navigation.NavController;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import app.binding.TransferFormBinding2;

public class TopUpInfoFragment extends Fragment implements ValidationListener {

    private TransferFormBinding2 binding;
    private ViewPager2 fromAccountPager = null;
    private ViewPager2 toAccountPager = null;
    private NavController navController;
    private TopUpViewModel topUpViewModel;
    private MainActivity activity;
    private User currentUser;
    /**
     * Holds only the equipments that pass the active check, in the order given to the pager
     * adapter, so a page position indexes it directly.
     */
    List<Equipment> toEquipementsList = new ArrayList<Equipment>();
    private String fromDefaultAccount;
    private AlertDialog dialogProgress;
    /**
     * The chosen target, null until refreshViewPager finds an active equipment or the user swipes.
     * nextPage will not continue while it is null.
     */
    private Equipment toEquipement = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        currentUser = activity.user;
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        topUpViewModel = viewModelProvider.get(TopUpViewModel.class);
        // Both observers are bound to the fragment lifecycle, so they first fire after the view
        // exists, by which time dialogProgress and navController are set.
        topUpViewModel.getFeesMutableLiveData().observe(this, (fees)->{ onFeesLoaded(this, fees); });
        // Clearing the error before observing stops an error left in the shared model by an
        // earlier visit from being redelivered and reopening the error screen.
        topUpViewModel.setFeesErrorMessage("");
        topUpViewModel.getFeesErrorMessage().observe(this, (message)->{ onFeesError(this, message); });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (TransferFormBinding2) DataBindingInflater.inflate(inflater, R.layout.top_up_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        dialogProgress = Tools.createLoadingDialog(activity);
        activity.showHeaderFragment(2, 1);
        refreshViewPager();
        // FormValidator checks the binding and reports its outcome through onValidationSuccess or
        // onValidationError, because this fragment is set as its listener.
        FormValidator validator = new FormValidator(binding);
        validator.listener = this;
        binding.submitButton.setOnClickListener(v -> onNextClicked(validator, v));

    }

    /**
     * Only starts validation. A failure has no visible effect here because onValidationError is
     * empty.
     */
    public static void onNextClicked(FormValidator validator, View view) {
        validator.validate();
    }

    private void fromDefaultAccountConfiguration() {
        binding.includedBinding.labelText.setVisibility(View.GONE);
        binding.includedBinding.valueText.setText(currentUser.getDefaultAccount());
        binding.includedBinding.hintText.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
        binding.includedBinding.iconImage.setImageDrawable(activity.getDrawable(R.drawable.account));
    }

    static void onFeesLoaded(TopUpInfoFragment topUpInfoFragment, Double fees) {
        topUpInfoFragment.handleFeesLoaded(fees);
    }

    static void onFeesError(TopUpInfoFragment topUpInfoFragment, String message) {
        topUpInfoFragment.handleFeesError(message);
    }

    /**
     * Shifts each page toward the centre by offset times position so neighbouring pages show at
     * the edges, with the direction mirrored for "ar". With offset 40 and position 1 under "en",
     * translationX is -40 and scaleY is 1 - 0.25 × 1 = 0.75. The centred page, at position 0,
     * stays unshifted at full height.
     */
    public static void transformPage(String languge, float offset, @NonNull View page, float position) {
        float finalOffset;
        if (languge.equals("ar"))
            finalOffset = (offset * position);
        else
            finalOffset = -(offset * position);
        page.setTranslationX(finalOffset);
        float myOffset = 0.25F;
        page.setScaleY(1 - myOffset * Math.abs(position));
    }

    /**
     * A null value is ignored, which also covers the reset below. The fee is stored as a string on
     * the model set by nextPage, so that model must exist by now. Resetting the LiveData to null
     * afterwards keeps a stale fee from navigating again when this fragment observes anew.
     */
    private void handleFeesLoaded(Double fees) {
        if (fees != null) {
            dialogProgress.dismiss();
            topUpViewModel.getTransferCustomerMutableLiveData().getValue().setFee(fees.toString());
            navController.navigate(R.id.topUpConfirmationFragment, null,null);
            topUpViewModel.setFeesMutableLiveData(null);
        }
    }

    /**
     * Empty text means no error. After navigating, the message is cleared so it is not delivered
     * again on re-observation.
     */
    private void handleFeesError(String message) {
        if (!message.equals("")) {
            Bundle bundle = outlined.Statements.errorBundle(dialogProgress, "err_message", message);
            navController.navigate(R.id.errorFragment, bundle, null);
            topUpViewModel.setFeesErrorMessage("");
        }
    }

    @Override
    public void onValidationError() { }

    @Override
    public void onValidationSuccess() {
        nextPage();
    }

    /**
     * Needs a default account and a selected target; otherwise a toast is shown and nothing is
     * sent. The amount text is parsed with Double.valueOf, so it must be numeric at this point or
     * a NumberFormatException is thrown. The model is stored in the view model before getFees so
     * the fee handler finds it.
     */
    private void nextPage() {
        if (currentUser.getDefaultAccount() != null && toEquipement!=null) {
            TransferCustomerModel transferCustomerModel = new TransferCustomerModel();
            transferCustomerModel.setAmount(binding.firstInput.getText().toString());
            transferCustomerModel.setMemo(binding.secondInput.getText().toString());
            transferCustomerModel.setServiceType("1");
            transferCustomerModel.setTypeTransfert("A2W");
            transferCustomerModel.setFromAccount(currentUser.getDefaultAccount());
            transferCustomerModel.setToEquipment(toEquipement);
            topUpViewModel.setTransferCustomerMutableLiveData(transferCustomerModel);
            Tools.hideKeyboard(activity);
            dialogProgress.show();
            topUpViewModel.getFees(transferCustomerModel.getToEquipment().getCurrencyIden(),currentUser,Double.valueOf(transferCustomerModel.getAmount()),transferCustomerModel.getToEquipment().getId(),"WALLET");
        } else
            Toast.makeText(activity, "Please choose equipment", Toast.LENGTH_SHORT).show();
    }

    /**
     * Order matters: toAccountPagerConfiguration installs the SlideAdapter that the cast below
     * depends on. The list is replaced before it is filled, so each call starts from an empty
     * list.
     */
    private void refreshViewPager() {
        fromDefaultAccountConfiguration();
        toAccountPagerConfiguration();
        toEquipementsList = new ArrayList<Equipment>();
        if (currentUser != null && currentUser.getEquipmentList() !=null) {
            fromDefaultAccount = currentUser.getDefaultAccount();
            Collection equipments = currentUser.getEquipmentList();
            final AccountsCallbackDispatcher dispatcher = Tools.PIN_CONFIG;
            ArrayList FilteredWallets = new ArrayList();
            // Keeps only the equipments that Tools.PIN_CONFIG reports as active. Raw collections
            // are used here, and the cast in the next loop assumes every kept element is an
            // Equipment.
            for (Object equipment : equipments) {
                if (dispatcher.isActiveEquipment(equipment))
                    FilteredWallets.add(equipment);
            }
            for (Equipment e : (ArrayList<Equipment>) FilteredWallets) {
                toEquipementsList.add(e);
            }
            ((SlideAdapter) toAccountPager.getAdapter()).addItems(toEquipementsList);
            // Preselects the first active equipment so a user who never swipes still has a target.
            // With none, toEquipement keeps its previous value, which is null on first load.
            if (toEquipementsList.size() > 0)
                toEquipement = toEquipementsList.get(0);
        }
    }


    private void toAccountPagerConfiguration() {
        toAccountPager = binding.accountPager;
        toAccountPager.registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions come from an adapter built on this same list, so the index matches the
                // equipment shown on that page.
                toEquipement = toEquipementsList.get(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        });
        toAccountPager.setAdapter(new SlideAdapter(activity, new ArrayList<Equipment>(), currentUser.getPhone()));
        toAccountPager.setClipToPadding(false);
        // ViewPager2 holds a single page transformer, so this one is replaced by the lambda set
        // below.
        toAccountPager.setPageTransformer(new ObjectFactory(15));
        toAccountPager.setOffscreenPageLimit(1);
        // The shift per page is the visible width of the next item plus the current item's
        // horizontal margin, both read from dimension resources.
        float pagerWidth = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float start = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        float offset = pagerWidth + start;
        // The saved language decides the shift direction. "en" is used when none is saved, and
        // only "ar" flips the direction.
        SharedPreferences sh = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
        String language = sh.getString("key_languge", "en");
        ViewPager2.PageTransformer transformer = (page, position) -> transformPage(language, offset, page, position);
        toAccountPager.setPageTransformer(transformer);
        HorizontalMarginItemDecoration itemDecoration = new HorizontalMarginItemDecoration(getContext(), R.dimen.viewpager_current_item_horizontal_margin);
        toAccountPager.addItemDecoration(itemDecoration);
    }
}
