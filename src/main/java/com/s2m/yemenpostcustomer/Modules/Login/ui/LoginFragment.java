/*
 * Login screen that takes a phone number and a numeric PIN typed on a shuffled on-screen keypad,
 * or a fingerprint, and sends them to the login call of UserViewModel. Replies come back through
 * three LiveData observers registered in onCreate: a user moves on to the first-login screen or
 * MainActivity, a non-empty error message opens ErrorFragment, and an OTP flag moves to the
 * first-login step carrying the phone and password. onViewCreated must run before any of these
 * replies arrive, because it sets navController and the binding that the OTP path reads. The
 * screen also offers a language picker, a theme palette dialog and links to sign-up, password
 * recovery, contact, rates and map.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.Modules.Login.viewmodel.UserViewModel;
import com.s2m.yemenpostcustomer.base.ErrorFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.database.AppDatabase;
import com.s2m.yemenpostcustomer.utils.AppController;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executor;

import network.AppConfig;
import network.CallExecutor;

import app.binding.ManyControlsBinding;

import app.ui3.CustomThemeDismissListener;
import app.ui3.CustomThemeCancelListener;
import app.ui3.AppThemeCancelListener;
import app.ui3.CustomThemeCloseListener;
import app.ui3.TextThemeApplyListener;
import app.ui3.TextThemeSubmitListener;
import app.ui3.TextThemeSelectListener;
import app.ui3.TextThemeConfirmListener;

import theme.ThemeController;

import validation.FormValidator;
import validation.ValidationListener;

@SuppressLint("SetTextI18n")
public class LoginFragment extends Fragment implements ValidationListener {
    /**
     * Host activity, cast in onCreate; used for dialogs, preferences, language changes and showing
     * ErrorFragment.
     */
    private OffLineActivity activity;

    /**
     * Set in onCreateView, so every method that reads views needs the view to exist.
     */
    private ManyControlsBinding binding;

    private boolean initializedView = false;

    /**
     * Obtained with the activity as owner, so the same view model and its LiveData outlive this
     * fragment's view and are shared with other fragments of the activity.
     */
    private UserViewModel userViewModel;

    /**
     * Each onCreate creates it with a dialog tied to the current activity.
     */
    private AlertDialog dialogProgress;

    /**
     * Full login number, taken from the arguments or built with its prefix in loginBtnAction.
     */
    private String login = "", languageToLoad = "";

    /**
     * Checks the bound fields and reports back through onValidationSuccess or onValidationError.
     */
    FormValidator validator;

    /**
     * Found in onViewCreated; the OTP observer and all navigation buttons depend on it.
     */
    private NavController navController;

    private AppDatabase db;

    int check = 0;

    /**
     * Starts at 5 and goes down by one on each failed fingerprint match.
     */
    private int attemps = 5;

    /**
     * These three are built in fingerPrintConfiguration, which runs only when CallExecutor reports
     * biometrics available.
     */
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;


    /**
     * The ten keypad keys in a fixed order; setNumberRandom gives the key at index i the i-th
     * shuffled digit.
     */
    private ArrayList<TextView> keyboardList = new ArrayList<>();

    /**
     * passe holds the password last sent to login and is passed on to the OTP screen.
     */
    String text = "", passe = "";
    /**
     * True when passe came from the fingerprint path (stored encrypted password), false for a
     * typed PIN.
     */
    boolean encrypted = false;

    /**
     * Stored number read by displayUsernamePhone, or null when none was saved.
     */
    String phoneSharedPreferences = "";

    /**
     * elapsedRealtime of the last login tap that was accepted; 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (OffLineActivity) getActivity();
        dialogProgress = Tools.createLoadingDialog(activity);

        // Activity scope here means the observers below receive values produced while another
        // fragment of the activity was showing.
        userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);

        // Navigation happens only while the view model's redirect flag is set, and the flag is
        // cleared right after, so a later delivery of the same user does not navigate a second
        // time.
        userViewModel.getUserMutableLiveData().observe(activity, user -> {
            dialogProgress.dismiss();
            if (user != null && userViewModel.isCanRedirect()) {
                goNextActivity(user);
                userViewModel.setCanRedirect(false);
            }
        });

        // An empty string means no error; resetting it to "" after showing ErrorFragment stops the
        // same message from being shown again when the observer is re-delivered the value.
        userViewModel.getErrorMessage().observe(this, s -> {
            if (!s.equals("")) {
                Bundle bundle = new Bundle();
                dialogProgress.dismiss();
                bundle.putString("err_message", userViewModel.getErrorMessage().getValue());
                ErrorFragment fragment = new ErrorFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
                userViewModel.setErrorMessage("");

            }
        });

        // Cleared before observing so a true left from an earlier attempt is not delivered at once
        // and does not jump to the OTP screen.
        userViewModel.setCheckOtp(false);
        userViewModel.getCheckOtp().observe(this, aBoolean -> {
            if (aBoolean) {
                Bundle bundle = new Bundle();
                dialogProgress.dismiss();
                // The phone is sent as typed, without the "+967" prefix that loginBtnAction adds;
                // this reads the binding, so the view must exist when the flag turns true.
                bundle.putString("phone", binding.firstEditText.getText().toString());
                bundle.putBoolean("encrypted", encrypted);
                bundle.putString("password", passe);
                navController.navigate(R.id.firstLoginFragment2, bundle, null);
                userViewModel.setCheckOtp(false);
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = (ManyControlsBinding) DataBindingUtil.inflate(inflater, R.layout.login_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the loading dialog so it is not left showing over a paused screen.
        if (dialogProgress != null)
            dialogProgress.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Field and passeText are cleared together because each key handler rewrites the field
        // from passeText; clearing only one would bring old digits back on the next key.
        binding.secondEditText.setText("");
        passeText = "";

        try {
            // fermer le clavier au démarage
            hideSoftKeyboard(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Wrapped in try because getSupportActionBar can return null and other steps depend on the
        // view state.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            binding.secondEditText.setText("");
            text = "";
            if (activity != null) {
                Tools.hideKeyboard(activity);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            // Read right after the field was cleared, so text ends up empty here.
            text = binding.secondEditText.getText().toString();

            // With biometrics available the fingerprint icon is shown and the prompt opens on
            // every resume; posting defers authenticate until the current frame is done.
            if (CallExecutor.isBiometricAvailable()) {
                binding.sixthImage.setVisibility(View.VISIBLE);
                fingerPrintConfiguration();
                new Handler().post(() -> biometricPrompt.authenticate(promptInfo));
            } else {
                binding.sixthImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onValidationError() {

    }

    @Override
    public void onValidationSuccess() {
        // Only a valid form starts a login; onValidationError above leaves the screen unchanged.
        loginBtnAction();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        validator = new FormValidator(binding);
        validator.mode = 1;
        validator.listener = this;

        // NavController of the activity's nav host; all screen changes below go through it.
        navController = Navigation.findNavController(getActivity(), R.id.nav_home_fragment);
        db = AppDatabase.getAppDatabase(activity);


        binding.sixthImage.setOnClickListener(this::authenticateWithBiometric);
        binding.eleventhButton.setOnClickListener(this::showColorPaletteDialog);
        check = 0;

        // Maps the current language to AppConfig.languageIndex: fr gives 1, en 2, ar 3; any other
        // code leaves the index as it was.
        String languageCode = activity.getCurrentLanguage().getLanguage();
        if (languageCode.equals("fr")) {
            AppConfig.languageIndex = 1;
        } else if (languageCode.equals("en")) {
            AppConfig.languageIndex = 2;
        } else if (languageCode.equals("ar")) {
            AppConfig.languageIndex = 3;
        }
        // Shows the code in capitals, for example "ar" as "AR".
        binding.subtitleText.setText(languageCode.toUpperCase());
        binding.subtitleText.setOnClickListener(this::openLanguageFromIcon);

        // Arabic shows the Yemen flag; every other language shows the United Kingdom flag.
        if ("ar".equalsIgnoreCase(languageCode)) {
            binding.secondImage.setImageDrawable(getResources().getDrawable(R.drawable.flag_yemen));
        } else {
            binding.secondImage.setImageDrawable(getResources().getDrawable(R.drawable.flag_united_kingdom));
        }

        binding.buttonsLayout.setOnClickListener(this::openLanguageFromButton);

        outlined.Statements.useDigitKeypad(binding.secondEditText);


        binding.thirdImage.setOnClickListener(this::openContact);
        binding.fifthImage.setOnClickListener(this::openRate);
        binding.fourthImage.setOnClickListener(this::openMap);
        binding.extraButton.setOnClickListener(this::submitLogin);


        SharedPreferences settings = activity.getSharedPreferences("first_login_sp", Context.MODE_PRIVATE);
        boolean firstLogin = settings.getBoolean("firstLogin", false);

        // With arguments, login comes from them and the phone field is not prefilled; newInstance
        // passes an empty Bundle, so that path takes this branch and getString returns null.
        if (getArguments() != null) {
            login = getArguments().getString("login");
        } else {
            displayUsernamePhone();
        }

        // Underlines the forgot-password text while keeping its other paint flags.
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.titleText.setOnClickListener(this::openForgotPassword);
        binding.submitButton.setOnClickListener(this::openSignUp);

        // Stops the system keyboard from opening on focus, so the PIN can only be typed with the
        // on-screen keys.
        binding.secondEditText.setShowSoftInputOnFocus(false);
        outlined.Statements.useDigitKeypad(binding.secondEditText);
        // the keys of a view made again on coming back to this screen replace the old view's keys
        keyboardList.clear();
        // This order matches setPassword, where firstButton drives appendDigit1 and secondButton
        // drives appendDigit10.
        keyboardList.add(binding.firstButton);
        keyboardList.add(binding.thirdButton);
        keyboardList.add(binding.fourthButton);
        keyboardList.add(binding.fifthButton);
        keyboardList.add(binding.sixthButton);
        keyboardList.add(binding.seventhButton);
        keyboardList.add(binding.eighthButton);
        keyboardList.add(binding.ninthButton);
        keyboardList.add(binding.tenthButton);
        keyboardList.add(binding.secondButton);


        // chiffres du clavier affichés dans un ordre aléatoire
        setNumberRandom(keyboardList);


        // Returning false lets the field still take the touch for focus and cursor after the
        // keyboard is hidden.
        binding.secondEditText.setOnTouchListener((v, event) -> {
            hideSoftKeyboard(requireActivity());
            return false;
        });


        // Wires the keypad and delete key to passeText.
        setPassword();


        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first character is checked: when the length becomes 1 and it is not
                // "7", the field is cleared and a toast shown, e.g. typing "5" empties it while
                // "7" is kept; text entered several characters at once skips the check.
                if (s.length() == 1) {
                    if (!s.toString().equals("7")) {
                        binding.firstEditText.setText("");
                        Toast.makeText(activity, R.string.phone_number_start_7, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


    }

    private void showColorPaletteDialog(View view) {
        // One dialog with eight colour views; each view gets its own listener class holding the
        // controller and the dialog, and the last four also get the clicked view.
        ThemeController colorPaletteController = new ThemeController(activity, 5);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.color_palette);
        TextView blueColor = (TextView) dialog.findViewById(R.id.blueColor);
        blueColor.setOnClickListener(new AppThemeCancelListener(colorPaletteController, dialog));

        TextView blackColor = (TextView) dialog.findViewById(R.id.blackColor);
        blackColor.setOnClickListener(new CustomThemeCancelListener(colorPaletteController, dialog));

        TextView redColor = (TextView) dialog.findViewById(R.id.redColor);
        redColor.setOnClickListener(new CustomThemeCloseListener(colorPaletteController, dialog));

        final TextView purpleColor = dialog.findViewById(R.id.purpleColor);
        purpleColor.setOnClickListener(new CustomThemeDismissListener(colorPaletteController, dialog));

        TextView greenColor = (TextView) dialog.findViewById(R.id.greenColor);
        greenColor.setOnClickListener(new TextThemeApplyListener(colorPaletteController, greenColor, dialog));

        final TextView greyColor = (TextView) dialog.findViewById(R.id.greyColor);
        greyColor.setOnClickListener(new TextThemeConfirmListener(colorPaletteController, greyColor, dialog));

        final TextView orangeColor = (TextView) dialog.findViewById(R.id.orangeColor);
        orangeColor.setOnClickListener(new TextThemeSelectListener(colorPaletteController, orangeColor, dialog));

        final TextView pinkColor = (TextView) dialog.findViewById(R.id.pinkColor);
        pinkColor.setOnClickListener(new TextThemeSubmitListener(colorPaletteController, pinkColor, dialog));

        dialog.show();
    }

    private void openDialogLanguage() {
        // Each entry has the form display:code; the part before the colon is listed and the part
        // after it is used as the language code.
        String[] languages = AppConfig.languages;
        ArrayList<String> list = new ArrayList<>();
        for (String s : languages)
            list.add(s.split(":")[0]);
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getContext());
        dialogBuilder.title(getString(R.string.language).toUpperCase());
        dialogBuilder.items(list);
        dialogBuilder.itemsCallback((dialog, v, item, title) -> {
            // The chosen index points back into the same array, so list order and array order must
            // stay the same.
            String lang = AppConfig.languages[item].split(":")[1];
            binding.subtitleText.setText(lang.toUpperCase());
            binding.subtitleText.setError(null);
            if ("ar".equalsIgnoreCase(lang)) {
                binding.secondImage.setImageDrawable(getResources().getDrawable(R.drawable.flag_yemen));
            } else {
                binding.secondImage.setImageDrawable(getResources().getDrawable(R.drawable.flag_united_kingdom));
            }
            // Saves the code and sets key_login to true, changes the process default locale, then
            // updates AppConfig.languageIndex with the same fr 1, en 2, ar 3 mapping and lets the
            // activity apply the language.
            SharedPreferences sp = requireContext().getSharedPreferences("languge", Context.MODE_PRIVATE);
            SharedPreferences.Editor e = sp.edit();
            e.putString("key_languge", lang);
            Locale myLocale = new Locale(lang);
            Locale.setDefault(myLocale);
            e.putBoolean("key_login", true);
            e.apply();
            if (lang.equals("fr")) {
                AppConfig.languageIndex = 1;
            } else if (lang.equals("en")) {
                AppConfig.languageIndex = 2;
            } else if (lang.equals("ar")) {
                AppConfig.languageIndex = 3;
            }
            activity.setLanguage(lang);
        });
        dialogBuilder.iconRes(R.drawable.language);
        dialogBuilder.limitIconToDefaultSize();
        dialogBuilder.titleColor(activity.getColor(R.color.green));
        dialogBuilder.show();
    }

    private void openSignUp(View view) {
        navController.navigate(R.id.SignUpFragment, null, null);

    }

    private void submitLogin(View view) {


        // ignorer les clics répétés en moins d'une seconde
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Leads to onValidationSuccess or onValidationError.
        validator.validate();

    }

    private void openForgotPassword(View view) {
        navController.navigate(R.id.forgotPasswordStep1Fragment, null, null);
    }

    private void openContact(View view) {
        contactBtnAction();
    }

    private void contactBtnAction() {
        navController.navigate(R.id.contactFragment, null, null);
    }


    private void openRate(View view) {
        rateBtnAction();
    }

    private void rateBtnAction() {
        navController.navigate(R.id.forexRateFragment, null, null);
    }

    private void openMap(View view) {
        mapBtnAction();
    }

    /**
     * Stops at 8 characters; appends the key's current label, which is its shuffled digit, so a
     * firstButton showing "4" adds "4"; appendDigit2 to appendDigit10 below do the same for their
     * own keys.
     */
    private void appendDigit1(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.firstButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit2(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.thirdButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit3(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.fourthButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit4(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.fifthButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit5(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.sixthButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit6(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.seventhButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit7(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.eighthButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit8(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.ninthButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit9(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.tenthButton.getText();
        binding.secondEditText.setText(passeText);
    }

    private void appendDigit10(View view) {
        if (passeText.length() == 8) {
            return;
        }
        passeText = passeText + binding.secondButton.getText();
        binding.secondEditText.setText(passeText);
    }

    /**
     * On an empty PIN removeLastChar returns it unchanged, so delete does nothing.
     */
    private void deleteLastChar(View view) {
        passeText = removeLastChar(passeText);
        binding.secondEditText.setText(passeText);
    }

    /**
     * Null or empty input comes back as it is; otherwise the last character is dropped, e.g.
     * "1234" gives "123".
     */
    private String removeLastChar(String s) {
        if (s != null && s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    private void loginBtnAction() {
        Tools.hideKeyboard(activity);

        // Builds the full number with a "+967" prefix; displayUsernamePhone later drops the first
        // four characters, the length of this prefix, to show the number again.
        String phoneNumber = outlined.Statements.appendTextAndJoin(binding.firstEditText, new StringBuilder("+967"));
        login = phoneNumber;

        // Saved before the request, so the remember switch takes effect even when the login then
        // fails.
        saveUsername(phoneNumber);

        dialogProgress.show();

        // Typed PIN: passe is read from the field, trimmed, and sent with the flag false, where
        // the fingerprint path sends true.
        encrypted = false;
        passe = binding.secondEditText.getText().toString().trim();


        userViewModel.login(login, passe, false);

    }

    private void mapBtnAction() {
        navController.navigate(R.id.locationFragment, null, null);


    }


    /**
     * Turns each byte into two lowercase hex digits; masking with 0xFF stops sign extension, so -1
     * gives "ff", and 10 gives "a" padded to "0a".
     */
    private static String bytesToHexN(byte[] data) {
        StringBuilder buf = new StringBuilder(data.length * 2);
        for (byte bt : data) {
            String h = Integer.toHexString(0xFF & bt);
            if (h.length() == 1) buf.append('0');
            buf.append(h);
        }
        return buf.toString();
    }

    /**
     * Does nothing when no view has focus, since hiding needs a window token.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Without biometrics, hides the fingerprint icon and stretches the login button to the full
     * width.
     */
    private void checkTouchId() {
        if (!CallExecutor.isBiometricAvailable()) {
            binding.sixthImage.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.extraButton.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.extraButton.setLayoutParams(layoutParams);
        }
    }

    private void openLanguageFromIcon(View view) {
        openDialogLanguage();
    }

    private void openLanguageFromButton(View view) {
        openDialogLanguage();
    }

    /**
     * A first-login user goes to the credentials screen; any other user opens MainActivity,
     * finishing this activity so back does not return here, and the user LiveData is cleared so it
     * is not delivered again.
     */
    private void goNextActivity(User user) {
        if (user.getFirstLoginInd()) {
            navController.navigate(R.id.SetCredentialsFragment, null, null);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            userViewModel.setUserMutableLiveData(null);
        }
    }

    /**
     * Keeps the last three characters and replaces the rest with stars, e.g. a 9-character name
     * gives six stars and three characters, passed to Tools.applyPattern; a saved name also turns
     * the remember switch on.
     */
    private void displayUsername() {
        SharedPreferences sp = activity.getSharedPreferences("username", Context.MODE_PRIVATE);
        String username = sp.getString("key_username", null);
        if (username != null) {
            login = username;
            int lengthMask = username.length() - 3;
            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < lengthMask; i++)
                mask.append("*");
            mask.append(username.substring(username.length() - 3));
            String encrypted = Tools.applyPattern(username, mask.toString());
            binding.firstEditText.setText(encrypted);
            binding.toggleSwitch.setChecked(true);
        } else
            binding.toggleSwitch.setChecked(false);
    }

    /**
     * substring(4) drops the "+967" prefix before showing the number; a shorter value throws,
     * which is caught and printed, leaving the field as it was while the switch is still turned
     * on.
     */
    private void displayUsernamePhone() {
        SharedPreferences sp = activity.getSharedPreferences("username", Context.MODE_PRIVATE);
        phoneSharedPreferences = sp.getString("key_username", null);
        if (phoneSharedPreferences != null) {
            try {
                binding.firstEditText.setText(phoneSharedPreferences.substring(4));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.toggleSwitch.setChecked(true);
        } else
            binding.toggleSwitch.setChecked(false);
    }

    /**
     * Switch on stores the number, switch off removes any stored one; apply writes in the
     * background.
     */
    private void saveUsername(String username) {
        SharedPreferences sp = activity.getSharedPreferences("username", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        boolean checked = binding.toggleSwitch.isChecked();
        if (checked)
            e.putString("key_username", username);
        else
            e.remove("key_username");
        e.apply();
    }

    /**
     * Shuffles 0 to 9 so each of the first ten views gets one distinct digit; the list must hold
     * at least ten views.
     */
    private void setNumberRandom(ArrayList<TextView> textViewArrayList) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            arrayList.add(i);

        Collections.shuffle(arrayList);

        for (int i = 0; i < 10; i++) {
            TextView textView = textViewArrayList.get(i);
            textView.setText(arrayList.get(i).toString());
        }
    }

    @SuppressLint("SetTextI18n")
    private void setPassword() {

        binding.firstButton.setOnClickListener(this::appendDigit1);
        binding.thirdButton.setOnClickListener(this::appendDigit2);
        binding.fourthButton.setOnClickListener(this::appendDigit3);
        binding.fifthButton.setOnClickListener(this::appendDigit4);
        binding.sixthButton.setOnClickListener(this::appendDigit5);
        binding.seventhButton.setOnClickListener(this::appendDigit6);
        binding.eighthButton.setOnClickListener(this::appendDigit7);
        binding.ninthButton.setOnClickListener(this::appendDigit8);
        binding.tenthButton.setOnClickListener(this::appendDigit9);
        binding.secondButton.setOnClickListener(this::appendDigit10);
        binding.firstImage.setOnClickListener(this::deleteLastChar);

        // A long press clears the whole PIN; returning true consumes the event so the short-click
        // delete does not also run.
        binding.firstImage.setOnLongClickListener(v -> {
            binding.secondEditText.setText("");
            passeText = "";
            return true;
        });


    }

    /**
     * PIN typed on the on-screen keys, at most 8 characters; the field only mirrors it.
     */
    private String passeText = "";

    /**
     * Needs biometricPrompt and promptInfo from fingerPrintConfiguration, which runs only when
     * biometrics are available, the same case in which this icon is visible.
     */
    private void authenticateWithBiometric(View view) {
        biometricPrompt.authenticate(promptInfo);
    }

    private void fingerPrintConfiguration() {

        // Callbacks run on the executor CallExecutor supplies for this activity.
        executor = CallExecutor.getExecutor(activity);
        biometricPrompt = new BiometricPrompt(activity,
                executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);


                // Tapping the cancel button closes the prompt without a message; any other error
                // is shown as a toast.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    Toast.makeText(activity,
                            errString, Toast.LENGTH_SHORT)
                            .show();
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();


                // After a single failed match the prompt is closed and a toast shown.
                attemps--;

                biometricPrompt.cancelAuthentication();
                Toast.makeText(activity, "Too Many attemps, please try again later", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                // The stored login comes from USER_LOGIN_PREFS; if none is stored, a successful
                // match does nothing and no progress dialog appears.
                AppController applicationContext = AppController.getInstance();

                SharedPreferences sharedPrefs = applicationContext.getSharedPreferences(
                        "USER_LOGIN_PREFS", Context.MODE_PRIVATE);
                String the_login = sharedPrefs.getString("USER_LOGIN", null);
                if (the_login != null) {
                    dialogProgress.show();
                    // Sends the stored encrypted password with the flag true, and records it in
                    // passe and encrypted for the OTP screen.
                    passe = CallExecutor.getEncryptedPassword();
                    encrypted = true;
                    userViewModel.login(the_login, passe, true);

                }

            }
        });

        // BiometricPrompt requires negative button text when device credentials are not allowed;
        // build throws without it.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.touch_id))
                .setDescription(activity.getString(R.string.fingerprint_title))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build();

        // Opens the prompt once setup is done; onResume also posts authenticate after calling this
        // method.
        new Handler().post(() -> biometricPrompt.authenticate(promptInfo));
    }

    /**
     * Creates the fragment with an empty Bundle, so onViewCreated takes the arguments branch.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
