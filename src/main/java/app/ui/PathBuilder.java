package app.ui;

import android.graphics.Path;

/**
 * Outline of one edge of a shape, recorded as a path from its start point.
 */
public class PathBuilder {

    public final Path path = new Path();
    public float startAngle;

    public void reset(float startX, float startY, float startAngle) {
        path.reset();
        path.moveTo(startX, startY);
        this.startAngle = startAngle;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
