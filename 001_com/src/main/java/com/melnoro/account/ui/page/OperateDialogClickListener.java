/*
 * Dialog click listener that queues a CategoryRuleHolder on BackgroundExecutor, with scheme 7 when
 * its own scheme is 0 and scheme 8 for any other value.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import app.core.BackgroundExecutor;

public final class OperateDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int scheme;
    public final /* synthetic */ CategoryMatchingRuleListFragmentHolder holder;

    public /* synthetic */ OperateDialogClickListener(CategoryMatchingRuleListFragmentHolder categoryMatchingRuleListFragmentHolder, int i) {
        this.scheme = i;
        this.holder = categoryMatchingRuleListFragmentHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the pressed-button arguments are unused; only the scheme picks the task.
        switch (this.scheme) {
            case 0:
                BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(this, 7));
                return;
            default:
                BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(this, 8));
                return;
        }
    }
}
