/*
 * Maps each WeekBillCollectType constant's ordinal to a fixed case number from 1 to 4, for use by
 * a switch over that enum.
 */
package app.binding2;

import com.melnoro.account.enums.WeekBillCollectType;

/**
 * WeekBillCollectType 在 switch 中使用的序号映射
 */
public abstract class WeekBillCollectSwitchMap {
  /**
   * Sized by the enum's constant count at run time; slots left unset stay 0, which matches no
   * case.
   */
  public static final int[] $SwitchMap$com$melnoro$account$enums$WeekBillCollectType =
      new int[WeekBillCollectType.values().length];

  static {
    // Each assignment sits in its own try, so a constant missing at run time raises
    // NoSuchFieldError only for that entry and the others are still mapped.
    try {
      $SwitchMap$com$melnoro$account$enums$WeekBillCollectType[WeekBillCollectType.CONSUME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$melnoro$account$enums$WeekBillCollectType[WeekBillCollectType.INCOME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$melnoro$account$enums$WeekBillCollectType[WeekBillCollectType.BALANCE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$melnoro$account$enums$WeekBillCollectType[WeekBillCollectType.CONSUME_INCOME.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
