/*
 * Keeps the views of a profile editing screen: a profile image and name, plus sections for account
 * number, email, phone, password and PIN. Each section has a header, its input fields and, for
 * email, password, phone and PIN, a change button. The screen also has a biometric switch and a
 * validate button. A subclass passes all 30 views by position, and the constructor stores each one
 * in exactly one field without touching the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding extends BaseBinding {

    /**
     * email is the first parameter, well before emailSection and emailHeader, so its position does
     * not follow its section.
     */
    public final EditText email;

    public final LinearLayout accountSection;

    public final LinearLayout accountNumberLayout;

    public final TextView accountHeader;

    public final EditText address;

    public final EditText secondExcludedInput;

    /**
     * The password inputs are spread across the parameters: oldPassword is editText7, newPassword
     * editText9 and confirmPassword editText4.
     */
    public final EditText confirmPassword;

    /**
     * The PIN inputs are also split: newPin is editText10 and confirmPin editText5.
     */
    public final EditText confirmPin;

    public final LinearLayout emailSection;

    public final TextView emailHeader;

    public final EditText accountNumber;

    /**
     * The one view type here that does not come from the platform: a circular image view from the
     * de.hdodenhof library.
     */
    public final CircleImageView profileImage;

    public final EditText oldPassword;

    public final Button validateButton;

    public final TextView fullName;

    public final EditText excludedInput;

    public final EditText newPassword;

    public final EditText newPin;

    public final LinearLayout passwordSection;

    public final TextView passwordHeader;

    public final EditText phoneNumber;

    public final LinearLayout phoneSection;

    public final TextView phoneHeader;

    public final LinearLayout pinSection;

    public final TextView pinHeader;

    public final Button changeEmailButton;

    public final Button changePasswordButton;

    public final Button changePhoneButton;

    public final Button changePinButton;

    /**
     * android.widget.Switch, received as the last constructor parameter.
     */
    public final Switch biometricSwitch;

    /**
     * All 30 views are positional and many share a type, so a swap compiles but binds the wrong
     * view. For example, editText8 to editText10 become the excluded input, new password and new
     * PIN; button2 to button5 become the change email, password, phone and PIN buttons.
     */
    public ProfileEditBinding(Object object, View view, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, EditText editText2, EditText editText3, EditText editText4, EditText editText5, LinearLayout linearLayout3, TextView textView2, EditText editText6, CircleImageView circleImageView, EditText editText7, Button button, TextView textView3, EditText editText8, EditText editText9, EditText editText10, LinearLayout linearLayout4, TextView textView4, EditText editText11, LinearLayout linearLayout5, TextView textView5, LinearLayout linearLayout6, TextView textView6, Button button2, Button button3, Button button4, Button button5, Switch switch1) {
        // Passes 0 to BaseBinding, as the other plain view holders in this package do.
        super(view, 0, object);
        this.email = editText;
        this.accountSection = linearLayout;
        this.accountNumberLayout = linearLayout2;
        this.accountHeader = textView;
        this.address = editText2;
        this.secondExcludedInput = editText3;
        this.confirmPassword = editText4;
        this.confirmPin = editText5;
        this.emailSection = linearLayout3;
        this.emailHeader = textView2;
        this.accountNumber = editText6;
        this.profileImage = circleImageView;
        this.oldPassword = editText7;
        this.validateButton = button;
        this.fullName = textView3;
        this.excludedInput = editText8;
        this.newPassword = editText9;
        this.newPin = editText10;
        this.passwordSection = linearLayout4;
        this.passwordHeader = textView4;
        this.phoneNumber = editText11;
        this.phoneSection = linearLayout5;
        this.phoneHeader = textView5;
        this.pinSection = linearLayout6;
        this.pinHeader = textView6;
        this.changeEmailButton = button2;
        this.changePasswordButton = button3;
        this.changePhoneButton = button4;
        this.changePinButton = button5;
        this.biometricSwitch = switch1;
    }
}
