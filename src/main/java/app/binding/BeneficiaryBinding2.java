/*
 * Binds the beneficiary layout. The public constructor maps its views into a 12-slot array once.
 * The private constructor picks the texts, layouts and buttons out of that array by slot, passes
 * them to BeneficiaryBaseBinding, and then invalidates. executeBindings only clears dirtyFlags,
 * since the layout has no bound expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class BeneficiaryBinding2 extends BeneficiaryBaseBinding
{
    public static final SparseIntArray  viewIdMap   = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as pending from the moment it exists.
     */
    public long                         dirtyFlags  = -1L;

    static
    {
        viewIdMap.put( R.id.tab_layout,   1 );
        viewIdMap.put( R.id.benef_title,  2 );
        viewIdMap.put( R.id.separate1,    3 );
        viewIdMap.put( R.id.name_layout,  4 );
        viewIdMap.put( R.id.benef_name,   5 );
        viewIdMap.put( R.id.rib_layout,   6 );
        viewIdMap.put( R.id.benef_acc,    7 );
        viewIdMap.put( R.id.phone_layout, 8 );
        viewIdMap.put( R.id.benef_phone,  9 );
        viewIdMap.put( R.id.validate_btn, 10 );
        viewIdMap.put( R.id.transfer_btn, 11 );
    }

    public BeneficiaryBinding2( View view )
    {
        // 12 covers slots 0 to 11, all of which the private constructor may read.
        this( view, BaseBinding.mapBindings( view, 12, null, viewIdMap ) );
    }

    // The layout's views are mapped once and handed in here.
    private BeneficiaryBinding2( View view, Object[] os )
    {
        // By viewIdMap, slot 7 is benef_acc, 5 benef_name and 9 benef_phone; 8 and 6 are the phone
        // and rib layouts, and 11 and 10 are the transfer and validate buttons.
        super( null, view, ( TextView       )os[7], 
                           ( TextView       )os[5], 
                           ( TextView       )os[9], 
                           ( LinearLayout      )os[8], 
                           ( LinearLayout      )os[6], 
                           ( Button         )os[11], 
                           ( Button         )os[10] );

        ( ( RelativeLayout )os[0] ).setTag( null );

        setRootTag( view );
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized( this )
        {
            dirtyFlags  = 0L;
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
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
