/*
 * A two-argument function whose kind picks the operation: kind 0 adds two BigDecimals exactly, and
 * every other kind reads the value under the key second from the Map first through the matching
 * commons-collections MapUtils getter, which returns null for a null map or a missing key.
 */
package app.data.query;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;

/**
 * 一个 {@link BiFunction} 实现：kind 为 0 时对两个 BigDecimal 求和，其余 kind 从 Map 中按键读取对应类型的值。
 */
public final class BigDecimalSum
    implements BiFunction {
  public final int kind;

  public BigDecimalSum(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object first, Object second) {
    switch(this.kind) {
      case 0: {
        // BigDecimal.add is exact and keeps the larger scale: 1.5 + 2.25 gives 3.75 with scale 2;
        // a null argument throws NullPointerException.
        return (((BigDecimal) first).add(((BigDecimal) second)));
      }
      case 1: {
        return MapUtils.getBoolean((Map) first, second);
      }
      case 2: {
        return MapUtils.getNumber((Map) first, second);
      }
      case 3: {
        return MapUtils.getFloat((Map) first, second);
      }
      case 4: {
        return MapUtils.getLong((Map) first, second);
      }
      case 5: {
        return MapUtils.getMap((Map) first, second);
      }
      case 6: {
        return MapUtils.getString((Map) first, second);
      }
      case 7: {
        return MapUtils.getDouble((Map) first, second);
      }
      case 8: {
        return MapUtils.getInteger((Map) first, second);
      }
      case 9: {
        return MapUtils.getByte((Map) first, second);
      }
      default: {
        return MapUtils.getShort((Map) first, second);
      }
    }
  }
}
