/*
 * Collects a login identifier and a phone number, validates them, and asks the activity-scoped
 * UserViewModel to initiate credentials; the Boolean it publishes picks the next screen. onCreate
 * resolves the view model and registers observers for that Boolean and for two error channels,
 * while onViewCreated finds the NavController and wires the language label, login button and
 * sign-up link. A true result sets first-login flags, clears the stored username and touch id,
 * then opens the login screen. A false result opens the first-login screen with both values.
 * Picking a language stores its code and recreates the activity.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.Login.viewmodel.UserViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.utils.AppController;

import androidx.appcompat.app.AppCompatActivity;

import validation.FormValidator;
import validation.ValidationListener;

import helpers.JsonUtils;

import network.AppConfig;

import drawables.EquipmentBackgrounds;

import ui.ItemClickListener;
import ui.ItemSelectListener;
import ui.SelectionDialog;

import app.binding.LoginFormBinding;

import databinding.DataBindingInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import provider.ViewModelResolver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Locale;

import androidx.navigation.NavController;

public class FirstLaunchFragment extends Fragment implements ValidationListener {
    private UserViewModel userViewModel;
    private OffLineActivity activity;
    private LoginFormBinding binding;
    private NavController navController;
    private static AlertDialog dialogProgress;
    /**
     * Kept as a field so loginBtnAction can attach the same observer to each fresh LiveData the
     * view model is given.
     */
    private Observer<Boolean> appAccEnabledObserver;
    /**
     * Last submitted values, read by the observer when it builds the navigation bundle; both stay
     * empty until the login button passes validation.
     */
    private String login = "";
    private String phone = "";

    public static FirstLaunchFragment newInstance() {
        FirstLaunchFragment fragment = new FirstLaunchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OffLineActivity) getActivity();
        // Resolve the activity-scoped UserViewModel under its default key
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Built from the activity's store, factory and extras, so the instance is shared with
        // other fragments of the same activity, such as FirstLoginErrorFragment, which resolves
        // the same key.
        ViewModelResolver resolver = outlined.Statements.createProvider(defaultViewModelCreationExtras,
                "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory,
                defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String canonicalName = JsonUtils.getCanonicalName(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key repeats the default ViewModelProvider key format, so this returns the same
        // instance that a plain provider lookup of UserViewModel on the activity would.
        userViewModel = (UserViewModel) resolver.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        appAccEnabledObserver = isEnabled -> {
            // Any exception from dismiss, a null dialog included, is printed and ignored so the
            // navigation below still runs.
            try {
                dialogProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isEnabled) {

                SharedPreferences preferences = activity.getSharedPreferences("first_login_sp", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("firstLogin", true);
                editor.apply();


                // Drops any remembered username so the login screen opens without one.
                SharedPreferences preferences2 = activity.getSharedPreferences("username", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.remove("key_username");
                editor2.apply();
                editor2.commit();
                //disable touch id preferences
                AppController.getInstance().getSharedPreferences("TOUCH_ID_PREFS", MODE_PRIVATE).edit().putBoolean("TOUCH_ID", false).apply();

                Bundle bundle = new Bundle();
                bundle.putString("login", login);
                // Only the identifier is passed here; the phone goes only to the first-login
                // screen in the else branch.
                navController.navigate(R.id.action_firstLaunchFragment_to_loginFragment, bundle, null);


            } else {
                Bundle bundle = new Bundle();
                bundle.putString("login", login);
                bundle.putString("phone", phone);
                navController.navigate(R.id.action_firstLaunchFragment_to_firstLoginFragment2, bundle, null);
            }
            // Swapping in an empty LiveData leaves the handled value on the old instance, so
            // observing later does not replay it and navigate again; loginBtnAction re-attaches
            // the observer to the new instance.
            userViewModel.setIsAppAccEnabledMutableLiveData(new MutableLiveData<>());
        };
        userViewModel.getIsAppAccEnabledMutableLiveData().observe(this, appAccEnabledObserver);
        // Reset before observing so a message left from earlier is not replayed as a navigation to
        // the error screen; the observer treats "" as no error.
        userViewModel.setErrorMessage("");
        userViewModel.getErrorMessage().observe(this, message -> {
            try {
                dialogProgress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!message.equals("")) {
                navController.navigate(R.id.firstLoginErrorFragment, null, null);
                // Clearing makes the error act once; the resulting "" delivery is ignored by the
                // check above.
                userViewModel.setErrorMessage("");
            }
        });
        // Errors from initiating credentials open an ErrorFragment through the activity with the
        // text under "err_message", then the channel is reset to "" the same way.
        userViewModel.getErrorMessageInitiateCredential().observe(this, message -> {
            if (dialogProgress != null) {
                dialogProgress.dismiss();
            }
            if (!message.equals("")) {
                Bundle errorArg2 = new Bundle();
                errorArg2.putString("err_message", message);
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(errorArg2);
                activity.showFragment(fragment);
                userViewModel.setErrorMessageInitiateCredential("");

            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingInflater.inflate(inflater, R.layout.first_launch_fragment_layout, container);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // Repeated on every resume so the action bar stays hidden after returning from other
        // screens.
        appCompatActivity.getSupportActionBar().hide();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers from onCreate use navController; they receive values only once the
        // fragment is started, which comes after this assignment.
        navController = JsonUtils.findNavController(getActivity(), R.id.nav_home_fragment);
        // Defaults to "fr"; "fr", "en" and "ar" map to indexes 1, 2 and 3, and any other stored
        // code leaves languageIndex unchanged.
        String lang = requireContext().getSharedPreferences("languge", MODE_PRIVATE).getString("key_languge", "fr");
        if (lang.equals("fr"))
            AppConfig.languageIndex = 1;
        else if (lang.equals("en"))
            AppConfig.languageIndex = 2;
        else if (lang.equals("ar"))
            AppConfig.languageIndex = 3;
        binding.languageText.setText(lang.toUpperCase());
        binding.languageText.setOnClickListener(this::handleLanguageClick);
        // Clicking login runs the validator, and on success onValidationSuccess calls
        // loginBtnAction.
        FormValidator validator = new FormValidator(binding);
        validator.listener = this;
        binding.loginButton.setOnClickListener(view1 -> validate(validator, view1));
        binding.signUpText.setOnClickListener(this::navigateToSignUp);
    }

    private void handleLanguageClick(View view) {
        openDialogLanguage();
    }

    @Override
    public void onValidationSuccess() {
        loginBtnAction();
    }

    @Override
    public void onValidationError() {
    }


    private static void validate(FormValidator validator, View view) {
        validator.validate();
    }

    private void navigateToSignUp(View view) {
        navController.navigate(R.id.SignUpFragment, null, null);
    }


    private void loginBtnAction() {
        login = binding.loginIdField.getText().toString().trim();
        // The raw field text is appended without trimming, e.g. "771234567" becomes
        // "00+967771234567".
        phone = "00+967" + binding.phoneNumberField.getText().toString();
        if (dialogProgress != null) {
            dialogProgress.show();
        }
        // Done before the request so the observer is on the LiveData that is current when the
        // request starts.
        userViewModel.setIsAppAccEnabledMutableLiveData(new MutableLiveData<>());
        userViewModel.getIsAppAccEnabledMutableLiveData().observe(this, appAccEnabledObserver);
        userViewModel.initiateCredentialBeforeLogin(login, phone);
    }


    private void openDialogLanguage() {
        String[] languages = AppConfig.languages;
        ArrayList<String> strings = new ArrayList<>();
        // Each entry has the form "name:code"; the dialog lists the part before the colon, and the
        // selection handler reads the code after the colon at the same position.
        for (String language : languages)
            strings.add(language.split(":")[0]);
        SelectionDialog dialog = new SelectionDialog(getContext());
        dialog.title = getString(R.string.language).toUpperCase();
        dialog.setItems(strings);
        dialog.itemListener = new ItemClickListener() {
            @Override
            public void onSelection(ItemSelectListener from, View view, int position, CharSequence name) {
                String lang = AppConfig.languages[position].split(":")[1];
                binding.languageText.setText(lang.toUpperCase());
                binding.languageText.setError(null);
                // Saves the code and sets key_login before the locale switch.
                SharedPreferences pref = requireContext().getSharedPreferences("languge", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("key_languge", lang);
                Locale.setDefault(new Locale(lang));
                activity.setLanguage(lang);
                editor.putBoolean("key_login", true);
                editor.apply();
                if (lang.equals("fr"))
                    AppConfig.languageIndex = 1;
                else if (lang.equals("en"))
                    AppConfig.languageIndex = 2;
                else if (lang.equals("ar"))
                    AppConfig.languageIndex = 3;
                // Updating the resources configuration and then recreating the activity reloads
                // every screen in the chosen locale.
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getContext().getResources().updateConfiguration(config,
                        getContext().getResources().getDisplayMetrics());
                activity.recreate();
            }
        };

        // The dialog can be cancelled and closes itself after a selection.
        dialog.setIcon(EquipmentBackgrounds.iconFor(activity));
        dialog.cancelable = true;

        dialog.background = EquipmentBackgrounds.backgroundFor(activity);
        dialog.autoDismiss = true;
        dialog.show();
    }

    // Static bridge for the shared FragmentClickListener2.
    public static void validateOnClick(FormValidator validator, View view) {
        validate(validator, view);
    }

    // Static bridges for FirstLaunchClickListener.
    public static void onLanguageClick(FirstLaunchFragment fragment, View view) {
        fragment.handleLanguageClick(view);
    }

    public static void openSignUp(FirstLaunchFragment fragment, View view) {
        fragment.navigateToSignUp(view);
    }
}
