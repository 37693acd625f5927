/*
 * Holds the views of a form layout for a subclass to supply: three EditText inputs, three
 * TextInputLayout wrappers, a link row, a ViewPager2 and a submit button. The constructor passes
 * root and binding component to BaseBinding and stores each view; no values are bound here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;


public abstract class FormBinding extends BaseBinding {
    public final EditText emailInput;
    public final TextInputLayout emailLayout;
    public final LinearLayout linkLayout;
    public final EditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ViewPager2 pager;
    public final EditText codeInput;
    public final TextInputLayout codeLayout;

    public final Button submitBtn;


    /**
     * Arguments are stored as passed with no null checks, so a layout lacking one of these views
     * leaves its field null.
     */
    public FormBinding(Object bindingComponent, View root,
                       EditText emailInput,
                       TextInputLayout emailLayout,
                       LinearLayout linkLayout,
                       EditText passwordInput,
                       TextInputLayout passwordLayout,
                       ViewPager2 pager,
                       EditText codeInput,
                       TextInputLayout codeLayout,
                       Button submitBtn) {
        super(root, 0, bindingComponent);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.linkLayout = linkLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.pager = pager;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.submitBtn = submitBtn;
    }


}
