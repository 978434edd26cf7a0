/*
 * Input connection that turns every delete-text request into a simulated delete key press.
 */
package app.input;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public final class DeleteInputConnection extends BaseInputConnection {

    public DeleteInputConnection(View targetView, boolean fullEditor) {
        super(targetView, fullEditor);
    }

    // 删除文字时改为发送删除键的按下与抬起事件
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Both lengths are ignored, so each call deletes as one DEL press. The up event is sent
        // only when the down event returned true, because && short-circuits.
        return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
