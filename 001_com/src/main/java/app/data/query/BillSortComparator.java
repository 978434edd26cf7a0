/*
 * Orders items in one of two ways fixed by kind; first and second hold that kind's two inputs and
 * are cast on each compare. Kind 0 expects two ToLongFunction key extractors and breaks ties on
 * the first key with the second, returning 0 only when both match. Any other kind expects two
 * lists of String keys and compares SortEntry items by key position in the first list, then in the
 * second, then by a SortComparator fallback, and finally by value.
 */
package app.data.query;

import app.model.SortEntry;

import com.melnoro.account.ui.state.SortComparator;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.ToLongFunction;

/**
 * 按 kind 选择比较方式：两级 long 键比较，或按两个顺序列表排序。
 */
public final class BillSortComparator
    implements Comparator {
  public final int kind;
  public final Object first;
  public final Object second;

  public BillSortComparator(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch(this.kind) {
      case 0: {
        ToLongFunction longFunction1 = (ToLongFunction) this.first;
        ToLongFunction longFunction2 = (ToLongFunction) this.second;
        int lcmp = Long.compare(longFunction1.applyAsLong(left), longFunction1.applyAsLong(right));
        if ((lcmp) != 0) {
          return (lcmp);
        }
        int lcmp2 = Long.compare(longFunction2.applyAsLong(left), longFunction2.applyAsLong(right));
        return (lcmp2);
      }
      default: {
        List<String> list1 = (List<String>) this.first;
        List<String> list2 = (List<String>) this.second;
        SortEntry entry1 = (SortEntry) left;
        SortEntry entry2 = (SortEntry) right;
        String currency = entry1.key;
        String currency2 = entry2.key;
        int result = 0;
        if (!Objects.equals(currency, currency2)) {
          // 1. 按第一个列表中的位置排序，不在列表中的按位置 0 处理
          int pin1 = list1.indexOf(currency);
          // An unlisted key counts as 0 just like the first listed key, so they tie here; with
          // list1 = [A, B], keys B and Z give 1 versus 0 and Z sorts first.
          if (pin1 < 0) {
            pin1 = 0;
          }
          int pin2 = list1.indexOf(currency2);
          if (pin2 < 0) {
            pin2 = 0;
          }
          int pinCompare = Integer.compare(pin1, pin2);
          if (pinCompare != 0) {
            result = pinCompare;
          } else {
            // 2. 按第二个列表中的位置排序，不在列表中的排在最后
            int last1 = list2.indexOf(currency);
            // Keys missing from list2 both get Integer.MAX_VALUE and tie, leaving them to the
            // fallback below.
            if (last1 < 0) {
              last1 = 0x7fffffff;
            }
            int last2 = list2.indexOf(currency2);
            if (last2 < 0) {
              last2 = 0x7fffffff;
            }
            int lastCompare = Integer.compare(last1, last2);
            if (lastCompare != 0) {
              result = lastCompare;
            } else {
              // nullsLast puts a null key after any non-null key; two non-null keys are ordered by
              // SortComparator(2).
              Comparator<String> pinnedLogic = Comparator.nullsLast(new SortComparator(2));
              result = pinnedLogic.compare(currency, currency2);
            }
          }
        }

        // 3. 键相同时按 value 比较
        return result == 0 ? entry1.value.compareTo(entry2.value) : result;
      }
    }
  }
}
