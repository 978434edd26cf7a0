/*
 * Serializable holder that pairs a list of BillInfo records with a File and an idDel flag, all set
 * together by the constructor.
 */
package com.melnoro.account.data.entity.param;

import com.melnoro.account.data.entity.BillInfo;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImportBillInfoListReviewParam implements Serializable {
    private List<BillInfo> billInfoList;
    private File file;
    private boolean idDel;

    public ImportBillInfoListReviewParam(List<BillInfo> billInfoList, File file, boolean idDel) {
        this.billInfoList = billInfoList;
        this.file = file;
        this.idDel = idDel;
    }
}
