/*
 * Single-method callback that receives two untyped objects.
 */
package app.callback;

public interface ActionCallback {
    public void onAction(Object t, Object param);
}
