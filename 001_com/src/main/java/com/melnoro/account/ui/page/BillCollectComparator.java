/*
 * Sorts the lists of many pages with one Comparator whose fixed type code chooses the element
 * class and the sort key. Every branch casts both arguments, so a list whose elements don't match
 * the type throws ClassCastException. Order-number, sort-number, index and status keys sort in
 * ascending order. Date and file-time keys swap the arguments so the newest come first, and they
 * compare whole seconds.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.AssetAccountItem;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.util.Comparator;


/** 各页面列表排序用的比较器，按类型选择排序规则。 */
public final class BillCollectComparator implements Comparator<Object> {
  /**
   * Chosen once at construction and read on every compare call; values 0 to 28 have their own
   * branches, and any other value falls to the file-time default.
   */
  public final int type;

  public BillCollectComparator(int type) {
    this.type = type;
  }

  @Override
  public final int compare(Object o, Object o1) {
    switch (type) {
      case 0:
        {
          AccountBook book = (AccountBook) o;
          AccountBook book1 = (AccountBook) o1;
          // Ascending by order number: books with 3 and 5 give -2, so the book with 3 sorts first.
          return book.getOrderNum() - book1.getOrderNum();
        }
      case 1:
        {
          BillInfo info = (BillInfo) o;
          BillInfo info1 = (BillInfo) o1;
          // Ascending by creation time, compared with Long.compare so no int cast is involved.
          return Long.compare(info.getCreateBy(), info1.getCreateBy());
        }
      case 2:
        {
          AssetsBillCollect collect = (AssetsBillCollect) o;
          AssetsBillCollect collect1 = (AssetsBillCollect) o1;
          // The arguments are reversed, so later start dates sort first; both times are cut to
          // seconds before the difference is cast to int.
          return (int) (collect1.getStartDate() / 1000L - collect.getStartDate() / 1000L);
        }
      case 3:
        {
          BillCategory category = (BillCategory) o;
          BillCategory category1 = (BillCategory) o1;
          return category.getOrderNum() - category1.getOrderNum();
        }
      case 4:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          // Reversed arguments put the latest sameDate first; dividing by 1000 makes 1500 ms and
          // 1999 ms both 1, so times within one second compare equal.
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 5:
        {
          Long l = (Long) o;
          // Compares o1 to o, giving descending order: 9 sorts before 4.
          return ((Long) o1).compareTo(l);
        }
      case 6:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 7:
        {
          BillCategory category = (BillCategory) o;
          BillCategory category1 = (BillCategory) o1;
          return category.getOrderNum() - category1.getOrderNum();
        }
      case 8:
        {
          BillCategory category = (BillCategory) o;
          BillCategory category1 = (BillCategory) o1;
          return category.getOrderNum() - category1.getOrderNum();
        }
      case 9:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 10:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 11:
        {
          BillInfo info = (BillInfo) o;
          BillInfo info1 = (BillInfo) o1;
          return (int) com.umeng.commonsdk.a_2.unitsSinceCreation(info1, 1000L, info.getCreateBy() / 1000L);
        }
      case 12:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 13:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 14:
        {
          BillCategory category = (BillCategory) o;
          BillCategory category1 = (BillCategory) o1;
          return category.getOrderNum() - category1.getOrderNum();
        }
      case 15:
        return (int) com.umeng.commonsdk.a_2.unitsSinceCreation((BillInfo) o, 1000L, ((BillInfo) o1).getCreateBy() / 1000L);
      case 16:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          // Same newest-first rule as the sameDate cases, but keyed on the bill day in
          // milliseconds.
          return Long.compare(collect1.getBillDayMs() / 1000L, collect.getBillDayMs() / 1000L);
        }
      case 17:
        {
          MainTabSettingVo vo = (MainTabSettingVo) o;
          MainTabSettingVo vo1 = (MainTabSettingVo) o1;
          // Ascending by sortNum, so tab settings appear in their stored order.
          return vo.getSortNum() - vo1.getSortNum();
        }
      case 18:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 19:
        {
          BillInfo info = (BillInfo) o;
          BillInfo info1 = (BillInfo) o1;
          // BillInfo elements, newest sameDate first, compared at second precision.
          return Long.compare(info1.getSameDate() / 1000L, info.getSameDate() / 1000L);
        }
      case 20:
        {
          ReimbursementBillGroup group = (ReimbursementBillGroup) o;
          ReimbursementBillGroup group1 = (ReimbursementBillGroup) o1;
          // Ascending by status value.
          return Integer.compare(group.getStatus(), group1.getStatus());
        }
      case 21:
        {
          BillCollect collect = (BillCollect) o;
          BillCollect collect1 = (BillCollect) o1;
          return Long.compare(collect1.getSameDate() / 1000L, collect.getSameDate() / 1000L);
        }
      case 22:
        {
          AssetAccountItem item = (AssetAccountItem) o;
          AssetAccountItem item1 = (AssetAccountItem) o1;
          // Ascending by the item's public index field.
          return item.index - item1.index;
        }
      case 23:
        {
          BillAddChipSettingVo vo = (BillAddChipSettingVo) o;
          BillAddChipSettingVo vo1 = (BillAddChipSettingVo) o1;
          return vo.getSortNum() - vo1.getSortNum();
        }
      case 24:
        {
          FileVo vo = (FileVo) o;
          // Most recently modified file first, with lastModified cut to seconds before the
          // difference is cast to int.
          return (int) (((FileVo) o1).getFile().lastModified() / 1000L - vo.getFile().lastModified() / 1000L);
        }
      case 25:
        {
          FileVo vo = (FileVo) o;
          return (int) (((FileVo) o1).getFile().lastModified() / 1000L - vo.getFile().lastModified() / 1000L);
        }
      case 26:
        {
          BillAddChipSettingVo vo = (BillAddChipSettingVo) o;
          BillAddChipSettingVo vo1 = (BillAddChipSettingVo) o1;
          return vo.getSortNum() - vo1.getSortNum();
        }
      case 27:
        {
          CustomXlsMapping mapping = (CustomXlsMapping) o;
          CustomXlsMapping mapping1 = (CustomXlsMapping) o1;
          // Ascending by column index, so mappings follow their index order.
          return mapping.getIndex() - mapping1.getIndex();
        }
      case 28:
        {
          FileVo vo = (FileVo) o;
          return (int) (((FileVo) o1).getFile().lastModified() / 1000L - vo.getFile().lastModified() / 1000L);
        }
      // Every unlisted type code, including negative ones, uses the file-time rule of cases 24, 25
      // and 28.
      default:
        {
          FileVo vo = (FileVo) o;
          return (int) (((FileVo) o1).getFile().lastModified() / 1000L - vo.getFile().lastModified() / 1000L);
        }
    }
  }
}
