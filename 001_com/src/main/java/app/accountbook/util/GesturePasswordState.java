/*
 * Holds the fields of the gesture password screen. The constructor loads the stored value from
 * default MMKV under GESTURE_PWD_KEY and decrypts it with AesCipher, passing "" when nothing is
 * stored. Callers update the other fields while drawing.
 */
package app.accountbook.util;

import app.core.AesCipher;

import com.tencent.mmkv.MMKV;

/** Holds the UI state for the gesture password set/verify screen. */
public final class GesturePasswordState {
    public final String savedPassword;
    /**
     * Formats the minimum point count, 4, into the retry hint.
     */
    public final String minConnectHint = String.format("至少连接个%d点，请重新绘制",
            Integer.valueOf(4));
    public String firstPattern;
    public String secondPattern;
    public boolean isDrawing;
    public boolean isFinished;
    public String statusText;

    public GesturePasswordState() {
        this.savedPassword = AesCipher.decrypt(MMKV.defaultMMKV().getString("GESTURE_PWD_KEY", ""));
    }

}
