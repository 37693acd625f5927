/*
 * Holds one text view and one button as public final fields; the constructor takes the button
 * before the text view and forwards view and component to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public abstract class TextButtonBaseBinding extends BaseBinding
{
    public final TextView            textView;
    public final Button              button;

    public TextButtonBaseBinding( View view, Button button, TextView textView, Object component )
    {
        super( view, 0, component );

        this.textView = textView;
        this.button   = button;
    }
}
