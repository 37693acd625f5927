/*
 * Collects the details of a wallet discharge: a swipeable pager of the user's filtered equipments
 * as the source, the user's default bank account as the fixed destination, and an amount and note.
 * onCreate obtains the activity-scoped WalletDischargeViewModel and observes its fee result and
 * fee error. onViewCreated builds the dialog, fills the pager through refreshViewPager and
 * attaches a FormValidator. When validation succeeds, nextPage stores a new transfer model in the
 * view model and requests fees. onFees then writes the fee into that same stored model and
 * navigates to the confirmation screen, which reads it.
 */
package com.s2m.yemenpostcustomer.Modules.WalletDischarge.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TransferFormBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomerModel;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.Modules.WalletDischarge.viewmodel.WalletDischargeViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import helpers.JsonUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.ui.ObjectFactory;

import validation.FormValidator;
import validation.ValidationListener;

import databinding.DataBindingInflater;

public class WalletDischargeFragment extends Fragment implements ValidationListener {

    private MainActivity activity;
    private NavController navController;
    private AlertDialog dialogProgress;
    private TransferFormBaseBinding binding;
    private WalletDischargeViewModel walletDischargeViewModel;
    private ViewPager2 fromAccountPager;
    private ViewPager2 toAccountPager;
    /**
     * Backs the pager positions: onPageSelected indexes this list, so its order must match the
     * adapter's items.
     */
    List<Equipment> fromEquipementsList = new ArrayList<>();
    /**
     * Currently selected source equipment. It is set from the pager and defaults to the first
     * filtered item.
     */
    private Equipment fromEquipement;

    private User currentUser;
    String toAccount;

    public WalletDischargeFragment(){
        fromAccountPager = null;
        toAccountPager = null;
        fromEquipement = null;
        toAccount = "";
    }

