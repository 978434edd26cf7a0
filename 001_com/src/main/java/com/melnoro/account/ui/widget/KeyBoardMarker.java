package com.melnoro.account.ui.widget;

/**
 * Receives the account keyboard's input: each change of the typed text, CONTINUE (save and keep
 * adding) and DONE (save and close), each with the evaluated text.
 */
public interface KeyBoardMarker {
    void onKeyboardInput(StringBuffer text);

    void onKeyboardSubmit(StringBuffer text);

    void onKeyboardTextChanged(StringBuffer text);
}
