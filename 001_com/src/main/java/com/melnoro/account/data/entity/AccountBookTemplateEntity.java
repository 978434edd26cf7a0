/*
 * A serializable template holding a name, icon and remarks for an account book, plus two separate
 * icon lists, one for consume and one for income. Each list is made of AccountBookIconsEntity
 * nodes, which may nest children. Unlike AccountBook, it carries no Room annotations, and both
 * lists stay null until their setters run.
 */
package com.melnoro.account.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>功能描述: 账本模板实体</p>
 */
public class AccountBookTemplateEntity implements Serializable {
    private List<AccountBookIconsEntity> consumeAccountBookIcons;
    private String icon;
    private List<AccountBookIconsEntity> incomeAccountBookIcons;
    private String name;
    private String remarks;


    public List<AccountBookIconsEntity> getConsumeAccountBookIcons() {
        return consumeAccountBookIcons;
    }

    public String getIcon() {
        return icon;
    }

    public List<AccountBookIconsEntity> getIncomeAccountBookIcons() {
        return incomeAccountBookIcons;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setConsumeAccountBookIcons(List<AccountBookIconsEntity> consumeAccountBookIcons) {
        this.consumeAccountBookIcons = consumeAccountBookIcons;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIncomeAccountBookIcons(List<AccountBookIconsEntity> incomeAccountBookIcons) {
        this.incomeAccountBookIcons = incomeAccountBookIcons;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
