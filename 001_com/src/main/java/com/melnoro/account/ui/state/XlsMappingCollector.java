/*
 * BiConsumer that appends each mapping to the list given at construction and ignores the String
 * key. Handed to a Map's forEach, it collects the values in that map's iteration order.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class XlsMappingCollector implements BiConsumer {
  public final ArrayList collected;

  public XlsMappingCollector(ArrayList collected) {
    super();
    this.collected = collected;
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    String srcIndex = (String) obj;
    CustomXlsMapping mapping = (CustomXlsMapping) obj2;
    collected.add(mapping);
  }
}
