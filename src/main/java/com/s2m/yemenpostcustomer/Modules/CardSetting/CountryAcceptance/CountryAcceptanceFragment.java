/*
 * Screen for limiting where a card can be used. The user turns on a switch, picks either a
 * no-restriction entry or one country in a spinner, enters a PIN spread over four fields and
 * saves. onCreate gets two activity-scoped view models, asks for the user's restricted country and
 * shows a progress dialog. When the country list arrives, updateList fills the spinner and
 * preselects the stored restriction. Saving sends restrictCountryList and the PIN to the view
 * model. The success or error value then opens the matching result screen and is reset afterwards,
 * so it does not trigger a second time.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance;

import android.widget.Toast;
import provider.ViewModelResolver;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Country;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountViewModel;
import com.s2m.yemenpostcustomer.Modules.Accounts.ui.FragmentClickListener;
import com.s2m.yemenpostcustomer.Modules.CardSetting.CardSettingSuccessFragment;
import com.s2m.yemenpostcustomer.Modules.CardSetting.viewmodel.CountryAcceptanceViewModel;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.utils.Tools;

import app.binding.PinViewBinding;
import app.binding.SwitchSpinnerBaseBinding;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;

public class CountryAcceptanceFragment extends Fragment {

    /**
     * Set in onCreateView; every handler after that reads its views through it.
     */
    private SwitchSpinnerBaseBinding binding;
    private MainActivity activity;
    private NavController navController;
    private User currentUser;
    private Equipment equipment;
    private AccountViewModel accountViewModel;
    /**
     * Created in onCreate and replaced on each valid submit; onCountriesLoaded dismisses the first
     * one.
     */
    private AlertDialog dialogProgress;

   private CountryAcceptanceViewModel countryAcceptanceViewModel;
    /**
     * Counts spinner selection events already skipped; onViewCreated resets it to 0 for each new
     * view.
     */
    int count = 0;
    /**
     * Holds at most one country, the spinner's pick. It is empty when the no-restriction entry is
     * chosen, and it is what a submit sends.
     */
    private List<Country>restrictCountryList =new ArrayList<>();

    public CountryAcceptanceFragment() {
        // Required empty public constructor
    }

    /**
     * These static methods forward to private handlers, so the listener and observer classes can
     * reach them without the handlers being public.
     */
    public static void dispatchErrorMessage(CountryAcceptanceFragment fragment, String message) {
        fragment.onErrorMessage(message);
    }

    public static void onButtonClick(CountryAcceptanceFragment fragment, View view) {
        fragment.onSubmitClick(view);
    }

    public static void dispatchActivateChanged(CountryAcceptanceFragment fragment, CompoundButton buttonView, boolean isChecked) {
        fragment.onActivateChanged(buttonView, isChecked);
    }

    public static void dispatchCountriesLoaded(CountryAcceptanceFragment fragment, List values) {
        fragment.onCountriesLoaded(values);
    }

    public static void dispatchSuccess(CountryAcceptanceFragment fragment, Boolean success) {
        fragment.onSuccess(success);
    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // ViewModels are scoped to the hosting activity
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = outlined.Statements.creationExtras(activity, viewModelStore, "store", factory,
                "factory");
        ViewModelResolver provider = outlined.Statements.createProvider(creationExtras, "defaultCreationExtras", viewModelStore,
                factory, creationExtras);
        // The key is the default-key prefix plus the qualified class name, the same form
        // ViewModelProvider uses, so other code in the activity gets the same instance.
        KClass modelClass = Reflection.getOrCreateKotlinClass(CountryAcceptanceViewModel.class);
        String className = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they cannot form a key.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
               countryAcceptanceViewModel = (CountryAcceptanceViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        // Read once here; the load and the update requests both use this user.
        currentUser = activity.user;

        // Sent before the observers below are attached; LiveData hands its current value to an
        // observer when it becomes active, so an early result is still seen.
        countryAcceptanceViewModel.getRestrictedCountry(currentUser);

        dialogProgress = Tools.createLoadingDialog(activity);
        // Stays up until the country-list observer in onViewCreated fires.
        dialogProgress.show();
        ViewModelStore accountStore = activity.getViewModelStore();
        ViewModelProvider.Factory accountFactory = activity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras accountExtras = outlined.Statements.creationExtras(activity, accountStore, "store",
                accountFactory, "factory");
        ViewModelResolver accountProvider = outlined.Statements.createProvider(accountExtras, "defaultCreationExtras", accountStore,
                accountFactory, accountExtras);
        KClass accountModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        String accountClassName = accountModelClass.getQualifiedName();
        if (accountClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        accountViewModel = (AccountViewModel) accountProvider.get(accountModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(accountClassName));
        if (accountViewModel.getEquipmentMutableLiveData() != null)
            equipment = accountViewModel.getEquipmentMutableLiveData().getValue();
        // The success and error observers get the fragment as owner. The country observer in
        // onViewCreated gets the view lifecycle owner instead.
        countryAcceptanceViewModel.getSuccess().observe(this, new CountryAcceptanceObserver(this,1));
        countryAcceptanceViewModel.getErrorMessage().observe(this, new CountryAcceptanceObserver( this ,2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       binding = (SwitchSpinnerBaseBinding) databinding.DataBindingInflater.inflate(inflater, R.layout.country_acceptance_fragment_layout,container);
       return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset so a recreated view skips its spinner's first selection event again.
        count = 0;
        // The spinner stays dimmed and disabled until the switch is turned on.
        binding.currencySpinner.setAlpha(0.5f);
        binding.currencySpinner.setEnabled(false);
        // Looked up from the activity's nav host; the success and error handlers navigate with it.
        navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment);

        // Case 0 sends the list to onCountriesLoaded; the observer is removed when the view is
        // destroyed.
        countryAcceptanceViewModel.getCountryMutableLiveData().observe(getViewLifecycleOwner(), new CountryAcceptanceObserver( this , 0));

        binding.saveButton.setOnClickListener(new FragmentClickListener( this , 23));
        // 0 routes the change to onActivateChanged.
        binding.enableSwitch.setOnCheckedChangeListener(new CountryAcceptanceCheckListener( this ,0));

        PinViewBinding pinLayout = binding.pinLayout;
        outlined.Statements.useDigitKeypad(pinLayout.firstField);
        outlined.Statements.useDigitKeypad(pinLayout.secondField);
        outlined.Statements.useDigitKeypad(pinLayout.thirdField);
        outlined.Statements.useDigitKeypad(pinLayout.fourthField);

        Tools.setupPinInputs4(pinLayout.firstField, pinLayout.secondField, pinLayout.thirdField,
                pinLayout.fourthField);
        // The spinner reports one selection on its own after layout; letting that one pass means
        // only a later pick shows the container. updateList replaces this listener once the
        // countries load, so the check stops applying then.
        binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // the first selection event is skipped
                    if(count>0){
                        binding.containerLayout.setVisibility(View.VISIBLE);
                    } else {
                        count++;
                    }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void onSuccess(Boolean success) {
        // success must not be null, since it is unboxed here; false does nothing, which makes the
        // later reset harmless.
        if (success) {
            Bundle bundle = outlined.Statements.dismissForBundle(dialogProgress);
            // Tells the success screen which card setting was changed.
            bundle.putString(CardSettingSuccessFragment.SEVICE_NAME, "countryAcceptance");
            navController.navigate(R.id.cardSettingSuccessFragment, bundle, null);
            Tools.hideKeyboard(activity);
            // Resets the flag; the resulting false value reaches this handler again and does
            // nothing, so coming back to this screen does not navigate twice.
            countryAcceptanceViewModel.setSuccess(false);
        }
    }

    private void onErrorMessage(String message) {
        // An empty string means no error; message must not be null.
        if (!message.equals("")) {
            Bundle bundle = outlined.Statements.errorBundle(dialogProgress, "err_message", message);
            navController.navigate(R.id.errorFragment, bundle, null);
            // Cleared so that returning here does not open the error screen again.
            countryAcceptanceViewModel.setErrorMessage("");
        }
    }

    /**
     * The passed list is not read; updateList reads the same live data itself.
     */
    private void onCountriesLoaded(List values) {
        dialogProgress.dismiss();
        updateList();
    }

    private void onSubmitClick(View view) {
        // Joins the four PIN fields in order, first to fourth.
        StringBuilder pin = new StringBuilder();
        outlined.Statements.appendText(binding.pinLayout.firstField, pin);
        outlined.Statements.appendText(binding.pinLayout.secondField, pin);
        outlined.Statements.appendText(binding.pinLayout.thirdField, pin);
        String pinText = outlined.Statements.appendTextAndJoin(binding.pinLayout.fourthField, pin);
        // The switch is checked before the PIN, so with the switch off only the activate message
        // shows, whatever the fields hold.
        if(binding.enableSwitch.isChecked()){
            // Empty joined text means none of the four fields had input.
            if(!pinText.isEmpty()) {
                dialogProgress = Tools.createLoadingDialog(activity);
                // A new dialog replaces the field, so the success and error handlers act on
                // the dialog shown for this submit.
                dialogProgress.show();              countryAcceptanceViewModel.updateRestrictedCountry(currentUser, restrictCountryList, pinText);
            } else       outlined.Statements.showToast(activity, R.string.required_fields_msg, activity, Toast.LENGTH_SHORT);
        } else outlined.Statements.showToast(activity, R.string.activate_switch, activity, Toast.LENGTH_SHORT);
    }

    /**
     * On enables the spinner at full opacity and shows the container; off dims and disables it and
     * hides the container. restrictCountryList keeps its content, but a submit is refused while
     * the switch is off.
     */
    private void onActivateChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            binding.currencySpinner.setEnabled(true);
            binding.currencySpinner.setAlpha(1f);
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.currencySpinner.setAlpha(0.5f);
            binding.currencySpinner.setEnabled(false);
            binding.containerLayout.setVisibility(View.GONE);
        }
    }
    private void setSpinnerData( List<Country> currencies,List<Country> currency) {
        String[] mCurrencies = new String[0];
        int selectedPosition = 0;
        if (currencies != null && currencies.size() > 0) {
             mCurrencies = new String[currencies.size()];
            for (int i = 0; i < currencies.size(); i++) {
                mCurrencies[i] = currencies.get(i).getValue();
                if (currencies.get(i).equals(currency.get(0))) {
                    selectedPosition = i;
                }
            }

            ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.local_spinner_text_black, R.id.textview, mCurrencies);
            binding.currencySpinner.setAdapter(adapter);
            binding.currencySpinner.setSelection(selectedPosition );
        }
    }
    /**
     * Builds the spinner entries with the no-restriction placeholder, keyed "first", at index 0,
     * followed by the loaded countries. For example, 3 loaded countries give 4 entries, with the
     * first real country at index 1.
     */
    private void updateList() {
        List<Country>countries = new ArrayList<>();
        Country c = new Country();
        c.setKey("first");
        c.setValue(getString(R.string.no_restriction));

        countries.add(c);
        List<Country> countryList = countryAcceptanceViewModel.getCountryMutableLiveData().getValue();
        if (countryList != null && countryList.size() > 0)
            countries.addAll(countryList);

        // ArrayAdapter would show each Country's toString; both views instead show getValue in
        // black.
        ArrayAdapter<Country> adapter = new ArrayAdapter<Country>(activity, android.R.layout.simple_spinner_item, countries) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                view.setTextColor(Color.BLACK);
                view .setText(countries.get(position).getValue());
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(Color.BLACK);
                view .setText(countries.get(position).getValue());
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.currencySpinner.setAdapter(adapter);

        // Replaces the listener from onViewCreated. Each pick sets restrictCountryList to that one
        // country; picking index 0 leaves the list empty.
        binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Country country= (Country) adapterView.getSelectedItem();
                restrictCountryList.clear();
// getKey must not be null for any loaded country, or this check throws.
if(!country.getKey().equals("first")) {
    restrictCountryList.add(country);
}

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the stored restriction. indexOf matches it through Country.equals; if nothing
        // matches, index 0 (no restriction) is chosen. The selection, once reported, fills
        // restrictCountryList through the listener above.
        List<Country> restrictedCountry = countryAcceptanceViewModel.getRestrictedCountryMutableLiveData().getValue();

        if (restrictedCountry != null && restrictedCountry.size() > 0) {
            if (restrictedCountry.get(0) != null) {
                if (countries.size() > 0) {
                    int position = countries.indexOf(restrictedCountry.get(0));
                    if (position != -1) {
                        binding.currencySpinner.setSelection(position);
                    } else{
                        binding.currencySpinner.setSelection(0);
                    }
                }
            }
        } else {
            List<Country> list = new ArrayList<>();
        }
    }
}
