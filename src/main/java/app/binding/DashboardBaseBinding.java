/*
 * Holds the dashboard's views as public final fields for subclasses to fill in. These are a banner
 * image, ten card views, four icons, a ViewPager2 with a TabLayout, and a SwipeRefreshLayout. The
 * constructor forwards the root view and component to BaseBinding and copies every other argument
 * into the field of the same name. Callers must therefore pass views in the declared parameter
 * order. With many CardView and ImageView parameters of the same type, a swapped argument still
 * compiles but wires the wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class DashboardBaseBinding extends BaseBinding
{
    public final ImageView            bannerImage;
    public final CardView             cardOne;
    public final CardView             cardTwo;
    public final CardView             cardThree;
    public final CardView             cardFour;
    public final ImageView            iconOne;
    public final ImageView            iconTwo;
    public final ImageView            iconThree;
    public final CardView             cardFive;
    public final CardView             cardSix;
    public final ViewPager2           viewPager;
    public final ImageView            iconFour;
    public final SwipeRefreshLayout   refreshLayout;
    public final TabLayout            tabLayout;
    public final CardView             cardSeven;
    public final CardView             cardEight;
    public final CardView             cardNine;
    public final CardView             cardTen;

    public DashboardBaseBinding( Object component, View view, ImageView bannerImage, CardView cardOne, CardView cardTwo, 
                                    CardView cardThree, CardView cardFour, ImageView iconOne, ImageView iconTwo, ImageView iconThree, 
                                    CardView cardFive, CardView cardSix, ViewPager2 viewPager, ImageView iconFour, 
                                    SwipeRefreshLayout refreshLayout, TabLayout tabLayout, CardView cardSeven, CardView cardEight, 
                                    CardView cardNine, CardView cardTen )
    {
        // Passes 0 as the second argument; none of this class's fields is a binding, unlike the
        // bases that pass 1 or 3.
        super( view, 0, component );

        this.bannerImage   = bannerImage;
        this.cardOne       = cardOne;
        this.cardTwo       = cardTwo;
        this.cardThree     = cardThree;
        this.cardFour      = cardFour;
        this.iconOne       = iconOne;
        this.iconTwo       = iconTwo;
        this.iconThree     = iconThree;
        this.cardFive      = cardFive;
        this.cardSix       = cardSix;
        this.viewPager     = viewPager;
        this.iconFour      = iconFour;
        this.refreshLayout = refreshLayout;
        this.tabLayout     = tabLayout;
        this.cardSeven     = cardSeven;
        this.cardEight     = cardEight;
        this.cardNine      = cardNine;
        this.cardTen       = cardTen;
    }
}
