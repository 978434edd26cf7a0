/*
 * Puts a BillInfoItem back into the import-details view model's list in place of the entry equal
 * to it. Both type branches do exactly this. If no equal entry is in the list, nothing changes.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;

import java.util.function.Consumer;

public final class BillImportItemReplaceConsumer implements Consumer {
   public final int type;
   public final BillImportListDetailsFragment fragment;

   public BillImportItemReplaceConsumer(final BillImportListDetailsFragment fragment, final int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void accept(final Object o) {
      switch (this.type) {
         case 0: {
            BillInfoItem item = (BillInfoItem) o;
            BillImportListDetailsFragment fragment = this.fragment;
            // indexOf compares with equals, so the given instance replaces the first stored entry
            // that equals it, even if that entry is a different object.
            int index = fragment.viewModel.items.indexOf(item);
            // -1 means not found. Skipping it avoids the IndexOutOfBoundsException that set would
            // throw.
            if (index != -1) {
               fragment.viewModel.items.set(index, item);
            }
            return;
         }
         default: {
            BillInfoItem item = (BillInfoItem) o;
            BillImportListDetailsFragment fragment = this.fragment;
            int index = fragment.viewModel.items.indexOf(item);
            if (index != -1) {
               fragment.viewModel.items.set(index, item);
            }
            return;
         }
      }
   }
}
