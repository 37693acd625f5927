/*
 * Runs the first step of a money transfer. The user picks a source equipment in a sliding pager
 * and chooses wallet or account on tabs, then either picks a beneficiary from a second pager
 * (salam checked) or types a phone or account number. The source choice is written into the
 * selected TransferCustomer of the activity-scoped TransferViewModel. On submit, the form
 * validator leads to onValidationSuccess, which completes that draft, shows a progress dialog and
 * asks the view model to check the beneficiary and then fetch fees. Fee results come back through
 * LiveData observed since onCreate: an error opens ErrorFragment, and a success stores the fee and
 * navigates to transfer2Fragment.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Beneficiary;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.TransferCustomer;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.ToBeneficiaryCollectionAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.TransferTypeCollectionAdapter;
import com.s2m.yemenpostcustomer.Modules.Transfer.api.CheckBeneficiaryResponse;
import com.s2m.yemenpostcustomer.Modules.Transfer.viewmodel.TransferViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import callback.ResultCallback;
import validation.FormValidator;
import validation.ValidationListener;

import app.binding.TransferFormBinding5;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import network.AppConfig;

public class Transfer1Fragment extends Fragment implements ValidationListener {

    /**
     * Prepended as given to the typed phone digits when a wallet transfer goes to a typed number
     * rather than a picked beneficiary; for example "712345678" becomes "+967712345678".
     */
    private static final String PHONE_WALLETS_NUMBER = "+967";
    /**
     * Transfer type codes written into the draft by onValidationSuccess; the tab listener switches
     * typeTransfer between W2W for tab 0 and W2A for any other tab.
     */
    private static final String TYPE_W2W = "W2W";
    private static final String TYPE_W2C = "W2C";
    private static final String TYPE_W2A = "W2A";
    /**
     * Shared by the permission request and the contact-picker activity request, so
     * onRequestPermissionsResult and onActivityResult both test for this same code.
     */
    private static final int PICK_CONTACT_REQUEST = 1;
    /**
     * Built in configureTab and built again in onResume after a beneficiary is added; it stays
     * null until configureTab runs, which onResume checks before rebuilding.
     */
    TransferTypeCollectionAdapter transferTypeCollectionAdapter;
    /**
     * Set by onActivityResult and cleared at the end of the next onResume, which skips its reload
     * while the flag is true.
     */
    boolean onActivityResult = false;
    /**
     * Starts as W2W to match tab 0, which is selected first; only the tab listener changes it
     * afterwards.
     */
    private String typeTransfer = TYPE_W2W;
    /**
     * Created in onCreate. It is shown before the beneficiary check and dismissed by the fees and
     * error handlers.
     */
    private AlertDialog dialogProgress;
    /**
     * Taken from the activity in onViewCreated and again in each onResume that does not follow an
     * activity result.
     */
    private User currentUser;
    private MainActivity activity;
    private ViewPager2 viewPager2;
    private NavController navController;
    private TabLayout tabLayout;
    /**
     * Filled from the "beneficiaryPhoneNumber" argument in onCreate; when it is non-empty, the tab
     * adapter receives it and tab 1 is selected once the view is built.
     */
    private String beneficiaryPhoneNumber = "";
    private TransferViewModel transferViewModel;
    private TransferFormBinding5 binding;
    private AccountViewModel accountViewModel;
    /**
     * Active WALLET and BANK_ACCOUNT equipment in the order shown by the source pager, so a page
     * position indexes straight into this list.
     */
    private List<Equipment> equipmentList;
    private ViewPager2 mPager;
    /**
     * Draft of the transfer; it is replaced by the view model's selected item when one exists,
     * then handed back through selectItem so the chosen source is published.
     */
    private TransferCustomer transferCustomer = new TransferCustomer();
    private ToBeneficiaryCollectionAdapter beneficiaryCollectionAdapter;

    /**
     * Like the other public static entry points here, it only forwards to the matching private
     * instance method; the lambdas in configureTab and onViewCreated call these with this.
     */
    public static void configureTabLabel(
            Transfer1Fragment f,
            TabLayout.Tab tab,
            int position
    ) {
        f.configureTabLabelImpl(tab, position);
    }
    /**
     * Case-sensitive substring test, so a type such as "BANK_ACCOUNT" counts as an account. Wallet
     * matching below is instead an exact comparison that ignores case.
     */
    private static boolean isAccountBeneficiary(Beneficiary beneficiary) {
        return beneficiary.getBeneficiaryType().contains("ACCOUNT");
    }
    public static void handleCheckedChanged(
            Transfer1Fragment f,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        f.handleCheckedChangedImpl(buttonView, isChecked);
    }

    public static void handleFeesError(Transfer1Fragment f, String s) {
        f.handleFeesErrorImpl(s);
    }
    private static boolean isWalletBeneficiary(Beneficiary beneficiary) {
        return beneficiary.getBeneficiaryType().equalsIgnoreCase("WALLET");
    }
    public static void applyFieldValidation(
            Transfer1Fragment f,
            FormValidator validator,
            View view
    ) {
        f.applyFieldValidationImpl(validator, view);
    }

    public static void onAddBeneficiaryClicked(Transfer1Fragment f, View v) {
        f.onAddBeneficiaryClickedImpl(v);
    }

    /**
     * Active means status 1; this filters the user's equipment before the source pager is filled.
     */
    private static boolean isActiveEquipment(Equipment equipment) {
        return isActiveEquipmentOf(equipment);
    }
    public static void handleFeesSuccess(
            Transfer1Fragment fragment,
            String fees
    ) {
        fragment.handleFeesSuccessImpl(fees);
    }

    public static void onContactsClicked(Transfer1Fragment f, View v) {
        f.onContactsClickedImpl(v);
    }


    private static boolean isActiveEquipmentOf(Equipment e) {
        return e.getStatus() == 1;
    }


    /**
     * Page transformer for the source pager. Each page is shifted along X by its offset times
     * pageTransformWidth and shrunk vertically by a quarter per page of offset, and the sign of
     * the shift flips for "ar". With width 100 and position 1 under "fr", translationX is -100 and
     * scaleY 0.75. At position 0.5 the values are -50 and 0.875, and the centred page at 0 is left
     * untouched. Pulling neighbours inward this way lets part of the next item show beside the
     * current one.
     */
    public static void transformPage(
            String language,
            float pageTransformWidth,
            View view,
            float position
    ) {

        float direction =
                language.equals("ar")
                        ? 1f
                        : -1f;

        float translationX =
                direction * pageTransformWidth * position;

        view.setTranslationX(translationX);

        float scale =
                1f - Math.abs(position) * 0.25f;

        view.setScaleY(scale);
    }

    /**
     * TabLayoutMediator calls this for each tab it creates. Position 0 gets the wallet label and
     * position 1 the account label; other positions get no text. For both labelled tabs it also
     * makes the footer and the add-beneficiary container visible, which onViewCreated hides before
     * configureTab runs.
     */
    private void configureTabLabelImpl(TabLayout.Tab tab, int i) {
        switch (i) {

            case 0 -> {
                tab.setText(getString(R.string.wallet));
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.VISIBLE);
            }

            case 1 -> {
                tab.setText(getString(R.string.account));
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkAvailableEquipments() {
        // Both messages are hidden first and shown again only by a failing check, so repeated
        // calls never leave stale text from an earlier type or salam state.
        binding.value.setVisibility(View.GONE);
        binding.codePays.setVisibility(View.GONE);
        // A null beneficiary list skips every check, leaving both messages hidden.
        if (currentUser.getBeneficiaryList() != null) {

            if (TYPE_W2C.equals(typeTransfer)) {

                // For W2C, value reports a missing active WALLET and codePays a missing active
                // CARD, each checked on its own.
                if (!currentUser.hasActiveEquipementByType(
                        "WALLET"
                )) {
                    binding.value.setText(
                            getResources().getString(
                                    R.string.error_no_equipment
                            )
                    );
                    binding.value.setVisibility(View.VISIBLE);
                }

                if (!currentUser.hasActiveEquipementByType(
                        "CARD"
                )) {
                    binding.codePays.setText(
                            getResources().getString(
                                    R.string.error_no_equipment
                            )
                    );
                    binding.codePays.setVisibility(View.VISIBLE);
                }
            }

            // For W2W, value reports a missing active wallet, while codePays reports a missing
            // wallet beneficiary only when salam is checked.
            if (TYPE_W2W.equals(typeTransfer)) {

                if (!currentUser.hasActiveEquipementByType(
                        "WALLET"
                )) {
                    binding.value.setText(
                            getResources().getString(
                                    R.string.error_no_equipment
                            )
                    );
                    binding.value.setVisibility(View.VISIBLE);
                }

                // Built only to count wallet beneficiaries for the message below; the list is not
                // kept.
                List<Beneficiary> walletBeneficiaries =
                        currentUser.getBeneficiaryList()
                                .stream()
                                .filter(Transfer1Fragment::isWalletBeneficiary)
                                .collect(Collectors.toList());

                // The beneficiary message applies only with salam checked, the state in which the
                // beneficiary has to come from the second pager.
                if (
                        binding.salam.isChecked()
                                && walletBeneficiaries.size() < 1
                ) {
                    binding.codePays.setText(
                            getResources().getString(
                                    R.string.error_benef
                            )
                    );
                    binding.codePays.setVisibility(View.VISIBLE);
                }
            }

            // W2A has no equipment check here, only the beneficiary check against types containing
            // ACCOUNT.
            if (TYPE_W2A.equals(typeTransfer)) {

                List<Beneficiary> accountBeneficiaries =
                        currentUser.getBeneficiaryList()
                                .stream()
                                .filter(
                                        Transfer1Fragment::isAccountBeneficiary
                                )
                                .collect(Collectors.toList());

                if (
                        binding.salam.isChecked()
                                && accountBeneficiaries.size() < 1
                ) {
                    binding.codePays.setText(
                            getResources().getString(
                                    R.string.error_benef
                            )
                    );
                    binding.codePays.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Observer of the fees error LiveData. An empty string means no error, so the reset to "" at
     * the end, which reaches this observer again, is ignored. Otherwise the progress dialog closes
     * and ErrorFragment opens with "exited" false and the view model's message under
     * "err_message".
     */
    private void handleFeesErrorImpl(String s) {
        final String err_message = "err_message";
        if (!s.equals("")) {
            dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putBoolean(
                    "exited", false
            );
            bundle.putString(
                    err_message,
                    transferViewModel.getFeesErrorMessage().getValue()
            );
            ErrorFragment err_home = new ErrorFragment();
            err_home.setArguments(bundle);
            activity.showFragment(err_home);
            // Clearing the message keeps a later observer registration from receiving the same
            // error, since LiveData hands its current value to each new observer.
            transferViewModel.setFeesErrorMessage("");
        }
    }

    /**
     * Observer of the fees LiveData. It acts only while getSuccessFees holds true; onCreate sets
     * the flag to false, so a fee value the activity-scoped view model already holds does not
     * navigate when this fragment starts observing.
     */
    private void handleFeesSuccessImpl(String fees) {
        if (transferViewModel.getSuccessFees().getValue()) {
            dialogProgress.dismiss();
            // Reset before navigating so the same emission cannot advance to the next step a
            // second time.
            transferViewModel.setSuccessFees(
                    false
            );

            // The fee is added to the draft, and the draft is published to the shared view model
            // again before moving to transfer2Fragment.
            transferCustomer.setFee(fees);
            transferViewModel.setTransferCustomerMutableLiveData(
                    transferCustomer
            );

            navController.navigate(
                    R.id.transfer2Fragment,
                    null,
                    null
            );
        }
    }
    /**
     * Sets the global flag that onResume checks on return, then opens addBeneficiary1Fragment. The
     * "Equipment" argument is "Wallet" for tab 0 and "Account" for any other tab, and
     * isAddCalledFromTransfer is true.
     */
    private void onAddBeneficiaryClickedImpl(View view) {

        AppConfig.beneficiaryAddedFromTransfer = true;

        Bundle bundle = new Bundle();

        if (tabLayout.getSelectedTabPosition() == 0) {
            bundle.putString("Equipment", "Wallet");
        } else {
            bundle.putString("Equipment", "Account");
        }

        bundle.putBoolean(
                "isAddCalledFromTransfer",
                true
        );

        navController.navigate(
                R.id.addBeneficiary1Fragment,
                bundle,
                null
        );
    }

    /**
     * Entry point from the phone field's end icon; the permission is checked before any picker
     * opens.
     */
    private void onContactsClickedImpl(View v) {
        requestContactsPermission();
    }

    /**
     * Chooses which inputs the validator requires, then validates. With salam checked, neither tel
     * nor mail is required, since the beneficiary comes from the second pager. Otherwise tab 0
     * requires tel, and any other tab requires mail, which onValidationSuccess reads as the
     * account number. The validator's listener is set to this fragment in onViewCreated.
     */
    private void applyFieldValidationImpl(FormValidator validator, View view) {

        if (tabLayout.getSelectedTabPosition() == 0) {

            if (binding.salam.isChecked()) {
                validator.ignoreField(binding.mail);
                validator.ignoreField(binding.tel);
            } else {
                validator.addRequiredField(binding.tel);
                validator.ignoreField(binding.mail);
            }

        } else {

            if (binding.salam.isChecked()) {
                validator.ignoreField(binding.mail);
                validator.ignoreField(binding.tel);
            } else {
                validator.addRequiredField(binding.mail);
                validator.ignoreField(binding.tel);
            }
        }

        validator.validate();
    }

    /**
     * Checked-change handler for salam. checkAvailableEquipments runs first because its
     * beneficiary checks read salam's new state.
     */
    private void handleCheckedChangedImpl(CompoundButton buttonView, boolean isChecked) {

        checkAvailableEquipments();

        if (isChecked) {

            binding.secondPager.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.VISIBLE);
            binding.numeroLayout.setVisibility(View.GONE);
            binding.beneficiaire.setVisibility(View.GONE);
            // A fixed nine-digit string fills tel while the number input is hidden. The tel
            // watcher only tests text of length 1, so this value is never rejected.
            binding.tel.setText("000000000");

        } else {

            // Unchecking returns to manual entry: the beneficiary pager and the add-beneficiary
            // container are hidden and every input is emptied.
            binding.secondPager.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
            binding.numeroLayout.setVisibility(View.VISIBLE);
            binding.tel.setText("");
            binding.mail.setText("");

            // Tab 0 takes a phone number in numeroLayout and the other tab an account number in
            // beneficiaire; this overrides the numeroLayout visibility set just above.
            if (tabLayout.getSelectedTabPosition() == 0) {
                binding.beneficiaire.setVisibility(View.GONE);
                binding.numeroLayout.setVisibility(View.VISIBLE);
            } else {
                binding.beneficiaire.setVisibility(View.VISIBLE);
                binding.numeroLayout.setVisibility(View.GONE);
            }

            binding.mail.getText().clear();
            binding.tel.getText().clear();
            binding.memo.getText().clear();
            binding.amount.getText().clear();
        }
    }

    /**
     * Builds the tab pages and links them to tabLayout. The four-argument adapter form carries
     * beneficiaryPhoneNumber when one was passed in.
     */
    private void configureTab(TabLayout tabLayout) {
        final String TRANSFER_MODE = "TRANSFER";
        if (!beneficiaryPhoneNumber.isEmpty()) {
            transferTypeCollectionAdapter =
                    new TransferTypeCollectionAdapter(
                            activity,
                            TRANSFER_MODE, 1, beneficiaryPhoneNumber
                    );
        } else {
            transferTypeCollectionAdapter =
                    new TransferTypeCollectionAdapter(
                            activity,
                            TRANSFER_MODE
                    );
        }

        viewPager2.setAdapter(transferTypeCollectionAdapter);
        // Swiping is turned off, so the page changes only through the tabs.
        viewPager2.setUserInputEnabled(false);

        // attach() creates the tabs and labels each one through configureTabLabel.
        new TabLayoutMediator(
                tabLayout,
                viewPager2,

                (tab, position) ->
                        Transfer1Fragment.configureTabLabel(
                                this,
                                tab,
                                position
                        )

        ).attach();

        // Each selection sets typeTransfer and reruns checkAvailableEquipments. It then switches
        // between the beneficiary pager and manual input according to salam, matching what
        // handleCheckedChangedImpl does for the same tab.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            typeTransfer = TYPE_W2W;
                            checkAvailableEquipments();
                            if (binding.salam.isChecked()) {
                                binding.secondPager.setVisibility(View.VISIBLE);
                                binding.container.setVisibility(View.VISIBLE);
                                binding.numeroLayout.setVisibility(View.GONE);
                                binding.beneficiaire.setVisibility(View.GONE);
                                binding.tel.setText("000000000");
                                if (!beneficiaryPhoneNumber.isEmpty()) {
                                    viewPager2.setCurrentItem(1);
                                }
                            } else {
                                binding.secondPager.setVisibility(View.GONE);
                                binding.container.setVisibility(View.GONE);
                                binding.numeroLayout.setVisibility(View.VISIBLE);
                                binding.beneficiaire.setVisibility(View.GONE);
                                binding.tel.setText("");
                                binding.tel.getText().clear();
                                binding.memo.getText().clear();
                                binding.amount.getText().clear();
                            }
                            binding.footerLayout.setVisibility(View.VISIBLE);
                        } else {

                            // Every position other than 0 is treated as the account tab.
                            typeTransfer = TYPE_W2A;

                            checkAvailableEquipments();

                            if (binding.salam.isChecked()) {
                                binding.secondPager.setVisibility(View.VISIBLE);
                                binding.container.setVisibility(View.VISIBLE);
                                binding.beneficiaire.setVisibility(View.GONE);
                                binding.numeroLayout.setVisibility(View.GONE);
                            } else {
                                binding.secondPager.setVisibility(View.GONE);
                                binding.container.setVisibility(View.GONE);
                                binding.beneficiaire.setVisibility(View.VISIBLE);
                                binding.numeroLayout.setVisibility(View.GONE);
                                binding.mail.setText("");
                                binding.mail.getText().clear();
                                binding.memo.getText().clear();
                                binding.amount.getText().clear();
                            }
                        }
                    }

                    @Override
                    public void onTabUnselected(
                            TabLayout.Tab tab
                    ) {
                    }

                    @Override
                    public void onTabReselected(
                            TabLayout.Tab tab
                    ) {
                    }
                }
        );
    }


    /**
     * Opens a picker over phone entries; the chosen row comes back to onActivityResult under
     * PICK_CONTACT_REQUEST.
     */
    private void pickContact() {

        Intent intent = new Intent(Intent.ACTION_PICK);

        intent.setDataAndType(
                Uri.parse("content://contacts"),
                ContactsContract
                        .CommonDataKinds
                        .Phone
                        .CONTENT_TYPE
        );

        startActivityForResult(
                intent,
                PICK_CONTACT_REQUEST
        );
    }

    /**
     * Sets up the source pager, then fills it with the user's active equipment of type WALLET or
     * BANK_ACCOUNT (case ignored), in list order. Nothing is loaded when the user or its equipment
     * list is null.
     */
    private void refreshViewPager() {
        viewPagerConfiguration();
        if ((currentUser != null)
                && (currentUser.getEquipmentList() != null)
        ) {

            List<Equipment> equipments = currentUser.getEquipmentList()
                    .stream()
                    .filter(Transfer1Fragment::isActiveEquipment)
                    .collect(Collectors.toList());

            // With no active equipment at all, the screen navigates home. The code below still
            // runs on the empty list, and with nothing to show, no source is selected.
            if (equipments.size() < 1) {
                navController.navigate(R.id.nav_home, null, null);
            }

            // Rebuilt on each call; onViewCreated and the page callback both index into it.
            equipmentList = new ArrayList<>();

            Gson gson = new Gson();

            for (
                    int i = 0;
                    i < equipments.size();
                    i++
            ) {

                if (
                        equipments.get(i)
                                .getType()
                                .equalsIgnoreCase(
                                        "WALLET"
                                )
                                || equipments.get(i)
                                .getType()
                                .equalsIgnoreCase(
                                        "BANK_ACCOUNT"
                                )
                ) {

                    equipmentList.add(
                            equipments.get(i)
                    );
                }
            }

            ((SlideAdapter)
                    mPager.getAdapter()).addItems(equipmentList);

            // The source is set to the first item, reusing the view model's selected
            // TransferCustomer when there is one so its other fields stay. onViewCreated may then
            // move the pager to another item, which reselects the source through onPageSelected.
            if (equipmentList.size() > 0) {
                if (
                        transferViewModel
                                .getSelectItem()
                                .getValue() == null
                ) {
                    transferCustomer.setFromEquipment(
                            equipmentList.get(0)
                    );
                    transferViewModel.selectItem(
                            transferCustomer
                    );
                } else {
                    transferCustomer = transferViewModel
                            .getSelectItem()
                            .getValue();
                    transferCustomer.setFromEquipment(
                            equipmentList.get(0)
                    );
                    transferViewModel.selectItem(
                            transferCustomer
                    );
                }
            }
        }
    }
    private void requestContactsPermission() {
        // READ_CONTACTS is requested when not yet granted, and the picker then opens from
        // onRequestPermissionsResult once the user allows it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS},
                    PICK_CONTACT_REQUEST);
        } else {
            // Contact permissions have been already been granted :
            // Launch the contact picker to retrieve that number
            pickContact();
        }
    }

    /**
     * Configures the source pager: the page callback, an empty SlideAdapter, visible neighbours
     * and the page transformer. refreshViewPager adds the equipment to the adapter afterwards.
     */
    private void viewPagerConfiguration() {
        mPager = binding.pager;
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageScrolled(
                            int position,
                            float positionOffset,
                            int positionOffsetPixels
                    ) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting a page sets the draft's source to the equipment at that
                        // position, reusing the view model's selected TransferCustomer when
                        // present so a chosen beneficiary or amount is kept.
                        if (transferViewModel.getSelectItem().getValue() == null) {
                            transferCustomer.setFromEquipment(
                                    equipmentList.get(position)
                            );
                            transferViewModel.selectItem(
                                    transferCustomer
                            );
                        } else {

                            transferCustomer = transferViewModel.getSelectItem().getValue();
                            transferCustomer.setFromEquipment(
                                    equipmentList.get(position)
                            );
                            transferViewModel.selectItem(transferCustomer);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }
        );
        List<Equipment> equipments = new ArrayList<>();

        mPager.setAdapter(new SlideAdapter(activity, equipments, currentUser.getPhone()));
        mPager.setClipToPadding(
                false
        );
        // Keeping one page on each side, together with clipToPadding false, lets the neighbours
        // render beside the current page.
        mPager.setOffscreenPageLimit(1);

        float nextItemVisible = getResources().getDimension(
                R.dimen.viewpager_next_item_visible
        );
        // Shift per page of offset: the visible part of the next item plus the current item's
        // horizontal margin.
        final float pageTranslationX = nextItemVisible
                + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

        // Language read from the "languge" preferences under "key_languge", or "fr" when it is
        // unset; only "ar" changes the transformer's direction.
        String lang = requireContext().getSharedPreferences(
                        "languge",
                        Context.MODE_PRIVATE
                )
                .getString(
                        "key_languge",
                        "fr"
                );

        mPager.setPageTransformer(
                (page, position) -> Transfer1Fragment.transformPage(
                        lang,
                        pageTranslationX,
                        page,
                        position
                )
        );

        mPager.addItemDecoration(
                new HorizontalMarginItemDecoration(
                        getContext(),
                        R.dimen.viewpager_current_item_horizontal_margin
                )
        );
    }

    /**
     * The flag is set before the request code is checked, so any result, cancelled ones included,
     * makes the following onResume skip rereading the user and rebuilding the adapter. That
     * onResume sets it back to false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        onActivityResult = true;

        // Anything but an OK result for the picker request leaves the phone field unchanged.
        if (requestCode != PICK_CONTACT_REQUEST
                || resultCode != Activity.RESULT_OK
        ) {
            return;
        }

        // The returned URI points at one phone row, so the first row of the NUMBER projection
        // holds the chosen number.
        Uri contactUri = resultData.getData();

        String[] projection = {
                ContactsContract
                        .CommonDataKinds
                        .Phone
                        .NUMBER
        };

        Cursor cursor =
                activity.getContentResolver()
                        .query(
                                contactUri,
                                projection,
                                null,
                                null,
                                null
                        );

        cursor.moveToFirst();

        int column = cursor.getColumnIndex(
                ContactsContract
                        .CommonDataKinds
                        .Phone
                        .NUMBER
        );

        String number =
                cursor.getString(column);
        cursor.close();

        PhoneNumberUtil phoneUtil =
                PhoneNumberUtil.getInstance();

        try {

            // When parsing succeeds, only the national number is written, without the country
            // code.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil
                    .parse(number, "");

            binding.tel.setText(
                    String.valueOf(
                            phoneNumber.getNationalNumber()
                    )
            );

        } catch (Exception e) {

            // When parsing throws, the raw text is used, except that a number starting with 0 is
            // not copied and tel keeps its old content.
            if (!number.startsWith("0")) {
                binding.tel.setText(number);
            }
        }
    }

    /**
     * Runs before the view exists. It resolves view models scoped to the activity, so they outlive
     * this fragment, and reads the optional beneficiary phone argument. It then registers the fee
     * observers with the fragment as lifecycle owner, so they persist across view recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        transferViewModel = new ViewModelProvider(activity).get(TransferViewModel.class);
        if (getArguments() != null && getArguments().getString("beneficiaryPhoneNumber") != null)
            beneficiaryPhoneNumber = getArguments().getString("beneficiaryPhoneNumber");

        transferViewModel.getFeesErrorMessage().observe(this, s -> Transfer1Fragment.handleFeesError(this, s));
        // Cleared before the fees observer is registered, so a fee value the view model already
        // holds is ignored; see handleFeesSuccessImpl.
        transferViewModel.setSuccessFees(false);

        transferViewModel.getFeesMutableLiveData().observe(this, fees -> Transfer1Fragment.handleFeesSuccess(this, fees));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept in a field that every later handler reads views through.
        binding = DataBindingUtil.inflate(inflater, R.layout.transfer_fragment_layout, container, false);

        View view = binding.getRoot();
        return view;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // A denied or cancelled request, with an empty or non-granted grantResults, does nothing;
        // the user has to tap the contact icon again.
        switch (requestCode) {
            case PICK_CONTACT_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // We have an permission granted to read the contacts
                    pickContact();
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unless returning from an activity result, the user is read again and the keyboard is
        // hidden. If the add-beneficiary screen was opened from here, the tab adapter is also
        // replaced with a new one so its pages are built again.
        if (!onActivityResult) {
            currentUser = activity.user;
            if (AppConfig.beneficiaryAddedFromTransfer) {
                AppConfig.beneficiaryAddedFromTransfer = false;
                // Null until configureTab has run in onViewCreated, in which case there is nothing
                // to rebuild.
                if (transferTypeCollectionAdapter != null) {
                    final String TRANSFER_MODE = "TRANSFER";
                    if (!beneficiaryPhoneNumber.isEmpty()) {
                        transferTypeCollectionAdapter = new TransferTypeCollectionAdapter(activity,
                                TRANSFER_MODE, 1, beneficiaryPhoneNumber);
                    } else {
                        transferTypeCollectionAdapter =
                                new TransferTypeCollectionAdapter(activity,
                                        TRANSFER_MODE);
                    }

                    viewPager2.setAdapter(transferTypeCollectionAdapter);
                    viewPager2.setUserInputEnabled(false);
                }
            }
            try {
                if (activity != null) {
                    Tools.hideKeyboard(activity);
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared on every resume, so only the resume directly after an activity result is
        // skipped.
        onActivityResult = false;

    }

    /**
     * Called once form validation passes. It writes amount, memo and type into the view model's
     * selected TransferCustomer, and for manual entry it also writes a new Beneficiary. It then
     * shows the progress dialog and starts checkBeneficiary with the beneficiary's mobile phone
     * and "C".
     */
    @Override
    public void onValidationSuccess() {

        final String err_message = "err_message";
        Beneficiary ben = new Beneficiary();

        // W2C needs the view model's selected slide equipment to be a CARD, which then becomes the
        // destination; otherwise the error screen opens with error_no_equipment and nothing is
        // sent.
        if (typeTransfer.equals(TYPE_W2C)) {

            // choose Card of selected slide Equipement
            if ((transferViewModel.getSelectedSlideEquipment() == null) || (!transferViewModel.getSelectedSlideEquipment().
                    getType().equals("CARD"))) {
                Bundle bundle = new Bundle();
                bundle.putString(err_message, getString(R.string.error_no_equipment));
                navController.navigate(R.id.errorFragment, bundle, null);
                return;
            } else {
                transferViewModel.getSelectItem().getValue().setToEquipment(transferViewModel.getSelectedSlideEquipment());
                transferViewModel.getSelectItem().getValue().setAmount(binding.amount.getText().toString());
                transferViewModel.getSelectItem().getValue().setMemo(binding.memo.getText().toString());
                transferViewModel.getSelectItem().getValue().setTypeTransfert(typeTransfer);

            }

        } else {
            if (typeTransfer.equals(TYPE_W2W)) {
                if (binding.salam.isChecked()) {
                    // A hidden beneficiary pager means no beneficiary could be chosen, so codePays
                    // is shown and the method stops.
                    if (binding.secondPager.getVisibility() == View.GONE) {
                        binding.codePays.setVisibility(View.VISIBLE);
                        return;
                    } else if (transferViewModel.getSelectItem().getValue().getBeneficiary() == null) {
                        // Salam is checked but nothing was picked from the second pager, so the
                        // error screen opens with error_benef.
                        Bundle bundle = new Bundle();
                        bundle.putString(err_message, getString(R.string.error_benef));
                        navController.navigate(R.id.errorFragment, bundle, null);
                        return;
                    }

                    transferViewModel.getSelectItem().getValue().setAmount(binding.amount.getText().toString());
                    transferViewModel.getSelectItem().getValue().setMemo(binding.memo.getText().toString());
                    transferViewModel.getSelectItem().getValue().setTypeTransfert(typeTransfer);

                } else {
                    // For manual wallet entry, a fresh Beneficiary holding only the prefixed phone
                    // replaces whatever beneficiary the draft had.
                    ben.setMobilePhone(PHONE_WALLETS_NUMBER + binding.tel.getText().toString());
                    transferViewModel.getSelectItem().getValue().setBeneficiary(ben);
                    transferViewModel.getSelectItem().getValue().setAmount(binding.amount.getText().toString());
                    transferViewModel.getSelectItem().getValue().setMemo(binding.memo.getText().toString());
                    transferViewModel.getSelectItem().getValue().setTypeTransfert(typeTransfer);
                }
            } else {
                if (typeTransfer.equals(TYPE_W2A)) {
                    if (binding.salam.isChecked()) {
                        if (binding.secondPager.getVisibility() == View.GONE) {
                            binding.codePays.setVisibility(View.VISIBLE);
                            return;
                        } else if (transferViewModel.getSelectItem().getValue().getBeneficiary() == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString(err_message, getString(R.string.error_benef));
                            navController.navigate(R.id.errorFragment, bundle, null);
                            return;
                        }

                        transferViewModel.getSelectItem().getValue().setAmount(binding.amount.getText().toString());
                        transferViewModel.getSelectItem().getValue().setMemo(binding.memo.getText().toString());
                        transferViewModel.getSelectItem().getValue().setTypeTransfert(typeTransfer);

                    } else {
                        // For manual account entry, the mail field carries the account number, and
                        // the new Beneficiary has no mobile phone set.
                        ben.setAccountNumber(binding.mail.getText().toString());
                        transferViewModel.getSelectItem().getValue().setBeneficiary(ben);
                        transferViewModel.getSelectItem().getValue().setAmount(binding.amount.getText().toString());
                        transferViewModel.getSelectItem().getValue().setMemo(binding.memo.getText().toString());
                        transferViewModel.getSelectItem().getValue().setTypeTransfert(typeTransfer);
                    }
                }
            }
        }

        Tools.hideKeyboard(activity);
        // The dialog stays up until the fee observers or onError dismiss it.
        dialogProgress.show();
        transferViewModel.checkBeneficiary(
                currentUser.getLogin(),
                transferViewModel.getSelectItem().getValue().getBeneficiary().getMobilePhone(),
                currentUser.getId(),
                currentUser.getPhone(), "C", new ResultCallback<CheckBeneficiaryResponse>() {
                    @Override
                    public void onResult(CheckBeneficiaryResponse premiumTransferResponse) {

                        Gson gson = new Gson();
                        gson.toJson(premiumTransferResponse);
                        // The name returned by the check becomes the recipient name, then fees are
                        // requested for the source's currency, the amount and the source id. The
                        // answer arrives through the fees LiveData, not here. Double.valueOf
                        // throws NumberFormatException if the amount text is not a number.
                        transferCustomer.setToName(premiumTransferResponse.getFullName());
                        transferViewModel.transferFees(transferCustomer.getFromEquipment().getCurrencyIden(),
                                Double.valueOf(transferCustomer.getAmount()),
                                transferCustomer.getFromEquipment().getId(),
                                currentUser.getLogin());
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed check skips the fee request and opens ErrorFragment with the
                        // exception's localized message.
                        dialogProgress.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString(err_message, e.getLocalizedMessage());
                        ErrorFragment err_home = new ErrorFragment();
                        err_home.setArguments(bundle);
                        activity.showFragment(err_home);
                    }
                });
    }

    @Override
    public void onValidationError() {

    }


    /**
     * Builds the screen in a fixed order: hide the conditional views, fill the source pager, build
     * the tabs, move to the activity's equipment, then wire the validator and listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(
                activity, R.id.nav_host_fragment
        );

        activity.showHeaderFragment(2, 1);
        currentUser = activity.user;

        // Mark the mandatory fields in their hints
        if (AppConfig.markRequiredFields) {
            // A trailing asterisk is added to the amount, memo, phone and beneficiary hints only
            // when the global flag asks for it.
            binding.amountLayout.setHint(getString(R.string.amount) + " *");
            binding.memoLayout.setHint(getString(R.string.memo) + " *");
            binding.numeroLayout.setHint(getString(R.string.phoneNumber) + " *");
            binding.beneficiaire.setHint(getString(R.string.benef_cmpt) + " *");
        }

        // Every conditional view starts hidden; the tab mediator, the salam handler and
        // checkAvailableEquipments reveal what applies.
        binding.value.setVisibility(View.GONE);
        binding.codePays.setVisibility(View.GONE);

        binding.footerLayout.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.numeroLayout.setVisibility(View.GONE);
        binding.beneficiaire.setVisibility(View.GONE);
        viewPager2 = binding.secondPager;
        tabLayout = binding.tabLayout;

        // refreshViewPager must run before the equipmentList lookup below, since that is where the
        // list is assigned.
        refreshViewPager();
        configureTab(tabLayout);
        Equipment item = activity.equipment;
        // The index is taken from the filtered list shown in the pager.
        int itemIndex = equipmentList.indexOf(item);
        // The lookup gives -1 when the activity's equipment is not among the active wallet and
        // bank-account items, and the pager then stays on the first one. Moving without animation
        // still fires onPageSelected, which resets the draft's source.
        if (itemIndex != -1) {
            mPager.setCurrentItem(itemIndex, false);
        }
        // The mode and listener are set once here; applyFieldValidationImpl changes the required
        // fields on each submit.
        FormValidator validator = new FormValidator(binding);
        validator.mode = 1;
        validator.listener = this;
        binding.container.setOnClickListener((View v) ->
                Transfer1Fragment.onAddBeneficiaryClicked(this, v));

        binding.submitButton.setOnClickListener((View v) ->
                Transfer1Fragment.applyFieldValidation(this, validator, v));
        binding.salam.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (buttonView, isChecked) -> Transfer1Fragment.handleCheckedChanged(this, buttonView, isChecked));

        checkAvailableEquipments();

        // With a beneficiary phone passed in, tab 1 is selected, which runs the tab listener and
        // switches typeTransfer to W2A. The tab count check keeps getTabAt from returning null.
        if (!beneficiaryPhoneNumber.isEmpty() && tabLayout.getTabCount() > 1) {
            tabLayout.getTabAt(1).select();
            transferTypeCollectionAdapter.notifyDataSetChanged();
        }


        binding.numeroLayout.setEndIconOnClickListener((View v) ->
        {
            // Check permissions to Read Contacts
            Transfer1Fragment.onContactsClicked(this, v);
        });

        binding.tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only text of length 1 is checked. Typing 5 first clears the field and shows the
            // toast, typing 7 is kept, and longer text set in one step, such as a picked contact
            // or the nine salam digits, is not tested.
            @Override
            public void afterTextChanged(Editable arg0) {
                // The mobile number has to start with 7
                if (arg0.length() == 1 && !arg0.toString().equals("7")) {
                    binding.tel.setText("");
                    Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
