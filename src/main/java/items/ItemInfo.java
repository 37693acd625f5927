package items;

/**
 * State of an expandable item: whether it is expanded, and its id.
 */
public class ItemInfo {

    public boolean expanded;
    public int itemId;
}
