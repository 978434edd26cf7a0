/*
 * Handler callback that recycles an item sent as message 1, on the handler's thread.
 */
package recycling;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread side of DelayedRecycler: message 1 carries an item to recycle.
 */
public final class MessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((RecyclableItem) message.obj).recycle();
            return true;
        }
        // Returning false lets the Handler's own handleMessage see every other message code.
        return false;
    }
}
