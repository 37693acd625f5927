/*
 * Attaches field validators to the login layout; its views come in through the long constructor
 * and are held by ManyControlsBinding. viewIdMap lists the layout ids for slots 3 to 34. When
 * invalidateAll has set bit 0x1, the next executeBindings attaches validators: a minimum length of
 * 8 on the password field, and maximum and minimum lengths from integer resources plus a required
 * check on the phone field. dirtyFlags is read and cleared under the object's lock, so an
 * invalidation arriving during a pass is kept for the next one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;
import network.CallExecutor;
import validation.FieldValidator;

public final class LoginBinding extends ManyControlsBinding
{
    public static final SparseIntArray  viewIdMap   = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor never invalidates, so no validator is attached until
     * invalidateAll is called and a bind pass follows.
     */
    public long                         dirtyFlags;

    static
    {
        viewIdMap.put( R.id.lang_container,             3 );
        viewIdMap.put( R.id.switch_env,                 4 );
        viewIdMap.put( R.id.img_language,               5 );
        viewIdMap.put( R.id.spinner_language,           6 );
        viewIdMap.put( R.id.tv_language,                7 );
        viewIdMap.put( R.id.chooseColor,                8 );
        viewIdMap.put( R.id.spinner_bank_name,          9 );
        viewIdMap.put( R.id.langPickerLayout,          10 );
        viewIdMap.put( R.id.currentLangFlag,           11 );
        viewIdMap.put( R.id.case_delete,               12 );
        viewIdMap.put( R.id.remember_me_layout,        13 );
        viewIdMap.put( R.id.switch1,                   14 );
        viewIdMap.put( R.id.container_linear_1,        15 );
        viewIdMap.put( R.id.case1,                     16 );
        viewIdMap.put( R.id.case2,                     17 );
        viewIdMap.put( R.id.case3,                     18 );
        viewIdMap.put( R.id.case4,                     19 );
        viewIdMap.put( R.id.case5,                     20 );
        viewIdMap.put( R.id.container_linear_2,        21 );
        viewIdMap.put( R.id.case7,                     22 );
        viewIdMap.put( R.id.case8,                     23 );
        viewIdMap.put( R.id.case9,                     24 );
        viewIdMap.put( R.id.case10,                    25 );
        viewIdMap.put( R.id.case6,                     26 );
        viewIdMap.put( R.id.login_btn,                 27 );
        viewIdMap.put( R.id.sign_up_tv,                28 );
        viewIdMap.put( R.id.touch_btn,                 29 );
        viewIdMap.put( R.id.forgot_password,           30 );
        viewIdMap.put( R.id.bottom_actions_panel_layout, 31 );
        viewIdMap.put( R.id.img_login_call,             32 );
        viewIdMap.put( R.id.img_login_rate,             33 );
        viewIdMap.put( R.id.img_login_location,         34 );
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;

        // Copies and clears the flags in one locked step. A concurrent invalidateAll then sets
        // them again after the copy and is not lost, while this pass works from the copy.
        synchronized( this )
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 0x1 is tested, which is exactly what invalidateAll writes: a value of 1 takes
        // this branch, and 0 skips it.
        if( ( dirtyFlags & 0x1L ) != 0L )
        {
            // The password field (the second) gets a minimum length of 8, reported with the
            // password error message.
            FieldValidator.setMinLength( secondEditText, R.string.passwordErrorMessage, secondEditText, 8, true );
            CallExecutor.bindField( secondEditText, null );

            // The upper bound and its message come from resources, so they can differ per resource
            // configuration.
            CallExecutor.setMaxLength( firstEditText, firstEditText.getResources().getInteger( R.integer.maxPhoneNbr  ), firstEditText.getResources().getString( R.string.phoneNumberErrorMessage ), true );
            // The minimum uses the same phone number message as the maximum, so a too-short and a
            // too-long entry report the same text.
            FieldValidator.setMinLength( firstEditText, R.string.phoneNumberErrorMessage, firstEditText, firstEditText.getResources().getInteger( R.integer.minPhoneNbr ), true );

            // The phone field is also required, with its own message.
            FieldValidator.setRequired( R.string.This_field_is_required, firstEditText, firstEditText );
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized( this )
        {
            if( dirtyFlags != 0L )
            {
                return( true );
            }
        }

        return( false );
    }

    @Override
    public final void invalidateAll()
    {
        synchronized( this )
        {
            // Assigns 1 rather than adding a bit, so any other bits are dropped; executeBindings
            // looks only at bit 0x1 anyway.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    public LoginBinding( Object component, View view, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, 
                         Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton, Button ninthButton, 
                         Button tenthButton, ImageView firstImage, Button eleventhButton, ImageView secondImage, TextView firstText, 
                         ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, LinearLayout buttonsGroupLayout, Button loginButton, 
                         EditText firstEditText, EditText secondEditText, Button forgotPasswordButton, Switch rememberMeSwitch, 
                         ImageView callButton, TextView signUpText )
    {
        // Passes every view straight through in the same order; ManyControlsBinding decides which
        // field each one lands in, including the firstEditText and secondEditText used in
        // executeBindings.
        super( component, view, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, 
               eighthButton, ninthButton, tenthButton, firstImage, eleventhButton, secondImage, firstText, thirdImage, 
               fourthImage, fifthImage, buttonsGroupLayout, loginButton, firstEditText, secondEditText, forgotPasswordButton, 
               rememberMeSwitch, callButton, signUpText );
    }
}
