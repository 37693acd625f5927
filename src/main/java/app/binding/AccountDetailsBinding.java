/*
 * Binds the account details layout, whose only data-driven work is keeping the included PIN view
 * binding in step. Executing, checking and invalidating this binding each also act on pinView. The
 * static tables describe the layout for view mapping: the PIN layout is included under slot 1, and
 * plain views sit at slots 3 to 21. dirtyFlags is read and written under this object's lock and
 * marks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.s2m.yemenpost.customer.android.R;

public final class AccountDetailsBinding extends AccountDetailsBaseBinding
{
    /**
     * Starts at 0, so hasPendingBindings reports only pinView's state until invalidateAll sets it
     * to 2.
     */
    public long                        dirtyFlags;
    /**
     * Sized 22 to cover slots 0 to 21, used by the include and the view map.
     */
    public static final IncludedLayouts            includes            = new IncludedLayouts(22);
    public static final SparseIntArray viewIdMap           = new SparseIntArray();

    static
    {
        // Places the pin_view include inside the view at slot 1 and gives its binding slot 2.
        includes.setIncludes( 1, new String[] { "pin_view" }, new int[] { 2 }, new int[] { R.layout.pin_view });
        viewIdMap.put( R.id.txt_from,            3 );
        viewIdMap.put( R.id.container_account,  4 );
        viewIdMap.put( R.id.acc_layout,         5 );
        viewIdMap.put( R.id.acc_icon,           6 );
        viewIdMap.put( R.id.acc_type,           7 );
        viewIdMap.put( R.id.acc_number,         8 );
        viewIdMap.put( R.id.acc_balance,        9 );
        viewIdMap.put( R.id.separate1,         10 );
        viewIdMap.put( R.id.sheets_layout,     11 );
        viewIdMap.put( R.id.nbr_sheets_tv,     12 );
        viewIdMap.put( R.id.attachments_layout, 13 );
        viewIdMap.put( R.id.attachment_tv,     14 );
        viewIdMap.put( R.id.crossed_layout,    15 );
        viewIdMap.put( R.id.crossed_tv,        16 );
        viewIdMap.put( R.id.transferable_layout, 17 );
        viewIdMap.put( R.id.transferable_tv,   18 );
        viewIdMap.put( R.id.separate2,         19 );
        viewIdMap.put( R.id.pin_msg,           20 );
        viewIdMap.put( R.id.validate_btn,      21 );
    }

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            dirtyFlags = 0L;
        }

        // Runs after the flags are cleared, so the included PIN view applies its own pending
        // changes in the same pass.
        pinView.executePendingBindings();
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

        // A pending change in the included binding counts as pending for this one too.
        if( pinView.hasPendingBindings() )
        {
            return( true );
        }

        return( false );
    }

    @Override
    public final void invalidateAll()
    {
        synchronized( this )
        {
            dirtyFlags = 2L;
        }

        // Marks the child dirty before the rebind request goes out, so one scheduled pass finds
        // both bindings pending.
        pinView.invalidateAll();
        requestRebind();
    }

    public AccountDetailsBinding( Object component, View view, TextView txtFrom, ImageView accountIcon, TextView accountType, TextView accountNumber, 
                                  TextView accountBalance, RelativeLayout accountLayout, TextView crossedTv, TextView transferableTv, 
                                  PinViewBinding pinView, TextView pinMsg, Button validateButton )
    {
        super( component, view, txtFrom, accountIcon, accountType, accountNumber, accountBalance, accountLayout, crossedTv, transferableTv, 
               pinView, pinMsg, validateButton );
    }
}
