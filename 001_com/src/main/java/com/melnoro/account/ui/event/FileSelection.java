/*
 * Mutable holder for one FileVo, null until assigned; final, so it cannot be subclassed.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.vo.FileVo;

public final class FileSelection {
    public FileVo fileVo;
}
