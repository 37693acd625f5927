package accessibility;

import app.ui2.CollectionInfoWrapper;

/**
 * The node provider used from API 26 on.
 */
public class CollectionInfoWrapperApi26 extends CollectionInfoWrapperApi19 {

    public CollectionInfoWrapperApi26(CollectionInfoWrapper wrapper) {
        super(wrapper);
    }
}
