/*
 * Receives the text typed into the input popup once the user confirms it.
 */
package com.melnoro.account.ui.widget;

public interface InputCallback {
    void submit(String text);
}
