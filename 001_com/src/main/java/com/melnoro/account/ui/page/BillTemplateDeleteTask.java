/*
 * A Runnable that, when run, deletes one BillTemplate through the template DAO of the shared Room
 * database instance.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

public final class BillTemplateDeleteTask implements Runnable {
    public final int kind;
    public final BillTemplate template;

    public BillTemplateDeleteTask(BillTemplate billTemplate, int i) {
        this.kind = i;
        this.template = billTemplate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BillTemplate billTemplate = this.template;
        // Every kind deletes the template passed to the constructor in the same way.
        switch (i) {
            case 0:
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().billTemplateDao().delete(billTemplate);
                return;
            default:
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().billTemplateDao().delete(billTemplate);
                return;
        }
    }
}
