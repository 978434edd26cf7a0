/*
 * Cancellation listener for the platform CancellationSignal that does nothing on cancel.
 */
package app.biometric;

import android.os.CancellationSignal;

public final class NoopCancelListener implements CancellationSignal.OnCancelListener {
    @Override
    public void onCancel() {
    }
}
