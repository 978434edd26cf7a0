/*
 * Maps a numeric kind to one of several label rules for MPAndroidChart value, axis and pie labels.
 * getAxisLabel and getPieLabel handle their own kinds and otherwise fall back to the library
 * defaults, which route through getFormattedValue, so kinds 0–16 also work as axis formatters.
 */
package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.melnoro.account.enums.WeekValueType;

import app.security.DecimalText;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ChartValueFormatter extends ValueFormatter {

  // Selects which formatting variant this instance applies.
  public final int kind;

  public ChartValueFormatter(int kind) {
    this.kind = kind;
  }

  @Override
  public String getFormattedValue(float value) {
    return switch (kind) {
      case 0, 1, 3, 4 -> "";
      // Zero is blanked so that empty bars carry no text; 12.5 prints as "12.5".
      case 2, 5, 6 -> value != 0 ? String.valueOf(value) : "";
      // Positions 0–11 become 1月 to 12月, so 0 gives "1月", and 12 or more gives an empty label.
      case 7 -> value < 12 ? String.valueOf(Float.valueOf(value + 1).intValue()).concat("月") : "";
      // Below 1000 the value is truncated toward zero (999.9 gives "999"). From 1000 up, it is
      // divided by 1000, rounded up to one decimal and passed to DecimalText.formatAmount with "k"
      // appended, so 1234 becomes 1.3 before formatting.
      case 8 -> value < 1000
          ? String.valueOf(Float.valueOf(value).intValue())
          : DecimalText.formatAmount(
                  BigDecimal.valueOf(value / 1000).setScale(1, RoundingMode.UP))
              + "k";
      case 9 -> String.valueOf(value);
      // Like kind 8, but with two decimals and an absolute-value test, so -1500 also takes the
      // thousands branch, giving -1.50.
      case 10 -> Math.abs(value) < 1000
          ? String.valueOf(Float.valueOf(value).intValue())
          : DecimalText.formatAmount(BigDecimal.valueOf(value / 1000).setScale(2, RoundingMode.UP))
              + "k";
      case 11 -> String.valueOf(value);
      case 12 -> Math.abs(value) < 1000
          ? String.valueOf(Float.valueOf(value).intValue())
          : DecimalText.formatAmount(BigDecimal.valueOf(value / 1000).setScale(2, RoundingMode.UP))
              + "k";
      case 13 -> String.valueOf(value);
      // This kind tests the plain value and skips formatAmount: 1500 gives "1.50k", and every
      // negative value takes the integer branch.
      case 15 -> {
        if (value < 1000) {
          yield String.valueOf(Float.valueOf(value).intValue());
        } else {
          BigDecimal thousands = BigDecimal.valueOf(value / 1000).setScale(2, RoundingMode.UP);
          yield thousands + "k";
        }
      }
      case 16 -> {
        if (value < 1000) {
          yield String.valueOf(Float.valueOf(value).intValue());
        } else {
          BigDecimal thousands = BigDecimal.valueOf(value / 1000).setScale(2, RoundingMode.UP);
          yield thousands + "k";
        }
      }
      default -> super.getFormattedValue(value);
    };
  }

  @Override
  public String getAxisLabel(float value, AxisBase axis) {
    switch (kind) {
      case 17 -> {
        {
          WeekValueType weekValueType = WeekValueType.getWeekValueType(value);
          return weekValueType != null ? weekValueType.getName() : "";
        }
      }
      case 18 -> {
        {
          WeekValueType weekValueType = WeekValueType.getWeekValueType(value);
          return weekValueType != null ? (weekValueType.getName()) : "";
        }
      }
      case 19 -> {
        {
          WeekValueType weekValueType = WeekValueType.getWeekValueType(value);
          return weekValueType != null ? weekValueType.getName() : "";
        }
      }
      case 20 -> {
        {
          // The lookup is shifted by one, so x 0 uses the week value for 1; an unknown value
          // yields an empty label.
          WeekValueType weekValueType = WeekValueType.getWeekValueType(value + 1);
          return weekValueType != null ? weekValueType.getName() : "";
        }
      }
      default -> {
        {
          return super.getAxisLabel(value, axis);
        }
      }
    }
  }

  @Override
  public String getPieLabel(float value, PieEntry pieEntry) {
    switch (kind) {
      case 14 -> {
        // In a pie that uses percent values, value is already a percentage, so an entry "Food"
        // with 25.5 yields "Food 25.50%".
        return String.format("%s %.2f%%", pieEntry.getLabel(), value);
      }
      default -> {}
    }
    return super.getPieLabel(value, pieEntry);
  }
}
