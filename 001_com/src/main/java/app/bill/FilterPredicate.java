/*
 * Tests one value against a rule chosen by the kind passed in, so one class serves many stream
 * filters over unrelated types. The argument is cast to the type the chosen case expects, so
 * passing anything else throws ClassCastException.
 */
package app.bill;

import androidx.work.WorkInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.MainActivity;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.icon.CustomIcons;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Predicate;

import org.apache.commons.collections4.list.CursorableLinkedList;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.function.Predicates;
import org.apache.commons.text.translate.CharSequenceTranslator;

/**
 * Kinds 0 to 28 each have their own case; any other kind falls to the default, which reads a Tag's
 * selection flag.
 */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0:
                // Kind 0 keeps tags with a nonzero id; RecycleTagsConsumer uses it after mapping
                // split tag strings.
                return ((Tag) t).getId() != 0;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Kinds 1 to 7 keep strictly positive amounts, so 0.00 and -5 are dropped; a null
                // amount throws here, unlike kind 21.
                return ((BigDecimal) t).compareTo(BigDecimal.ZERO) > 0;
            case 8:
                return ((CustomIcons) t).getFlag() == 1;
            case 9:
                return ((Iterator) t).hasNext();
            case 10:
                // True only once the referent has been cleared.
                return ((WeakReference) t).get() == null;
            case 11:
                return ((BackgroundInitializer) t).isInitialized();
            case 12:
                return Objects.nonNull((Throwable) t);
            case 13:
                // Kind 13 rejects everything and kind 14 accepts everything, whatever the
                // argument.
                return Predicates.falsePredicate().test(t);
            case 14:
                return Predicates.truePredicate().test(t);
            case 15:
                return Objects.nonNull((ConcurrentMap) t);
            case 16:
                // Tests the int as a code point, so 32 (space) passes and 65 ('A') fails.
                return Character.isWhitespace(((Integer) t).intValue());
            case 17:
                return Character.isWhitespace(((Integer) t).intValue());
            case 18:
                return Objects.nonNull((CharSequenceTranslator) t);
            case 19: {
                // Keeps work that has not been cancelled.
                WorkInfo workInfo = (WorkInfo) t;
                int flag = MainActivity.DEFAULT_ZERO;
                return !workInfo.getState().equals(WorkInfo.State.CANCELLED);
            }
            case 20:
                return ((Tag) t).getId() != 0;
            case 21: {
                BigDecimal amount = (BigDecimal) t;
                // Null amounts are rejected before comparing, so null fails instead of throwing.
                return amount != null && amount.compareTo(BigDecimal.ZERO) > 0;
            }
            case 22: {
                Long id = (Long) t;
                // Keeps ids of 1 or more; null and 0 both fail.
                return id != null && id.longValue() > 0L;
            }
            case 23:
                return ((ReimbursementDocument) t).getReimbursementDocumentId() != 0;
            case 24:
                // Matches a category only when its name equals 其他 exactly.
                return "其他".equals(((BillCategory) t).getName());
            case 25:
                return ((Tag) t).getId() != 0;
            case 26:
                return ((AccountBook) t).isSelect();
            case 27: {
                MultiItemEntity entity = (MultiItemEntity) t;
                // Rows that are not AssetsAccount entries fail before the selection flag is read.
                return entity instanceof AssetsAccount && ((AssetsAccount) entity).isSelected();
            }
            case 28:
                return ((ReimbursementDocument) t).isSelected();
            default:
                return ((Tag) t).isSelect();
        }
    }
}
