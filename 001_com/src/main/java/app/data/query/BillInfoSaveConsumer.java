/*
 * A Consumer that hands each BillInfo it receives to the owning DAO's removeBill; any other object
 * fails the cast with ClassCastException.
 */
package app.data.query;

import com.melnoro.account.data.entity.BillInfo;

import java.util.function.Consumer;

public final class BillInfoSaveConsumer implements Consumer {
    public final BillInfoDaoImpl owner;

    public BillInfoSaveConsumer(BillInfoDaoImpl owner) {
        this.owner = owner;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.owner.removeBill((BillInfo) obj);
    }
}
