/*
 * Wraps one GesturePasswordCheckActivity reference, set once at construction.
 */
package app.main.callbacks;

import com.melnoro.account.GesturePasswordCheckActivity;

public final class GesturePasswordActivityHolder {
    public final GesturePasswordCheckActivity activity;

    public GesturePasswordActivityHolder(GesturePasswordCheckActivity activity) {
        this.activity = activity;
    }
}
