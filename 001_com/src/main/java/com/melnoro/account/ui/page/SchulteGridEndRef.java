/*
 * Keeps one SchulteGridEndDialog in a final field set by the constructor.
 */
package com.melnoro.account.ui.page;

public final class SchulteGridEndRef {
    public final SchulteGridEndDialog dialog;

    public SchulteGridEndRef(SchulteGridEndDialog schulteGridEndDialog) {
        this.dialog = schulteGridEndDialog;
    }
}
