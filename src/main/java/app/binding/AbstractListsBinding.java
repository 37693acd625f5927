package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databind.DataBinding;

/**
 * Base with four titled lists and an empty-state view.
 */
public abstract class AbstractListsBinding extends DataBinding {
    public final TextView emptyView;
    public final RecyclerView listOne;
    public final RecyclerView listThree;
    public final RecyclerView listTwo;
    public final RecyclerView listFour;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;

    /**
     * Each title is followed by its list, and emptyView sits between the third and fourth pairs.
     */
    public AbstractListsBinding(Object component, View root, TextView title1, RecyclerView listOne, TextView title2, RecyclerView listTwo, TextView title3, RecyclerView listThree, TextView emptyView, TextView title4, RecyclerView listFour) {
        super(root, 0, component);
        this.title1 = title1;
        this.listOne = listOne;
        this.title2 = title2;
        this.listTwo = listTwo;
        this.title3 = title3;
        this.listThree = listThree;
        this.emptyView = emptyView;
        this.title4 = title4;
        this.listFour = listFour;
    }
}
