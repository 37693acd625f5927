/*
 * Drives the contact screen. It loads request types and contact details through a fragment-scoped
 * ContactViewModel, lets the user pick a request type from a selection dialog, then validates and
 * submits a contact message. It also sends a one-to-five star rating with a comment and places a
 * phone call to the loaded contact number. The observers registered in onCreate dismiss the
 * progress dialog, navigate to a success or error screen, then reset the view model flag or
 * message so a re-delivered value does not act twice. Nearly every step branches on whether the
 * host is MainActivity or OffLineActivity: nav host id, success destination, phone source and
 * error display.
 */
package com.s2m.yemenpostcustomer.Modules.Contact;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.binding.BaseFormBinding;

import callback.ResultCallback;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Contact;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Contact.api.TypesList;
import com.s2m.yemenpostcustomer.Modules.Contact.viewmodel.ContactViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import validation.FormValidator;
import validation.ValidationListener;

import helpers.JsonUtils;

import network.AppConfig;
import network.CallExecutor;

import drawables.EquipmentBackgrounds;

import ui.SelectionDialog;

import databinding.DataBindingInflater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ValidationListener so the FormValidator built in onViewCreated can call back
 * onValidationSuccess, which is where the contact message is actually submitted.
 */
public class ContactFragment extends Fragment implements ValidationListener {

    private NavController navController;
    private BaseFormBinding binding;
    /**
     * Number sent with the contact message: copied from the logged-in user when hosted by
     * MainActivity, otherwise rebuilt from the phone input at submit time.
     */
    private String phone = "";
    private AlertDialog dialogProgress;
    private Activity activity;
    /**
     * Name of the preferences file holding the "is_send_rate" flag, read in onViewCreated to hide
     * the rating section and written in handleSendRateSuccess.
     */
    private static final String SHARED_SEND_RATE = "send_rate";
    /**
     * Only assigned when hosted by MainActivity; in the other host it stays null and is passed to
     * sendContact as null.
     */
    User currentUser;
    private ContactViewModel contactViewModel;
    /**
     * Request code that onRequestPermissionsResult compares against to recognise the CALL_PHONE
     * request.
     */
    private final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1322;
    /**
     * Maps the keys "star1" to "star5" to a Boolean selected state; filled by configureStars,
     * changed by addStar and read by getRate.
     */
    private HashMap<String, Object> starMap;
    /**
     * Number dialled by phoneCall and the permission callback; replaced by the loaded contact's
     * phone in updateUI.
     */
    private String phoneNumber = "";
    /**
     * Replaced by the loaded contact's email in updateUI.
     */
    private String toEmail = "support@contact.example";

    /**
     * Starts as a new TypesList and is replaced by the dialog selection; its type code is what
     * onValidationSuccess submits.
     */
    private TypesList selectedTypeList = new TypesList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field is typed Activity, so the casts below only assert the host type; any host that
        // is not MainActivity goes through the OffLineActivity cast.
        activity = getActivity();
        if (activity.getClass() == MainActivity.class) {
            activity = (MainActivity) getActivity();
        } else {
            activity = (OffLineActivity) getActivity();
        }

        // Scoped to this fragment, so the view model and any request types it already holds
        // survive a configuration change; the check below relies on that.
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        // Clears a leftover true so the success observer, once attached, does not navigate away
        // straight away.
        contactViewModel.setSuccessSendRate(false);

        dialogProgress = Tools.createLoadingDialog(activity);

        // Observers use the fragment itself as lifecycle owner and are registered once here,
        // before any view exists.
        contactViewModel.getContact().observe(this, (Contact contact) -> {
            handleContactLoaded(contact);

        });
        contactViewModel.getSuccessSendRate().observe(this, success -> handleSendRateSuccess(success));
        contactViewModel.getSuccessSendContact().observe(this, success -> handleContactSent(success));
        contactViewModel.getErrorMessage().observe(this, error -> handleSubmitError(error));
        contactViewModel.getErrorMessageGetContact().observe(this, error -> handleContactFetchError(error));

