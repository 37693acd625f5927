/*
 * Attaches required-field validation to the transfer form and keeps its embedded info-row binding
 * in step. invalidateAll sets bit 0x2 and invalidates viewModel. The next executeBindings then
 * marks the note and amount fields required, with the same message for both, before running
 * viewModel's pending bindings. The static tables place the equipment_from_layout include under
 * slot 1 at slot 5, and map the remaining views to slots 4 and 6 to 11.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.s2m.yemenpost.customer.android.R;
import validation.FieldValidator;

public final class TransferFormBinding extends TransferFormBaseBinding
{
    /**
     * Defaults to 0 and the constructor does not invalidate, so the required checks are attached
     * only after invalidateAll.
     */
    public long                        dirtyFlags;
    public static final IncludedLayouts            includes            = new IncludedLayouts( 12 );
    public static final SparseIntArray viewIdMap           = new SparseIntArray();

    static
    {
        includes.setIncludes( 1, new String[] { "equipment_from_layout" }, new int[] { 5 }, new int[] { R.layout.equipment_from_layout } );
        viewIdMap.put( R.id.header_layout, 4 );
        viewIdMap.put( R.id.txt_from, 6 );
        viewIdMap.put( R.id.from_account_pager, 7 );
        viewIdMap.put( R.id.txt_to, 8 );
        viewIdMap.put( R.id.amount_layout, 9 );
        viewIdMap.put( R.id.note_layout, 10 );
        viewIdMap.put( R.id.validate_btn, 11 );
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;

        synchronized( this )
        {
            // Copied and cleared under the lock, so a concurrent invalidation is left for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Tests 0x2, the value invalidateAll writes; a value of 1 alone would skip the required
        // checks.
        if( ( dirtyFlags & 0x2L ) != 0L )
        {
            FieldValidator.setRequired( R.string.requiredField, noteField, noteField );
            FieldValidator.setRequired( R.string.requiredField, amountField, amountField );
        }

        // Runs whether or not the branch above fired, so the embedded row still applies its own
        // pending changes.
        viewModel.executePendingBindings();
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

        // Pending work in viewModel also counts as pending here.
        if( viewModel.hasPendingBindings() )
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

        // Marks the embedded row dirty before requesting the rebind, so the same pass refreshes
        // both.
        viewModel.invalidateAll();
        requestRebind();
    }

    public TransferFormBinding( View view, Button validateButton, EditText noteField, EditText amountField, 
                                  LinearLayout headerLayout, ViewPager2 fromAccountPager, Object component, 
                                  InfoRowBinding viewModel )
    {
        super( view, validateButton, noteField, amountField, headerLayout, fromAccountPager, component, viewModel );
    }
}
