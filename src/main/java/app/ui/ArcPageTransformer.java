/*
 * Overrides one path step of CallExecutor: it resets the point using distance times angle, then
 * adds a line to that product on the x axis, since sin 90° is 1 and sin 0° is 0.
 */
package app.ui;

import network.CallExecutor;

public final class ArcPageTransformer extends CallExecutor {
    @Override
    public final void transformPoint(PathBuilder point, float distance, float angle) {
        point.reset(distance * angle, 180.0f, 90.0f);

        float x = (float) (Math.sin(Math.toRadians(90)) * distance * angle);
        float y = (float) (Math.sin(Math.toRadians(0)) * distance * angle);

        point.lineTo(x, y);
    }

    public ArcPageTransformer() {
        super(0);
    }
}
