/*
 * Stores the views of a long data-entry form in final fields, each assigned once in the
 * constructor. The constructor takes 29 views plus the root view and binding component, and stores
 * each view under its first name. It then assigns 23 of those same objects to a second set of
 * fields, so two field names reach one view. Only amountInput, amountLayout, nextButton,
 * phoneInput, pinInput and pinLayout keep a single name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractDataEntryFormBinding extends BaseBinding
{

    public final EditText amountInput;
    public final TextInputLayout amountLayout;
    public final Button nextButton;
    public final EditText memoInput;
    public final TextInputLayout memoLayout;
    public final EditText phoneInput;
    public final EditText nameInput;
    public final TextInputLayout nameLayout;
    public final EditText emailInput;
    public final TextInputLayout emailLayout;
    public final EditText addressInput;
    public final TextInputLayout addressLayout;
    public final EditText cityInput;
    public final TextInputLayout cityLayout;
    public final EditText zipInput;
    public final TextInputLayout zipLayout;
    public final EditText accountInput;
    public final EditText accountConfirmInput;
    public final TextInputLayout accountLayout;
    public final RadioButton agreeRadio;
    public final EditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final EditText pinInput;
    public final TextInputLayout pinLayout;
    public final EditText otpInput;
    public final EditText otpConfirmInput;
    public final TextInputLayout otpLayout;
    public final EditText noteInput;
    public final Button cancelButton;

    /** The names the sign-up form reads, for the same views. */
    public final EditText birthDateInput, birthPlaceInput, directoratInput, familyBookInput, firstNameInput, fourthNameInput, identificationTypeInput, lastNameInput, middleNameInput, nationalIdInput, passportInput, phoneNumberInput;

    /**
     * Each of these layouts is the same object as a first-set layout; for example,
     * middleNameLayout is zipLayout.
     */
    public final TextInputLayout birthDateLayout, familyBookLayout, firstNameLayout, fourthNameLayout, identificationTypeLayout, lastNameLayout, middleNameLayout, nationalIdLayout, passportLayout;

    /**
     * The same RadioButton as agreeRadio, so checking it through either name checks the one view.
     */
    public final RadioButton firstTitleRadio;

    /**
     * The same Button as cancelButton.
     */
    public final Button validateButton;

    /**
     * Arguments are matched by position, and many share a type. Swapping two EditText arguments
     * still compiles but binds the wrong views, and both names of each aliased pair follow that
     * mistake.
     */
    public AbstractDataEntryFormBinding(Object bindingComponent, View root, EditText amountInput, TextInputLayout amountLayout, Button nextButton, EditText memoInput, TextInputLayout memoLayout, EditText phoneInput, EditText nameInput,TextInputLayout nameLayout,EditText emailInput, TextInputLayout emailLayout, EditText addressInput, TextInputLayout addressLayout,EditText cityInput, TextInputLayout cityLayout,EditText zipInput, TextInputLayout zipLayout,EditText accountInput, EditText accountConfirmInput, TextInputLayout accountLayout, RadioButton agreeRadio, EditText passwordInput, TextInputLayout passwordLayout, EditText pinInput,TextInputLayout pinLayout, EditText otpInput, EditText otpConfirmInput, TextInputLayout otpLayout, EditText noteInput, Button cancelButton)
    {
        super(root, 0, bindingComponent);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.nextButton = nextButton;
        this.memoInput = memoInput;
        this.memoLayout = memoLayout;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.accountInput = accountInput;
        this.accountConfirmInput = accountConfirmInput;
        this.accountLayout = accountLayout;
        this.agreeRadio = agreeRadio;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.pinInput = pinInput;
        this.pinLayout = pinLayout;
        this.otpInput = otpInput;
        this.otpConfirmInput = otpConfirmInput;
        this.otpLayout = otpLayout;
        this.noteInput = noteInput;
        this.cancelButton = cancelButton;
        // From here on, each second-set field receives an argument already stored above. For
        // example, firstNameInput gets the emailInput argument, so text or an error set through
        // firstNameInput appears on the view that emailInput names.
        this.birthDateInput = memoInput;
        this.birthDateLayout = memoLayout;
        this.birthPlaceInput = noteInput;
        this.directoratInput = otpInput;
        this.familyBookInput = nameInput;
        this.familyBookLayout = nameLayout;
        this.firstNameInput = emailInput;
        this.firstNameLayout = emailLayout;
        this.firstTitleRadio = agreeRadio;
        this.fourthNameInput = accountConfirmInput;
        this.fourthNameLayout = accountLayout;
        // identificationTypeInput shares its layout with otpConfirmInput, because both get
        // otpLayout on the next line, while directoratInput above is otpInput.
        this.identificationTypeInput = otpConfirmInput;
        this.identificationTypeLayout = otpLayout;
        this.lastNameInput = cityInput;
        this.lastNameLayout = cityLayout;
        this.middleNameInput = zipInput;
        this.middleNameLayout = zipLayout;
        this.nationalIdInput = addressInput;
        this.nationalIdLayout = addressLayout;
        this.passportInput = passwordInput;
        this.passportLayout = passwordLayout;
        // phoneNumberInput is the account input, not phoneInput; phoneInput has no second name.
        this.phoneNumberInput = accountInput;
        // Both names reach one Button, so a click listener set through validateButton replaces one
        // set through cancelButton.
        this.validateButton = cancelButton;

    }
}
