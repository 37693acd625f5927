package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base for the profile edit form. The avatar is a CircleImageView, so the layout must
 * declare that widget type for the cast to hold.
 */
public abstract class ProfileEditBinding extends x0.d_2 {

    public final EditText nameField;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final TextView titleText;

    public final EditText emailField;

    public final EditText phoneField;

    public final EditText addressField;

    public final EditText cityField;

    public final LinearLayout cityLayout;

    public final TextView cityTitleText;

    public final EditText postalField;

    public final CircleImageView avatarImage;

    public final EditText bioField;

    public final Button saveButton;

    public final TextView statusText;

    public final EditText firstNameField;

    public final EditText lastNameField;

    public final EditText middleNameField;

    public final LinearLayout birthLayout;

    public final TextView birthText;

    public final EditText idField;

    public final LinearLayout genderLayout;

    public final TextView genderText;

    public final LinearLayout nationalityLayout;

    public final TextView nationalityText;

    public final Button cancelButton;

    public final Button resetButton;

    public final Button confirmButton;

    public final Button uploadButton;

    public final Switch activeSwitch;

    /**
     * All 30 views are positional and many share a type, so a swap compiles but binds the wrong
     * view. For example, editText8 to editText10 become first, last and middle name; button2 to
     * button5 become cancel, reset, confirm and upload; switch1 is last.
     */
    public ProfileEditBinding(Object object, View view, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, EditText editText2, EditText editText3, EditText editText4, EditText editText5, LinearLayout linearLayout3, TextView textView2, EditText editText6, CircleImageView circleImageView, EditText editText7, Button button, TextView textView3, EditText editText8, EditText editText9, EditText editText10, LinearLayout linearLayout4, TextView textView4, EditText editText11, LinearLayout linearLayout5, TextView textView5, LinearLayout linearLayout6, TextView textView6, Button button2, Button button3, Button button4, Button button5, Switch switch1) {
        super(view, 0, object);
        this.nameField = editText;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.titleText = textView;
        this.emailField = editText2;
        this.phoneField = editText3;
        this.addressField = editText4;
        this.cityField = editText5;
        this.cityLayout = linearLayout3;
        this.cityTitleText = textView2;
        this.postalField = editText6;
        this.avatarImage = circleImageView;
        this.bioField = editText7;
        this.saveButton = button;
        this.statusText = textView3;
        this.firstNameField = editText8;
        this.lastNameField = editText9;
        this.middleNameField = editText10;
        this.birthLayout = linearLayout4;
        this.birthText = textView4;
        this.idField = editText11;
        this.genderLayout = linearLayout5;
        this.genderText = textView5;
        this.nationalityLayout = linearLayout6;
        this.nationalityText = textView6;
        this.cancelButton = button2;
        this.resetButton = button3;
        this.confirmButton = button4;
        this.uploadButton = button5;
        this.activeSwitch = switch1;
    }
}