        // Types are fetched only when the view model holds none; otherwise the dialog wiring is
        // attempted, which returns early here because binding is still null before onCreateView.
        if (contactViewModel.getTypesList() == null || (contactViewModel.getTypesList() != null && contactViewModel.getTypesList().isEmpty())) {
            callWsGetRequestTypes();
        } else {
            initSpinnersRequestTypes();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BaseFormBinding) DataBindingInflater.inflate(inflater, R.layout.contact_fragment_layout, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The nav host container id differs between the two host activities' layouts.
        if (activity.getClass() == MainActivity.class) {
            navController = JsonUtils.findNavController(activity, R.id.nav_host_fragment);
        } else {
            navController = JsonUtils.findNavController(activity, R.id.nav_home_fragment);
        }

        // A rating sent in an earlier session keeps the rating section and its separator hidden,
        // because the flag persists in preferences.
        SharedPreferences shp = activity.getSharedPreferences(SHARED_SEND_RATE, Context.MODE_PRIVATE);
        if (shp.getBoolean("is_send_rate", false)) {
            binding.rateSection.setVisibility(View.GONE);
            binding.rateSeparator.setVisibility(View.GONE);
        }

        // When required fields are marked, " *" is appended to each required field's hint.
        if (AppConfig.markRequiredFields) {
            binding.requestTypeLayout.setHint((getString(R.string.request_type) + " *"));
            binding.fullNameLayout.setHint((getString(R.string.full_name_contact_us) + " *"));
            binding.subjectLayout.setHint((getString(R.string.subject) + " *"));
            binding.messageLayout.setHint((getString(R.string.message) + " *"));
            binding.phoneNumberLayout.setHint(getString(R.string.phoneNumber) + " *");
        }

        // Must run before any star can be tapped, since addStar and getRate read starMap.
        configureStars();
        FormValidator validator = new FormValidator(binding);
        validator.mode = 1;
        validator.listener = (ValidationListener) this;
        binding.sendRateButton.setOnClickListener(this::handleSendRateClick);
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only validates; submission happens in onValidationSuccess if
                // validation passes.
                validator.validate();
            }
        });
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Subject 1");
        arrayList.add("Subject 2");
        arrayList.add("Subject 3");
        binding.phoneCallButton.setOnClickListener(this::handlePhoneClick);

        // Same behaviour as handlePhoneClick: a call is attempted unless phoneNumber is null.
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (phoneNumber != null) {
                    phoneCall();
                } else {
                    Toast.makeText(activity, R.string.phone_call_not_specified, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A user in MainActivity already has a phone number, so the field is hidden and filled
        // from the user instead of typed (its local part, as the field's length rules expect).
        if (activity.getClass() == MainActivity.class) {
            currentUser = ((MainActivity) activity).user;
            // The full stored number is kept for submission, while the hidden field only receives
            // part of it.
            phone = currentUser.getPhone();
            binding.phoneNumberLayout.setVisibility(View.GONE);
            binding.phoneInput.setText(currentUser.getPhone().substring(4));
        }

        // Runs again now that binding exists, covering types that were already in the view model
        // when onCreate returned early.
        initSpinnersRequestTypes();
    }

    /**
     * Shows a generic success or failure toast depending on the flag.
     */
    private void displayResult(boolean b) {
        if (b) {
            Toast.makeText(activity, activity.getString(R.string.successful_operation), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null or empty list does nothing; otherwise the labels are copied into an array for an
     * ArrayAdapter using the black spinner text layout.
     */
    private void setSpinnerData(List<String> list) {
        if (list != null && list.size() > 0) {
            String[] mStringArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mStringArray[i] = list.get(i);
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, R.layout.local_spinner_text_black, R.id.textview, mStringArray);

        }
    }

    private void sendContact() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the action bar each time the screen resumes; the cast requires the host to be an
        // AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().show();

    }

    @Override
    public void onValidationSuccess() {
        // The dialog is dismissed by handleContactSent on success or handleSubmitError on failure.
        dialogProgress.show();

        // Users outside the main flow type a local number, so the country code is prepended
        if (activity.getClass() != MainActivity.class) {
            phone = "+967" + binding.phoneInput.getText();
        }
        // If no type was picked in the dialog, the type code of the TypesList created at field
        // initialisation is sent.
        contactViewModel.sendContact(phone, binding.emailInput.getText().toString(), this.selectedTypeList.getTypeCode(), binding.messageInput.getText().toString(), binding.fullNameInput.getText().toString(), binding.subjectInput.getText().toString(), currentUser);
    }

    @Override
    public void onValidationError() {

    }

    /**
     * Every view creation resets all five stars to unselected in the map.
     */
    private void configureStars() {
        starMap = new HashMap<>();
        starMap.put("star1", false);
        starMap.put("star2", false);
        starMap.put("star3", false);
        starMap.put("star4", false);
        starMap.put("star5", false);

        binding.star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStar(1);
            }
        });
        binding.star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStar(2);
            }
        });
        binding.star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStar(3);
            }
        });
        binding.star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStar(4);
            }
        });
        binding.star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStar(5);
            }
        });
    }

    /**
     * Tapping a selected star clears it and every star above it; tapping an unselected star fills
     * it and every star below it. For example, with stars 1 to 4 filled, tapping 2 clears 2 to 5
     * and leaves a rating of 1. With none filled, tapping 3 fills 1 to 3 for a rating of 3.
     */
    private void addStar(int idx) {

        switch (idx) {
            case 1:
                // Tapping a selected first star clears all five stars, bringing the rating back to
                // 0.
                if ((boolean) starMap.get("star1")) {
                    binding.star1.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star2.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star3.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star4.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star5.setBackgroundResource(R.drawable.ic_star_icon);

                    starMap.put("star1", false);
                    starMap.put("star2", false);
                    starMap.put("star3", false);
                    starMap.put("star4", false);
                    starMap.put("star5", false);

                } else {
                    binding.star1.setBackgroundResource(R.drawable.ic_star_icon_fill);

                    starMap.put("star1", true);
                }
                break;
            case 2:
                if ((boolean) starMap.get("star2")) {
                    binding.star2.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star3.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star4.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star5.setBackgroundResource(R.drawable.ic_star_icon);

                    starMap.put("star2", false);
                    starMap.put("star3", false);
                    starMap.put("star4", false);
                    starMap.put("star5", false);

                } else {
                    binding.star1.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star2.setBackgroundResource(R.drawable.ic_star_icon_fill);

                    starMap.put("star1", true);
                    starMap.put("star2", true);
                }
                break;
            case 3:
                if ((boolean) starMap.get("star3")) {
                    binding.star3.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star4.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star5.setBackgroundResource(R.drawable.ic_star_icon);

                    starMap.put("star3", false);
                    starMap.put("star4", false);
                    starMap.put("star5", false);

                } else {
                    binding.star1.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star2.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star3.setBackgroundResource(R.drawable.ic_star_icon_fill);

                    starMap.put("star1", true);
                    starMap.put("star2", true);
                    starMap.put("star3", true);
                }
                break;

            case 4:
                if ((boolean) starMap.get("star4")) {
                    binding.star4.setBackgroundResource(R.drawable.ic_star_icon);
                    binding.star5.setBackgroundResource(R.drawable.ic_star_icon);

                    starMap.put("star4", false);
                    starMap.put("star5", false);

                } else {
                    binding.star1.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star2.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star3.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star4.setBackgroundResource(R.drawable.ic_star_icon_fill);

                    starMap.put("star1", true);
                    starMap.put("star2", true);
                    starMap.put("star3", true);
                    starMap.put("star4", true);
                }
                break;

            case 5:
                // Only the fifth star can lie above the fifth, so clearing it leaves stars 1 to 4
                // untouched.
                if ((boolean) starMap.get("star5")) {
                    binding.star5.setBackgroundResource(R.drawable.ic_star_icon);
                    starMap.put("star5", false);

                } else {
                    binding.star1.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star2.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star3.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star4.setBackgroundResource(R.drawable.ic_star_icon_fill);
                    binding.star5.setBackgroundResource(R.drawable.ic_star_icon_fill);

                    starMap.put("star1", true);
                    starMap.put("star2", true);
                    starMap.put("star3", true);
                    starMap.put("star4", true);
                    starMap.put("star5", true);
                }
                break;
        }
    }

    // The rating is the highest selected star, 0 when none is selected
    private int getRate() {
        // Scanning from 5 downwards returns the highest selected star. After tapping 3, star5 and
        // star4 are false and star3 is true, so the result is 3.
        for (int i = 5; i > 0; --i) {
            String star = "star" + i;
            if ((boolean) starMap.get(star)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Without the CALL_PHONE permission the call is not placed here; a permission request is made
     * instead. If the permission is held, the call starts directly, and a SecurityException is
     * only printed, so no call happens.
     */
    private void phoneCall() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        if (CallExecutor.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Uses the same request code that onRequestPermissionsResult checks before dialling.
            CallExecutor.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty result array, as from a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The intent is rebuilt from the current phoneNumber, so a contact loaded after
                // the request changes the number dialled.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));

            } else {
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null contact leaves the current phoneNumber, its displayed text and toEmail as they are.
     */
    private void updateUI(Contact contact) {
        if (contact != null) {
            phoneNumber = contact.getPhone();
            binding.phoneNumberText.setText(phoneNumber);
            toEmail = contact.getEmail();
        }
    }

    /**
     * On failure the error text goes to an ErrorFragment under "err_message", shown through the
     * host's showFragment. On success the response list is ignored and initSpinnersRequestTypes
     * rereads the types from the view model.
     */
    private void callWsGetRequestTypes() {
        contactViewModel.getRequestTypes(new ResultCallback<List<TypesList>>() {
            @Override
            public void onError(Exception e) {
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("err_message", e.getLocalizedMessage());
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(bundle);
                if (activity.getClass() == MainActivity.class) {
                    ((MainActivity) activity).showFragment(fragment);
                } else {
                    ((OffLineActivity) activity).showFragment(fragment);
                }
            }

            @Override
            public void onResult(List<TypesList> response) {
                dialogProgress.dismiss();
                initSpinnersRequestTypes();
            }
        });
    }

    /**
     * Needs both the view model's types and the binding, so it returns early when called from
     * onCreate. Each call replaces the click listener with a fresh label list.
     */
    private void initSpinnersRequestTypes() {
        if (contactViewModel.getTypesList() == null || binding == null) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>(contactViewModel.getTypesList().size());

        for (TypesList plistEntity : contactViewModel.getTypesList()) {
            arrayList.add(plistEntity.getTypeLabel());
        }
        // Dialog indexes are looked up in the view model list, so these labels must keep the same
        // order as that list.
        binding.requestTypeInput.setOnClickListener(view -> openRequestTypesDialog(arrayList, view));
    }

    /**
     * The chosen index is resolved against the view model's current list, not the passed labels.
     * The picked entry becomes selectedTypeList and its label fills the input.
     */
    private void openRequestTypesDialog(List<String> list, View view) {
        SelectionDialog selectionDialog = new SelectionDialog(getContext());
        // The dialog title is the request type string in upper case.
        selectionDialog.title = getString(R.string.request_type).toUpperCase();
        selectionDialog.setItems(list);
        selectionDialog.itemListener = (selectListener, view2, index, charSequence) -> {
            TypesList list1 = contactViewModel.getTypesList().get(index);
            binding.requestTypeInput.setText(list1.getTypeLabel());
            this.selectedTypeList = list1;
        };
        // Each colour value is paired with its *Set flag set to true.
        selectionDialog.background = EquipmentBackgrounds.backgroundFor(activity);
        selectionDialog.backgroundColorSet = true;
        selectionDialog.itemColor = EquipmentBackgrounds.colorFor(activity);
        selectionDialog.itemColorSet = true;
        selectionDialog.show();
    }

    /**
     * Reads colorPrimary from the activity's styled attributes, falling back to 0 if it is absent;
     * the TypedArray is recycled before returning.
     */
    private int fetchPrimaryColor() {
        TypedValue typedValue = new TypedValue();
        TypedArray a = activity.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        a.recycle();

        return color;
    }

    private void handleContactLoaded(Contact contact) {
        updateUI(contact);
    }

    /**
     * On success the flag and rating are saved so onViewCreated hides the rating section next
     * time. The flow then navigates to the success screen for the current host and resets the flag
     * so a re-delivered true does not navigate again.
     */
    private void handleSendRateSuccess(boolean success) {
        if (success) {
            SharedPreferences.Editor editor = activity.getSharedPreferences(SHARED_SEND_RATE, Context.MODE_PRIVATE).edit();
            editor.putBoolean("is_send_rate", true);
            // The rating is read from the stars as they are when success arrives, not as they were
            // when the rating was sent.
            editor.putInt("send_rate_alue", getRate());
            editor.apply();

            Tools.hideKeyboard(activity);
            if (activity.getClass() == MainActivity.class) {
                navController.navigate(R.id.ContactSuccessFragment2, null, null);
            } else {
                navController.navigate(R.id.ContactSuccessFragment, null, null);
            }

            contactViewModel.setSuccessSendRate(false);
        }
    }

    /**
     * Passes the view model's success message to the success screen under "sucessMessage", then
     * resets the flag so the observer does not navigate twice.
     */
    private void handleContactSent(boolean success) {
        if (success) {
            dialogProgress.dismiss();
            Tools.hideKeyboard(activity);

            Bundle bundle = new Bundle();
            bundle.putString("sucessMessage", contactViewModel.sucessMessage);

            if (activity.getClass() == MainActivity.class) {
                navController.navigate(R.id.ContactSuccessFragment2, bundle, null);
            } else {
                navController.navigate(R.id.ContactSuccessFragment, bundle, null);
            }

            contactViewModel.setSuccessSendContact(false);
        }
    }

    /**
     * An empty string means no error, and the message is reset to empty after handling.
     * MainActivity hosts navigate to the error screen; the other host only shows a failure toast.
     */
    private void handleSubmitError(String error) {
        if (!error.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", error);
            dialogProgress.dismiss();

            if (activity.getClass() == MainActivity.class) {
                navController.navigate(R.id.errorFragment, bundle, null);
            } else {
                Toast.makeText(activity, activity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
            }

            contactViewModel.setErrorMessage("");
        }
    }

    /**
     * Same handling as handleSubmitError, but for errors from loading the contact details, with
     * its own message reset.
     */
    private void handleContactFetchError(String error) {
        if (!error.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("err_message", error);
            dialogProgress.dismiss();

            if (activity.getClass() == MainActivity.class) {
                navController.navigate(R.id.errorFragment, bundle, null);
            } else {
                Toast.makeText(activity, activity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
            }

            contactViewModel.setErrorMessageGetContact("");
        }
    }

    /**
     * Only the comment is required; a rating of 0 is still sent when no star is selected.
     */
    private void handleSendRateClick(View view) {
        if (!binding.rateCommentInput.getText().toString().isEmpty()) {
            contactViewModel.sendRateInformation(getRate(), binding.rateCommentInput.getText().toString());
        } else {
            Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static bridges that forward to the private handlers for callers holding a ContactFragment
     * instance.
     */
    static void onSendRateClick(ContactFragment f, View v) { f.handleSendRateClick(v); }
    static void onPhoneClick(ContactFragment f, View v) { f.handlePhoneClick(v); }
    static void onContactLoaded(ContactFragment f, Contact c) { f.handleContactLoaded(c); }
    static void onSendRateSuccess(ContactFragment f, Boolean b) { f.handleSendRateSuccess(b); }
    static void onContactSent(ContactFragment f, Boolean b) { f.handleContactSent(b); }
    static void onSubmitError(ContactFragment f, String e) { f.handleSubmitError(e); }
    static void onContactFetchError(ContactFragment f, String e) { f.handleContactFetchError(e); }

    /**
     * A call is attempted unless phoneNumber is null; it starts as an empty string and holds the
     * loaded contact's phone once updateUI runs.
     */
    private void handlePhoneClick(View view) {
        if (phoneNumber != null) {
            phoneCall();
        } else {
            Toast.makeText(activity, R.string.phone_call_not_specified, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Static entry point that opens the request type dialog on the given fragment with the given
     * labels.
     */
    public static void showRequestTypesDialog(ContactFragment f, List list, View view) {
        f.openRequestTypesDialog(list, view);
    }
}
