/*
 * Reacts to LiveData updates for BillImgManageFragment, choosing the handling by the mode fixed at
 * construction. Mode 0 builds a SyncConfig for the fragment's sync manager from the user's WebDAV
 * server, account and password. Mode 1 applies theme colours to the fragment and stores the theme
 * in its view model. Mode 2 opens the image preview at the tapped file. Any other mode imports a
 * picked zip of images into the app's img folder and reloads the list. Each branch casts the
 * observed value to the type it expects.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OnSelectFileEvent;
import com.melnoro.account.wdsyncer.SyncConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import app.core.AppUtils;
import text.StringUtils;

/**
 * BillImgManageFragment 的各类数据观察回调
 */
public final class BillImgManageObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0, 1 and 2 takes the zip import
     * path.
     */
    public final int mode;
    public final BillImgManageFragment fragment;

    public BillImgManageObserver(BillImgManageFragment billImgManageFragment, int i) {
        this.mode = i;
        this.fragment = billImgManageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue;
        int intValue2;
        switch (this.mode) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                BillImgManageFragment billImgManageFragment = this.fragment;
                // A hidden fragment keeps its previous sync configuration, so user updates that
                // arrive while the page is not shown are ignored.
                if (!billImgManageFragment.isHidden()) {
                    SyncConfig syncConfig = new SyncConfig();
                    syncConfig.setServerUrl(userDetailsVo.getUser().getWebDavServerUrl());
                    syncConfig.setUserAccount(userDetailsVo.getUser().getWebDavAccount());
                    syncConfig.setPassWord(userDetailsVo.getUser().getWebDavPassword());
                    billImgManageFragment.syncManager.config = syncConfig;
                    return;
                }
                return;
            case 1:
                Theme theme = (Theme) obj;
                // The primary colour and its reverse are both resolved from the theme and unboxed
                // to int before they are handed to the fragment together.
                intValue = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                intValue2 = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                BillImgManageFragment billImgManageFragment2 = this.fragment;
                billImgManageFragment2.applyThemeColors(intValue, intValue2);
                billImgManageFragment2.viewModel.themeField.set(theme);
                return;
            case 2:
                FileVo fileVo = (FileVo) obj;
                BillImgManageFragment billImgManageFragment3 = this.fragment;
                // The preview URL list follows the view model items in their current order, so a
                // file's position in this list becomes the preview start index below.
                ArrayList arrayList = (ArrayList) billImgManageFragment3.viewModel.items.stream().map(new BillDataMappingFunction(13)).collect(Collectors.toList());
                HashMap hashMap = new HashMap();
                // The index starts at 0 and is then overwritten. indexOf returns -1 when the
                // tapped file's absolute path is not in the list, and that -1 is passed on
                // unchanged.
                hashMap.put("index", 0);
                if (arrayList != null) {
                    hashMap.put("urls", arrayList);
                    hashMap.put("type", "SHOW_IMG");
                    hashMap.put("index", arrayList.indexOf(fileVo.getFile().getAbsolutePath()));
                    PreviewImagesFragmentArgs fromBundle = new PreviewImagesFragmentArgs(hashMap);
                    billImgManageFragment3.navigate(R.id.action_billImgManageFragment_to_previewImagesFragment, billImgManageFragment3.getPageName(), fromBundle.toBundle());
                    return;
                }
                throw new IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.");
            default:
                OnSelectFileEvent onSelectFileEvent = (OnSelectFileEvent) obj;
                // Only select events aimed at the zip image target are handled; file picks for any
                // other target fall through and do nothing.
                if ("ZIP_IMG_SELECT".equals(onSelectFileEvent.getTarget())) {
                    BillImgManageFragment billImgManageFragment4 = this.fragment;
                    billImgManageFragment4.showLoading(billImgManageFragment4.getString(R.string.ui_loading_import));
                    File file = onSelectFileEvent.fileVo.getFile();
                    // The target folder is img inside the application's files directory; mkdirs
                    // creates it and any missing parents when it does not exist yet.
                    File file2 = new File(StringUtils.appendAndBuild(new StringBuilder().append(AppUtils.getApplication().getFilesDir()), File.separator, "img"));
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    try {
                        // Unzipping runs inside the observer callback. Any Exception is printed
                        // and reported as an import failure instead of propagating.
                        ZipUtils.unzipFile(file, file2);
                        ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_imported_successfully_425516b));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_import_failed_a01a8d5));
                    }
                    // The loading indicator is hidden and the list is reloaded after both the
                    // success and the failure toast, so either outcome refreshes the page.
                    billImgManageFragment4.hideLoading();
                    billImgManageFragment4.viewModel.reload();
                    return;
                }
                return;
        }
    }
}
