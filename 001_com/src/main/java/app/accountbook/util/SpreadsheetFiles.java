/*
 * Opens files chosen for import. openTextReader picks a text encoding and returns a CSVReader
 * positioned after any UTF-8 BOM. It chooses UTF-8 when a BOM is present or when the first 8192
 * bytes decode cleanly, and GBK otherwise. openWorkbook validates the file and picks a POI
 * workbook class by extension, with stream-based retries for .xlsx. The returned reader or
 * workbook belongs to the caller, who must close it.
 */
package app.accountbook.util;

import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public abstract class SpreadsheetFiles {

    /**
     * This is the fallback charset, used when the probed sample does not decode as UTF-8.
     */
    public static final Charset GBK_CHARSET = Charset.forName("GBK");

    /** 打开 CSV 文本文件：BOM 优先，否则试 UTF-8，解码失败则回退 GBK。 */
    public static CSVReader openTextReader(File file) throws IOException {
        Charset charset;
        try (FileInputStream raw = new FileInputStream(file);
             PushbackInputStream pb = new PushbackInputStream(raw, 3)) {
            byte[] bom = new byte[3];
            int n = pb.read(bom, 0, 3);
            if (n == 3 && bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
                charset = StandardCharsets.UTF_8;
            } else {
                if (n > 0) {
                    pb.unread(bom, 0, n);
                }
                // The probe opens the file again, so it reads from byte 0 no matter what the first
                // stream consumed.
                byte[] probe = new byte[8192];
                int m;
                try (FileInputStream in = new FileInputStream(file)) {
                    m = in.read(probe);
                }
                // An empty file defaults to UTF-8.
                if (m <= 0) {
                    charset = StandardCharsets.UTF_8;
                } else {
                    // A multibyte character cut off at the 8192-byte boundary is dropped from the
                    // sample so that it does not produce U+FFFD.
                    int end = m;
                    // Trimming is needed only when the buffer filled up. Example: if the last two
                    // bytes are 0xE4 0xB8, k starts on 0xB8, a continuation byte, then moves to
                    // 0xE4, a lead byte, so end becomes m-2. If the last byte is ASCII, end stays
                    // m. A complete character at the tail may also be dropped, which only shortens
                    // the sample.
                    if (m == probe.length) {
                        int k = m - 1;
                        while (k > 0 && m - k < 4 && (probe[k] & 0xC0) == 0x80) {
                            k--;
                        }
                        if ((probe[k] & 0xC0) == 0xC0) {
                            end = k;
                        }
                    }
                    String sample = new String(probe, 0, end, StandardCharsets.UTF_8);
                    // U+FFFD 是 UTF-8 非法字节被替换的标志，视为解码失败
                    charset = sample.contains("\uFFFD") ? GBK_CHARSET : StandardCharsets.UTF_8;
                }
            }
        }
        // The first stream was closed by try-with-resources, so the file is opened again. This
        // stream stays open and is owned by the returned CSVReader.
        FileInputStream raw = new FileInputStream(file);
        PushbackInputStream pb = new PushbackInputStream(raw, 3);
        byte[] bom = new byte[3];
        int n = pb.read(bom, 0, 3);
        // The three BOM bytes are consumed only when UTF-8 was chosen. Otherwise they are pushed
        // back so the reader sees them as data.
        boolean hasBom = charset == StandardCharsets.UTF_8 && n == 3
                && bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF;
        if (!hasBom && n > 0) {
            pb.unread(bom, 0, n);
        }
        return new CSVReader(new InputStreamReader(pb, charset));
    }

    /**
     * 安全地打开工作簿，处理常见错误
     */
    public static Workbook openWorkbook(File file) throws Exception {
        // 检查文件是否存在且可读
        if (file == null || !file.exists()) {
            // A missing file gives FileNotFoundException, while unreadable and empty files give a
            // plain IOException.
            throw new FileNotFoundException("文件不存在: " + (file != null ? file.getAbsolutePath() : "null"));
        }
        if (!file.canRead()) {
            throw new IOException("文件不可读: " + file.getAbsolutePath());
        }
        // 检查文件大小
        if (file.length() == 0) {
            throw new IOException("文件为空: " + file.getAbsolutePath());
        }
        // 根据文件扩展名选择合适的打开方式
        String fileName = file.getName().toLowerCase();
        // The extension is lowercased first, so "Bills.XLSX" is matched too.
        if (fileName.endsWith(".xlsx")) {
            OPCPackage opcPkg = null;
            try {
                // 首先尝试作为ZIP包打开
                opcPkg = OPCPackage.open(file, PackageAccess.READ);
                // On success the package is not closed here, because the workbook returned to the
                // caller still reads from it.
                return new XSSFWorkbook(opcPkg);
            } catch (ZipException ze) {
                // ZIP格式错误，可能文件已损坏
                if (opcPkg != null) {
                    try {
                        opcPkg.close();
                    } catch (Exception ignored) {
                    }
                }
                // 尝试使用InputStream方式打开
                try (FileInputStream fis = new FileInputStream(file)) {
                    return new XSSFWorkbook(fis);
                } catch (ZipException ze2) {
                    // A second ZipException is wrapped. Any other exception from this retry
                    // propagates as is, because exceptions thrown inside a catch block are not
                    // caught by the sibling catch below.
                    throw new IOException("Excel文件损坏或格式不正确: " + ze2.getMessage(), ze2);
                }
            } catch (Exception e) {
                // This branch handles every non-zip failure from opening the package or building
                // the workbook. The message comes from the first error, and the retry's error
                // becomes the cause.
                if (opcPkg != null) {
                    try {
                        opcPkg.close();
                    } catch (Exception ignored) {
                    }
                }
                // 最后尝试使用InputStream作为后备方案
                try (FileInputStream fis = new FileInputStream(file)) {
                    return new XSSFWorkbook(fis);
                } catch (Exception e2) {
                    throw new IOException("无法读取Excel文件: " + e.getMessage(), e2);
                }
            }
        } else if (fileName.endsWith(".xls")) {
            // 旧版 Excel 格式
            try (FileInputStream fis = new FileInputStream(file)) {
                // The try-with-resources closes the stream as soon as the constructor returns.
                return new HSSFWorkbook(fis);
            }
        } else {
            // 其他扩展名不支持
            throw new IOException("不支持的文件格式: " + fileName);
        }
    }
}
