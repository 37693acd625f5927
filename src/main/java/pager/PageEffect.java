package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A page transformer of the app's pagers (handed to ViewPager2.setPageTransformer).
 */
public interface PageEffect extends ViewPager2.PageTransformer {
}
