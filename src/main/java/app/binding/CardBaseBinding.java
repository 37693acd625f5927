package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class CardBaseBinding extends BaseBinding
{
    public final TextView           titleTv;
    public final TextView           subtitleTv;
    public final TextView           valueTv;
    public final LinearLayout       leftLayout;
    public final LinearLayout       rightLayout;
    public final Button             actionButton;

    /**
     * Three TextViews, then two LinearLayouts, then the Button. Same-type neighbours can be
     * swapped at a call site without a compile error.
     */
    public CardBaseBinding( Object component, View view, TextView titleTv, TextView subtitleTv, TextView valueTv, 
                               LinearLayout leftLayout, LinearLayout rightLayout, Button actionButton )
    {
        // This passes 0 because it holds no included binding.
        super( view, 0, component );

        this.titleTv      = titleTv;
        this.subtitleTv   = subtitleTv;
        this.valueTv      = valueTv;
        this.leftLayout   = leftLayout;
        this.rightLayout  = rightLayout;
        this.actionButton = actionButton;
    }
}
