/*
 * Resizes a view frame by frame from the animation's interpolated time, writing the height into
 * its LayoutParams and requesting a layout after each change. The constructor fixes the direction,
 * the target and the full height.
 */
package app.ui4;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HeightAnimation: mode 0 expands a view's height from 0 towards targetHeight and ends at
 * wrap_content; any other mode collapses it from targetHeight and hides it at the end.
 */
public final class HeightAnimation extends Animation {

  public final int mode;
  public final View target;
  public final int targetHeight;

  public HeightAnimation(final RecyclerView paramView,final int paramInt,int paramMode) {
    super();
    mode = paramMode;
    target = paramView;
    targetHeight = paramInt;
  }

  @Override
  public final void applyTransformation(final float paramFloat, final Transformation paramTransformation)
  {
    switch (mode){
      case 0:{
        boolean isMatch = paramFloat == 1.0F;

        // -2 is LayoutParams.WRAP_CONTENT, set only on the final frame; earlier frames scale
        // linearly, e.g. targetHeight 200 at time 0.25 gives 50.
        int newHeight = -2;
        if (!isMatch)
          newHeight = (int) (targetHeight * paramFloat);

        this.target.getLayoutParams().height = newHeight;
        this.target.requestLayout();
        return;
      }
        default:{
          if (paramFloat == 1.0F)
            target.setVisibility(View.GONE);
          else {
            // Collapsing mirrors the expansion: 200 at time 0.25 gives 200 - 50 = 150.
            target.getLayoutParams().height = targetHeight - (int) (targetHeight * paramFloat);
            target.requestLayout();
          }
        }
    }

  }

  @Override
  public final boolean willChangeBounds()
  {
    return true;
  }
}
