/*
 * Holds the dashboard image and accounts list views of one layout; the constructor passes root and
 * binding component to BaseBinding and stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class AccountsBinding extends BaseBinding {
    public final ImageView imgDashboard;
    public final RecyclerView recyclerAccounts;

    public AccountsBinding(Object bindingComponent, View root, ImageView imgDashboard, RecyclerView recyclerAccounts) {
        super(root, 0, bindingComponent);
        this.imgDashboard = imgDashboard;
        this.recyclerAccounts = recyclerAccounts;
    }
}
