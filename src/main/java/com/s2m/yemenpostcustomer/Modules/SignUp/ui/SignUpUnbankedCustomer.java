/*
 * Collects an unbanked customer's sign-up details into the SignUpModel held by an activity-scoped
 * SignUpViewModel, then navigates to the recap screen. onViewCreated restores the
 * identification-type layout and the phone number from the model, and fills the city and
 * nationality pickers from cached lists or from web-service calls. Clicks reach private methods
 * through small listener classes whose int kind picks a static forwarder. Picks made in a
 * SelectionDialog index back into the view model's lists, so each name list keeps its source
 * list's order. Validation requires only the field of the chosen identification type, and success
 * copies the inputs into the model.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import callback.ResultCallback;

import app.binding.AbstractDataEntryFormBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Branche;
import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.Country;
import com.s2m.yemenpostcustomer.Model.Directorat;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.ui.ActionDispatcher;
import com.s2m.yemenpostcustomer.Modules.Accounts.ClickRouter;
import com.s2m.yemenpostcustomer.Modules.SignUp.viewmodel.SignUpViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import drawables.EquipmentBackgrounds;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import androidx.appcompat.app.AppCompatActivity;
import databinding.DataBindingInflater;
import androidx.navigation.NavController;
import network.AppConfig;
import ui.ItemClickListener;
import ui.ItemSelectListener;
import ui.SelectionDialog;
import helpers.JsonUtils;
import validation.FormValidator;
import validation.ValidationListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements ValidationListener so that the FormValidator built in onViewCreated, which has this
 * fragment as its listener, can report through onValidationSuccess and onValidationError.
 */
public class SignUpUnbankedCustomer extends Fragment implements ValidationListener {
    int yearOfBirthFtomNationalId;

    private NavController navController;
    private SignUpViewModel signUpViewModel;
    private OffLineActivity activity;
    private AbstractDataEntryFormBinding binding;
    final Calendar calendar2 = (Calendar) Calendar.getInstance().clone();
    private String myFormat = "dd/MM/yyyy";
    /**
     * Renders dates as dd/MM/yyyy, and Locale.US keeps the digits ASCII whatever the device
     * language is.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    private boolean initializedView = false;
    private String spinnerTitleValue = "";
    private static int REQUEST_IMAGE_CAPTURE = 1234;
    private static int REQUEST_GALLERY_CAPTURE = 2345;

    private Bitmap bitmapImage = null;
    private Branche selectedBranch = null;
    private City selectedCity = null;
    private Directorat selectedDirectorat = null;

    private Country selectedCountry = null;


    /**
     * Holds one of "NationalID", "PASSPORT" or "FAMILY_BOOK". It is set in onViewCreated and
     * applyIdentificationType, and read when validating and when copying the identification
     * number.
     */
    private String selectedIdentificationType = "NationalID";

