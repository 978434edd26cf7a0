/*
 * Holds a debt as entered in a form, including the money string, the chosen assets account and its
 * tags. It can be copied or converted to and from DebtInfo. Only identity, name, remarks, type and
 * the assets flag carry over to the entity. Money, dates, account and tags stay on this object.
 */
package com.melnoro.account.data.entity.param;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
public class DebtInfoParam implements Serializable {
    private long id;
    private long userId;
    private long assetsAccountId;
    private AssetsAccount assetsAccount;
    private String name;
    private String remarks;
    private String money;
    private long startDate;
    private long endDate;
    private int isAssetsFlag;
    private String billRemarks;
    private int type;
    private long createAt;
    /**
     * Starts as an empty list, so callers can add tags without a null check.
     */
    private List<Tag> tags = new ArrayList<>();

    /**
     * The copy shares the same tags list and AssetsAccount object as the source, so changes to
     * either are visible through both.
     */
    public static DebtInfoParam toDebtInfoParam(DebtInfoParam debtInfoParam) {
        DebtInfoParam param = new DebtInfoParam();
        param.setId(debtInfoParam.getId());
        param.setUserId(debtInfoParam.userId);
        param.setName(debtInfoParam.name);
        param.setRemarks(debtInfoParam.remarks);
        param.setMoney(debtInfoParam.money);
        param.setAssetsAccountId(debtInfoParam.assetsAccountId);
        param.setAssetsAccount(debtInfoParam.assetsAccount);
        param.setStartDate(debtInfoParam.startDate);
        param.setEndDate(debtInfoParam.endDate);
        param.setIsAssetsFlag(debtInfoParam.isAssetsFlag);
        param.setBillRemarks(debtInfoParam.billRemarks);
        param.setType(debtInfoParam.type);
        param.setCreateAt(debtInfoParam.createAt);
        param.setTags(debtInfoParam.getTags());
        return param;
    }

    /**
     * CreateAt is stamped with the current time instead of the param's createAt, and money, dates,
     * account and tags are not carried over.
     */
    public static DebtInfo toDebtInfo(DebtInfoParam debtInfoParam) {
        DebtInfo debtInfo = new DebtInfo();
        debtInfo.setId(debtInfoParam.getId());
        debtInfo.setUserId(debtInfoParam.userId);
        debtInfo.setName(debtInfoParam.name);
        debtInfo.setRemarks(debtInfoParam.remarks);

        debtInfo.setType(debtInfoParam.getType());
        debtInfo.setCreateAt(DateTime.now().getMillis());
        debtInfo.setIsAssetsFlag(debtInfoParam.getIsAssetsFlag());
        return debtInfo;
    }

    public static DebtInfoParam toDebtInfoParam(DebtInfo debtInfo) {
        DebtInfoParam param = new DebtInfoParam();
        param.setId(debtInfo.getId());
        param.setUserId(debtInfo.getUserId());
        param.setName(debtInfo.getName());
        param.setRemarks(debtInfo.getRemarks());

        param.setType(debtInfo.getType());
        // Also stamped with the current time rather than the entity's own createAt.
        param.setCreateAt(DateTime.now().getMillis());
        param.setIsAssetsFlag(debtInfo.getIsAssetsFlag());
        return param;
    }
}
