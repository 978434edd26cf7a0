/*
 * Supplies bar-chart text through MPAndroidChart's ValueFormatter hooks, with the mode fixed at
 * construction deciding how the shared data object is read. In mode 0 the axis labels x positions
 * 1, 2 and 3 as balance, consume and income, and data must be a BigDecimal whose sign picks the
 * deficit wording for the balance label. In mode 2 data must be a HashMap from the entry's x
 * value, as a Float, to a BigDecimal amount shown above the bar. Any mode a hook does not handle
 * falls back to the superclass default.
 */
package app.binding2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.melnoro.account.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;

import app.core.AppUtils;

public final class ChartLabelFormatter extends ValueFormatter {
  /**
   * Either a BigDecimal balance (modes 0 and 1) or a HashMap from Float x to BigDecimal (mode 2);
   * it is cast without a check, so the wrong type for the mode throws ClassCastException.
   */
  public final Serializable data;
  public final int mode;

  public ChartLabelFormatter(Serializable serializable, int i) {
    super();
    this.mode = i;
    this.data = serializable;
  }

  @Override
  public String getAxisLabel(float f, AxisBase axisBase) {
    switch (this.mode) {
      // Exact float comparison matches only x values of exactly 1.0, 2.0 or 3.0; any other x, such
      // as 1.5 or 4.0, gets an empty label. A negative balance, e.g. -20.00, swaps the balance
      // label for the deficit string.
      case 0:
        //1 余额
        //2 消费
        //3 收入
        return f == 1.0f
            ? ((BigDecimal) this.data).compareTo(BigDecimal.ZERO) < 0
                ? AppUtils
                    .getApplication()
                    .getString(R.string.chart_balance_deficit)
                : AppUtils
                    .getApplication()
                    .getString(R.string.balance)
            : f == 2.0f
                ? AppUtils
                    .getApplication()
                    .getString(R.string.consume)
                : f == 3.0f
                    ? AppUtils
                        .getApplication()
                        .getString(R.string.income)
                    : "";
    }
    // Reached only when mode is not 0, giving the library's default axis text.
    return super.getAxisLabel(f, axisBase);
  }

  @Override
  public String getBarLabel(BarEntry barEntry) {
    if (this.mode == 2) {
      float y = barEntry.getY();
      // A zero-height bar gets no label; otherwise the amount is looked up by the boxed x value
      // and rounded half-up to two places, e.g. 12.345 becomes 12.35.
      return y != 0.0f
          ? "" + String.valueOf(Optional.ofNullable(((BigDecimal) ((HashMap) this.data)
              .get(Float.valueOf(barEntry.getX()))).setScale(2, RoundingMode.HALF_UP)).orElse(BigDecimal.ZERO))
          : "";
    }
    // Modes other than 1 and 2 use the default bar label.
    if (this.mode != 1) {
      return super.getBarLabel(barEntry);
    }
    // In mode 1 only the bar at x 1.0 is checked against the balance; when data is below zero its
    // label gets a leading minus sign.
    if (barEntry.getX() != 1.0f) {
      Object[] args = new Object[1];
      args[0] = Double.valueOf((double) barEntry.getY());
      return String.format(Locale.getDefault(), "", args);
    } else if (((BigDecimal) this.data).compareTo(BigDecimal.ZERO) < 0) {
      StringBuilder sb = new StringBuilder();
      sb.append("-");
      Object[] args2 = new Object[1];
      args2[0] = Double.valueOf((double) barEntry.getY());
      sb.append(String.format(Locale.getDefault(), "", args2));
      return sb.toString();
    } else {
      Object[] args3 = new Object[1];
      args3[0] = Double.valueOf((double) barEntry.getY());
      return String.format(Locale.getDefault(), "", args3);
    }
  }
}
