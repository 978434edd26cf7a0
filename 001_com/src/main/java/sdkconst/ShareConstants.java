/*
 * Holds constant names for the share flow; the class cannot be created.
 */
package sdkconst;

/**
 * Names used by the QQ share.
 */
public final class ShareConstants {
    /** Folder, under the images or cache folder, of the shared images' temp copies. */
    public static final String tempDirName = "share_temp";

    private ShareConstants() {
    }
}
