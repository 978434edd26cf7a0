/*
 * Holds a request code, a result code and an action to run later, all fixed when the object is
 * built.
 */
package com.melnoro.account.ui.page;

// com.melnoro.account.ui.page.PendingRunnable
public final class PendingRunnable {

    public final int requestCode;
    public final int resultCode;
    public final Runnable action;

    public PendingRunnable(int requestCode, int resultCode, Runnable action) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.action = action;
    }

}
