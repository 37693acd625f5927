/*
 * Holds a single LinearInterpolator that animations share instead of each creating its own.
 */
package anim;

import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances.
 */
public class Interpolators {

    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
