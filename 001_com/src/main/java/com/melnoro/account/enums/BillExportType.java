/*
 * Lists the bill export formats, each with a fixed key and a string resource for its title.
 * getItems gives the localized titles in declaration order for a picker. getBillExportType maps
 * the chosen position back to a format and falls back to EXCEL.
 */
package com.melnoro.account.enums;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;
import items.ItemsProvider;

import java.util.Arrays;

public enum BillExportType implements ItemsProvider {
    EXCEL("excel文件", R.string.ui_excel_file),
    CSV("csv文件", R.string.ui_csv_file),
    ;

    private String name;
    private final int localizedNameRes;

    BillExportType(String name, int localizedNameRes) {
        this.name = name;
        this.localizedNameRes = localizedNameRes;
    }

    public static String[] createArray(int size) {
        return new String[size];
    }

    public static String titleOf(BillExportType billExportType) {
        return billExportType.getTitle();
    }

    public static BillExportType getBillExportType(int position) {
        // Position 1 gives CSV; position 0 and any value outside 0..1 give EXCEL.
        return Arrays.stream(BillExportType.values()).filter(x -> x.ordinal() == position).findFirst().orElse(EXCEL);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String[] getItems() {
        return Arrays.stream(BillExportType.values()).map(BillExportType::getTitle).toArray(BillExportType::createArray);
    }

    public String getTitle() {
        // Reads the string from the application context on each call, so the title comes from
        // whatever resources are current.
        return Utils.getApp().getString(localizedNameRes);
    }
}
