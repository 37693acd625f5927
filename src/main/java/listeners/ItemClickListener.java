/*
 * Callback given the adapter position of a tapped list item.
 */
package listeners;

public interface ItemClickListener {
    void onItemClick(int position);
}
