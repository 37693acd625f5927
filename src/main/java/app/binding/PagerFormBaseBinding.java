/*
 * Stores a form's five EditTexts (first, second, from, to, memo), a header RelativeLayout, a
 * ViewPager2, a beneficiary Switch and a submit Button, and passes the root view, 0 and o to
 * BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;


public abstract class PagerFormBaseBinding extends BaseBinding {
    public final Switch beneficiarySwitch;
    public final EditText firstInput;
    public final RelativeLayout headerLayout;
    public final EditText fromInput;
    public final EditText memoInput;
    public final ViewPager2 pager;
    public final EditText secondInput;
    public final Button submitButton;
    public final EditText toInput;

    /**
     * All five EditText parameters share one type, with headerLayout between the second and the
     * from input, so position alone decides which field each lands in.
     */
    public PagerFormBaseBinding(final Object o, final View view, final EditText firstInput, final EditText secondInput, final RelativeLayout headerLayout, final EditText fromInput, final EditText toInput, final ViewPager2 pager, final EditText memoInput, final Switch beneficiarySwitch, final Button submitButton) {
        super(view, 0, o);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.headerLayout = headerLayout;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.pager = pager;
        this.memoInput = memoInput;
        this.beneficiarySwitch = beneficiarySwitch;
        this.submitButton = submitButton;
    }
}
