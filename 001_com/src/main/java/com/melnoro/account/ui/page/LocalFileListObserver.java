/*
 * Reacts to LiveData on the local file list page. Branch 0 applies theme colours, and any other
 * branch shares a chosen file with a MIME type picked from the view model's editLabel.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.theme.Theme;

import app.accountbook.util.BillUtils;

public final class LocalFileListObserver implements Observer {
    public final int branch;
    public final LocalFileListFragment fragment;

    public LocalFileListObserver(LocalFileListFragment localFileListFragment, int n) {
        this.branch = n;
        this.fragment = localFileListFragment;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.branch;
        LocalFileListFragment localFileListFragment = this.fragment;
        switch (n) {
            default: {
                FileVo fileVo = (FileVo) object;
                if (!".xls".equals(localFileListFragment.viewModel.editLabel.getValue()) && !".xlsx".equals(localFileListFragment.viewModel.editLabel.getValue())) {
                    if (".db".equals(localFileListFragment.viewModel.editLabel.getValue())) {
                        localFileListFragment.startActivity(BillUtils.createShareIntent(fileVo.getFile(), "application/octet-stream"));
                        return;
                    }
                    localFileListFragment.startActivity(BillUtils.createShareIntent(fileVo.getFile(), "*/*"));
                    return;
                }
                localFileListFragment.startActivity(BillUtils.createShareIntent(fileVo.getFile(), "application/msword"));
                return;
            }
            case 0:
        }
        Theme theme = (Theme) object;
        // Both colours come from helper calls on the theme, each result unboxed from Integer, and
        // they are handed to the fragment together.
        int n2 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
        int n3 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        localFileListFragment.applyThemeColors(n2, n3);
    }
}
