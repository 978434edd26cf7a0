/*
 * kind is fixed at construction; activity and orderString stay null until they are set.
 */
package app.payment;

import android.app.Activity;

/**
 * One Alipay pay request: the activity that starts the pay flow and the signed order string from
 * the server.
 */
public final class SearchFragmentHolder {
    public final int kind;
    public Activity activity;
    public String orderString;

    public SearchFragmentHolder(int kind) {
        this.kind = kind;
    }
}
