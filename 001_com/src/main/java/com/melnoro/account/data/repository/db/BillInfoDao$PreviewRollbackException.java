/*
 * Unchecked exception that carries a computed reconciliation preview out of a transaction, so the
 * transaction rolls back while the caller can still read the result through getPreview.
 */
package com.melnoro.account.data.repository.db;

import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;

import app.data.query.BillInfoSaveConsumer;

/**
 * 预览运行结束后抛出此异常使当前事务回滚。
 */
public final class BillInfoDao$PreviewRollbackException extends RuntimeException {

  private final com.melnoro.account.data.entity.vo.ReconciliationPreviewVo preview;

  public BillInfoDao$PreviewRollbackException(ReconciliationPreviewVo preview, BillInfoSaveConsumer consumer) {
    super("Rollback read-only reconciliation preview");
    this.preview = preview;
  }

  public com.melnoro.account.data.entity.vo.ReconciliationPreviewVo getPreview() {
    return this.preview;
  }
}
