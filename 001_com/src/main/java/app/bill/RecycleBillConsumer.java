/*
 * Hands each recycle entry to the work's addRecycleBills together with the user and update object
 * captured at construction.
 */
package app.bill;

import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.RecycleInfoUpdateVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.work.RecycleAddBillInfoWork;

import java.util.function.Consumer;

public final class RecycleBillConsumer implements Consumer {
    public final RecycleAddBillInfoWork work;
    public final User user;
    public final RecycleInfoUpdateVo updateVo;

    public RecycleBillConsumer(RecycleAddBillInfoWork work, User user, RecycleInfoUpdateVo updateVo) {
        this.work = work;
        this.user = user;
        this.updateVo = updateVo;
    }

    @Override
    public final void accept(Object obj) {
        RecycleInfoVo recycleInfoVo = (RecycleInfoVo) obj;
        try {
            // Entries lacking either the record or its account book are skipped rather than passed
            // on.
            if (recycleInfoVo.getRecycleInfo() == null || recycleInfoVo.getAccountBook() == null) {
                return;
            }
            this.work.addRecycleBills(this.user, this.updateVo, recycleInfoVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
