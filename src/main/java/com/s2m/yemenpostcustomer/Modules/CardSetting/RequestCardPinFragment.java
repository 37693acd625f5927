/*
 * Collects a PIN for the equipment taken from the shared AccountViewModel and submits it through
 * ActionCardViewModel.resetCardPin with the user's phone and login. A click joins the four fields,
 * shows a loading dialog and sends the request. The view model then reports either success, which
 * navigates to the success screen tagged "requestCardPin", or an error message, which navigates to
 * the error screen. The user and the selected equipment are read once in onCreate, so the header
 * and the request both use that snapshot.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.ActionCardViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.AbstractActionBinding;

public class RequestCardPinFragment extends Fragment {


    /**
     * Scoped to this fragment, so each new instance of the screen starts with its own success and
     * error values.
     */
    private ActionCardViewModel actionCardViewModel;

    /**
     * Activity-scoped, so it holds the equipment chosen on an earlier screen.
     */
    private AccountViewModel accountViewModel;

    private AbstractActionBinding binding;

    private MainActivity activity;

    private NavController navController;

    private User currentUser;

    private Equipment equipment;

    /**
     * A new dialog is created on each accepted submit; the observers dismiss whichever dialog was
     * created last.
     */
    private AlertDialog dialogProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();

        currentUser = activity.user;

        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);

        actionCardViewModel = new ViewModelProvider(this).get(ActionCardViewModel.class);

        // If the LiveData is absent or holds no value, equipment stays null. The header is then
        // left blank and every submit shows the required-fields toast.
        if (accountViewModel.getEquipmentMutableLiveData()!=null){
            equipment= accountViewModel.getEquipmentMutableLiveData().getValue();
        }


        // Observers use this fragment as lifecycle owner and are registered once in onCreate; each
        // handler resets its value after acting so a redelivered value is ignored.
        actionCardViewModel.getSuccesCardPin().observe(this, accountBeanResponse -> {
            // Navigates only on true; the false written back below is also delivered but does
            // nothing.
            if (accountBeanResponse) {
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString(CardSettingSuccessFragment.SEVICE_NAME, "requestCardPin");
                navController.navigate(R.id.cardSettingSuccessFragment, bundle);
                Tools.hideKeyboard(activity);
                actionCardViewModel.setSuccessCardPin(false);
            }
        });

        actionCardViewModel.getErrorMessageCardPin().observe(this, accountBeanResponse -> {
            // An empty string means no error, which is also the value the handler writes back
            // after acting.
            if (!accountBeanResponse.equals("")) {
                dialogProgress.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("err_message", accountBeanResponse);
                navController.navigate(R.id.errorFragment, bundle);
                actionCardViewModel.setErrorMessageCardPin("");
                Tools.hideKeyboard(activity);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the card-detail fragments, this layout is inflated anew each time the view is
        // created.
        binding = DataBindingUtil.inflate(inflater, R.layout.request_card_pin_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);

        // Each new view starts with empty fields, so digits from an earlier visit do not remain.
        clearField(binding.pinView.firstField);
        clearField(binding.pinView.secondField);
        clearField(binding.pinView.thirdField);
        clearField(binding.pinView.fourthField);

        Tools.setupPinInputs4(binding.pinView.firstField,
                binding.pinView.secondField,
                binding.pinView.thirdField,
                binding.pinView.fourthField);

        if (equipment!=null) {
            // Joins the first and last names, plus the middle and fourth names when they are not
            // null, with single spaces; for first A, middle null, last C and fourth D the label is
            // "A C D".
            String fullNameLabel = currentUser.getFirstName();
            if (currentUser.getMiddleName() != null) {
                fullNameLabel = fullNameLabel + " " + currentUser.getMiddleName();
            }
            fullNameLabel = fullNameLabel + " " + currentUser.getLastName();
            if (currentUser.getFourthName() != null) {
                fullNameLabel = fullNameLabel + " " + currentUser.getFourthName();
            }
            binding.equipmentForm.labelText.setText(fullNameLabel);
            // Inserts a space after each group of four characters unless that group ends the
            // string, so "1234********5678" becomes "1234 **** **** 5678" and "abcdefghij" becomes
            // "abcd efgh ij".
            String pan= equipment.getMaskedPan().replaceAll("....(?!$)", "$0 ");
            binding.equipmentForm.valueText.setText(pan);
            binding.equipmentForm.iconImage.setBackgroundResource(R.drawable.ic_icon_card);
            // The raw type is set first and then replaced, ignoring case, by the upper-cased
            // localized label for WALLET, BANK_ACCOUNT or CARD; any other type keeps the raw text.
            binding.equipmentForm.hintText.setText(equipment.getType());
            if (equipment.getType().equalsIgnoreCase("WALLET")) {
                binding.equipmentForm.hintText.
                        setText(getContext().getResources().getString(R.string.wallet).toUpperCase());
            } else if (equipment.getType().
                    equalsIgnoreCase("BANK_ACCOUNT")) {
                binding.equipmentForm.hintText.
                        setText(getContext().getResources().getString(R.string.bank_account).toUpperCase());
            } else if (equipment.getType().equalsIgnoreCase("CARD")) {
                binding.equipmentForm.hintText.
                        setText(getContext().getResources().getString(R.string.card).toUpperCase());
            }
        }
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StringBuilder codeBuilder = new StringBuilder();
                appendField(binding.pinView.firstField, codeBuilder);
                appendField(binding.pinView.secondField, codeBuilder);
                appendField(binding.pinView.thirdField, codeBuilder);
                String pin = appendLastField(binding.pinView.fourthField, codeBuilder);
                // The PIN is empty only when all four fields are empty; anything else is submitted
                // as typed when an equipment is selected.
                if (!pin.isEmpty() && equipment != null) {
                    dialogProgress = Tools.createLoadingDialog(activity);
                    dialogProgress.show();
                    // The outcome comes back through the observers registered in onCreate, not
                    // through a return value.
                    actionCardViewModel.resetCardPin(currentUser.getPhone(),equipment.getId(),
                            pin,
                            currentUser.getLogin());
                } else {
                    Toast.makeText(activity, activity.getString(R.string.required_fields_msg), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Empties the field in place through its Editable.
     */
    private static void clearField(EditText field) {
        field.getText().clear();
    }

    /**
     * Appends the field's text as it is; an empty field adds nothing, so the joined PIN can be
     * shorter than four characters.
     */
    private static void appendField(EditText field, StringBuilder builder) {
        builder.append(field.getText().toString());
    }

    // Appends the last PIN digit and returns the whole PIN entered so far.
    private static String appendLastField(EditText field, StringBuilder builder) {
        appendField(field, builder);
        return builder.toString();
    }
}
