/*
 * Binds a panel of four action containers inside a scroll view. The public constructor maps the
 * layout's views into a 10-slot array once and passes it to the private constructor. The private
 * constructor hands four container layouts to FourPanelBinding and then marks the binding dirty.
 * There are no data-driven expressions, so executeBindings only clears dirtyFlags, and the flag
 * serves only to report pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.s2m.yemenpost.customer.android.R;

public final class ActionsPanelBinding extends FourPanelBinding
{
    public static final SparseIntArray  viewIdMap    = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long                         dirtyFlags   = -1L;

    static
    {
        viewIdMap.put( R.id.container_actions,          1 );
        viewIdMap.put( R.id.container_merchant_payment, 2 );
        viewIdMap.put( R.id.img_action_3,               3 );
        viewIdMap.put( R.id.container_transfer,         4 );
        viewIdMap.put( R.id.img_transfer,               5 );
        viewIdMap.put( R.id.container_money_send,       6 );
        viewIdMap.put( R.id.img_money_send,              7 );
        viewIdMap.put( R.id.container_cash_out,         8 );
        viewIdMap.put( R.id.img_action_2,               9 );
    }

    public ActionsPanelBinding( View view )
    {
        // 10 is one above slot 9, the highest slot the private constructor reads.
        this( view, BaseBinding.mapBindings( view, 10, null, viewIdMap ) );
    }

    // The layout's views are mapped once and handed in here.
    private ActionsPanelBinding( View view, Object[] os )
    {
        // By viewIdMap, slots 8, 2, 6 and 4 are the cash-out, merchant payment, money send and
        // transfer containers, passed in that order.
        super( null, view, ( RelativeLayout )os[8], 
                              ( RelativeLayout )os[2], 
                              ( RelativeLayout )os[6], 
                              ( RelativeLayout )os[4] );
        
        LinearLayout l   = ( LinearLayout )os[1];
        ImageView    iv3 = ( ImageView    )os[3];
        ImageView    iv5 = ( ImageView    )os[5];
        ImageView    iv7 = ( ImageView    )os[7];
        ImageView    iv9 = ( ImageView    )os[9];

        ( ( ScrollView )os[0] ).setTag( null );

        setRootTag( view );
        // Leaves dirtyFlags at 1 and requests a rebind, so the first pass runs and clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            dirtyFlags = 0L;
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
}
