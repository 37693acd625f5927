/*
 * Holds a platform accessibility object in the untyped field wrapped. The static factory wraps a
 * non-hierarchical CollectionInfo built from the row count, column count and selection mode. The
 * no-argument constructor instead wraps a helper chosen by API level, which receives this
 * instance. The node lookup and action methods here return null or false.
 */
package app.ui2;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeWrapper;
import accessibility.CollectionInfoWrapperApi19;
import accessibility.CollectionInfoWrapperApi26;

public class CollectionInfoWrapper {
    public final Object wrapped;

    public static CollectionInfoWrapper obtainCollectionInfo(int rows, int columns, int type) {
        // Non-hierarchical collection
        return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, false, type));
    }

    public CollectionInfoWrapper() {
        // Pick the platform implementation by API level
        if (Build.VERSION.SDK_INT >= 26) {
            this.wrapped = new CollectionInfoWrapperApi26(this);
        } else {
            this.wrapped = new CollectionInfoWrapperApi19(this);
        }
    }

    /**
     * Stores the given object as is, with no type check.
     */
    public CollectionInfoWrapper(Object guess) {
        this.wrapped = guess;
    }

    /**
     * Returns null for every virtual view id, as getChildNode does, and performAction reports
     * every action as unhandled.
     */
    public NodeWrapper getParentNode(int virtualViewId) {
        return null;
    }

    public NodeWrapper getChildNode(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
