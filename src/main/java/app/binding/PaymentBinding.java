/*
 * Binds the payment form. The public constructor maps the layout into a 10-slot array once. The
 * private one passes the buttons, messages and fields to PaymentBaseBinding by slot, clears tags
 * on the root and both edit fields, and invalidates. Each bind pass that sees bit 0x1 calls
 * CallExecutor.bindField on the amount and note fields. The flags are swapped out under the
 * object's lock first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.s2m.yemenpost.customer.android.R;
import network.CallExecutor;

public final class PaymentBinding extends PaymentBaseBinding
{
    /**
     * Starts at -1, which has bit 0x1 set, so the binding is pending from construction; the
     * constructor's invalidateAll then sets exactly 1.
     */
    public long                         dirtyFlags          = -1L;
    public static final SparseIntArray  viewIdMap           = new SparseIntArray();

    static
    {
        viewIdMap.put( R.id.highestLowestWarningLayout, 3 );
        viewIdMap.put( R.id.minAmountToPayMsg, 4 );
        viewIdMap.put( R.id.maxAmountToPayMsg, 5 );
        viewIdMap.put( R.id.spinner_paymentMode_typeTextInput, 6 );
        viewIdMap.put( R.id.payAmount_typeTextInput, 7 );
        viewIdMap.put( R.id.submit_btn, 8 );
        viewIdMap.put( R.id.backBtn, 9 );
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;

        synchronized( this )
        {
            // The snapshot and reset happen together under the lock, so an invalidation during the
            // pass survives to the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if( ( dirtyFlags & 0x1L ) != 0L )
        {
            CallExecutor.bindField( payAmountField, null );
            CallExecutor.bindField( noteField, null );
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
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    public PaymentBinding( View view )
    {
        // 10 is one above slot 9, the highest slot read in the private constructor.
        this( view, BaseBinding.mapBindings( view, 10, null, viewIdMap ) );
    }

    // The layout's views are mapped once and handed in here.
    private PaymentBinding( View view, Object[] os )
    {
        // By viewIdMap, slot 9 is backBtn, 3 the warning layout and 8 submit_btn; slot 2 becomes
        // payAmountField and slot 1 noteField.
        super( null, view, ( Button       )os[9], 
                           ( LinearLayout )os[3], 
                           ( TextView     )os[5], 
                           ( TextView     )os[4], 
                           ( EditText     )os[2], 
                           ( EditText     )os[1], 
                           ( Button       )os[8] );
        
        TextInputLayout shppti = ( TextInputLayout )os[6];
        TextInputLayout pati   = ( TextInputLayout )os[7];

        ( ( LinearLayout )os[0] ).setTag( null );

        payAmountField.setTag( null );
        noteField.setTag( null );
        setRootTag( view );
        invalidateAll();
    }
}
