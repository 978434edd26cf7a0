/*
 * Holds only the untyped listener field, which callers cast to its type.
 */
package image;

/**
 * Loads an image for the QQ share in the background and tells listener (an
 * adapter.BillInfoDeletionAdapter) the result.
 */
public final class AsyncImageLoader {
    public Object listener;
}
