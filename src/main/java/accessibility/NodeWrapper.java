package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A platform accessibility node, as handed out by app.ui2.CollectionInfoWrapper.
 */
public class NodeWrapper {

    public final AccessibilityNodeInfo info;

    public NodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
