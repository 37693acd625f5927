/*
 * Keeps typed references to the views of one layout under two sets of field names: the
 * card-details names and the sign-up recap names. A subclass passes the views by position, and the
 * constructor assigns them once for each name set. Both names then refer to the same view object,
 * so text or visibility set through one name shows through the other. BaseBinding receives the
 * root view, the value 0 and the bound object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardDetailsBinding2 extends BaseBinding {

    public final TextView titleText;

    public final Button backButton;

    public final TextView nameText;

    public final TextView subtitleText;

    public final LinearLayout headerLayout;

    public final TextView phoneText;

    public final LinearLayout againLayout;

    public final TextView sendAgainText;

    public final TextView remainingText;

    public final LinearLayout detailsLayout;

    public final TextView feeText;

    public final TextView totalText;

    public final TextView balanceText;

    public final TextView dateText;

    public final LinearLayout noteLayout;

    public final TextView noteText;

    public final Button submitButton;

    public final CheckBox agreeCheckBox;

    public final TextView labelOneText;

    public final TextView labelTwoText;

    public final TextView labelThreeText;

    /** The names the sign-up recap reads, for the same views. */
    public final TextView addressValue, cityValue, birthDateValue, directoratValue, firstNameValue, fourthNameValue, identificationNumberValue, identificationTypeValue, lastNameValue, middleNameValue, cityNameValue, termsLink, emailValue, phoneNumberValue;

    /**
     * These are aliases of headerLayout, againLayout, detailsLayout and noteLayout, in that order,
     * because they are assigned from the same four LinearLayout parameters.
     */
    public final LinearLayout directoratLayout, emailLayout, fourthNameLayout, middleNameLayout;

    /**
     * This is the same Button object as submitButton, since both come from button2.
     */
    public final Button nextButton;

    /**
     * This is the same CheckBox object as agreeCheckBox, since both come from checkBox.
     */
    public final CheckBox termsCheckBox;

    /**
     * Each recap name reuses the view passed for a card name, so textView12 becomes both
     * labelOneText and termsLink, and textView13 becomes both labelTwoText and emailValue.
     * Reordering the arguments in a caller changes both names at once.
     */
    public CardDetailsBinding2(Object object, View view, TextView textView, Button button, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, LinearLayout linearLayout3, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout4, TextView textView11, Button button2, CheckBox checkBox, TextView textView12, TextView textView13, TextView textView14) {
        super(view, 0, object);
        this.titleText = textView;
        this.backButton = button;
        this.nameText = textView2;
        this.subtitleText = textView3;
        this.headerLayout = linearLayout;
        this.phoneText = textView4;
        this.againLayout = linearLayout2;
        this.sendAgainText = textView5;
        this.remainingText = textView6;
        this.detailsLayout = linearLayout3;
        this.feeText = textView7;
        this.totalText = textView8;
        this.balanceText = textView9;
        this.dateText = textView10;
        this.noteLayout = linearLayout4;
        this.noteText = textView11;
        this.submitButton = button2;
        this.agreeCheckBox = checkBox;
        this.labelOneText = textView12;
        this.labelTwoText = textView13;
        this.labelThreeText = textView14;
        // The second pass assigns the recap names. Every parameter except button is assigned again
        // here, so backButton is the only field without an alias.
        this.addressValue = textView;
        this.cityValue = textView2;
        this.birthDateValue = textView3;
        this.directoratLayout = linearLayout;
        this.directoratValue = textView4;
        this.emailLayout = linearLayout2;
        this.firstNameValue = textView5;
        this.fourthNameValue = textView6;
        this.fourthNameLayout = linearLayout3;
        this.identificationNumberValue = textView7;
        this.identificationTypeValue = textView8;
        this.lastNameValue = textView9;
        this.middleNameValue = textView10;
        this.middleNameLayout = linearLayout4;
        this.cityNameValue = textView11;
        this.nextButton = button2;
        this.termsCheckBox = checkBox;
        this.termsLink = textView12;
        this.emailValue = textView13;
        this.phoneNumberValue = textView14;
    }
}
