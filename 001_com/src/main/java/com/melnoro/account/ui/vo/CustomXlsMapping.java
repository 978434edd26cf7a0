/*
 * Describes one spreadsheet column mapping: its position, a column name, an optional field name
 * and a reset flag. Each constructor fills a different subset of these, and the fields it skips
 * stay null or false.
 */
package com.melnoro.account.ui.vo;

import java.io.Serializable;

public class CustomXlsMapping implements Serializable {

    private int index;
    private String columnName;
    private String name;
    /** Whether the row offers to reset its field; set on every row when the import starts. */
    private boolean showReset;

    public CustomXlsMapping(int index, String columnName) {
        this.index = index;
        this.columnName = columnName;
    }

    /**
     * Here name comes before columnName, while the two-argument constructor takes columnName as
     * its second parameter.
     */
    public CustomXlsMapping(int index, String name, String columnName) {
        this.index = index;
        this.name = name;
        this.columnName = columnName;
    }

    /**
     * columnName and name stay null until their setters are called.
     */
    public CustomXlsMapping(int index) {
        this.index = index;
    }

    //get set

    public String getColumnName() {
        return columnName;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowReset(boolean showReset) {
        this.showReset = showReset;
    }
}
