/*
 * Gathers the absolute paths of bill attachment images that exist under the app's files/img
 * directory. Each bill's attachPath holds semicolon-separated file names. Null bills, blank
 * entries and names that are not a regular file are skipped, and duplicates collapse while
 * first-seen order is kept.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.AppUtils;

public final class BillExportImageCollector {
    public final BillExportListSelectFragment fragment;

    public BillExportImageCollector(BillExportListSelectFragment billExportListSelectFragment) {
        this.fragment = billExportListSelectFragment;
    }

    public static ArrayList<String> collectAttachmentImages(List<BillInfo> list) {
        File file = new File(AppUtils.getApplication().getFilesDir(), "img");
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        for (BillInfo billInfo : list) {
            if (billInfo != null && !com.blankj.utilcode.util.ObjectUtils.isEmpty(billInfo.getAttachPath())) {
                // Example: "a.jpg; ;b.jpg" gives "a.jpg" and "b.jpg", because the blank middle
                // piece is empty after trimming.
                for (String str : billInfo.getAttachPath().split(";")) {
                    String trim = str.trim();
                    if (!trim.isEmpty()) {
                        File imageFile = new File(file, trim);
                        if (imageFile.isFile()) {
                            linkedHashSet.add(imageFile.getAbsolutePath());
                        }
                    }
                }
            }
        }
        // Copying the LinkedHashSet drops a path shared by several bills but keeps the order in
        // which the bills were listed.
        return new ArrayList<>(linkedHashSet);
    }
}
