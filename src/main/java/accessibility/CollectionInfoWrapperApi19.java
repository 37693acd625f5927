/*
 * Adapts a CollectionInfoWrapper to the platform AccessibilityNodeProvider: node requests go to
 * the wrapper and come back as the AccessibilityNodeInfo inside the returned NodeWrapper, and
 * actions are forwarded unchanged along with their result.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.ui2.CollectionInfoWrapper;

/**
 * Platform node provider that hands its requests to a CollectionInfoWrapper.
 */
public class CollectionInfoWrapperApi19 extends AccessibilityNodeProvider {

    protected final CollectionInfoWrapper wrapper;

    public CollectionInfoWrapperApi19(CollectionInfoWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeWrapper node = wrapper.getParentNode(virtualViewId);
        // A null NodeWrapper becomes a null node info, so the platform sees no node for that id.
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeWrapper node = wrapper.getChildNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return wrapper.performAction(virtualViewId, action, arguments);
    }
}
