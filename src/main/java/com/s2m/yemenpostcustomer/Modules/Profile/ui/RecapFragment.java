/*
 * Shows a summary of the current user's profile and collects either a four-field PIN or a
 * six-field OTP, then submits the profile update through the activity-scoped ProfileViewModel.
 * onCreate resolves the view model and subscribes to its error messages; onViewCreated picks the
 * mode from the "service" argument, fills the summary and wires the buttons and digit fields. The
 * print button joins the active fields, shows a loading dialog and calls updateProfileInformation.
 * A later non-empty error message passes that dialog to dismissForBundle and navigates to the
 * error screen.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.ui;

import android.widget.Toast;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Profile.viewmodel.ProfileViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import databinding.DataBindingInflater;
import app.binding.ActionsBaseBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import provider.ViewModelResolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import helpers.JsonUtils;

public class RecapFragment extends Fragment {

    private ProfileViewModel profileViewModel;
    private MainActivity activity;
    private NavController navController;
    /**
     * Static, so the handle is shared across instances; sendInformationProfile stores each new
     * dialog here and showErrorMessage hands the latest one to dismissForBundle.
     */
    private static AlertDialog dialogProgress;
    private String[] pinText = {"","","","",};
    /**
     * Filled by updateUI from the user LiveData and sent with the update; it stays null if that
     * LiveData held no value when the view was created.
     */
    private User currentUser = null;
    /**
     * Argument key read in onViewCreated; the value "otp" selects OTP mode, while any other or
     * missing value keeps PIN mode.
     */
    public static final String ARG_SERVICE = "service";
    private ActionsBaseBinding binding;
    /**
     * Chooses which field group sendInformationProfile reads and is passed to
     * updateProfileInformation as its last argument.
     */
    private boolean isOtp = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();

        // Resolve the ProfileViewModel shared at activity scope
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store",
                defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelLookup = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras",
                viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key is ViewModelProvider's default-key prefix plus the canonical class name, so
        // every fragment of this activity that uses the same lookup gets the same ProfileViewModel
        // instance.
        profileViewModel = (ProfileViewModel) viewModelLookup.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        // The fragment is the lifecycle owner here, so this observer follows the fragment's
        // lifecycle rather than the activity's.
        profileViewModel.getErrorMessage().observe(this, message -> onErrorMessageChanged(this, message));

    }

    /**
     * Public static entry that runs the same path as the error-message observer registered in
     * onCreate.
     */
    public static void onValueChanged(RecapFragment fragment, String message) {
        onErrorMessageChanged(fragment, message);
    }

    private static void onErrorMessageChanged(com.s2m.yemenpostcustomer.Modules.Profile.ui.RecapFragment fragment, String message) {
        fragment.showErrorMessage(message);
    }

    private void showErrorMessage(String message) {
        // An empty string means no error. Because the message is reset to "" after navigating, the
        // observer fires again with "" and this guard stops a second navigation.
        if (!message.equals("")) {
            Bundle bundle = outlined.Statements.dismissForBundle(dialogProgress);
            // The error screen reads its text from the bundle under "err_message".
            bundle.putString("err_message", profileViewModel.getErrorMessage().getValue());
            // LiveData delivers only once the fragment is started, which is after onViewCreated
            // has set navController.
            navController.navigate(R.id.errorFragment, bundle, null);

            profileViewModel.setErrorMessage("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = (ActionsBaseBinding) DataBindingInflater.inflate(inflater, R.layout.recap_fragment_layout, container);


        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity's nav host, so navigation acts on the activity-wide graph
        // rather than a child graph.
        navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);


        // A missing "service" key defaults to "", which keeps PIN mode.
        if (getArguments().getString(ARG_SERVICE, "").equals("otp")){
            isOtp = true;

            // INVISIBLE hides the PIN container but keeps its space in the layout, while the date
            // layout holding the six OTP fields is shown.
            binding.fromLayout.setVisibility(View.INVISIBLE);
            binding.dateLayout.setVisibility(View.VISIBLE);

            binding.fromText.setText(activity.getText(R.string.otp_message));
        }

        // Runs once at view creation; the summary does not follow later changes to the user
        // LiveData.
        updateUI();

        binding.shareButton.setOnClickListener(view1 -> navController.navigateUp());

        binding.printButton.setOnClickListener(view1 -> {
            sendInformationProfile();
        });


        // Both field groups are configured whatever the mode, so the mode only changes which group
        // is visible and which one is read on submit.
        outlined.Statements.useDigitKeypad(binding.pinLayout.firstField);
        outlined.Statements.useDigitKeypad(binding.pinLayout.secondField);
        outlined.Statements.useDigitKeypad(binding.pinLayout.thirdField);
        outlined.Statements.useDigitKeypad(binding.pinLayout.fourthField);

        outlined.Statements.useDigitKeypad(binding.toolbar.fieldOne);
        outlined.Statements.useDigitKeypad(binding.toolbar.fieldTwo);
        outlined.Statements.useDigitKeypad(binding.toolbar.fieldThree);
        outlined.Statements.useDigitKeypad(binding.toolbar.fieldFour);
        outlined.Statements.useDigitKeypad(binding.toolbar.fieldFive);
        outlined.Statements.useDigitKeypad(binding.toolbar.fieldSix);

        Tools.setupPinInputs4(binding.pinLayout.firstField,
                binding.pinLayout.secondField,
                binding.pinLayout.thirdField,
                binding.pinLayout.fourthField);

        Tools.setupPinInputs6(binding.toolbar.fieldOne,
                binding.toolbar.fieldTwo,
                binding.toolbar.fieldThree,
                binding.toolbar.fieldFour,
                binding.toolbar.fieldFive,
                binding.toolbar.fieldSix);
    }




    /**
     * Reads the six OTP fields or the four PIN fields in order. The string returned after the last
     * field is checked only for emptiness: an empty result shows the required-fields toast instead
     * of submitting.
     */
    private void sendInformationProfile() {
        if (isOtp){
            StringBuilder otpText = new StringBuilder();

            outlined.Statements.appendText(binding.toolbar.fieldOne, otpText);
            outlined.Statements.appendText(binding.toolbar.fieldTwo, otpText);
            outlined.Statements.appendText(binding.toolbar.fieldThree, otpText);
            outlined.Statements.appendText(binding.toolbar.fieldFour, otpText);
            outlined.Statements.appendText(binding.toolbar.fieldFive, otpText);
            String otpSS = outlined.Statements.appendTextAndJoin(binding.toolbar.fieldSix, otpText);


            if (!otpSS.isEmpty()){
                // A new dialog is created on each submit and replaces the shared static handle
                // that the error path later passes to dismissForBundle.
                dialogProgress = Tools.createLoadingDialog(activity);

                dialogProgress.show();

                // The OTP path sends "" as the PIN and the joined code as the OTP; the PIN path
                // below does the reverse. Both take the bitmap and the new phone from the view
                // model's LiveData.
                profileViewModel.updateProfileInformation(currentUser, profileViewModel.getBitmapMutableLiveData().getValue(),
                        "", profileViewModel.getUpdatePhoneMutableLiveData().getValue(), otpSS, isOtp);

            }else {
                outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
            }

        }else {
            StringBuilder newPin = new StringBuilder();
            outlined.Statements.appendText(binding.pinLayout.firstField, newPin);
            outlined.Statements.appendText(binding.pinLayout.secondField, newPin);
            outlined.Statements.appendText(binding.pinLayout.thirdField, newPin);
            String pinSS = outlined.Statements.appendTextAndJoin(binding.pinLayout.fourthField, newPin);

            if (!pinSS.isEmpty()){
                dialogProgress = Tools.createLoadingDialog(activity);

                dialogProgress.show();

                profileViewModel.updateProfileInformation(currentUser, profileViewModel.getBitmapMutableLiveData().getValue(), pinSS,
                        profileViewModel.getUpdatePhoneMutableLiveData().getValue(), "", isOtp);
            }else {
                outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
            }
        }


    }

    /**
     * Null email, phone, city and address line each become "". The middle and fourth names are
     * added only when non-null, and the first and last names are always joined. For example, first
     * "Ali", middle null, last "Saleh" and fourth "Ahmed" gives "Ali Saleh Ahmed".
     */
    private void updateUI() {
        if (profileViewModel.getUserLiveData().getValue() != null){
            String address, content, email, title;
            currentUser = profileViewModel.getUserLiveData().getValue();
            email = currentUser.getEmail() == null ? "" : currentUser.getEmail();
            content = currentUser.getPhone() == null ? "" : currentUser.getPhone();
            address = currentUser.getCity() == null ? "" : currentUser.getCity();
            String toCard = currentUser.getAddAdr1() != null ? currentUser.getAddAdr1() : "";

            title = currentUser.getFirstName();
            title = currentUser.getMiddleName() != null ? (title + " " + currentUser.getMiddleName()) : title;
            title += " " + currentUser.getLastName();
            title = currentUser.getFourthName() != null ? (title + " " + currentUser.getFourthName()) : title;

            // The binding reuses generic view ids: titleText shows the name, feesText the email,
            // noteText the phone, amountText the city and toText the first address line.
            binding.titleText.setText(title);
            binding.feesText.setText(email);
            binding.noteText.setText(content);
            binding.amountText.setText(address);
            binding.toText.setText(toCard);
        }
    }
}
