/*
 * Generic over the item type, so a handler gets the item itself rather than its position.
 */
package handlers;

/**
 * Click on a list item: receives the item that was clicked.
 */
public interface ItemClickHandler<T> {

    void onItemClick(T item);
}
