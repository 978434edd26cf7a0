/*
 * A Consumer of BillInfo objects whose action is fixed by classId at construction. A classId of 0
 * removes the bill through the owning DAO, and any other value rewrites it in a transaction on the
 * owner's database. Objects that are not BillInfo fail the cast with ClassCastException.
 */
package app.data.query;

import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.BillInfo;

import java.util.function.Consumer;

public final class BillInfoTransferConsumer implements Consumer {
    public final int classId;
    public final BillInfoDaoImpl owner;

    public BillInfoTransferConsumer(BillInfoDaoImpl owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                // Removal opens no transaction of its own here.
                this.owner.removeBill((BillInfo) obj);
                return;
            // Any nonzero classId rewrites the bill; bills whose category is "转账" use
            // updateBillInfo, all others updateNonTransferBill, each in its own transaction.
            default:
                BillInfo billInfo = (BillInfo) obj;
                BillInfoDaoImpl billInfoDaoImpl = this.owner;
                RoomDatabase roomDatabase = billInfoDaoImpl.__db;
                // equals is called on the literal, so a bill with a null category goes to the
                // non-transfer branch instead of throwing.
                if ("转账".equals(billInfo.getCategory())) {
                    roomDatabase.beginTransaction();
                    try {
                        BillInfoDaoImpl.updateBillInfo(billInfoDaoImpl, billInfo);
                        // Reached only if the update returns normally; if it throws,
                        // endTransaction in finally rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } else {
                    roomDatabase.beginTransaction();
                    try {
                        BillInfoDaoImpl.updateNonTransferBill(billInfoDaoImpl, billInfo);
                        roomDatabase.setTransactionSuccessful();
                        return;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
        }
    }
}
