/*
 * Abstract view holder for a limits screen with four header-and-list pairs and one extra text
 * view, all stored as final references set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class AbstractListsBinding extends BaseBinding {
    public final TextView noLimitsView;
    public final RecyclerView annualLimitsList;
    public final RecyclerView monthlyLimitsList;
    public final RecyclerView dailyLimitsList;
    public final RecyclerView weeklyLimitsList;
    public final TextView annualLimitsHeader;
    public final TextView dailyLimitsHeader;
    public final TextView monthlyLimitsHeader;
    public final TextView weeklyLimitsHeader;

    /**
     * Each header is followed by its list, and noLimitsView sits between the third and fourth pairs.
     */
    public AbstractListsBinding(Object component, View root, TextView title1, RecyclerView listOne, TextView title2, RecyclerView listTwo, TextView title3, RecyclerView listThree, TextView emptyView, TextView title4, RecyclerView listFour) {
        super(root, 0, component);
        // The pairs land in annual, daily, monthly, weekly order, so a subclass passing lists in
        // order of period length would put the daily list into the annual slot; the compiler
        // cannot catch this because every header shares one type and every list another.
        this.annualLimitsHeader = title1;
        this.annualLimitsList = listOne;
        this.dailyLimitsHeader = title2;
        this.dailyLimitsList = listTwo;
        this.monthlyLimitsHeader = title3;
        this.monthlyLimitsList = listThree;
        this.noLimitsView = emptyView;
        this.weeklyLimitsHeader = title4;
        this.weeklyLimitsList = listFour;
    }
}
