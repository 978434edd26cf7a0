/*
 * Wraps one account book value with mutable display fields: a label, a count, and a balance and
 * total that start at zero rather than null.
 */
package statistics;

import com.melnoro.account.data.entity.vo.AccountBookVo;

import java.math.BigDecimal;

public final class AccountBookItem {
    public final AccountBookVo accountBook;
    public String label;
    public int count;
    public BigDecimal balance = BigDecimal.ZERO;
    public BigDecimal totalAmount = BigDecimal.ZERO;

    public AccountBookItem(AccountBookVo accountBook) {
        this.accountBook = accountBook;
    }
}
