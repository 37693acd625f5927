/*
 * Holds a transfer form's views as public final fields. These are note and amount inputs, a header
 * layout, a ViewPager2 for the source account, a validate button, and viewModel, an embedded
 * InfoRowBinding. The constructor passes 1 as BaseBinding's second argument, matching that one
 * binding field, and stores the rest unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


public abstract class TransferFormBaseBinding extends BaseBinding
{
    public final EditText              noteField;
    public final LinearLayout          headerLayout;
    public final InfoRowBinding        viewModel;
    public final ViewPager2            fromAccountPager;
    public final EditText              amountField;
    public final Button                validateButton;
    
    public TransferFormBaseBinding( View view, Button validateButton, EditText noteField, EditText amountField, 
                                       LinearLayout headerLayout, ViewPager2 fromAccountPager, Object component, InfoRowBinding viewModel )
    {
        super( view, 1, component );

        this.noteField        = noteField;
        this.headerLayout     = headerLayout;
        this.viewModel        = viewModel;
        this.fromAccountPager = fromAccountPager;
        this.amountField      = amountField;
        this.validateButton   = validateButton;
    }
}
