/*
 * Declares a single operation that copies an XSSF sheet's content into any POI Sheet.
 */
package app.accountbook.util;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public interface SheetCopier {
    /**
     * 把 sheet 的内容复制到 newSheet。
     */
    void copySheetContent(XSSFSheet sheet, Sheet newSheet);
}
