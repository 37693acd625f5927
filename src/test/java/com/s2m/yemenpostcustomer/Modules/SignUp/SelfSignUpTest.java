/*
 * Runs self sign-up end to end on the offline activity. toSignUp reaches the sign-up screen,
 * picture writes small PNGs, and pickFromGallery answers each identity photo pick through the
 * Gallery provider. The details, recap and SMS code screens are then filled, and the backend's
 * enrolment, customer record and stored photos are checked. The same test then activates the new
 * customer with the temporary password and signs in. Each test gets a fresh backend, stopped
 * afterwards, with animations scaled to zero. Shorter tests cover the refusal of a phone not
 * starting with 7 and the back stack behind the sign-in link.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.idle;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.type;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Login.ui.FirstLaunchFragment;
import com.s2m.yemenpostcustomer.Modules.Login.ui.LoginFragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpFragment;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpOCR;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpOtp;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpRecap;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpSuccess;
import com.s2m.yemenpostcustomer.Modules.SignUp.ui.SignUpUnbankedCustomer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.SignUpEndpoints;
import backend.State;

/**
 * Self sign-up: from the launcher, the first-launch screen's sign-up link, the phone check, the
 * identity photos (front, back, selfie) picked from the gallery, the personal details with the city,
 * directorate and birth place lists, the recap with the terms, the code sent by SMS, the success screen
 * and on to the sign-in; the stand-in then holds the new customer, its wallet and the three photos.
 * The harmless mistake: a phone number that does not start with 7.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfSignUpTest {

    /**
     * The new customer's phone as typed, without a prefix; the backend record is looked up with it
     * as is.
     */
    private static final String PHONE = "774000004";

    /**
     * Holds the PNG files picture writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Backend backend;

    /** The gallery: the picture of each content uri is a file the test made (its _data column). */
    public static class Gallery extends ContentProvider {
        /**
         * Maps a content uri's last segment (front, back, selfie) to a file path; pickFromGallery
         * fills it before each pick.
         */
        static final Map<String, String> FILES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            // A key with no entry gives a row whose DATA is null.
            cursor.addRow(new Object[] {FILES.get(uri.getLastPathSegment())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void startBackend() {
        // startBackend returns the running Backend, kept for the endpoint lookups and for stopping
        // it.
        backend = AppDriver.startBackend();
        // loading spinners would animate forever on the paused looper
        org.robolectric.util.ReflectionHelpers.callStaticMethod(android.animation.ValueAnimator.class, "setDurationScale",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(float.class, 0f));
        // Registers Gallery under the authority the content uris in pickFromGallery use; done
        // before each test.
        Robolectric.buildContentProvider(Gallery.class).create("test.gallery");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aNewCustomerSignsUpWithTheIdPhotosAndTheStandInOpensTheWallet() throws Exception {
        FragmentActivity offline = toSignUp(true);

        Object phoneForm = binding(screen(offline));
        // On this screen the phone goes into the binding's passwordInput.
        type((EditText) field(phoneForm, "passwordInput"), PHONE);
        click((View) field(phoneForm, "loginButton"));
        waitUntil(() -> screen(offline) instanceof SignUpOCR);

        // the three photos, each picked from the gallery
        Object photos = binding(screen(offline));
        File front = picture("front.png", 64, 40);
        File back = picture("back.png", 60, 40);
        File selfie = picture("selfie.png", 30, 40);
        // Each picture has its own key, so the provider serves the right file per button; the
        // widths differ, so the three files differ and the later byte comparisons show which photo
        // was stored under which name.
        pickFromGallery(offline, (View) field(photos, "buttonTwo"), "front", front);
        pickFromGallery(offline, (View) field(photos, "buttonOne"), "back", back);
        pickFromGallery(offline, (View) field(photos, "buttonFour"), "selfie", selfie);
        // Each pick makes its icon visible; buttonFour pairs with iconThree.
        assertEquals(View.VISIBLE, ((View) field(photos, "iconTwo")).getVisibility());
        assertEquals(View.VISIBLE, ((View) field(photos, "iconOne")).getVisibility());
        assertEquals(View.VISIBLE, ((View) field(photos, "iconThree")).getVisibility());
        click((View) field(photos, "buttonThree"));
        waitUntil(() -> screen(offline) instanceof SignUpUnbankedCustomer);

        // the personal details, the lists from the stand-in
        Object form = binding(screen(offline));
        EditText city = (EditText) field(form, "pinInput");
        // The form is used only once the city field has its click listener, set when the lists are
        // ready.
        waitUntil(city::hasOnClickListeners);
        assertEquals(PHONE, ((EditText) field(form, "phoneNumberInput")).getText().toString());
        click((View) field(form, "firstTitleRadio"));
        type((EditText) field(form, "firstNameInput"), "Sara");
        type((EditText) field(form, "middleNameInput"), "Ahmed");
        type((EditText) field(form, "lastNameInput"), "Qasem");
        type((EditText) field(form, "fourthNameInput"), "Nasser");
        click((View) field(form, "birthDateInput"));
        DatePickerDialog birthDate = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May, shown as 12/05/1990.
        birthDate.updateDate(1990, 4, 12);
        click(birthDate.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("12/05/1990", ((EditText) field(form, "birthDateInput")).getText().toString());
        click((View) field(form, "birthPlaceInput"));
        // choose picks the named entry in the list that just opened.
        AppDriver.choose("Yemen");
        // the e-mail field is the binding's phoneInput
        type((EditText) field(form, "phoneInput"), "sara.qasem@example.com");
        click((View) field(form, "identificationTypeInput"));
        // Chosen by the app's own string, so the test matches the current language.
        AppDriver.choose(offline.getString(R.string.national_id));
        type((EditText) field(form, "nationalIdInput"), "01234567890");
        // city is the binding's pinInput, fetched above.
        click(city);
        AppDriver.choose("Aden");
        click((View) field(form, "directoratInput"));
        AppDriver.choose("Crater");
        type((EditText) field(form, "amountInput"), "Tawahi Street 7");
        click((View) field(form, "validateButton"));
        waitUntil(() -> screen(offline) instanceof SignUpRecap);

        // the recap shows what was entered; the terms must be accepted first
        Fragment recap = screen(offline);
        Object summary = binding(recap);
        assertEquals("Sara", text(summary, "firstNameValue"));
        assertEquals("Qasem", text(summary, "lastNameValue"));
        assertEquals("12/05/1990", text(summary, "birthDateValue"));
        assertEquals("01234567890", text(summary, "identificationNumberValue"));
        assertEquals(offline.getString(R.string.national_id), text(summary, "identificationTypeValue"));
        assertEquals("Aden", text(summary, "cityValue"));
        assertEquals("Yemen", text(summary, "cityNameValue"));
        assertEquals("Crater", text(summary, "directoratValue"));
        assertEquals(PHONE, text(summary, "phoneNumberValue"));
        assertEquals("sara.qasem@example.com", text(summary, "emailValue"));
        click((View) field(summary, "nextButton"));
        // Pressing next before the terms are accepted shows this toast and stays on the recap.
        assertEquals(offline.getString(R.string.terms_msg_validation), ShadowToast.getTextOfLatestToast());
        click((View) field(summary, "termsLink"));
        // turned while the terms show: the page stays and accepting still ticks the box
        FragmentActivity turned = AppDriver.recreate(offline);
        Object shownRecap = binding(screen(turned));
        // termsDialog is read from the recap fragment itself, not its binding, and must still
        // exist after the recreation.
        Object terms = field(screen(turned), "termsDialog");
        // The terms web view has loaded a page.
        assertNotNull(shadowOf((WebView) field(binding(terms), "webView")).getLastLoadedUrl());
        click((View) field(binding(terms), "primaryButton"));
        // Accepting in the dialog ticks the box on the recap that is shown after the recreation.
        assertTrue(((CheckBox) field(shownRecap, "termsCheckBox")).isChecked());
        click((View) field(shownRecap, "nextButton"));

        // the code the stand-in sent by SMS
        SignUpEndpoints signUp = SignUpEndpoints.of(backend);
        // Waits for both the code on the backend and a visible code screen, which sits as a child
        // of a top-level fragment.
        waitUntil(() -> signUp.code(PHONE) != null && otpScreen(turned) != null);
        SignUpOtp otpScreen = otpScreen(turned);
        Object otp = binding(otpScreen);
        waitUntil(() -> text(otp, "headerText").startsWith("A code was sent"));
        String code = signUp.code(PHONE);
        Object digits = field(otp, "includedHeader");
        // Six boxes, one per code character; the code must be at least six characters long.
        String[] names = {"fieldOne", "fieldTwo", "fieldThree", "fieldFour", "fieldFive", "fieldSix"};
        for (int i = 0; i < names.length; i++) {
            type((EditText) field(digits, names[i]), code.substring(i, i + 1));
        }
        // On this binding, backButton submits the code, as the wait for the success screen shows.
        click((View) field(otp, "backButton"));
        waitUntil(() -> screen(turned) instanceof SignUpSuccess);

        // the stand-in opened the customer (not yet activated) with a wallet and kept the three photos
        SignUpEndpoints.Enrolment enrolment = signUp.enrolment(PHONE);
        assertNotNull(enrolment);
        State.Customer customer = backend.state.customer(PHONE);
        assertEquals("Sara", customer.firstName);
        assertEquals("Qasem", customer.lastName);
        assertEquals("Aden", customer.city);
        assertEquals("Crater", customer.addAdr2);
        assertEquals("Tawahi Street 7", customer.addAdr1);
        assertFalse(customer.activated);
        assertEquals("WALLET", customer.equipementList.get(0).type);
        assertEquals("NationalID", enrolment.identityType);
        assertEquals("01234567890", enrolment.identityNumber);
        // The enrolment keeps the entries' stored values, not the labels shown in the form.
        assertEquals("1", enrolment.title);
        assertEquals("887", enrolment.birthPlace);
        // Byte comparisons: the selfie is stored as photo, and the front and back under the
        // identity keys.
        assertArrayEquals(Files.readAllBytes(selfie.toPath()), enrolment.files.get("photo"));
        assertArrayEquals(Files.readAllBytes(front.toPath()), enrolment.files.get("identityUrlFront"));
        assertArrayEquals(Files.readAllBytes(back.toPath()), enrolment.files.get("identityUrlBack"));
        // The code is gone once it has been used.
        assertNull(signUp.code(PHONE));

        String shown = AppDriver.screenText(turned);
        // The success screen shows the new wallet's id.
        assertTrue(shown, shown.contains(customer.equipementList.get(0).id));
        click((View) field(binding(screen(turned)), "loginBtn"));
        assertTrue(screen(turned) instanceof LoginFragment);

        // the new customer activates the wallet with the temporary password and the code, then is in
        Object credentials = AppDriver.activationForm(turned, PHONE, enrolment.temporaryPassword, "86427531", "1234");
        // The answer typed is the city chosen at sign-up.
        type((EditText) field(credentials, "answerInput"), "Aden");
        click((View) field(credentials, "submitButton"));
        waitUntil(() -> shadowOf(turned).peekNextStartedActivity() != null);
        Activity main = AppDriver.next(turned);
        // The same record read earlier now reads as activated.
        assertTrue(customer.activated);
        assertTrue(AppDriver.screenText(main).contains(customer.phone));
    }

    @Test
    public void aPhoneNumberNotStartingWith7IsRefusedOnTheSpot() {
        FragmentActivity offline = toSignUp(false);
        EditText phone = (EditText) field(binding(screen(offline)), "passwordInput");
        // A single "5" is enough: the first digit is checked as it is typed.
        type(phone, "5");
        assertEquals(offline.getString(R.string.phone_number_start_7), ShadowToast.getTextOfLatestToast());
        // The field is emptied and the sign-up screen stays.
        assertEquals("", phone.getText().toString());
        assertTrue(screen(offline) instanceof SignUpFragment);
    }

    /** On a new device the sign-up screen's sign-in link leads to the sign-in screen, the first-launch screen below it. */
    @Test
    public void theSignInLinkFromAFirstLaunchSignUpOpensTheSignInScreen() {
        FragmentActivity offline = toSignUp(true);
        // messageView is the sign-in link on the sign-up screen.
        click((View) field(binding(screen(offline)), "messageView"));
        assertTrue(screen(offline) instanceof LoginFragment);
        // Back from the sign-in screen returns to the first-launch screen, not to the sign-up
        // screen.
        offline.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen(offline) instanceof FirstLaunchFragment);
    }

    /** From the launcher: the first-launch screen's sign-up link, or through the first-launch check to the sign-in screen and its link. */
    private static FragmentActivity toSignUp(boolean fromFirstLaunch) {
        // true opens the first-launch screen from the launcher; false goes through the
        // first-launch check with a phone to the sign-in screen, whose submitButton then leads to
        // sign-up.
        FragmentActivity offline = fromFirstLaunch ? AppDriver.launch() : AppDriver.toSignIn(AppDriver.PHONE);
        click((View) field(binding(screen(offline)), fromFirstLaunch ? "signUpText" : "submitButton"));
        waitUntil(() -> screen(offline) instanceof SignUpFragment);
        return offline;
    }

    /**
     * Each column x gets one blue pixel at row x % height, on a black background; with width 64
     * and height 40, column 45 lands on row 5.
     */
    private File picture(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            image.setRGB(x, x % height, 0x3366cc);
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Presses a photo button, chooses the gallery in the dialog, and answers the pick with the file. */
    private static void pickFromGallery(FragmentActivity activity, View button, String key, File file) {
        click(button);
        // The photo button opens a choice dialog whose item 1 picks from the gallery.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The path is registered before the result, so the provider can answer the app's query for
        // this key.
        Gallery.FILES.put(key, file.getAbsolutePath());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/" + key)));
        // Lets the app read the picture and update the screen before the next pick.
        idle();
    }

    /**
     * Searches the children of each top-level fragment; the first SignUpOtp with a created view
     * wins, or null when none has one.
     */
    private static SignUpOtp otpScreen(FragmentActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof SignUpOtp && fragment.getView() != null) {
                    return (SignUpOtp) fragment;
                }
            }
        }
        return null;
    }

    private static String text(Object binding, String name) {
        return ((TextView) field(binding, name)).getText().toString();
    }

}
