/*
 * Abstract holder for a form screen's views that exposes each view under two sets of names. The
 * constructor stores its 24 views once under generic names. It then assigns the same objects again
 * to the contact-form names, so star1 is image1, sendButton is cancelButton and messageInput is
 * emailField. Both names reach one object, so a change made through either is seen through the
 * other. Editing an alias assignment changes which view the contact code drives. BaseBinding
 * receives the root with 0 as its second argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;


public abstract class BaseFormBinding extends BaseBinding {

    public final Button cancelButton;
    public final Button submitButton;
    public final ImageView iconView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final LinearLayout container;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final EditText addressField;
    public final EditText emailField;
    public final EditText extraField;
    public final EditText nameField;
    public final EditText noteField;
    public final EditText passwordField;
    public final EditText phoneField;
    public final TextInputLayout addressLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout extraLayout;
    public final TextInputLayout noteLayout;
    public final TextInputLayout phoneLayout;
    // The contact form's names for the same views (see ContactUsBinding's slots).
    public final ImageView star1, star2, star3, star4, star5;
    /**
     * No new views are held here: rateSection is footerLayout and phoneCallButton is container.
     */
    public final LinearLayout rateSection, phoneCallButton;
    public final TextView rateSeparator, phoneNumberText;
    public final Button sendButton, sendRateButton;
    public final ImageView callButton;
    /**
     * These aliases do not follow the matching generic names, e.g. emailInput is nameField and
     * messageInput is emailField, so go by the constructor and not by the names.
     */
    public final EditText requestTypeInput, fullNameInput, emailInput, phoneInput, subjectInput, messageInput, rateCommentInput;
    /**
     * Each of the five generic TextInputLayouts gets exactly one alias, e.g. phoneNumberLayout is
     * addressLayout while fullNameLayout is phoneLayout.
     */
    public final TextInputLayout requestTypeLayout, fullNameLayout, phoneNumberLayout, subjectLayout, messageLayout;

    public BaseFormBinding(final Object bindingComponent, final View root,
        final Button cancelButton,
        final Button submitButton,
        final TextView titleView,
        final ImageView iconView,
        final LinearLayout container,
        final EditText nameField,
        final EditText phoneField,
        final TextInputLayout phoneLayout,
        final EditText emailField,
        final TextInputLayout emailLayout,
        final EditText addressField,
        final EditText noteField,
        final TextInputLayout addressLayout,
        final LinearLayout footerLayout,
        final TextView messageView,
        final EditText passwordField,
        final TextInputLayout noteLayout,
        final ImageView image1,
        final ImageView image2,
        final ImageView image3,
        final ImageView image4,
        final ImageView image5,
        final EditText extraField,
        final TextInputLayout extraLayout) {
        super(root, 0, bindingComponent);

        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.emailLayout = emailLayout;
        this.phoneField = phoneField;
        this.phoneLayout = phoneLayout;
        this.nameField = nameField;
        this.addressField = addressField;
        this.addressLayout = addressLayout;
        this.footerLayout = footerLayout;
        this.messageView = messageView;
        this.noteField = noteField;
        this.noteLayout = noteLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.extraField = extraField;
        this.extraLayout = extraLayout;
        // From here on, each alias takes an argument already stored above, so an alias and its
        // generic field are the same object, or both null if that argument was null.
        this.star1 = image1;
        this.star2 = image2;
        this.star3 = image3;
        this.star4 = image4;
        this.star5 = image5;
        this.rateSection = footerLayout;
        this.rateSeparator = messageView;
        this.phoneCallButton = container;
        this.phoneNumberText = titleView;
        this.sendButton = cancelButton;
        this.sendRateButton = submitButton;
        this.callButton = iconView;
        // The seven EditText aliases are shuffled relative to their generic names:
        // requestTypeInput reads passwordField and fullNameInput reads phoneField.
        this.requestTypeInput = passwordField;
        this.fullNameInput = phoneField;
        this.emailInput = nameField;
        this.phoneInput = noteField;
        this.subjectInput = extraField;
        this.messageInput = emailField;
        this.rateCommentInput = addressField;
        this.requestTypeLayout = noteLayout;
        this.fullNameLayout = phoneLayout;
        this.phoneNumberLayout = addressLayout;
        this.subjectLayout = extraLayout;
        this.messageLayout = emailLayout;
    }
}
