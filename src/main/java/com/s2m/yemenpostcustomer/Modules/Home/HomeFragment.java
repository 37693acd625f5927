/*
 * Home screen fragment that inflates the welcome layout, wires five buttons and sets up a language
 * picker. Each button gets a HomeClickListener with index 0 to 4. A click passes through a static
 * onXButtonClick method to a private handler and then to that button's action method. The language
 * spinner reads the saved code from the "languge" shared preferences, selects the matching entry
 * and sets the JVM default Locale. A later user choice writes the new code back and clears
 * key_login.
 */
package com.s2m.yemenpostcustomer.Modules.Home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import app.binding.WelcomeBaseBinding;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Contact.ContactFragment;
import com.s2m.yemenpostcustomer.Modules.ForexRate.ForexRateFragment;
import com.s2m.yemenpostcustomer.Modules.Location.LocationFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment;
import com.s2m.yemenpostcustomer.Modules.Register.ui.RegisterFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;

import java.util.Locale;

import databinding.DataBindingInflater;

public class HomeFragment extends Fragment {

    /**
     * Assigned in onViewCreated and used as the spinner adapter's context, so it is null before
     * that callback.
     */
    private OffLineActivity activity;

    private WelcomeBaseBinding homeFragmentLayoutBinding;


    /**
     * Lets the spinner listener ignore the callback caused by the program's own setSelection.
     */
    private boolean initializedView = false;
    private String language = "";


    /**
     * The arguments bundle is empty and onCreate reads nothing from it.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept because onViewCreated and setSpinnerData reach every view through
        // it.
        homeFragmentLayoutBinding = (WelcomeBaseBinding) DataBindingInflater.inflate(inflater, R.layout.home_fragment_layout, container);
        return homeFragmentLayoutBinding.root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be an OffLineActivity, otherwise this cast throws
        // ClassCastException.
        activity = (OffLineActivity) getActivity();
        // Must come after activity is assigned, since the adapter is built with it.
        setSpinnerData();
        // These indices must match the switch in HomeClickListener. Here 4 reaches the location
        // handler through its default branch.
        homeFragmentLayoutBinding.loginButton.setOnClickListener(new HomeClickListener(this, 0));
        homeFragmentLayoutBinding.registerButton.setOnClickListener(new HomeClickListener(this, 1));
        homeFragmentLayoutBinding.callButton.setOnClickListener(new HomeClickListener(this, 2));
        homeFragmentLayoutBinding.forexButton.setOnClickListener(new HomeClickListener(this, 3));
        homeFragmentLayoutBinding.locationButton.setOnClickListener(new HomeClickListener(this, 4));
    }


    private void loginBtnAction() {
        new LoginFragment();
    }

    private void registerBtnAction() {
        new RegisterFragment();

    }

    private void callBtnAction() {
        new ContactFragment();

    }

    private void forexBtnAction() {
        new ForexRateFragment();

    }

    private void locationBtnAction() {
        new LocationFragment();

    }

    private void setSpinnerData() {
        // The entries are compared case-insensitively with the stored language code to find the
        // spinner position.
        String[] languages = getResources().getStringArray(R.array.languages_brf);
        ArrayAdapter<String> adapter = new ArrayAdapter(activity, R.layout.local_spinner_text, R.id.textview, languages);
        homeFragmentLayoutBinding.languageSpinner.setAdapter(adapter);
        Context context = getContext();
        SharedPreferences myPrefsLanguge = context.getSharedPreferences("languge", 0);
        // Falls back to "fr" when no language has been saved.
        language = myPrefsLanguge.getString("key_languge", "fr");
        // If the stored code equals languages[i], position i is selected. If no entry matches,
        // position 0 is selected.
        int currentPosition = 0;
        for (int i = 0; i < languages.length; i++) {
            if (language.equalsIgnoreCase(languages[i])) {
                currentPosition = i;
                break;
            }
        }
        // The default Locale uses the stored code even when no spinner entry matched it.
        Locale dfltLocale = new Locale(language);
        Locale.setDefault(dfltLocale);
        // Reset just before setSelection so that the listener skips the callback this selection
        // causes.
        initializedView = false;
        homeFragmentLayoutBinding.languageSpinner.setSelection(currentPosition);
        homeFragmentLayoutBinding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // the first callback comes from the initial setSelection, not from the user
                if (!initializedView) {
                    initializedView = true;
                    return;
                }
                // Position 1 maps to "fr", 2 to "ar", and 0 or any other position to "en". This
                // must follow the order of the languages_brf array.
                String lan="fr";
                switch (i){
                    case 1:{
                        lan ="fr";
                        break;
                    }
                    case 2:{
                        lan = "ar";
                        break;
                    }
                    default:{
                        lan="en";
                        break;
                    }
                }

                Context context = getContext();
                SharedPreferences.Editor languegePrefs = context.getSharedPreferences("languge", 0).edit();
                languegePrefs.putString("key_languge", lan);
                // Choosing a language also sets key_login to false in the same preferences file.
                languegePrefs.putBoolean("key_login", false);
                languegePrefs.apply();
                // The new default Locale is built from the lowercased text of the selected item,
                // not from lan.
                Locale dfltLocale2 = new Locale(homeFragmentLayoutBinding.languageSpinner.getSelectedItem().toString().toLowerCase());
                Locale.setDefault(dfltLocale2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void handleLoginClick(View view) {
        loginBtnAction();
    }

    private void handleRegisterClick(View view) {
        registerBtnAction();
    }

    private void handleCallClick(View view) {
        callBtnAction();
    }

    private void handleForexClick(View view) {
        forexBtnAction();
    }

    private void handleLocationClick(View view) {
        locationBtnAction();
    }

    /**
     * Static entry points called by HomeClickListener. Each one forwards to the given fragment's
     * private handler.
     */
    public static void onLocationButtonClick(HomeFragment fragment, View view) {
        fragment.handleLocationClick(view);
    }

    public static void onLoginButtonClick(HomeFragment fragment, View view) {
        fragment.handleLoginClick(view);
    }

    public static void onRegisterButtonClick(HomeFragment fragment, View view) {
        fragment.handleRegisterClick(view);
    }

    public static void onCallButtonClick(HomeFragment fragment, View view) {
        fragment.handleCallClick(view);
    }

    public static void onForexButtonClick(HomeFragment fragment, View view) {
        fragment.handleForexClick(view);
    }
}
