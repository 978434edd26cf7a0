/*
 * Reads bill spreadsheet cells and CSV fields as strings, and turns date columns into "yyyy-MM-dd
 * HH:mm:ss" text in GMT+8. The per-source getters find a column by looking up an enum's
 * getZhName() value in a title-to-index map, fetch the row and cell, and pass the cell to
 * getCellString, which branches on the cell type. Only getBillCellValue and parseRowValue mark a
 * field as a date, by finding its enum in DATE_ATTRIBUTES. Date text goes through parseDateString,
 * which first tries an Excel serial number between 10000 and 2958465, then each DATE_PATTERNS
 * entry in order, and formatDate renders the result. Most failures are caught and give "" or the
 * raw value instead of an exception.
 */
package app.excel;

import com.melnoro.account.enums.TakeNotesAppXlsBillAttributeEnums;
import com.melnoro.account.enums.WRAppXlsBillAttributeEnums;
import com.melnoro.account.enums.XlsBillAttributeEnums;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 账单excel表格单元格读取工具类
 */
public abstract class BillCellUtils {

    /**
     * 中国时区
     */
    public static final TimeZone CHINA_TIME_ZONE = TimeZone.getTimeZone("GMT+8");

    /**
     * 日期字段属性枚举
     */
    public static final XlsBillAttributeEnums[] DATE_ATTRIBUTES = {
            XlsBillAttributeEnums.DATE,
            XlsBillAttributeEnums.REIMBURSEMENT_DATE,
            XlsBillAttributeEnums.REFUND_DATE
    };

    /**
     * 支持的日期格式，按顺序依次尝试
     */
    public static final String[] DATE_PATTERNS = {
            // 1. 最优先: 标准格式
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",

            // 2. 斜杠格式
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm",
            "yyyy/MM/dd",

            // 3. 点号格式 & 中文格式
            "yyyy.MM.dd HH:mm:ss",
            "yyyy.MM.dd HH:mm",
            "yyyy.MM.dd",
            "yyyy年MM月dd日 HH:mm:ss",
            "yyyy年MM月dd日 HH:mm",
            "yyyy年MM月dd日",

            // 4. 欧洲格式 (几天几月年) & 美国格式 (月天年)
            // 注意：dd/MM 和 MM/dd 存在歧义，排在前面的 dd/MM 优先命中
            "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm",
            "dd/MM/yyyy",
            "MM/dd/yyyy HH:mm:ss",
            "MM/dd/yyyy HH:mm",
            "MM/dd/yyyy",

            // 5. 仅时间
            "HH:mm:ss",
            "HH:mm",

            // 6. ISO 8601 带 T 字符
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",

            // 7. 纯数字格式
            "yyyyMMddHHmmss",
            "yyyyMMdd"
    };

