/*
 * Lets the signed-in user ask for a replacement of the equipment held by the account view model
 * that the activity shares. onCreate resolves that view model and a card action view model scoped
 * to this fragment, reads the equipment, and requests the reasons for a REPLACED operation behind
 * a loading dialog. onViewCreated fills the reason spinner when reasons arrive, shows the owner's
 * name and the grouped masked number, and sets up four masked PIN fields. A submit joins the PIN
 * and calls updateCard. ReplaceCardObserver sends reasons, success and errors back to the static
 * handlers, which dismiss the dialog and navigate.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ReplaceCard;

import provider.ViewModelResolver;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.Reason;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ActionCardViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import androidx.navigation.NavController;

import text.StringUtils;

import app.binding.SpinnerFormBinding;

public class ReplaceCardFragment extends Fragment {
    /**
     * onCreate shows one and handleReasons
     * dismisses it; a submit replaces it with a new one that the success or error handler
     * dismisses.
     */
    private AlertDialog dialogProgress;
    /**
     * The same value is sent when fetching the operation reasons and when submitting updateCard,
     * so both requests name one operation.
     */
    private final String operationType = "REPLACED";
    /**
     * This one instance is overwritten by the spinner listener with the picked reason's code, iden
     * and label. It stays empty until a selection event fires.
     */
    private final Reason reason = new Reason();
    private NavController navController;
    private SpinnerFormBinding binding;
    private AccountViewModel accountViewModel;
    private ActionCardViewModel actionCardViewModel;
    private User currentUser;
    /**
     * Read once in onCreate from the account view model. When it is null the header card is not
     * filled, and every submit shows the required-fields toast.
     */
    private Equipment equipment;

    public ReplaceCardFragment() {
        // Required empty public constructor
    }

    private MainActivity activity;

    /**
     * Acts only on true. It dismisses the dialog opened by the submit and opens the success screen
     * with service name replaceCard. It then sets success back to false, so a later delivery of
     * the same LiveData finds false and does not navigate a second time.
     */
    public static void handleSuccess(ReplaceCardFragment replaceCardFragment, Boolean aBoolean) {
        if (aBoolean) {
            Bundle bundle = new Bundle();
            bundle.putString(CardSettingSuccessFragment.SEVICE_NAME, "replaceCard");
            replaceCardFragment.dialogProgress.dismiss();
            replaceCardFragment.navController.navigate(R.id.cardSettingSuccessFragment, bundle, null);
            Tools.hideKeyboard(replaceCardFragment.activity);
            replaceCardFragment.actionCardViewModel.setSuccess(Boolean.FALSE);
        }

    }

    public static void onButtonClick(ReplaceCardFragment replaceCardFragment, View view) {
        // The four single-digit fields are joined in order. A fully empty PIN or a missing
        // equipment is rejected here; otherwise any non-empty join is submitted.
        StringBuilder pin = new StringBuilder();

        pin.append(replaceCardFragment.binding.pinViewBinding.firstField.getText().toString()).
                append(replaceCardFragment.binding.pinViewBinding.secondField.getText().toString()).
                append(replaceCardFragment.binding.pinViewBinding.thirdField.getText().toString()).
                append(replaceCardFragment.binding.pinViewBinding.fourthField.getText().toString());
        String pinNumber = pin.toString();
        if (!pinNumber.isEmpty() && replaceCardFragment.equipment != null) {
            // This replaces the dialog reference. The success and error handlers dismiss whichever
            // dialog this field points to when the result comes back.
            replaceCardFragment.dialogProgress = Tools.createLoadingDialog(replaceCardFragment.activity);
            replaceCardFragment.dialogProgress.show();
            replaceCardFragment.actionCardViewModel.updateCard(replaceCardFragment.operationType, replaceCardFragment.equipment.getId(), pinNumber);
        } else {
            Toast.makeText(replaceCardFragment.activity, R.string.required_fields_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A non-empty message dismisses the dialog and opens the error screen with the message under
     * err_message. It then resets the message to empty, so the empty value that is delivered next
     * skips this branch.
     */
    public static void handleError(ReplaceCardFragment replaceCardFragment, String s) {

        if (!s.equals("")) {
            replaceCardFragment.dialogProgress.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("err_message", s);
            replaceCardFragment.navController.navigate(R.id.errorFragment, bundle, null);
            replaceCardFragment.actionCardViewModel.setErrorMessage("");
        }

        // This check runs on every call, including the empty reset. When the view model's error
        // code is 312, the four PIN fields are cleared so the PIN must be typed again.
        if (replaceCardFragment.actionCardViewModel.getErrorCode().getValue() != null && replaceCardFragment.actionCardViewModel.getErrorCode().getValue().equals("312")) {
            Tools.clearFourFields(replaceCardFragment.binding.pinViewBinding.firstField, replaceCardFragment.binding.pinViewBinding.secondField,
                    replaceCardFragment.binding.pinViewBinding.thirdField,
                    replaceCardFragment.binding.pinViewBinding.fourthField);
        }
    }

    /**
     * Dismisses the dialog created at the end of onCreate. The reasons observer is only registered
     * in onViewCreated, which runs after onCreate, so dialogProgress is already set when this
     * runs.
     */
    public static void handleReasons(ReplaceCardFragment replaceCardFragment, List reasons) {
        replaceCardFragment.dialogProgress.dismiss();
        replaceCardFragment.setSpinnerData(reasons);
    }

    /**
     * Builds the spinner labels from each reason's iden in list order, so a spinner position is
     * also the index into reasons. The listener relies on this to copy the picked entry into the
     * reason field. An empty list gives an empty spinner.
     */
    private void setSpinnerData(List<Reason> reasons) {

        String[] reasonsli = new String[reasons.size()];

        for (int i = 0; i < reasons.size(); i++) {
            reasonsli[i] = reasons.get(i).getReasonIden();
        }

        ArrayAdapter adapter = new ArrayAdapter(activity,
                android.R.layout.simple_spinner_item, reasonsli);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.operatorSpinner.setAdapter(adapter);
        binding.operatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Reason reason1 = reasons.get(position);
                reason.setReasonCode(reason1.getReasonCode());
                reason.setReasonIden(reason1.getReasonIden());
                reason.setReasonLabel(reason1.getReasonLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a MainActivity, or the cast throws. Its user field is taken as the
        // current user.
        activity = (MainActivity) getActivity();
        currentUser = activity.user;

        // Account view model is shared with the activity, looked up by its default provider key
        ViewModelStore activityStore = activity.getViewModelStore();
        ViewModelProvider.Factory activityFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras activityExtras = outlined.Statements.creationExtras(activity, activityStore, "store", activityFactory,
                "factory");
        ViewModelResolver activityProvider = outlined.Statements.createProvider(activityExtras, "defaultCreationExtras", activityStore,
                activityFactory, activityExtras);
        KClass accountModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountClassName = accountModelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which leaves no name to
        // build the key from, so resolution stops with an exception.
        if (accountClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the prefix plus the class name, for example
        // DefaultKey:com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel. It matches what
        // ViewModelProvider uses by default, so the instance already in the activity store is
        // returned instead of a new one.
        accountViewModel = (AccountViewModel) activityProvider.get(accountModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountClassName));

        // Card action view model is scoped to this fragment
        ViewModelStore fragmentStore = getViewModelStore();
        ViewModelProvider.Factory fragmentFactory = getDefaultViewModelProviderFactory();
        CreationExtras fragmentExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(fragmentStore, "store");
        Intrinsics.checkNotNullParameter(fragmentFactory, "factory");
        ViewModelResolver fragmentProvider = outlined.Statements.createProvider(fragmentExtras, "defaultCreationExtras",
                fragmentStore, fragmentFactory, fragmentExtras);
        KClass actionModelClass = Reflection.getOrCreateKotlinClass(ActionCardViewModel.class);
        String actionClassName = actionModelClass.getQualifiedName();
        if (actionClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The same key scheme on this fragment's own store makes the view model live as long as
        // this fragment, and no other fragment shares it.
        actionCardViewModel = (ActionCardViewModel) fragmentProvider.get(actionModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(actionClassName));


        // Only the current value is taken; later changes to the equipment LiveData are not seen by
        // this screen.
        if (accountViewModel.getEquipmentMutableLiveData() != null) {
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        }

        // These are observed with this fragment as owner, so they outlive this fragment's view. The
        // resets in the handlers keep stale values from acting again.
        actionCardViewModel.getSuccess().observe(this, new ReplaceCardObserver(this, 1));
        actionCardViewModel.getErrorMessage().observe(this, new ReplaceCardObserver(this, 2));

        // The request goes out before the dialog is created. That order is safe because the
        // reasons handler, which dismisses the dialog, only runs after onViewCreated registers its
        // observer.
        actionCardViewModel.getOperationReasons(currentUser, operationType);

        dialogProgress = Tools.createLoadingDialog(activity);
        dialogProgress.show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpinnerFormBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.replace_card_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up from the activity's nav host, so the success and error navigations act on that
        // host's controller.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        // Tied to the view lifecycle, so handlers never touch a destroyed binding. When the view
        // is recreated, the latest reasons are delivered again and the spinner is rebuilt against
        // the new binding.
        actionCardViewModel.getReasonsyMutableLiveData().observe(getViewLifecycleOwner(), new ReplaceCardObserver(this, 0));

        // Each PIN digit field gets the 12-key numeric input and password dots, and
        // Tools.setupPinInputs4 then receives all four in order.
        binding.pinViewBinding.firstField.setRawInputType(Configuration.KEYBOARD_12KEY);
        binding.pinViewBinding.secondField.setRawInputType(Configuration.KEYBOARD_12KEY);
        binding.pinViewBinding.thirdField.setRawInputType(Configuration.KEYBOARD_12KEY);
        binding.pinViewBinding.fourthField.setRawInputType(Configuration.KEYBOARD_12KEY);
        TransformationMethod tr = PasswordTransformationMethod.getInstance();
        binding.pinViewBinding.firstField.setTransformationMethod(tr);
        binding.pinViewBinding.secondField.setTransformationMethod(tr);
        binding.pinViewBinding.thirdField.setTransformationMethod(tr);
        binding.pinViewBinding.fourthField.setTransformationMethod(tr);
        Tools.setupPinInputs4(binding.pinViewBinding.firstField, binding.pinViewBinding.secondField,
                binding.pinViewBinding.thirdField, binding.pinViewBinding.fourthField);

        // The header card is filled only when equipment exists. The name joins first, optional
        // middle, last and optional fourth names with single spaces; for example A, null, B, C
        // gives A B C.
        if (equipment != null) {

            String fullName = currentUser.getFirstName();

            if (currentUser.getMiddleName() != null) {
                fullName = StringUtils.concat(fullName, " ").append(currentUser.getMiddleName()).toString();
            }
            fullName = StringUtils.concat(fullName, " ").append(currentUser.getLastName()).toString();
            if (currentUser.getFourthName() != null) {
                fullName = StringUtils.concat(fullName, " ").append(currentUser.getFourthName()).toString();
            }
            binding.equipmentFromBinding.labelText.setText(fullName);

            String maskedPan = equipment.getMaskedPan();
            // Adds a space after every group of four characters except a group that ends the
            // string. For example 1234XXXXXXXX5678 becomes 1234 XXXX XXXX 5678, and a
            // ten-character ABCDEFGHIJ becomes ABCD EFGH IJ.
            maskedPan = maskedPan.replaceAll("....(?!$)", "$0 ");
            binding.equipmentFromBinding.valueText.setText(maskedPan);
            binding.equipmentFromBinding.iconImage.setBackgroundResource(R.drawable.ic_icon_card);
            // The raw type is shown first. WALLET, BANK_ACCOUNT and CARD, matched without regard
            // to case, are then replaced by their localized label in upper case, and any other
            // type stays as received.
            binding.equipmentFromBinding.hintText.setText(equipment.getType());

            if (equipment.getType().equalsIgnoreCase("WALLET")) {

                binding.equipmentFromBinding.hintText.setText(getContext().getResources().getString(R.string.wallet).toUpperCase());

            } else if (equipment.getType().equalsIgnoreCase("BANK_ACCOUNT")) {

                binding.equipmentFromBinding.hintText.setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());

            } else if (equipment.getType().equalsIgnoreCase("CARD")) {

                binding.equipmentFromBinding.hintText.setText(getContext().getResources().getString(R.string.card).toUpperCase());

            }
        }


        // The submit listener is attached last, after the header and PIN fields are set up.
        binding.submitButton.setOnClickListener(new FragmentClickListener(this, 24));
    }
}
