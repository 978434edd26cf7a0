/*
 * A single callback the map calls on a key once it is done with the key.
 */
package d1;

/**
 * A key of the grouped linked map in BillExportRequest: returnToPool() hands the key back to its
 * pool once the map no longer needs it.
 */
public interface i_2 {
    void returnToPool();
}
