/*
 * Callbacks TextDrawableHelper uses to read a drawable's state and report text changes.
 */
package app.widget;

public interface TextDrawableDelegate {
    int[] getState();

    boolean onStateChange(int[] state);

    void onTextSizeChange();
}
