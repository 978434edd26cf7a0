package app.accountbook.util;

import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;

import account.points.BillRoomQueries;

import java.util.List;
import java.util.function.Function;

/**
 * Maps an imported debt name to the user's debt of that name, creating and storing it when there
 * is none: kind 0 for lend debts (type 1), kind 1 for borrow debts (type 0).
 */
public final class AccountDetailsObserver implements Function {
    public final int kind;
    public final SharedViewModel sharedViewModel;
    public final List debts;
    public final BillRoomQueries billRoomQueries;

    public AccountDetailsObserver(SharedViewModel sharedViewModel, List debts, BillRoomQueries billRoomQueries, int kind) {
        this.kind = kind;
        this.sharedViewModel = sharedViewModel;
        this.debts = debts;
        this.billRoomQueries = billRoomQueries;
    }

    @Override
    public Object apply(Object obj) {
        String name = ((String) obj).trim();
        for (Object debt : this.debts) {
            if (name.equals(((DebtInfo) debt).getName())) {
                return debt;
            }
        }
        DebtInfo debtInfo = new DebtInfo();
        debtInfo.setName(name);
        debtInfo.setUserId(this.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
        debtInfo.setType(this.kind == 0 ? 1 : 0);
        debtInfo.setCreateAt(System.currentTimeMillis());
        debtInfo.setId(RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtRepository().insertDebt(debtInfo));
        this.debts.add(debtInfo);
        return debtInfo;
    }
}