    /**
     * 取单元格值
     *
     * @param cell   {@link Cell}
     * @param isDate 是否为时间字段
     * @return 单元格值
     */
    public static String getCellString(Cell cell, boolean isDate) {
        // A missing cell, which POI gives as null for a never-written column, reads as an empty
        // string rather than failing.
        if (cell == null) {
            return "";
        }
        try {
            switch (cell.getCellType()) {
                case NUMERIC:
                    // Non-date numbers keep Java's double text, so a cell holding 12 returns
                    // "12.0".
                    double numericValue = cell.getNumericCellValue();
                    if (isDate) {
                        // 首先尝试使用POI的日期格式化方法
                        if (DateUtil.isCellDateFormatted(cell)) {
                            try {
                                Date date = cell.getDateCellValue();
                                // A cell with a date display format is read through POI's own
                                // conversion and then rendered in GMT+8 by formatDate.
                                return formatDate(date);
                            } catch (Exception e) {
                                // 如果POI方法失败，尝试手动解析
                            }
                        }
                        // 尝试解析为Excel日期序列号
                        String result = isValidExcelDate(numericValue) ? parseDateString(numericValue) : null;
                        // If the number is outside the serial range, or conversion fails, the raw
                        // number comes back, so 500 gives "500.0".
                        return result != null ? result : String.valueOf(numericValue);
                    }
                    return String.valueOf(numericValue);
                case STRING:
                    String value = cell.getStringCellValue();
                    if (value == null) {
                        return "";
                    }
                    // Surrounding spaces are removed first, so a cell of only whitespace also
                    // returns "".
                    value = value.trim();
                    if (value.isEmpty()) {
                        return "";
                    }
                    if (isDate) {
                        String result = parseDateString(value);
                        // Text that matches no known date form is kept as written, so the caller
                        // still sees the original value.
                        return result != null ? result : value;
                    }
                    return value;
                case BOOLEAN:
                    return String.valueOf(cell.getBooleanCellValue());
                case FORMULA:
                    // 尝试读取计算后的结果
                    try {
                        // This reads the cached numeric result of the formula. If that result is
                        // text, POI throws and the catch below returns the cached string instead.
                        double formulaResult = cell.getNumericCellValue();
                        if (isDate) {
                            // Unlike plain numeric cells, formula results skip the date-format
                            // check and are judged only by the serial range.
                            String result = parseDateString(formulaResult);
                            return result != null ? result : String.valueOf(formulaResult);
                        }
                        return String.valueOf(formulaResult);
                    } catch (Exception e) {
                        return cell.getStringCellValue();
                    }
                default:
                    return "";
            }
        } catch (Exception e) {
            // Any unexpected failure, such as a cell type read the wrong way, is printed and
            // turned into an empty value so row processing can go on.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解析日期字符串或对象
     *
     * @param dateValue 日期值
     * @return 格式化后的日期字符串或null
     */
    public static String parseDateString(Object dateValue) {
        if (dateValue == null) {
            return null;
        }

        // 如果已经是Date对象，直接格式化
        if (dateValue instanceof Date) {
            // Date objects need no parsing and go straight to the GMT+8 rendering.
            return formatDate((Date) dateValue);
        }

        // 如果是数字，可能是Excel的日期序列号
        if (dateValue instanceof Number) {
            double serialDate = ((Number) dateValue).doubleValue();
            // Excel日期序列号需在合理范围内
            if (isValidExcelDate(serialDate)) {
                try {
                    // The false argument selects the 1900 date system. The whole part counts days
                    // and the fraction is the time of day.
                    Date date = DateUtil.getJavaDate(serialDate, false);
                    return formatDate(date);
                } catch (Exception e) {
                    // 序列号转换失败，返回null
                }
            }
        }

        // 如果是字符串，尝试多种格式解析
        if (dateValue instanceof String) {
            String dateStr = ((String) dateValue).trim();
            if (dateStr.isEmpty()) {
                return null;
            }

            // 首先尝试将字符串解析为数字（可能是Excel日期序列号）
            try {
                // A string such as "45000.5" is treated as a serial number before any pattern is
                // tried. Numbers below 10000 fall through to the patterns.
                double numericValue = Double.parseDouble(dateStr);
                if (isValidExcelDate(numericValue)) {
                    Date date = DateUtil.getJavaDate(numericValue, false);
                    return formatDate(date);
                }
            } catch (NumberFormatException ignored) {
            }

            // 尝试各种日期格式
            if (dateStr.isEmpty()) {
                return null;
            }

            // 使用带时区的日期格式化器
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
            // The output formatter and each pattern formatter are new instances on every call, so
            // no SimpleDateFormat state is shared between callers.
            outputFormat.setTimeZone(CHINA_TIME_ZONE);

            // One ParsePosition is reused for all patterns and reset before each attempt. A failed
            // or partial parse moves its index or sets its error index.
            ParsePosition pos = new ParsePosition(0);

            for (String pattern : DATE_PATTERNS) {
                try {
                    // Patterns are tried in array order and the first full match wins. For
                    // "04/25/2024", dd/MM/yyyy fails on month 25 and MM/dd/yyyy then gives
                    // "2024-04-25 00:00:00".
                    SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINESE);
                    formatter.setTimeZone(CHINA_TIME_ZONE);
                    // Strict parsing rejects out-of-range fields such as month 13, instead of
                    // rolling them into the next year, so the next pattern gets a chance.
                    formatter.setLenient(false);
                    pos.setIndex(0);
                    pos.setErrorIndex(-1);
                    Date date = formatter.parse(dateStr, pos);
                    // pos.getIndex() 等于字符串长度表示整个字符串均已解析
                    if (date != null && pos.getIndex() == dateStr.length()) {
                        // Time-only patterns leave the date at the epoch, so "08:30" becomes
                        // "1970-01-01 08:30:00".
                        return outputFormat.format(date);
                    }
                } catch (Exception ignored) {
                    // 继续尝试下一个格式
                }
            }
        }

        // Null covers every unparseable input, including types other than Date, Number and String,
        // so callers can fall back to the raw value.
        return null;
    }

    /**
     * 格式化日期
     *
     * @param date Date对象
     * @return 格式化的日期字符串
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        // All date output shares this one form, so values from serial numbers, date cells and text
        // patterns look the same.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        formatter.setTimeZone(CHINA_TIME_ZONE);
        return formatter.format(date);
    }

    /**
     * 验证数字是否可能是Excel日期序列号
     *
     * @param value 数字值
     * @return 是否可能是有效的Excel日期
     */
    public static boolean isValidExcelDate(double value) {
        // Excel日期序列号通常在1（1900-01-01）到大约2958465（9999-12-31）之间
        // 这里更严格地过滤：至少为10000（排除普通数字），且不能太大
        return value >= 10000 && value <= 2958465;
    }

    /**
     * 解析TakeNotes APP的单元格值
     *
     * @param sheet      表格
     * @param rowNum     行数
     * @param titleIndex 标题顺序
     * @param content    标题枚举
     * @return 单元格值
     */
    public static String getTakeNotesCellValue(Sheet sheet,
                                               int rowNum,
                                               Map titleIndex,
                                               TakeNotesAppXlsBillAttributeEnums content) {
        try {
            // titleIndex is a raw map whose values must be Integer column indexes. Any other value
            // type throws ClassCastException, which the catch turns into "".
            Integer colIndex = (Integer) titleIndex.get(content.getZhName());
            if (colIndex == null) {
                return "";
            }
            Row row = sheet.getRow(rowNum);
            if (row == null) {
                return "";
            }
            Cell cell = row.getCell(colIndex);
            // Values for this source are never date-parsed, so date cells come back as serial
            // number text.
            return getCellString(cell, false);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解析WR APP的单元格值
     *
     * @param sheet      表格
     * @param rowNum     行数
     * @param titleIndex 标题顺序
     * @param content    标题枚举
     * @return 单元格值
     */
    public static String getWRCellValue(Sheet sheet,
                                        int rowNum,
                                        Map titleIndex,
                                        WRAppXlsBillAttributeEnums content) {
        try {
            Integer colIndex = (Integer) titleIndex.get(content.getZhName());
            if (colIndex == null) {
                return "";
            }
            Row row = sheet.getRow(rowNum);
            if (row == null) {
                return "";
            }
            Cell cell = row.getCell(colIndex);
            // As with the other non-bill getter, isDate is always false here.
            return getCellString(cell, false);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解析账单APP的单元格值
     *
     * @param sheet      表格
     * @param rowNum     行数
     * @param titleIndex 标题顺序
     * @param content    标题枚举
     * @return 单元格值
     */
    public static String getBillCellValue(Sheet sheet,
                                          int rowNum,
                                          Map titleIndex,
                                          XlsBillAttributeEnums content) {
        try {
            Integer colIndex = (Integer) titleIndex.get(content.getZhName());
            if (colIndex == null) {
                return "";
            }
            Row row = sheet.getRow(rowNum);
            if (row == null) {
                return "";
            }
            Cell cell = row.getCell(colIndex);

            // 判断是否是日期字段
            boolean isDateField = false;
            // Enum constants are singletons, so identity comparison is enough to find the three
            // date attributes.
            for (XlsBillAttributeEnums dateAttr : DATE_ATTRIBUTES) {
                if (dateAttr == content) {
                    isDateField = true;
                    break;
                }
            }

            // Only DATE, REIMBURSEMENT_DATE and REFUND_DATE get date handling. All other
            // attributes read as plain values.
            return getCellString(cell, isDateField);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据列名获取列索引
     */
    public static int getColumnIndex(HashMap titleIndex, XlsBillAttributeEnums content) {
        Integer colIndex = (Integer) titleIndex.get(content.getZhName());
        // A title missing from the map gives 0, the same value as the first column.
        return colIndex != null ? colIndex : 0;
    }

    /**
     * CSV行数据获取值，能处理日期格式
     */
    public static String parseRowValue(String[] row, HashMap titleIndex, XlsBillAttributeEnums content) {
        try {
            Integer colIndex = (Integer) titleIndex.get(content.getZhName());
            // CSV rows can be shorter than the header, so an index past the end gives "" instead
            // of an ArrayIndexOutOfBoundsException.
            if (colIndex == null || colIndex >= row.length) {
                return "";
            }

            String value = row[colIndex];
            if (value == null || value.isEmpty()) {
                return "";
            }

            // Trimming happens after the empty check, so a whitespace-only field goes on as "" and
            // in the end returns "".
            value = value.trim();

            // 判断是否是日期字段
            boolean isDateField = false;
            for (XlsBillAttributeEnums dateAttr : DATE_ATTRIBUTES) {
                if (dateAttr == content) {
                    isDateField = true;
                    break;
                }
            }

            // 非日期字段：能解析为数字则统一为数字格式，否则原样返回
            if (!isDateField) {
                try {
                    // Numeric text is normalized the same way as numeric Excel cells, so "12"
                    // becomes "12.0" and matches what getCellString returns.
                    return String.valueOf(Double.parseDouble(value));
                } catch (NumberFormatException ignored) {
                    return value;
                }
            }

            // 尝试解析CSV中可能存在的日期格式
            String result = parseDateString(value);
            if (result != null) {
                return result;
            }

            // 尝试作为Excel日期序列号解析
            try {
                double numericValue = Double.parseDouble(value);
                if (isValidExcelDate(numericValue)) {
                    result = parseDateString(numericValue);
                    if (result != null) {
                        return result;
                    }
                }
                // An out-of-range number such as "500" ends here as "500.0". Non-numeric text that
                // matched no pattern is returned unchanged by the catch.
                return String.valueOf(numericValue);
            } catch (NumberFormatException ignored) {
                return value;
            }
        } catch (Exception e) {
            // Any other failure is printed and treated as an empty field, as in the Excel getters.
            e.printStackTrace();
            return "";
        }
    }


}
