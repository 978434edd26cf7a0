/*
 * Copies hide settings from an account group onto an account passed to accept. The constructor's
 * action code decides whether only the hide flag is copied or the hide-money flag as well.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import java.util.function.Consumer;

public final class AssetsAccountHideConsumer implements Consumer {
    /**
     * Picks the branch in accept. Codes 0, 1 and 2 all copy only the hide flag, and any other
     * value also copies the hide-money flag.
     */
    public final int action;
    public final AssetsAccountGroupVo group;

    public AssetsAccountHideConsumer(AssetsAccountGroupVo assetsAccountGroupVo, int action) {
        this.action = action;
        this.group = assetsAccountGroupVo;
    }

    @Override
    public final void accept(Object object) {
        switch (this.action) {
            // Reached for any action other than 0 to 2. It copies both flags from the group,
            // hide-money first.
            default: {
                // The argument is cast unchecked, so anything other than an AssetsAccount throws
                // ClassCastException.
                AssetsAccount assetsAccount = (AssetsAccount) object;
                AssetsAccountGroupVo assetsAccountGroupVo = this.group;
                assetsAccount.setHideMoney(assetsAccountGroupVo.isHideMoney());
                assetsAccount.setHide(assetsAccountGroupVo.isHide());
                break;
            }
            case 2: {
                AssetsAccount assetsAccount = (AssetsAccount)object;
                assetsAccount.setHide(this.group.isHide());
                break;
            }
            case 1: {
                AssetsAccount assetsAccount = (AssetsAccount)object;
                assetsAccount.setHide(this.group.isHide());
                break;
            }
            case 0: {
                AssetsAccount assetsAccount = (AssetsAccount)object;
                assetsAccount.setHide(this.group.isHide());
            }
        }
    }
}
