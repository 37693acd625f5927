/*
 * Lets the user pick one of the last twelve months and opens that month's statement for the
 * current equipment as a PDF. onViewCreated builds the month labels, and the confirm button turns
 * the chosen label into a month-year code and calls getStatement, which shows a loading dialog and
 * observes the view model's result. openStatementPdf then hands the returned path to a viewer
 * chooser. Errors arrive through a separate view-model LiveData observed from onCreate and open
 * the error screen.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import helpers.JsonUtils;

import databinding.DataBindingInflater;

import androidx.navigation.NavController;

import app.binding.NumberPickerBaseBinding;

public class EditBankStatementFragment extends Fragment {

    NumberPickerBaseBinding binding;
    private AccountViewModel accountViewModel;
    private Equipment equipment ;
    private MainActivity activity;

    private NavController navController;
    private User currentUser;

    private AlertDialog dialogProgress;



    public static EditBankStatementFragment newInstance() {
        // The arguments are an empty bundle, and nothing in this class reads them.
        EditBankStatementFragment fragment = new EditBankStatementFragment() ;
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        accountViewModel = new ViewModelProvider(activity).get(AccountViewModel.class);
        // Observed against this fragment, so this observer is removed when the fragment is destroyed.
        accountViewModel.getErrorMessageStatement().observe(this,this::showError);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                (NumberPickerBaseBinding) DataBindingInflater.inflate(inflater, R.layout.edit_bank_statement_fragment, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_host_fragment);
        // Taken from the activity-scoped view model when the view is created; the confirm button
        // sends this value.
        equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        currentUser = activity.user;
        String[] values ;        // Create an array to hold the values
        // Labels use French month abbreviations, so the confirm handler must parse them back with
        // the same pattern and locale.
        DateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.FRENCH);
        Calendar calendar = Calendar.getInstance();
        values = new String[12]; // Create an array to hold the values

        for (int i = 1; i <= 12; i++) {
            // Add the current date to the array

            String date = dateFormat.format(calendar.getTime());


            // The array is filled from the end: i=1 writes the current month to index 11, and i=12
            // writes the month eleven months earlier to index 0, so the list runs from oldest to
            // newest.
            values[12-i] = date;

            // Move to the previous month
            calendar.add(Calendar.MONTH ,  -1);
        }



        binding.numberPicker.setMinValue(0);
        // The range 0..11 matches the twelve labels, and the value 11 set below preselects the
        // current month.
        binding.numberPicker.setMaxValue(11);
        // Set the values for the number picker
        binding.numberPicker.setDisplayedValues(values);

        binding.numberPicker.setValue(11);
        binding.numberPicker.setWrapSelectorWheel(true);

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The picker value is an index into values, so it maps straight back to the
                    // label on screen.
                    String selectedDate = values[binding.numberPicker.getValue()];
                    DateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.FRENCH);
                    // Parsing only a month and year yields the first day of that month, which is
                    // enough for the month-year code.
                    Date date = dateFormat.parse(selectedDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("MMyyyy", Locale.ENGLISH);
                    String formattedDate = sdf.format(date); // e.g., "092024" for September 2024
                    getStatement(equipment,formattedDate);
                } catch (ParseException e) {
                    // A label that fails to parse is only logged, and no statement is requested.
                    e.printStackTrace();
                }
            }
        });

    }


    public void getStatement (Equipment equipment , String  date )
    {
        // Each request creates a new loading dialog and stores it in the field that
        // showError also dismisses.
        dialogProgress = Tools.createLoadingDialog(activity);
        // Dismissed by openStatementPdf on success or by showError on failure.
        dialogProgress.show();
        // Each request returns a new LiveData; it is observed against the view lifecycle.
        accountViewModel.getStatement(currentUser, equipment.getId(), date).observe(getViewLifecycleOwner(), this::openStatementPdf);
    }

    private void openStatementPdf (String pdfPath)
    {
        dialogProgress.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The returned path is parsed as a URI and given the PDF MIME type, so the chooser offers
        // apps that can view PDFs.
        intent.setDataAndType(Uri.parse(pdfPath),"application/pdf");

        Intent intentChooser = Intent.createChooser(intent,"");
        intentChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intentChooser);
    }
    private void showError(String message) {

        if (!message.equals("")) {
            // Dismisses the dialog created by the latest getStatement; the error is cleared after
            // navigating so it is not shown again when observed anew.
            dialogProgress.dismiss();
            Bundle args = new Bundle();
            args.putString("err_message", message);
            navController.navigate(R.id.errorFragment, args, null);
            accountViewModel.setErrorMessageStatement("");
        }

    }

    // Static bridges for the shared listener and observer classes.

    public static void openStatementPdf(EditBankStatementFragment fragment, String arg0) {
        // Delegates to the private handler of the given fragment, as does the bridge below.
        fragment.openStatementPdf(arg0);
    }

    public static void showError(EditBankStatementFragment fragment, String arg0) {
        fragment.showError(arg0);
    }
}
