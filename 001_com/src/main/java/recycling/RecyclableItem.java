/*
 * Contract for an item whose resources are released by one recycle call.
 */
package recycling;

/**
 * An item whose resources are released by recycle(), now or later on the main thread.
 */
public interface RecyclableItem {
    void recycle();
}
