/*
 * Subclass of d_2 that f_2 selects on API level 26 and above; it adds no behaviour here.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public final class e_2 extends d_2 {
    public e_2(Context context, ComponentName serviceComponent, c callback) {
        super(context, serviceComponent, callback);
    }
}
