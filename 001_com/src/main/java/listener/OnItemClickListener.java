/*
 * Only the position is passed, so the implementation looks up the item itself.
 */
package listener;

/**
 * Click on a list item: receives the item's position in the list.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