    /**
     * Creates a fresh, empty adapter on each call. refreshViewPager later casts the adapter and
     * adds items to it, so this configuration must run before the list is filled.
     */
    private void fromAccountPagerConfiguration(){

        fromAccountPager = binding.fromAccountPager;
        fromAccountPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {fromEquipement = fromEquipementsList.get(position);}

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels) {}
        });

        SlideAdapter slideAdapterAccount = new SlideAdapter(activity,new ArrayList<Equipment>(),
                currentUser.getPhone());

        fromAccountPager.setAdapter(slideAdapterAccount);

        fromAccountPager.setClipToPadding(false);
        fromAccountPager.setPageTransformer(new ObjectFactory(15));
        fromAccountPager.setOffscreenPageLimit(1);

        // Offset = current-item margin + visible width of the next item. Example: with 16px and
        // 24px the offset is 40px, so the page at position 1 moves -40px (or +40px in Arabic) and
        // is scaled to 0.75 height.
        final float pageMarginPx = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        final float offsetPx = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                + pageMarginPx;
        // Reads the stored language, defaulting to "en"; only "ar" mirrors the translation
        // direction.
        String language = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE).
                getString("key_languge", "en");

        // Shift neighbouring pages into view (mirrored for Arabic) and shrink them vertically
        fromAccountPager.setPageTransformer((page, position) -> {
            page.setTranslationX(language.equals("ar") ? offsetPx * position : -offsetPx * position);
            page.setScaleY(1.0F - Math.abs(position) * 0.25F);
        });

        fromAccountPager.addItemDecoration(new HorizontalMarginItemDecoration(getContext(),
                R.dimen.viewpager_current_item_horizontal_margin));
    }

    /**
     * A null value means no pending fee result. The fee is written as a string into the shared
     * model that the confirmation screen reads. The value is reset to null after navigating, so
     * re-observing does not navigate again.
     */
    void onFees(Double fees) {

        if (fees != null) {
            dialogProgress.dismiss();
            walletDischargeViewModel.getTransferCustomerMutableLiveData().getValue().setFee(fees.toString());
            navController.navigate(R.id.walletDischargeConfirmationFragment, null, null);
            walletDischargeViewModel.setFeesMutableLiveData(null);
        }
    }

    /**
     * An empty message means there is no error. The message is reset to "" after navigating, so
     * the error screen is not shown again when the observer re-attaches.
     */
    void onFeesError(String errorMessage) {

        if (!errorMessage.equals("")) {
            Bundle arguments = outlined.Statements.errorBundle(dialogProgress, "err_message", errorMessage);
            navController.navigate(R.id.errorFragment, arguments, null);
            walletDischargeViewModel.setFeesErrorMessage("");
        }
    }

    @Override
    public void onValidationSuccess() {nextPage();}

    @Override
    public void onValidationError() {}

    /**
     * Runs only after validation succeeds, and only when a source equipment is selected. The
     * amount text is parsed with Double.valueOf for the fee request. The service type and transfer
     * type are fixed values, and the destination is always the user's default account.
     */
    private void nextPage() {

        if (fromEquipement != null) {
            TransferCustomerModel transferCustomerModel = new TransferCustomerModel();
            transferCustomerModel.setAmount(binding.amountField.getText().toString());
            transferCustomerModel.setMemo(binding.noteField.getText().toString());
            transferCustomerModel.setServiceType("2");
            transferCustomerModel.setTypeTransfert("W2W");
            transferCustomerModel.setFromEquipment(fromEquipement);
            transferCustomerModel.setToAccount(toAccount=currentUser.getDefaultAccount());
            // The model is stored before the fee request so that onFees can set its fee and the
            // confirmation screen can read it.
            walletDischargeViewModel.setTransferCustomerMutableLiveData(transferCustomerModel);

            dialogProgress.show();
            walletDischargeViewModel.getFees(transferCustomerModel.getFromEquipment().getCurrencyIden(),
                    Double.valueOf(transferCustomerModel.getAmount()), transferCustomerModel.getFromEquipment().getId(),
                    transferCustomerModel.getFromEquipment().getType());
        }

        else   Toast.makeText(activity,"Please choose equipment", Toast.LENGTH_SHORT).show();
    }

    /**
     * The destination view and the pager adapter are set up before the list is rebuilt. The
     * filtered items are then added to the adapter created by fromAccountPagerConfiguration.
     */
    private void refreshViewPager() {

        toDefaultAccountConfiguration();
        fromAccountPagerConfiguration();

        fromEquipementsList = new ArrayList<>();

        if (currentUser != null && currentUser.getEquipmentList() != null) {
            // Keep only the equipments accepted by the shared filter
            for (Object item : currentUser.getEquipmentList()) {
                // Only items accepted by Tools.PIN_CONFIG.isActiveEquipment are added, and they
                // are cast to Equipment.
                if (Tools.PIN_CONFIG.isActiveEquipment(item)) {
                    fromEquipementsList.add((Equipment) item);
                }
            }
            SlideAdapter slideAdapterAccount = (SlideAdapter)fromAccountPager.getAdapter();
            slideAdapterAccount.addItems(fromEquipementsList);

            // Preselecting the first item lets the user continue without swiping. When no item
            // passes the filter, fromEquipement keeps its earlier value.
            if (fromEquipementsList.size() > 0)   fromEquipement = fromEquipementsList.get(0);
        }
    }



    /**
     * The destination is not selectable: it always shows the user's default account with a
     * bank-account hint and icon, and the label is hidden.
     */
    private void toDefaultAccountConfiguration() {
        binding.viewModel.labelText.setVisibility(View.GONE);
        binding.viewModel.valueText.setText(currentUser.getDefaultAccount());
        binding.viewModel.hintText.setText(
                getContext().getResources().getString(R.string.bank_account).toUpperCase()
        );
        binding.viewModel.iconImage.setImageDrawable(activity.getDrawable(R.drawable.account));
    }





    /**
     * Uses the same store and key as the confirmation screen, so both fragments share one view
     * model. The observers are bound to the fragment's lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity)getActivity();
        currentUser = activity.user;

        // Obtain the view model shared through the activity's store
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = outlined.Statements.creationExtras(activity, viewModelStore, "store", factory,
                "factory");
        ViewModelResolver resolver = outlined.Statements.createProvider(extras, "defaultCreationExtras", viewModelStore,
                factory, extras);
        KClass modelType = Reflection.getOrCreateKotlinClass(WalletDischargeViewModel.class);
        String qualifiedName = JsonUtils.getCanonicalName(modelType);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        walletDischargeViewModel = (WalletDischargeViewModel) resolver.get(modelType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        walletDischargeViewModel.getFeesMutableLiveData().observe(this,
                this::onFees
        );
        walletDischargeViewModel.getFeesErrorMessage().observe(this,
                this::onFeesError
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TransferFormBaseBinding) DataBindingInflater.inflate(inflater,
                R.layout.wallet_discharge_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        dialogProgress = Tools.createLoadingDialog(activity);
        activity.showHeaderFragment(2, 1);
        refreshViewPager();

        // The validator calls back into onValidationSuccess, which runs nextPage;
        // onValidationError does nothing.
        FormValidator formValidator = new FormValidator(binding);
        formValidator.listener = this;
        formValidator.mode = 1;

        binding.validateButton.setOnClickListener(v -> formValidator.validate());
    }

    /**
     * Dismisses the dialog before the view goes away so that its window is not left showing. It is
     * set to null because onViewCreated creates a new dialog each time.
     */
    @Override
    public void onDestroyView() {
        if (dialogProgress != null) {
            dialogProgress.dismiss();
            dialogProgress = null;
        }
        super.onDestroyView();
    }



    /**
     * Applies the same translation and scaling formula as the lambda in
     * fromAccountPagerConfiguration, for example position -1 with offset 40 in "en" gives +40px
     * and 0.75 height.
     */
    public static void applyPageTransform(String language, float offsetPx, View page, float position) {
        page.setTranslationX(language.equals("ar") ? offsetPx * position : -offsetPx * position);
        page.setScaleY(1.0F - Math.abs(position) * 0.25F);
    }

    /**
     * Ignores the clicked view and only triggers form validation.
     */
    public static void onNextClicked(FormValidator validator, View view) {
        validator.validate();
    }
}
