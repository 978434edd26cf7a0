/*
 * Describes one sheet of an imported file and the account book it feeds: the sheet's index and
 * name, the file type, a category and whether that category is forced. toSheetInfo builds a new
 * instance field by field from another one, and the rest of the class is plain accessors.
 */
package com.melnoro.account.ui.vo;

import java.io.Serializable;

/**
 * @packgename com.melnoro.account.ui.vo
 */
public class SheetInfoVO implements Serializable {

    /**
     * A primitive long, so an id that was never set reads 0 rather than null.
     */
    private long accountBookId;
    private String accountBookName;
    private String category;

    /**
     * 文件类型
     */
    private String fileType;

    private int index;
    private String sheetName;

    /**
     * 是否强制为category
     */
    private boolean forceCategory;

    /**
     * Copies all seven fields through the setters into a new object, so later setter calls on one
     * object leave the other unchanged. The String references are shared between the two. A null
     * argument throws NullPointerException at the first getter.
     */
    public static SheetInfoVO toSheetInfo(SheetInfoVO sheetInfoTemp) {
        SheetInfoVO sheetInfo = new SheetInfoVO();
        sheetInfo.setIndex(sheetInfoTemp.getIndex());
        sheetInfo.setSheetName(sheetInfoTemp.getSheetName());
        sheetInfo.setAccountBookId(sheetInfoTemp.getAccountBookId());
        sheetInfo.setAccountBookName(sheetInfoTemp.getAccountBookName());
        sheetInfo.setCategory(sheetInfoTemp.getCategory());
        sheetInfo.setForceCategory(sheetInfoTemp.isForceCategory());
        sheetInfo.setFileType(sheetInfoTemp.getFileType());
        return sheetInfo;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public String getAccountBookName() {
        return accountBookName;
    }

    public String getCategory() {
        return category;
    }

    public String getFileType() {
        return fileType;
    }

    public int getIndex() {
        return index;
    }

    public String getSheetName() {
        return sheetName;
    }

    public boolean isForceCategory() {
        return forceCategory;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setForceCategory(boolean forceCategory) {
        this.forceCategory = forceCategory;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }
}
