/*
 * Stores a form's eight EditTexts, four TextInputLayouts, a ViewPager2 and a confirm Button. The
 * root view, 0 and o go to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;


public abstract class TextInputFormBaseBinding extends BaseBinding {
    public final EditText accountInput;
    public final TextInputLayout accountLayout;
    public final EditText amountInput;
    public final EditText feesInput;
    public final Button confirmButton;
    public final EditText nameInput;
    public final TextInputLayout nameLayout;
    public final EditText noteInput;
    public final ViewPager2 pager;
    public final EditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final EditText referenceInput;
    public final EditText ribInput;
    public final TextInputLayout ribLayout;

    /**
     * Inputs and layouts share types, so position alone tells them apart. Each layout parameter
     * follows its paired input (name, phone, RIB, account), while amount, fees, note and reference
     * have no layout.
     */
    public TextInputFormBaseBinding(final Object o, final View view, final EditText nameInput, final TextInputLayout nameLayout, final EditText phoneInput, final TextInputLayout phoneLayout, final EditText amountInput, final EditText feesInput, final EditText noteInput, final ViewPager2 pager, final EditText ribInput, final TextInputLayout ribLayout, final EditText referenceInput, final EditText accountInput, final TextInputLayout accountLayout, final Button confirmButton) {
        super(view, 0, o);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.amountInput = amountInput;
        this.feesInput = feesInput;
        this.noteInput = noteInput;
        this.pager = pager;
        this.ribInput = ribInput;
        this.ribLayout = ribLayout;
        this.referenceInput = referenceInput;
        this.accountInput = accountInput;
        this.accountLayout = accountLayout;
        this.confirmButton = confirmButton;
    }
}
