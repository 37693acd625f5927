/*
 * Collects the recipient phone, amount and memo for a push payment or cash-out and writes them
 * into the shared QrCodeViewModel's SendPayment before navigating to confirmation. onViewCreated
 * prefills and locks fields when the payment came from a QR code, sets the title from the view
 * model's service tag, and fills a ViewPager2 with the user's WALLET equipment. The selected page
 * becomes the payment's source equipment. The phone can also come from the contacts picker, gated
 * by READ_CONTACTS. Submission goes through FormValidator, whose success callback
 * onValidationSuccess copies the inputs.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import outlined.Statements;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FormBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.SendPayment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.PageTransformerDispatcher;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener2;
import com.s2m.yemenpostcustomer.Modules.ExternalSendMoney.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.QrCodePayment.viewmodel.QrCodeViewModel;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.HorizontalMarginItemDecoration;
import com.s2m.yemenpostcustomer.Modules.Transfer.adapter.SlideAdapter;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.appcompat.app.AppCompatActivity;

import config.JsonSerializer;

import app.ui.ObjectFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.navigation.NavController;

import network.AppConfig;
import network.CallExecutor;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import validation.FormValidator;
import validation.ValidationListener;

import provider.ViewModelResolver;

public class PushPaymentInfoFragment extends Fragment implements ValidationListener {

    /**
     * One code serves both the READ_CONTACTS permission request and the contact pick; each
     * callback checks it separately.
     */
    private static final int PICK_CONTACT_REQUEST = 156;
    private MainActivity activity;

    private AccountViewModel accountViewModel;
    private FormBinding binding;


    private ViewPager2 mPager;

    /**
     * Assigned in refreshViewPager and indexed by the page-change callback, so its order must
     * match the adapter's items.
     */
    private List<Equipment> equipmentList;

    private NavController navController;

    private QrCodeViewModel qrCodeViewModel;

    private User currentUser;

    /**
     * Static forwarder to the private page transform below.
     */
    public static void applyPageTransform(String langage, float baseTranslation, View page, float position) {
        transformPageView(langage, baseTranslation, page, position);
    }

    public static void dispatchPickContactClick(PushPaymentInfoFragment fragment, View view) {
        fragment.handlePickContact(view);
    }

    /**
     * validate() reports back through onValidationSuccess or onValidationError on the registered
     * listener.
     */
    public static void onConfirmClick(FormValidator validator, View view) {
        handleSubmitClick(validator, view);
    }

    private static void handleSubmitClick(FormValidator validator, View view) {
        validator.validate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_CONTACT_REQUEST) {
            if (resultCode == activity.RESULT_OK) {
                Uri contactUri = data.getData();
                // The query asks only for the phone NUMBER column of the picked row and reads the
                // first row.
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor cursor = activity.getContentResolver().query(contactUri, projection,
                        null, null, null);
                cursor.moveToFirst();

                int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(phoneIndex);
                cursor.close();
                PhoneNumberUtil phoneUtil =
                        PhoneNumberUtil.getInstance();
                try {
                    // An empty region only parses numbers in international form. For example "+33
                    // 6 12 34 56 78" yields national number 612345678, with the country code
                    // dropped.
                    PhoneNumber mPhoneNumber = phoneUtil.parse(number, "");
                    binding.codeInput.setText(String.valueOf(mPhoneNumber.getNationalNumber()));
                } catch (Exception e) {
                    e.toString();
                    // When parsing fails, the raw text is used only if it does not start with "0";
                    // otherwise the field keeps its old value. A multi-character setText does not
                    // trip the text watcher, which reacts only at length 1.
                    if (!number.startsWith("0")) {
                        binding.codeInput.setText(number);
                    }
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();

        // Same activity-scoped lookup as in PushPaymentFragment, so this fragment sees the
        // SendPayment that fragment filled.
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore qrStore = activity.getViewModelStore();
        ViewModelProvider.Factory qrFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras qrExtras = Statements.creationExtras(activity, qrStore, "store", qrFactory, "factory");
        ViewModelResolver qrLookup = Statements.createProvider(qrExtras, "defaultCreationExtras", qrStore, qrFactory, qrExtras);
        KClass qrType = Reflection.getOrCreateKotlinClass(QrCodeViewModel.class);
        String qrName = JsonUtils.getCanonicalName(qrType);
        if (qrName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        qrCodeViewModel = (QrCodeViewModel) qrLookup.get(qrType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qrName));

        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore accountStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras accountExtras = Statements.creationExtras(activity, accountStore, "store", accountFactory, "factory");
        ViewModelResolver accountLookup = Statements.createProvider(accountExtras, "defaultCreationExtras", accountStore,
                accountFactory, accountExtras);
        KClass accountType = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountName = JsonUtils.getCanonicalName(accountType);
        if (accountName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        accountViewModel = (AccountViewModel) accountLookup.get(accountType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountName));


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (FormBinding) DataBindingInflater.inflate(inflater,
                R.layout.push_payment_info_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PICK_CONTACT_REQUEST:
                // Only a grant opens the picker; a denial or an empty result does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact();
                }
                break;

        }


    }

    @Override
    public void onValidationSuccess() {
        // Amount is parsed from emailInput, the phone is the typed digits behind a fixed "+967"
        // prefix, and the memo comes from passwordInput. For example "712345678" and "2500" give
        // agent phone "+967712345678" and amount 2500.0.
        SendPayment sendPayment = qrCodeViewModel.getSendPayment();
        sendPayment.setAmount(Double.valueOf(binding.emailInput.getText().toString()));
        sendPayment.setAgentPhone("+967" + binding.codeInput.getText().toString());
        sendPayment.setNote(binding.passwordInput.getText().toString());
        // The same object is written back, so the confirmation screen reads these values from the
        // view model.
        qrCodeViewModel.setSendPayment(sendPayment);
        navController.navigate(R.id.pushPaymentConfirmationFragment, null, null);
        Tools.hideKeyboard(activity);
    }

    @Override
    public void onValidationError() {

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        currentUser = activity.user;

        activity.showHeaderFragment(2, 1);

        // Resolved here rather than in onCreate, after the view exists; onValidationSuccess
        // depends on it.
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);

        if (AppConfig.markRequiredFields) {
            // With markRequiredFields set, " *" is appended to each of the three hints.
            binding.codeLayout.setHint(getString(R.string.phoneNumber) + " *");
            binding.emailLayout.setHint(getString(R.string.amount) + " *");
            binding.passwordLayout.setHint(getString(R.string.memo) + " *");
        }

        // The validator reads the binding's inputs and reports to this fragment through the
        // listener field.
        FormValidator validator = new FormValidator(binding);
        validator.listener=this;
        validator.mode=1;
        binding.submitBtn.setOnClickListener(new FragmentClickListener2(validator, 12));

        Equipment equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        int equipementPosition = currentUser.getEquipmentList().indexOf(equipment);


        // QR-sourced payments prefill the phone, passing "+218" as the parser's region argument.
        // If parsing throws, the raw agent phone is shown instead. The field is then disabled so
        // the scanned number cannot change.
        if (qrCodeViewModel.getSendPayment().getQrIndicator().equals("YES")) {
            String agentPhone = qrCodeViewModel.getSendPayment().getAgentPhone();

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                PhoneNumber mPhoneNumber = phoneUtil.parse(agentPhone, "+218");
                binding.codeInput.setText(String.valueOf(mPhoneNumber.getNationalNumber()));
            } catch (Exception e) {
                binding.codeInput.setText(agentPhone);
            }

            binding.codeInput.setEnabled(false);

            if (qrCodeViewModel.getSendPayment().isAmountIndicator()) {
                // "%10.0f" pads to width 10 with no decimals and trim strips the padding, so
                // 2500.0 becomes "2500" and 2500.6 becomes "2501". Locale.ENGLISH keeps ASCII
                // digits whatever the device language.
                String format = String.format(Locale.ENGLISH, "%10.0f", (qrCodeViewModel.getSendPayment().getAmount())).trim();

                binding.emailInput.setText(format);
                binding.emailInput.setEnabled(false);
            }

        }

        // The tag was set by PushPaymentFragment; anything other than "CASHOUT" shows the merchant
        // payment title.
        if (qrCodeViewModel.getServiceTag().equals("CASHOUT")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.cashout));
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(activity.getString(R.string.merchant_payment));
        }

        refreshViewPager();
        // The watcher is attached after the QR prefill, so prefilled text is never checked.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the field holds exactly one character: a first digit other than
                // "7" is cleared with a toast. Pasting a whole number at once skips this check.
                if (s.length() == 1 && !s.toString().equals("7")) {
                    binding.codeInput.setText("");
                    Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.codeLayout.setEndIconOnClickListener(new FragmentClickListener(this, 7));

    }

    /**
     * The pager is configured on every call, even when the user or the equipment list is missing
     * and the early return leaves it empty.
     */
    private void refreshViewPager() {

        viewPagerConfiguration();

        if (currentUser == null || (currentUser.getEquipmentList() == null)) {
            return;
        }


        equipmentList = currentUser.getEquipementByType("WALLET");


        new JsonSerializer();

        SlideAdapter adapter = (SlideAdapter) mPager.getAdapter();
        adapter.addItems(equipmentList);
        // The first wallet is the default source until the user swipes to another page.
        if (!equipmentList.isEmpty()) {
            Equipment mainWallet = equipmentList.get(0);
            qrCodeViewModel.getSendPayment().setFromEquipment(mainWallet);
        }
    }

    private void handlePickContact(View view) {
        // The picker opens only after the permission check in requestContactsPermission.
        requestContactsPermission();
    }


    private void requestContactsPermission() {
        int permissionState = CallExecutor.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS);
        if (permissionState != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PICK_CONTACT_REQUEST);
        else
            pickContact();
    }

    private void viewPagerConfiguration() {
        mPager = binding.pager;
        mPager.registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page position maps to the same index in equipmentList, and that wallet becomes
                // the payment's source.
                Equipment fromEquipment = equipmentList.get(position);

                qrCodeViewModel.getSendPayment().setFromEquipment(fromEquipment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPager.setAdapter(new SlideAdapter(activity, new ArrayList<>(), currentUser.getPhone()));
        mPager.setClipToPadding(false);
        mPager.setPageTransformer(new ObjectFactory(15));
        mPager.setOffscreenPageLimit(1);

        // Margin plus offset gives the base translation passed to the dispatcher.
        float pageMarginPx = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float offsetPx = getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

        int pageTranformStrategy = 7;

        // Language comes from the "languge" preferences and defaults to "fr"; it decides the
        // translation direction.
        String langue = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE).getString("key_languge", "fr");
        PageTransformerDispatcher pageTransformerDispatcher = new PageTransformerDispatcher(langue,
                pageMarginPx + offsetPx, pageTranformStrategy);
        // ViewPager2 keeps a single transformer, so this dispatcher is the one in effect.
        mPager.setPageTransformer(pageTransformerDispatcher);
        // Add a decoration.
        mPager.addItemDecoration(new HorizontalMarginItemDecoration(
                getContext(),
                R.dimen.viewpager_current_item_horizontal_margin
        ));


    }

    private static void transformPageView(String langage, float baseTranslation, View page, float position) {

        // "ar" keeps the sign of the shift for right-to-left layout; other languages invert it.
        // With baseTranslation 100 and position 1, translationX is 100 for "ar" and -100
        // otherwise, and scaleY is 0.75. At position 0 there is no shift and scaleY is 1.0.
        page.setTranslationX(langage.equals("ar") ? baseTranslation * position : -baseTranslation * position);
        // Apply Y transformation
        page.setScaleY(1.0f - Math.abs(position) * 0.25f);
    }

    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricting the pick to the Phone content type makes the returned Uri point at a phone
        // row, whose NUMBER column onActivityResult reads.
        intent.setDataAndType(Uri.parse("content://contacts"), ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, PICK_CONTACT_REQUEST);
    }


}
