/*
 * Turns x-axis positions into date labels for charts whose entries line up by index with a list of
 * EveryDayIncomeConsumeReportVo items. The float position is truncated to an int index, and
 * positions outside the list get an empty label. Modes 0 and 1 label every in-range index through
 * BindingAdapters.formatSameDate. Mode 2 labels only the first, middle and last index. All other
 * modes label each index with its month number, taken from the item's sameDate. The list is kept
 * by reference, so later changes to it affect later labels.
 */
package app.binding2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;

import java.util.List;

import org.joda.time.DateTime;

import app.core.AppUtils;

/**
 * 自定义图表日期坐标格式
 */
public final class DateAxisFormatter extends ValueFormatter {
  public final int mode;
  /**
   * Must hold only EveryDayIncomeConsumeReportVo instances, since every branch casts the item at
   * the index.
   */
  public final List items;

  public DateAxisFormatter(List list, int i) {
    super();
    this.mode = i;
    this.items = list;
  }

  @Override
  public final String getAxisLabel(float f, AxisBase axisBase) {
    switch (this.mode) {
      case 0:
        // Casting truncates toward zero, so 2.9 becomes index 2 and -0.5 becomes 0, which then
        // passes the range check.
        int index = (int) f;
        if (index >= 0 && index <= this.items.size() - 1) {
          // size holds the last valid index rather than the count, and middle is half of it
          // rounded down; e.g. 7 items give size 6 and middle 3, and both are passed on to
          // formatSameDate.
          int size = this.items.size() - 1;
          int middle = size / 2;
          EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo =
              (EveryDayIncomeConsumeReportVo) this.items.get(index);
          return BindingAdapters.formatSameDate(
              everyDayIncomeConsumeReportVo, index, middle, size);
        }
        return "";
      case 1:
        int index2 = (int) f;
        if (index2 >= 0 && index2 <= this.items.size() - 1) {
          int size2 = this.items.size() - 1;
          int middle2 = size2 / 2;
          EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo2 =
              (EveryDayIncomeConsumeReportVo) this.items.get(index2);
          return BindingAdapters.formatSameDate(
              everyDayIncomeConsumeReportVo2, index2, middle2, size2);
        }
        return "";
      case 2:
        int index3 = (int) f;
        String label = "";
        if (index3 >= 0 && index3 <= this.items.size() - 1) {
          int size3 = this.items.size() - 1;
          int middle3 = size3 / 2;
          // Only the first, middle and last indices get a label, keeping the axis sparse; with 7
          // items only indices 0, 3 and 6 are labeled and the rest stay empty. With a single item
          // all three are index 0.
          if (index3 == 0) {
            EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo3 =
                (EveryDayIncomeConsumeReportVo) this.items.get(index3);
            label =
                BindingAdapters.formatSameDate(
                    everyDayIncomeConsumeReportVo3, index3, middle3, size3);
          } else if (index3 == middle3) {
            EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo4 =
                (EveryDayIncomeConsumeReportVo) this.items.get(index3);
            label =
                BindingAdapters.formatSameDate(
                    everyDayIncomeConsumeReportVo4, index3, middle3, size3);
          } else if (index3 == size3) {
            EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo5 =
                (EveryDayIncomeConsumeReportVo) this.items.get(index3);
            label =
                BindingAdapters.formatSameDate(
                    everyDayIncomeConsumeReportVo5, index3, middle3, size3);
          }
        }
        return label;
      case 3:
        int index4 = (int) f;
        if (index4 >= 0 && index4 <= this.items.size() - 1) {
          // The sameDate value goes to Joda's DateTime constructor, and only its month of year (1
          // to 12) is fed into the ui_month_number string resource.
          String monthLabel =
              AppUtils.getApplication()
                  .getString(
                      R.string.ui_month_number,
                      new DateTime(
                              ((EveryDayIncomeConsumeReportVo)
                                  this.items.get(index4)).getSameDate())
                          .getMonthOfYear());
          return monthLabel;
        }
        return "";
      case 4:
        int index5 = (int) f;
        if (index5 >= 0 && index5 <= this.items.size() - 1) {
          String monthLabel2 =
              AppUtils.getApplication()
                  .getString(
                      R.string.ui_month_number,
                      new DateTime(
                              ((EveryDayIncomeConsumeReportVo)
                                  this.items.get(index5)).getSameDate())
                          .getMonthOfYear());
          return monthLabel2;
        }
        return "";
      // Modes 3, 4 and any unlisted mode all produce the same month-number label.
      default:
        int index6 = (int) f;
        if (index6 >= 0 && index6 <= this.items.size() - 1) {
          String monthLabel3 =
              AppUtils.getApplication()
                  .getString(
                      R.string.ui_month_number,
                      new DateTime(
                              ((EveryDayIncomeConsumeReportVo)
                                  this.items.get(index6)).getSameDate())
                          .getMonthOfYear());
          return monthLabel3;
        }
        return "";
    }
  }
}
