/*
 * Pairs a name with a list of account record rows as a single list entry. The constructor sets
 * both values, and the setters can replace them later.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AssetsAccountRecordReportVo implements Serializable, MultiItemEntity {
    private String name;
    private List<AssetsAccountRecordVo> accountRecordVoList;

    public AssetsAccountRecordReportVo(String name, List<AssetsAccountRecordVo> accountRecordVoList) {
        this.name = name;
        this.accountRecordVoList = accountRecordVoList;
    }

    public List<AssetsAccountRecordVo> getAccountRecordVoList() {
        return accountRecordVoList;
    }

    public String getName() {
        return name;
    }

    public void setAccountRecordVoList(
            List<AssetsAccountRecordVo> accountRecordVoList) {
        this.accountRecordVoList = accountRecordVoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Item type 2 sets it apart from AssetsAccountRecordVo, which reports 0, and
     * AssetsAccountGroupVo, which reports 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