    /**
     * Stays 0 until a date is picked in the birth-date dialog.
     */
    int yearOfBirthSelected = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The second call replaces the first, so the window ends up with ADJUST_RESIZE.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);

        // The cast requires the host to be an OffLineActivity; any other host throws
        // ClassCastException here.
        activity = (OffLineActivity) getActivity();
        // The provider is scoped to the activity, so every fragment that asks the same activity's
        // provider gets this same SignUpViewModel and its SignUpModel.
        ViewModelProvider provider = new ViewModelProvider(activity);
        signUpViewModel = provider.get(SignUpViewModel.class);

        // Created before any web-service call can show it. Each instance owns its own dialog,
        // bound to its own host activity.
        dialogProgress = Tools.createLoadingDialog(activity);

        // The callback is created enabled, so it takes the back press. It only clears the model's
        // personal fields and does not pop the back stack itself.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                clearFields();
            }
        };
        // Passing the fragment as lifecycle owner makes the dispatcher drop this callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated and the click handlers touch its views.
        binding = DataBindingInflater.inflate(inflater, R.layout.sign_up_unbanked_customer_layout, container);
        return binding.getRoot();
    }

    /**
     * Hides the support action bar each time the fragment resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();

    }

    @Override
    public void onValidationSuccess() {
        // The title is stored as the code "1" when the first title radio is checked, and as "2"
        // otherwise.
        signUpViewModel.getSignUpModel().setTitle(binding.firstTitleRadio.isChecked() ? "1" : "2");
        signUpViewModel.getSignUpModel().setFirstname(binding.firstNameInput.getText().toString());
        signUpViewModel.getSignUpModel().setMiddleName(binding.middleNameInput.getText().toString());
        signUpViewModel.getSignUpModel().setLastName(binding.lastNameInput.getText().toString());
        signUpViewModel.getSignUpModel().setFourthName(binding.fourthNameInput.getText().toString());
        signUpViewModel.getSignUpModel().setBirthDate(binding.birthDateInput.getText().toString());
        // The email field of the model is filled from the phoneInput view, trimmed.
        signUpViewModel.getSignUpModel().setEmail(binding.phoneInput.getText().toString().trim());
        signUpViewModel.getSignUpModel().setIdentificationType(selectedIdentificationType);
        // Picks the input that matches the chosen type. For example, with "PASSPORT" and the
        // passport field holding " AB12 " the number becomes "AB12". A type other than the three
        // known ones gives "".
        String identificationNumberValue = signUpViewModel.getSignUpModel().getIdentificationType().equalsIgnoreCase("PASSPORT") ? binding.passportInput.getText().toString().trim() : signUpViewModel.getSignUpModel().getIdentificationType().equalsIgnoreCase("NationalID") ? binding.nationalIdInput.getText().toString().trim() : signUpViewModel.getSignUpModel().getIdentificationType().equalsIgnoreCase("FAMILY_BOOK") ? binding.familyBookInput.getText().toString().trim() : "";
        signUpViewModel.getSignUpModel().setIdentificationNumber(identificationNumberValue);
        // The address comes from the view bound as amountInput.
        signUpViewModel.getSignUpModel().setAddress(binding.amountInput.getText().toString());
        signUpViewModel.getSignUpModel().setCity(selectedCity);

        // Leaves for the recap screen only after the model has been filled by the steps above.
        navController.navigate(R.id.SignUpRecap, null, null);
    }

    @Override
    public void onValidationError() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here rather than in onCreate; navigate and popBackStack later depend on it
        // being set.
        navController = JsonUtils.findNavController(activity, R.id.nav_home_fragment);
        activity.showHeaderFragment(5, 3);

        // The validator receives the whole binding. The fragment registers as listener, so a
        // validation outcome comes back to onValidationSuccess or onValidationError.
        FormValidator fv = new FormValidator(binding);
        fv.mode = 1;
        fv.listener = this;

        // When the config flag is on, a " *" suffix marks required fields in their hints.
        if (AppConfig.markRequiredFields) {
            binding.firstNameLayout.setHint(getString(R.string.first_name)+" *");
            binding.middleNameLayout.setHint(getString(R.string.middle_name)+" *");
            binding.lastNameLayout.setHint(getString(R.string.last_name)+" *");
            binding.fourthNameLayout.setHint(getString(R.string.fourth_name)+" *");
            binding.birthDateLayout.setHint(getString(R.string.date_of_birth)+" *");
            binding.birthPlaceInput.setHint(getString(R.string.place_of_birth)+" *");
            binding.identificationTypeLayout.setHint(getString(R.string.identification_type)+" *");
            binding.nationalIdLayout.setHint(getString(R.string.identity_number)+" *");
            binding.passportLayout.setHint(getString(R.string.passeport)+" *");
            binding.pinLayout.setHint(getString(R.string.city)+" *");
            binding.amountLayout.setHint(getString(R.string.address)+" *");
        }

        // The validate button gets the validator, so a click on it starts validation. onNextClick
        // reuses this by calling performClick.
        binding.validateButton.setOnClickListener(new ClickRouter(this, fv, 13));

        // Kind 1 of the simple listener goes to onCancelClick, which clears the fields and pops
        // the back stack.
        binding.nextButton.setOnClickListener(new SignUpUnbankedSimpleClickListener(this, 1));

        // Restores the layout for a passport already stored in the model: the national ID views
        // are hidden and the passport views shown.
        if("PASSPORT".equals(signUpViewModel.getSignUpModel().getIdentificationType())){
            binding.nationalIdInput.setVisibility(View.GONE);
            binding.nationalIdLayout.setVisibility(View.GONE);
            binding.nationalIdInput.setText("0000000000");

            binding.passportInput.setVisibility(View.VISIBLE);
            binding.passportLayout.setVisibility(View.VISIBLE);
            binding.passportInput.setText("");
            selectedIdentificationType = "PASSPORT";
            // setFilters replaces any earlier filters, so the passport field accepts at most 8
            // characters.
            binding.passportInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }

        else if("NationalID".equals(signUpViewModel.getSignUpModel().getIdentificationType())) {
            // A stored national ID type keeps the default views and only caps the field at 11
            // characters.
            binding.nationalIdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else{
            // Any other stored type, including none at all, caps the family-book field at 6
            // characters.
            binding.familyBookInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }

        // Kind 0 of the simple listener opens the birth-date picker.
        binding.birthDateInput.setOnClickListener(new SignUpUnbankedSimpleClickListener(this, 0));
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumber phoneNumber = null;
        try {
            // With an empty default region, libphonenumber parses only numbers written in
            // "+country code" form and keeps just the national part. For example, a "+44…" number
            // shows without its 44 prefix.
            phoneNumber = phoneUtil.parse(signUpViewModel.getSignUpModel().getPhoneNumber(), "");
            binding.phoneNumberInput.setText(""+phoneNumber.getNationalNumber());
        } catch (Exception e) {
            // A null, local-format or unparsable number throws, and the stored string is shown
            // unchanged.
            binding.phoneNumberInput.setText(signUpViewModel.getSignUpModel().getPhoneNumber());
        }

        int indexCurrentVersion = AppConfig.languageIndex;
        SharedPreferences pref_tamplete_lang = getContext().getSharedPreferences("languge", getContext().MODE_PRIVATE);
        String curentAppLang = pref_tamplete_lang.getString("key_languge", "fr");
        // Reloads the cities when the cache is null or empty, or when the list was loaded for a
        // language other than the saved app language (default "fr"). Otherwise it builds the
        // picker from the cached list.
        if(signUpViewModel.getCityList() == null || signUpViewModel.getCityList().isEmpty() || !signUpViewModel.getLang().equals(curentAppLang)){
            callWsGetCities();
        }else{
            initSpinnersCities();
        }

        SharedPreferences pref_tamplete_lang2 = getContext().getSharedPreferences("languge", getContext().MODE_PRIVATE);
        String curentAppLang2 = pref_tamplete_lang2.getString("key_languge", "fr");
        // Applies the same cache-and-language test to the nationality list.
        if(signUpViewModel.getNationalityList() == null || signUpViewModel.getNationalityList().isEmpty() || !signUpViewModel.getLang().equals(curentAppLang2)){
            callWsGetNationalities();
        }else{
            initSpinnersNationalities();
        }

        // Needs no data from the network, so it runs on every view creation.
        initSpinnersIdentificationType();
    }


    /**
     * Shows the progress dialog created in onCreate; both callbacks dismiss it before doing
     * anything else.
     */
    private void callWsGetCities() {
        dialogProgress.show();
        // The callback's result argument goes unused: initSpinnersCities reads the list back from
        // getCityList, so it depends on the view model having stored it.
        signUpViewModel.getCities(getContext(), "1", new ResultCallback<List<City>>() {
            @Override
            public void onResult(List<City> result) {


                dialogProgress.dismiss();
                initSpinnersCities();
            }
            @Override
            public void onError(Exception t) {
                // On failure, an ErrorFragment with the exception's localized message under
                // "err_message" replaces the form through the activity.
                dialogProgress.dismiss();
                Bundle b = new Bundle();
                t.getLocalizedMessage();
                b.putString("err_message", t.getLocalizedMessage());
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(b);
                activity.showFragment(fragment);
            }
        });

    }

    /**
     * Mirrors callWsGetCities for the nationality list, with the same progress and error handling.
     */
    private void callWsGetNationalities() {
        dialogProgress.show();
        signUpViewModel.getNationalities(getContext(), new ResultCallback<List<Country>>() {
            @Override
            public void onResult(List<Country> result) {


                dialogProgress.dismiss();
                initSpinnersNationalities();
            }
            @Override
            public void onError(Exception t) {
                dialogProgress.dismiss();
                Bundle b = new Bundle();
                t.getLocalizedMessage();
                b.putString("err_message", t.getLocalizedMessage());
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(b);
                activity.showFragment(fragment);
            }
        });
    }


    /**
     * Blanks the personal fields in the shared model. Identification type and number, country and
     * birth place keep their values.
     */
    private void clearFields() {
        signUpViewModel.getSignUpModel().setFirstname("");
        signUpViewModel.getSignUpModel().setMiddleName("");
        signUpViewModel.getSignUpModel().setLastName("");
        signUpViewModel.getSignUpModel().setFourthName("");
        signUpViewModel.getSignUpModel().setBirthDate("");
        signUpViewModel.getSignUpModel().setEmail("");
        signUpViewModel.getSignUpModel().setAddress("");
        // City and directorate get fresh empty objects rather than null, so getCity() and
        // getDirectorat() still return an object in the init methods.
        signUpViewModel.getSignUpModel().setCity(new City());
        signUpViewModel.getSignUpModel().setDirectorat(new Directorat());
    }


    /**
     * Does nothing when the list was never loaded.
     */
    private void initSpinnersCities() {
        if(signUpViewModel.getCityList() == null)
            return;
        // Names are added in list order, so position i in the dialog maps to getCityList().get(i)
        // in applyCitySelection.
        List<String> namesList = new ArrayList<>(signUpViewModel.getCityList().size());
        String cityCode = signUpViewModel.getSignUpModel().getCity().getKey();
        for (City city : signUpViewModel.getCityList()) {
            namesList.add(city.getValue());
            // Preselects the city whose key matches the model's city. If several keys match, the
            // last one wins, and its text, selectedCity and model city are set.
            if (city.getKey().equals(cityCode)) {
                binding.pinInput.setText(city.getValue());
                selectedCity = city;
                signUpViewModel.getSignUpModel().setCity(selectedCity);
            }

        }

        // Kind 2 opens the city dialog with these names.
        binding.pinInput.setOnClickListener(new SignUpUnbankedClickListener(this, namesList, 2));
    }

    /**
     * Called only from applyCitySelection, after selectedCity has been set, so the directorates
     * come from the city just picked.
     */
    private void initSpinnersDemocrats() {

        if(selectedCity.getDirectorats() == null)
            return;
        List<String> namesList = new ArrayList<>(selectedCity.getDirectorats().size());
        String directoratCode = signUpViewModel.getSignUpModel().getDirectorat().getKey();
        for (Directorat directorat : selectedCity.getDirectorats()) {
            namesList.add(directorat.getValue());
            if (directorat.getKey().equals(directoratCode)) {
                binding.directoratInput.setText(directorat.getValue());
                selectedDirectorat = directorat;
                signUpViewModel.getSignUpModel().setDirectorat(selectedDirectorat);
            }

        }
        // Kind 3 opens the directorate dialog with names in the same order as
        // selectedCity.getDirectorats().
        binding.directoratInput.setOnClickListener(new SignUpUnbankedClickListener(this, namesList, 3));

    }

    /**
     * Does nothing when the list was never loaded.
     */
    private void initSpinnersNationalities() {

        if (signUpViewModel.getNationalityList() == null)
            return;

        List<String> namesList = new ArrayList<>(signUpViewModel.getNationalityList().size());
        String country = signUpViewModel.getSignUpModel().getCountry().getKey();
        // With no country key in the model, a fixed default key decides which country is
        // preselected.
        if (country == null || country.isEmpty()) {
            country = "887";
        }
        for (Country countryObject : signUpViewModel.getNationalityList()) {

            namesList.add(countryObject.getValue());

            // Entries with a null key are skipped for preselection but still appear in the name
            // list, so the indexes stay aligned.
            if (countryObject.getKey() != null && countryObject.getKey().equals(country)) {
                binding.birthPlaceInput.setText(countryObject.getValue());
                selectedCountry = countryObject;
                signUpViewModel.getSignUpModel().setCountry(selectedCountry);
            }
        }

        // Kind 1 opens the birth-place dialog with these names.
        binding.birthPlaceInput.setOnClickListener(new SignUpUnbankedClickListener(this, namesList, 1));
    }
    private void initSpinnersIdentificationType() {

        // The order national ID, passport, family book must match the index branches 0, 1 and 2 in
        // applyIdentificationType.
        List<String> namesList = new ArrayList<>(3);

        namesList.add(getString(R.string.national_id));
        namesList.add(getString(R.string.passeport));
        namesList.add(getString(R.string.family_book));

        binding.identificationTypeInput.setOnClickListener(new SignUpUnbankedClickListener(this, namesList, 0));
    }
    private void openBirthDatePicker(View view) {
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -15); // make sure the customer is at least 15 years old
        // Passes c along so the handler can reuse the same Calendar to build the chosen date.
        DatePickerDialog.OnDateSetListener onDateSetListener = (view1, year, month, day) -> onBirthDateSet(c, view1, year, month, day);
        DatePickerDialog dpd = new DatePickerDialog(activity, R.style.MySpinnerDatePickerStyle, onDateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.getDatePicker().setMaxDate(c.getTimeInMillis()); // latest selectable date is 15 years ago
        // The tag is what onBirthDateSet switches on; a picker with another tag is ignored there.
        dpd.getDatePicker().setTag("birthdateEd");
        dpd.getDatePicker().setSpinnersShown(true);
        dpd.getDatePicker().setCalendarViewShown(false);

        dpd.show();
    }

    /**
     * Rebuilds the date from the picked fields. Calendar months are zero-based, so picking 3 March
     * 2005 arrives as month 2 and is shown as "03/03/2005".
     */
    private void onBirthDateSet(Calendar c, DatePicker view1, int year, int month, int day) {
        try {
            switch (((String) view1.getTag())) {
                case "birthdateEd":
                    // The year set on the next line overwrites this subtraction.
                    c.add(Calendar.YEAR, -15);
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DATE, day);
                    binding.birthDateInput.setText(sdf.format(c.getTime()));
                    yearOfBirthSelected = year;
                    break;
            }
        } catch (Exception e) {
            // A picker with a null tag would make the String switch throw NullPointerException,
            // which lands here and is only printed.
            e.printStackTrace();
        }

    }

    /**
     * The index is a position in the city name list, which matches getCityList() order.
     */
    private void applyCitySelection(ItemSelectListener dialog, View v, int index, CharSequence value) {
        City city = signUpViewModel.getCityList().get(index);
        binding.pinInput.setText(city.getValue());
        selectedCity = city;
        signUpViewModel.getSignUpModel().setCity(selectedCity);
        // Rebuilds the directorate picker for the new city; until a city is chosen, the
        // directorate field has no click listener.
        initSpinnersDemocrats();
    }

    private void buildCityDialog(List<String> counties, View v) {
        SelectionDialog dialog = new SelectionDialog(getContext());

        dialog.title = getString(R.string.city).toUpperCase();

        // List items
        dialog.setItems(counties);
        // Kind 0 of the selection listener sends a pick to onCitySelected and then
        // applyCitySelection.
        dialog.itemListener = new SignUpUnbankedSelectionListener(this, 0);

        // Style customization
        dialog.setHeaderBackground(EquipmentBackgrounds.getHeaderBackground(activity));
        dialog.searchable = true;
        dialog.itemBackground = EquipmentBackgrounds.getDialogBackground(activity);
        dialog.cancelable = true;

        dialog.show();
    }

    private void applyDirectoratSelection(ItemSelectListener dialog, View v, int index, CharSequence value) {
        // The index is a position in the name list built from selectedCity's directorates by
        // initSpinnersDemocrats.
        Directorat directorat = selectedCity.getDirectorats().get(index);
        binding.directoratInput.setText(directorat.getValue());
        selectedDirectorat = directorat;
        signUpViewModel.getSignUpModel().setDirectorat(selectedDirectorat);
    }

    private void buildDirectoratDialog(List<String> democrats, View v) {
        SelectionDialog dialog = new SelectionDialog(getContext());

        dialog.title = getString(R.string.governorates).toUpperCase();

        // List items
        dialog.setItems(democrats);
        // Kind 1 of the selection listener sends a pick to onDirectoratSelected.
        dialog.itemListener = new SignUpUnbankedSelectionListener(this, 1);

        // Style customization
        dialog.setHeaderBackground(EquipmentBackgrounds.getHeaderBackground(activity));
        dialog.searchable = true;
        dialog.itemBackground = EquipmentBackgrounds.getDialogBackground(activity);
        dialog.cancelable = true;

        dialog.show();
    }

    /**
     * Shows the field for the chosen type and hides the other two, clearing all three so no stale
     * number carries over. It also records the type string and caps its length at 11, 8 or 6
     * characters. An index outside 0 to 2 changes only the displayed label.
     */
    private void applyIdentificationType(List<String> democrats, ItemSelectListener dialog, View view, int index, CharSequence value) {
        binding.identificationTypeInput.setText(democrats.get(index));
        if (index == 0) {
            binding.nationalIdInput.setVisibility(View.VISIBLE);
            binding.nationalIdLayout.setVisibility(View.VISIBLE);
            binding.nationalIdInput.setText("");

            binding.passportInput.setVisibility(View.GONE);
            binding.passportLayout.setVisibility(View.GONE);
            binding.passportInput.setText("");

            // Only the national ID branch switches its field to numeric input.
            binding.nationalIdInput.setInputType(InputType.TYPE_CLASS_NUMBER);

            binding.familyBookInput.setVisibility(View.GONE);
            binding.familyBookLayout.setVisibility(View.GONE);
            binding.familyBookInput.setText("");

            selectedIdentificationType = "NationalID";
            binding.nationalIdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        else if (index == 1) {
            binding.nationalIdInput.setVisibility(View.GONE);
            binding.nationalIdLayout.setVisibility(View.GONE);
            binding.nationalIdInput.setText("");

            binding.passportInput.setVisibility(View.VISIBLE);
            binding.passportLayout.setVisibility(View.VISIBLE);
            binding.passportInput.setText("");

            binding.familyBookInput.setVisibility(View.GONE);
            binding.familyBookLayout.setVisibility(View.GONE);
            binding.familyBookInput.setText("");

            selectedIdentificationType = "PASSPORT";
            binding.passportInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }
        else if (index == 2) {
            binding.nationalIdInput.setVisibility(View.GONE);
            binding.nationalIdLayout.setVisibility(View.GONE);
            binding.nationalIdInput.setText("");

            binding.passportInput.setVisibility(View.GONE);
            binding.passportLayout.setVisibility(View.GONE);
            binding.passportInput.setText("");

            binding.familyBookInput.setVisibility(View.VISIBLE);
            binding.familyBookLayout.setVisibility(View.VISIBLE);
            binding.familyBookInput.setText("");

            selectedIdentificationType = "FAMILY_BOOK";
            binding.familyBookInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }

    private void buildIdentificationTypeDialog(List<String> identificationType, View v) {
        SelectionDialog dialog = new SelectionDialog(getContext());

        dialog.title = getString(R.string.identification_type).toUpperCase();

        // List items
        dialog.setItems(identificationType);
        // The dispatcher receives the same name list, so a pick can be turned back into the label
        // shown in the field.
        dialog.itemListener = new ActionDispatcher(this, identificationType, 4);

        // Style customization
        dialog.setHeaderBackground(EquipmentBackgrounds.getHeaderBackground(activity));
        dialog.searchable = true;
        dialog.itemBackground = EquipmentBackgrounds.getDialogBackground(activity);
        dialog.cancelable = true;

        dialog.show();
    }

    private void buildBirthPlaceDialog(List<String> countries, View v) {
        SelectionDialog dialog = new SelectionDialog(getContext());

        dialog.title = getString(R.string.place_of_birth).toUpperCase();

        // List items
        dialog.setItems(countries);
        dialog.itemListener = new ItemClickListener() {
            @Override
            public void onSelection(ItemSelectListener dialog, View view, int index, CharSequence value) {
                // The index is a position in the nationality name list, which follows
                // getNationalityList() order.
                Country country = signUpViewModel.getNationalityList().get(index);
                binding.birthPlaceInput.setText(country.getValue());
                // Stores the country's name and key as birth place. selectedCountry and the
                // model's country are set only by initSpinnersNationalities.
                signUpViewModel.getSignUpModel().setBirthPlace(country.getValue());
                signUpViewModel.getSignUpModel().setBirthPlaceCode(country.getKey());
            }
        };

        // Style customization
        dialog.setHeaderBackground(EquipmentBackgrounds.getHeaderBackground(activity));
        dialog.searchable = true;
        dialog.itemBackground = EquipmentBackgrounds.getDialogBackground(activity);
        dialog.cancelable = true;

        dialog.show();
    }

    // Only the field of the selected identification type is validated
    private void applyIdentificationFieldRules(FormValidator fv, View v) {
        // The phone field is required only when something has been typed; an empty phone is left
        // out of validation.
        if(!outlined.Statements.isEmpty(binding.phoneInput)) {
            fv.addRequiredField(binding.phoneInput);
        }else {
            fv.ignoreField(binding.phoneInput);
        }

        // Exactly one identification field is required, matching selectedIdentificationType. The
        // other two are ignored so that their hidden, cleared contents cannot fail validation.
        if (selectedIdentificationType.equalsIgnoreCase("PASSPORT")){
            fv.addRequiredField(binding.passportInput);
            fv.ignoreField(binding.familyBookInput);
            fv.ignoreField(binding.nationalIdInput);
        }
        else if (selectedIdentificationType.equalsIgnoreCase("NationalID")){
            fv.addRequiredField(binding.nationalIdInput);
            fv.ignoreField(binding.passportInput);
            fv.ignoreField(binding.familyBookInput);
        }
        else{
            fv.addRequiredField(binding.familyBookInput);
            fv.ignoreField(binding.nationalIdInput);
            fv.ignoreField(binding.passportInput);
        }



        // Validation runs only after the required and ignored sets have been adjusted.
        fv.validate();
    }

    public static void onNextClick(SignUpUnbankedCustomer fragment, View view) {
        // Simulating a click runs the validate button's listener, so "next" goes through the same
        // validation path.
        fragment.binding.validateButton.performClick();
    }

    public static void onBackClick(SignUpUnbankedCustomer fragment, View view) {
        fragment.cancelRegistration(view);
    }

    /**
     * These static entry points take the fragment as an argument and call its private methods, so
     * listener classes can reach them.
     */
    public static void onIdentityTypeFieldClick(SignUpUnbankedCustomer fragment, List<String> identificationType, View view) {
        fragment.buildIdentificationTypeDialog(identificationType, view);
    }

    public static void onCityFieldClick(SignUpUnbankedCustomer fragment, List<String> counties, View view) {
        fragment.buildCityDialog(counties, view);
    }

    public static void onDirectorateFieldClick(SignUpUnbankedCustomer fragment, List<String> democrats, View view) {
        fragment.buildDirectoratDialog(democrats, view);
    }

    public static void onDirectorateSelected(SignUpUnbankedCustomer fragment, ItemSelectListener dialog, View view, int index, CharSequence value) {
        fragment.applyDirectoratSelection(dialog, view, index, value);
    }

    /**
     * Clears the model before leaving, so reopening the form does not show the old values.
     */
    private void cancelRegistration(View v) {
        clearFields();
        navController.popBackStack();
    }

    // Dialog Adapters
    private class SignUpUnbankedClickListener implements View.OnClickListener {
        /**
         * The names shown by the dialog this listener opens; their order must match the source
         * list the selection is read back from.
         */
        private List<String> item;
        private SignUpUnbankedCustomer caller;
        private int position;

        SignUpUnbankedClickListener(SignUpUnbankedCustomer caller, List<String> item, int position) {
            this.caller = caller;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // 0 opens identification type, 1 birth place, 2 city and 3 directorate. Any other
            // value makes the click do nothing.
            switch (position) {
                case 0:
                    showIdentificationTypeDialog(caller, item, v);
                    break;
                case 1:
                    showBirthPlaceDialog(caller, item, v);
                    break;
                case 2:
                    showCityDialog(caller, item, v);
                    break;
                case 3:
                    showDirectoratDialog(caller, item, v);
                    break;
            }
        }
    }

    private class SignUpUnbankedSimpleClickListener implements View.OnClickListener {
        private SignUpUnbankedCustomer caller;
        private int position;

        SignUpUnbankedSimpleClickListener(SignUpUnbankedCustomer caller, int position) {
            this.caller = caller;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // 0 opens the birth-date picker and 1 cancels registration; any other value does
            // nothing.
            switch (position) {
                case 0:
                    showBirthDatePicker(caller, v);
                    break;

                case 1:
                    onCancelClick(caller, v);
                    break;
            }
        }
    }

    private class SignUpUnbankedSelectionListener implements ItemClickListener {
        private int position;
        private SignUpUnbankedCustomer caller;

        public SignUpUnbankedSelectionListener(SignUpUnbankedCustomer caller, int position) {
            this.position = position;
            this.caller = caller;
        }

        @Override
        public void onSelection(ItemSelectListener dialog, View view, int index, CharSequence value) {
            // 0 handles a city pick and 1 a directorate pick; other values are ignored.
            switch (position) {
                case 0:
                    onCitySelected(caller, dialog, view, index, value);
                    break;
                case 1:
                    onDirectoratSelected(caller, dialog, view, index, value);
                    break;
            }
        }
    }

    // Dispatchers
    public static void toggleIdentificationFields(SignUpUnbankedCustomer caller, FormValidator fv, View v) {
        // Static forwarder for the identification-field rules, which set the required field and
        // then run validation.
        caller.applyIdentificationFieldRules(fv, v);
    }

    public static void onIdentificationTypeSelected(SignUpUnbankedCustomer caller, List<String> democrats, ItemSelectListener dialog, View view, int index, CharSequence value) {
        // Static forwarder that applies the identification type picked at the given index.
        caller.applyIdentificationType(democrats, dialog, view, index, value);

    }

    public static void showBirthDatePicker(SignUpUnbankedCustomer caller, View v) {
        caller.openBirthDatePicker(v);
    }

    public static void showBirthPlaceDialog(SignUpUnbankedCustomer caller, List<String> countries, View v) {
        caller.buildBirthPlaceDialog(countries, v);
    }

    public static void showIdentificationTypeDialog(SignUpUnbankedCustomer caller, List<String> identificationType, View v) {
        caller.buildIdentificationTypeDialog(identificationType, v);
    }

    public static void onCancelClick(SignUpUnbankedCustomer caller, View v) {
        caller.cancelRegistration(v);
    }

    public static void showCityDialog(SignUpUnbankedCustomer caller, List<String> counties, View v) {
        caller.buildCityDialog(counties, v);
    }

    public static void onCitySelected(SignUpUnbankedCustomer caller, ItemSelectListener dialog, View view, int index, CharSequence value) {
        caller.applyCitySelection(dialog, view, index, value);
    }

    public static void showDirectoratDialog(SignUpUnbankedCustomer caller, List<String> democrats, View v) {
        caller.buildDirectoratDialog(democrats, v);
    }

    public static void onDirectoratSelected(SignUpUnbankedCustomer caller, ItemSelectListener dialog, View view, int index, CharSequence value) {
        caller.applyDirectoratSelection(dialog, view, index, value);
    }

    // Progress dialog
    private AlertDialog dialogProgress;
}
