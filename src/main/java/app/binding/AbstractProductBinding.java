/*
 * Abstract view holder for a product selection screen holding two buttons, an error text, an icon
 * with its label, a service label and the product RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class AbstractProductBinding extends BaseBinding {
    public final Button backButton;
    public final TextView errorMsg;
    public final ImageView mnoIcon;
    public final TextView mnoText;
    public final RecyclerView productList;
    public final TextView serviceLabel;
    public final Button submitButton;

    /**
     * ProductListBinding fills these from slots 11, 10, 6, 7, 9, 4 and 12 of its mapped view
     * array, in this argument order.
     */
    public AbstractProductBinding(Object component, View root, Button backButton, TextView errorMsg, ImageView mnoIcon, TextView mnoText, RecyclerView productList, TextView serviceLabel, Button submitButton) {
        super(root, 0, component);
        this.backButton = backButton;
        this.errorMsg = errorMsg;
        this.mnoIcon = mnoIcon;
        this.mnoText = mnoText;
        this.productList = productList;
        this.serviceLabel = serviceLabel;
        this.submitButton = submitButton;
    }
}
