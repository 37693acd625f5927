/*
 * Base class for a form with a list, a pager, two text inputs, an empty-state text and a submit
 * button, all resolved by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerFormBindingBase extends BaseBinding {
    public final EditText searchInput;
    public final TextView emptyView;
    public final EditText codeInput;
    public final RecyclerView listView;
    public final ViewPager2 pager;
    public final Button submitButton;

    /**
     * Stored by position: currencyInput becomes searchInput, inputField becomes codeInput and
     * validateButton becomes submitButton. listView, emptyView and pager keep their names.
     */
    public PagerFormBindingBase(Object obj, View view, RecyclerView listView, EditText currencyInput, TextView emptyView, ViewPager2 pager, EditText inputField, Button validateButton) {
        super(view, 0, obj);
        this.listView = listView;
        this.searchInput = currencyInput;
        this.emptyView = emptyView;
        this.pager = pager;
        this.codeInput = inputField;
        this.submitButton = validateButton;
    }
}
