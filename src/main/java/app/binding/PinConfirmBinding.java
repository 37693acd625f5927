/*
 * Binds the PIN confirmation layout, which embeds a PIN view binding. The static tables register
 * pin_view as an include under slot 1, landing at slot 3, and map the header, message and buttons
 * to slots 2, 4, 5 and 6. The private constructor links the included binding back to this one
 * through containingBinding. executeBindings, hasPendingBindings and invalidateAll each also act
 * on pinView, so the pair behaves as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;


import com.s2m.yemenpost.customer.android.R;
import views.ViewHelper;

public final class PinConfirmBinding extends SecretCodeBinding
{
    /**
     * 7 covers slots 0 to 6, the same count passed to mapBindings.
     */
    public static final IncludedLayouts              includes      = new IncludedLayouts( 7 );
    public static final SparseIntArray   viewIdMap;
    public long                          dirtyFlags    = -1L;

    static
    {
        includes.setIncludes( 1, new String[] { "pin_view" }, new int[] { 3 }, new int[] { R.layout.pin_view });
        viewIdMap = new SparseIntArray();
        viewIdMap.put( R.id.header_layout, 2 );
        viewIdMap.put( R.id.secret_code_msg, 4 );
        viewIdMap.put( R.id.validate_btn, 5 );
        viewIdMap.put( R.id.cancel_btn, 6 );
    }

    public PinConfirmBinding( View view )
    {
        this( view, BaseBinding.mapBindings( view, 7, includes, viewIdMap ) );
    }

    // The layout's views are mapped once and handed in here.
    private PinConfirmBinding( View view, Object[] os )
    {
        // By viewIdMap, slot 6 is cancel_btn and slot 5 validate_btn; slot 3 holds the included
        // PIN binding set up by includes.
        super( null, view,
               ( Button )os[6],
               ( RelativeLayout )os[1],
               ( PinViewBinding )os[3],
               ( Button )os[5] );

        // Slot 2 (header_layout) goes to ViewHelper.bind only when the mapping filled it; a null
        // slot is skipped.
        if( os[2] != null )
        {
            ViewHelper.bind( ( View )os[2] );
        }

        ( ( ScrollView )os[0] ).setTag( null );
        headerLayout.setTag( null );

        if( pinView != null ) 
        { 
            // Gives the included binding a reference back to this one as its container.
            pinView.containingBinding = this; 
        }

        setRootTag( view );
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            dirtyFlags = 0L;
        }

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
            // Any nonzero value marks the binding pending; executeBindings here clears it without
            // testing individual bits.
            dirtyFlags = 2L;
        }

        pinView.invalidateAll();
        requestRebind();
    }
}
