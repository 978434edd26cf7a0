/*
 * Wraps a BillInfoReportFragment in one final field set at construction.
 */
package com.melnoro.account.ui.page;

public final class BillInfoReportHolder {
   public final BillInfoReportFragment fragment;

   public BillInfoReportHolder(final BillInfoReportFragment fragment) {
      this.fragment = fragment;
   }
}
