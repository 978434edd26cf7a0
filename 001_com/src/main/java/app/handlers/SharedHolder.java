/*
 * Creates one shared AccountDetailsObserver when this class first loads.
 */
package app.handlers;

import j6.AccountDetailsObserver;

public abstract class SharedHolder {

    public static final AccountDetailsObserver sharedHelper = new AccountDetailsObserver();

    public SharedHolder() {
    }

}
