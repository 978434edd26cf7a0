/*
 * Observer for the bill export selection fragment that handles two streams chosen by caseId. With
 * 0 it receives user details and, while the fragment is visible, builds a WebDAV SyncConfig from
 * the user's server URL, account and password and installs it on the fragment's sync manager. With
 * any other value it receives a Theme and applies its primary and reverse primary colors to the
 * fragment.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.wdsyncer.SyncConfig;

public final class BillExportSyncObserver implements Observer {

    public final int caseId;
    public final BillExportListSelectFragment fragment;

    public BillExportSyncObserver(BillExportListSelectFragment billExportListSelectFragment, int i4) {
        this.caseId = i4;
        this.fragment = billExportListSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                BillExportListSelectFragment billExportListSelectFragment = this.fragment;
                // Updates that arrive while the fragment is hidden are skipped, so the sync
                // manager keeps its previous config until a later change arrives.
                if (!billExportListSelectFragment.isHidden()) {
                    SyncConfig syncConfig = new SyncConfig();
                    // Assumes both obj and its user are non-null; either being null throws
                    // NullPointerException.
                    syncConfig.setServerUrl(userDetailsVo.getUser().getWebDavServerUrl());
                    syncConfig.setUserAccount(userDetailsVo.getUser().getWebDavAccount());
                    syncConfig.setPassWord(userDetailsVo.getUser().getWebDavPassword());
                    billExportListSelectFragment.syncManager.config = syncConfig;
                    return;
                }
                return;
            default:
                Theme theme = (Theme) obj;
                this.fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
        }
    }
}
