/*
 * Pairs an AssetsAccount with a target string; the only constructor sets both, and either can be
 * changed later through the setters or the public fields.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.AssetsAccount;

import java.io.Serializable;

public class AssetsAccountEvent implements Serializable {

    /**
     * Not checked or defaulted, so it stays null if the caller passes null.
     */
    public String target;
    public AssetsAccount assetsAccount;

    public AssetsAccountEvent(AssetsAccount assetsAccount, String target) {
        this.assetsAccount = assetsAccount;
        this.target = target;
    }

    public AssetsAccount getAssetsAccount() {
        return assetsAccount;
    }

    public String getTarget() {
        return target;
    }

    public void setAssetsAccount(AssetsAccount assetsAccount) {
        this.assetsAccount = assetsAccount;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
