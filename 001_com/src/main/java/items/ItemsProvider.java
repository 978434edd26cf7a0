/*
 * The labels come in value order, so an index picked in the dialog maps back to its value.
 */
package items;

/**
 * A set of choices shown as a list dialog: the labels of its values, in order.
 */
public interface ItemsProvider {
    String[] getItems();
}
