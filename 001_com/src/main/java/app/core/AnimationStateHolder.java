/*
 * Lazily created single holder of an animating flag, which animation listeners set while an
 * animation runs and clear when it ends.
 */
package app.core;

public final class AnimationStateHolder {
    public static AnimationStateHolder instance;
    public boolean animating;

    public static AnimationStateHolder getInstance() {
        // Checked again inside the lock so two threads racing here still create only one holder.
        if (instance == null) {
            synchronized (AnimationStateHolder.class) {
                if (instance == null) {
                    AnimationStateHolder holder = new AnimationStateHolder();
                    holder.animating = false;
                    instance = holder;
                }
            }
        }
        return instance;
    }
}
