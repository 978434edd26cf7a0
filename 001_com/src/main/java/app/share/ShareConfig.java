/*
 * Single untyped field with no behaviour; readers cast value themselves.
 */
package app.share;

/**
 * The app's QQ settings that a share reports with: value is the app id.
 */
public class ShareConfig {
    public Object value;
}
