/*
 * Exports the selected bills to an xlsx file filled from a template asset and shares it, either
 * alone or zipped together with attachment files. The constructor fixes the path: the first
 * constructor hands everything to BillExportListSelectFragment.exportBills, and the second runs
 * the export here. Files are written under the fragment's cache directory, and failures are
 * reported by toast. The zip path deletes its temporary folder after sharing and whenever writing
 * the xlsx or the zip fails.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.security.DecimalText;
import app.core.FileUtils;
import text.StringUtils;

public final class BillExportTask implements Runnable {
    /**
     * 0 when built by the first constructor and 1 by the second; the two constructors differ only
     * in parameter order, which is how the caller picks the path.
     */
    public final int type;
    public final BillExportListSelectFragment fragment;
    public final List bills;
    /**
     * When true, the xlsx and the attachments go into one zip; when false, the xlsx is shared by
     * itself.
     */
    public final boolean zip;
    /**
     * Paths of attachment files to copy into the zip; they are read only on the zip path, where
     * paths that do not exist are skipped.
     */
    public final ArrayList filePaths;

    public BillExportTask(BillExportListSelectFragment fragment, List bills, boolean zip, ArrayList filePaths) {
        this.type = 0;
        this.fragment = fragment;
        this.bills = bills;
        this.zip = zip;
        this.filePaths = filePaths;
    }

    public BillExportTask(BillExportListSelectFragment fragment, boolean zip, List bills, ArrayList filePaths) {
        this.type = 1;
        this.fragment = fragment;
        this.zip = zip;
        this.bills = bills;
        this.filePaths = filePaths;
    }


    @Override
    public void run() {
        switch (type) {

            case 0: {
                boolean zip = this.zip;
                ArrayList filePaths = this.filePaths;
                // Delegates the whole export to the fragment's static helper with the same inputs.
                BillExportListSelectFragment.exportBills(fragment, bills, zip, filePaths);
                return;
            }
            default:
                // 定义日期格式
                final DateFormat fileNameDateFormat = BillExportListSelectFragment.fileNameDateFormat;
                final BillExportListSelectFragment billExportFragment = fragment;
                final boolean isCompress = zip;
                final List billFragmentList = bills;


                if (isCompress) {
                    // 压缩
                    final String xlsExportFilename = billExportFragment.getString(R.string.ui_xls_export_filename);
                    // With no context there is no cache directory, so the task calls hideLoading()
                    // and stops.
                    if (billExportFragment.getContext() == null) {
                        billExportFragment.hideLoading();
                        return;
                    }

                    // 1. 获取缓存目录和唯一的临时目录
                    File cacheDir = billExportFragment.getContext().getCacheDir();
                    // The millisecond stamp gives each export its own folder, so files left by
                    // other exports do not end up in this zip.
                    File tempDir = new File(cacheDir, "export_" + System.currentTimeMillis());

                    // 确保临时目录存在，如果不存在则创建
                    if (!tempDir.exists() && !tempDir.mkdirs()) {
                        billExportFragment.showToast(billExportFragment.getString(R.string.ui_export_failed));
                        return;
                    }

                    // 2. 创建第一个 XLSX 文件
                    File xlsxFile = new File(tempDir, StringUtils.builder(xlsExportFilename, "_")
                            .append(fileNameDateFormat.format(new Date()))
                            .append(".xlsx")
                            .toString());
                    try {
                        // Fills a copy of the template asset into xlsxFile; the writer gets 1 as
                        // its last argument here and 0 on the plain path.
                        DecimalText.write(
                                billExportFragment.getResources().getAssets().open("xls/账单导出模板.xlsx"),
                                // 输出文件
                                xlsxFile,
                                new BillExportSheetWriter(billExportFragment, billFragmentList, 1));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Removes the whole temp folder so a partly written xlsx is not left in
                        // the cache.
                        BillExportListSelectFragment.deleteDirectory(tempDir);
                        billExportFragment.showToast(billExportFragment.getString(R.string.ui_export_failed));
                        return;
                    }

                    // 3. 复制 filePaths 中的附件到临时目录
                    if (!filePaths.isEmpty()) {
                        for (Object value : filePaths) {
                            File sourceFile = new File((String) value);
                            if (sourceFile.exists()) {
                                // The destination keeps only the file name, so attachments from
                                // different folders all land at one level of the temp folder.
                                File destinationFile = new File(tempDir, sourceFile.getName());
                                FileUtils.copyFile(sourceFile, destinationFile);
                            }
                        }
                    }

                    // 4. 创建 ZIP 文件
                    File zipFile = new File(cacheDir, StringUtils.builder(xlsExportFilename, "_")
                            .append(fileNameDateFormat.format(new Date()))
                            .append(".zip")
                            .toString());
                    try (FileOutputStream fos = new FileOutputStream(zipFile);
                         ZipOutputStream zipOut = new ZipOutputStream(fos)) {
                        // Each file in the temp folder becomes one top-level entry named after the
                        // file; if listFiles returns null, the zip is closed with no entries.
                        File[] filesToZip = tempDir.listFiles();
                        if (filesToZip != null) {
                            for (File file : filesToZip) {
                                try (FileInputStream fis = new FileInputStream(file)) {
                                    ZipEntry zipEntry = new ZipEntry(file.getName());
                                    zipOut.putNextEntry(zipEntry);
                                    // Copies in 1 KB chunks; read returns -1 at end of file, which
                                    // ends the loop.
                                    byte[] bytes = new byte[1024];
                                    int length;
                                    while ((length = fis.read(bytes)) > 0) {
                                        zipOut.write(bytes, 0, length);
                                    }
                                    zipOut.closeEntry();
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On an I/O error, both the half-written zip and the temp folder are
                        // deleted before the failure toast.
                        zipFile.delete();
                        BillExportListSelectFragment.deleteDirectory(tempDir);
                        billExportFragment.showToast(billExportFragment.getString(R.string.ui_compression_failed));
                        return;
                    }

                    // 5. 分享 ZIP 文件
                    BillExportListSelectFragment.shareFile(billExportFragment, zipFile);

                    // 6. 删除临时文件和目录
                    BillExportListSelectFragment.deleteDirectory(tempDir);
                } else {
                    // 非压缩
                    final String xlsExportFilename = billExportFragment.getString(R.string.ui_xls_export_filename);
                    // The same guard as the zip path: with no context the loading indicator is
                    // hidden and nothing is exported.
                    if (billExportFragment.getContext() == null) {
                        billExportFragment.hideLoading();
                        return;
                    }

                    // Declared outside the try so the catch can delete a partly written file; it
                    // stays null only if the failure came before it was assigned.
                    File xlsxFile = null;
                    try {
                        File cacheDir = billExportFragment.getContext().getCacheDir();
                        xlsxFile = new File(cacheDir, xlsExportFilename + "_" + fileNameDateFormat.format(new Date()) + ".xlsx");

                        DecimalText.write(
                                billExportFragment.getResources().getAssets().open("xls/账单导出模板.xlsx"),
                                // 输出文件
                                xlsxFile,
                                new BillExportSheetWriter(billExportFragment, billFragmentList, 0));

                        // 分享文件
                        BillExportListSelectFragment.shareFile(billExportFragment, xlsxFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (xlsxFile != null) {
                            xlsxFile.delete();
                        }
                        billExportFragment.showToast(billExportFragment.getString(R.string.ui_export_failed));
                    }
                }

        }

    }

}
