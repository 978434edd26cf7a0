/*
 * Copies column mappings into a shared name-to-index map, adding each mapping's name with its
 * index. Entries whose name is empty are skipped, and the key argument is not used. Both kinds
 * behave identically. A repeated name overwrites the earlier index.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.util.HashMap;
import java.util.function.BiConsumer;

public final class CustomXlsMappingConsumer implements BiConsumer {
   public final int kind;
   public final HashMap map;

   public CustomXlsMappingConsumer(HashMap map, int kind) {
      super();
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final void accept(Object key, Object value) {
      switch(this.kind) {
      case 0: {
         String s = (String) key;
         CustomXlsMapping customXlsMapping = (CustomXlsMapping) value;
         // An empty name is skipped, so the map never gains an empty key; a null index is still
         // stored if the name is set.
         if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(customXlsMapping.getName())) {
            String name = customXlsMapping.getName();
            Integer index = customXlsMapping.getIndex();
            this.map.put(name, index);
         }
         return;
      }
      default: {
         String s = (String) key;
         CustomXlsMapping customXlsMapping = (CustomXlsMapping) value;
         if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(customXlsMapping.getName())) {
            String name = customXlsMapping.getName();
            Integer index = customXlsMapping.getIndex();
            this.map.put(name, index);
         }
         return;
      }
      }
   }
}
