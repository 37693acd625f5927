/*
 * Stores the views of a form: five EditTexts, each paired with a TextInputLayout, a container
 * LinearLayout, a ViewPager2, a SwitchCompat and a submit Button. The root view, 0 and o go to
 * BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;


public abstract class SettingsFormBaseBinding extends BaseBinding {
    public final LinearLayout containerLayout;
    public final EditText fifthInput;
    public final TextInputLayout fifthLayout;
    public final EditText firstInput;
    public final TextInputLayout firstLayout;
    public final EditText fourthInput;
    public final TextInputLayout fourthLayout;
    public final ViewPager2 pager;
    public final EditText secondInput;
    public final TextInputLayout secondLayout;
    public final EditText thirdInput;
    public final TextInputLayout thirdLayout;
    public final Button submitButton;
    /**
     * This is the androidx SwitchCompat, not the platform Switch used by PagerFormBaseBinding and
     * SwitchSpinnerBaseBinding.
     */
    public final SwitchCompat enableSwitch;

    /**
     * Each EditText parameter is followed directly by its TextInputLayout, with the container
     * after the second pair and the pager after the fourth. A subclass must keep this interleaving
     * so inputs and layouts stay matched.
     */
    public SettingsFormBaseBinding(final Object o, final View view, final EditText firstInput, final TextInputLayout firstLayout, final EditText secondInput, final TextInputLayout secondLayout, final LinearLayout containerLayout, final EditText thirdInput, final TextInputLayout thirdLayout, final EditText fourthInput, final TextInputLayout fourthLayout, final ViewPager2 pager, final EditText fifthInput, final TextInputLayout fifthLayout, final SwitchCompat enableSwitch, final Button submitButton) {
        super(view, 0, o);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.containerLayout = containerLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
        this.fourthInput = fourthInput;
        this.fourthLayout = fourthLayout;
        this.pager = pager;
        this.fifthInput = fifthInput;
        this.fifthLayout = fifthLayout;
        this.enableSwitch = enableSwitch;
        this.submitButton = submitButton;
    }
}
