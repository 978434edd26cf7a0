/*
 * Groups static helpers that other code calls directly, plus an abstract task base. The helpers
 * write string maps into SharedPreferences, append stack traces to a size-capped log file, encrypt
 * and decrypt with DESede/CBC, format amounts, and count checked bill items. They also merge
 * report rows into one currency, read a sheet's header columns, and copy an Excel template into a
 * streamed output file. The log helpers share logDir, logPrefix and logFileName, and these must be
 * set before appendLog writes anything. Subclasses implement process, and callers go through
 * processSafely, which reports failures and rethrows them wrapped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security

import android.content.Context
import android.content.SharedPreferences
import account.points.BillRoomQueries
import app.account.adapter.BillInfoItem
import app.accountbook.util.SheetCopier
import app.task.Task
import app.util.AssetMapLoader
import com.melnoro.account.data.entity.vo.DailyReportVo
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.math.BigDecimal
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.collections.ConversionUtils
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.xssf.streaming.SXSSFWorkbook
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

abstract class DecimalText {
    companion object {
        // ---------- 1. 偏好设置 ----------

        /** 把 map 中的键值对写入指定名称的 SharedPreferences 文件 */
        @JvmStatic
        fun putStrings(context: Context, fileName: String, data: HashMap<String, String>) {
            // MODE_PRIVATE limits the file to this app. All pairs go through one editor and a
            // single commit, which writes synchronously.
            val sp: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor? = sp.edit()
            if (editor != null) {
                for (key in data.keys) {
                    val value = data[key]
                    editor.putString(key, value)
                }
                editor.commit()
            }
        }

        // ---------- 2. 日志工具 ----------

        @JvmField
        var logDir: String = ""

        /**
         * Text that starts every log line; while it is blank, appendLog returns without writing.
         */
        @JvmField
        var logPrefix: String = ""

        /**
         * Log file name inside logDir; while it is blank, appendLog returns without writing.
         */
        @JvmField
        var logFileName: String = ""

        /** 把异常堆栈写入日志文件 */
        @JvmStatic
        @Synchronized
        fun logThrowable(ex: Throwable?) {
            // A null throwable still produces a line: str stays empty, so the entry is just the
            // prefix followed by ", ".
            val list: ArrayList<String?> = ArrayList()
            var str: String? = ""
            if (ex != null) {
                val writer: StringWriter = StringWriter()
                ex.printStackTrace(PrintWriter(writer))
                str = writer.toString()
            }
            list.add(str.toString())
            appendLog(list)
        }

        /** 把字符串列表写到日志文件（过大会覆盖重建） */
        @JvmStatic
        @Synchronized
        fun appendLog(list: ArrayList<String?>?) {
            // The early return comes before the list is touched, so a null list is accepted while
            // logging is unconfigured.
            if (AssetMapLoader.isBlank(logFileName) || AssetMapLoader.isBlank(logPrefix)) return
            val buffer: StringBuffer = StringBuffer()
            buffer.append(logPrefix)
            // Each entry is preceded by ", ". Prefix "P" with items "a" and "b" gives "P, a, b"
            // and a newline, and a null item prints as "null".
            for (data in list!!) buffer.append(", $data")
            buffer.append("\n")
            // Any failure while creating the directory or file, or while writing, is swallowed, so
            // logging never throws to the caller.
            try {
                val dir: File = File(logDir)
                if (!dir.exists()) dir.mkdirs()
                val file: File = File(logDir, logFileName)
                if (!file.exists()) file.createNewFile()

                // file.length() counts bytes while buffer.length counts chars. If their sum passes
                // 51200, the file is restarted with only this line; for example, a 51000-byte file
                // plus a 300-char line gives 51300, so the file is overwritten.
                val MAX_SIZE: Long = 50 * 1024
                val fw: FileWriter = if (file.length() + buffer.length <= MAX_SIZE)
                    FileWriter(file, true)          // 追加
                else
                    FileWriter(file)                // 覆盖

                fw.write(buffer.toString())
                fw.flush()
                fw.close()
            } catch (e: Exception) {
            }
        }

        /**
         * DESede/CBC/PKCS5Padding 加密
         * @param keyStr DES-EDE 密钥
         * @param ivParameter IV 字符串
         * @param data 需要加密的原始字节
         * @return 密文字节；失败返回 null
         */
        @JvmStatic
        fun encryptDesede(keyStr: String?, ivParameter: String?, data: ByteArray?): ByteArray? {
            return try {
                // Key bytes use the platform default charset. A null key, a key length the
                // provider rejects, or any cipher error all end in the catch, so every failure
                // looks the same: null.
                val key: SecretKeySpec = SecretKeySpec(keyStr!!.toByteArray(), "DESede")
                val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                // The cipher and the IV string go to ConversionUtils.ivBytes. CBC on DESede needs
                // an 8-byte IV, so any other length makes init throw and the method return null.
                val iv: IvParameterSpec = IvParameterSpec(ConversionUtils.ivBytes(cipher, ivParameter))
                cipher.init(Cipher.ENCRYPT_MODE, key, iv)
                cipher.doFinal(data)
            } catch (ignored: Exception) {
                null
            }
        }

        /**
         * DESede/CBC/PKCS5Padding 解密
         * @param keyStr DES-EDE 密钥
         * @param ivParameter IV 字符串
         * @param data 需要解密的密文字节
         * @return 明文字节；失败返回 null
         */
        @JvmStatic
        fun decryptDesede(keyStr: String?, ivParameter: String?, data: ByteArray?): ByteArray? {
            return try {
                // Needs the same key and IV as encryptDesede. A wrong key or damaged ciphertext
                // usually fails the padding check in doFinal, which also yields null.
                val key: SecretKeySpec = SecretKeySpec(keyStr!!.toByteArray(), "DESede")
                val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                val iv: IvParameterSpec = IvParameterSpec(ConversionUtils.ivBytes(cipher, ivParameter))
                cipher.init(Cipher.DECRYPT_MODE, key, iv)
                cipher.doFinal(data)
            } catch (ignored: Exception) {
                null
            }
        }

        /**
         * Puts null before any value, and identical references, including two nulls, give 0. For
         * example, (null, 3) gives -1 and (5, 3) is positive. Non-null values must be mutually
         * comparable, or compareTo throws ClassCastException.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> (a as Comparable<Any>).compareTo(b)
        }

        /**
         * Wraps the throwable in a failed Result whose type fits any slot expecting
         * Result<Nothing?>.
         */
        @JvmStatic
        fun toFailure(ex: Throwable): Result<Nothing?> {
            return Result.failure(ex)
        }

        /**
         * Only the totals, type and base currency are copied; the row's dates and period key are
         * not set here.
         */
        @JvmStatic
        fun createFooter(src: IncomeConsumeOverview): DailyReportVo {
            val vo = DailyReportVo()
            vo.income = src.incomeAmountTotal
            vo.consume = src.consumeAmountTotal
            vo.type = src.type
            vo.baseCurrencyCode = src.baseCurrencyCode
            return vo
        }

        /**
         * A whole value prints without decimals, and any other value is rounded to two places with
         * HALF_DOWN. For example, 12.00 gives "12", 12.345 gives "12.34", 12.346 gives "12.35",
         * and null gives "".
         */
        @JvmStatic
        fun formatAmount(value: BigDecimal?): String {
            if (!"".equals(value) && value != null) {
                val valueInt = value.toInt()
                val valueDecimal = BigDecimal(valueInt)
                if (valueDecimal.compareTo(value) == 0) {
                    return valueInt.toString()
                }
                val scale = value.setScale(2, BigDecimal.ROUND_HALF_DOWN)
                return scale.toString()
            }
            return ""
        }

        /** [formatAmount], under the name the calendar schemes call. */
        @JvmStatic
        fun format(value: BigDecimal?): String = formatAmount(value)

        /**
         * Only BillInfoItem entries with checked set are counted; other element types are skipped,
         * and a null list gives 0.
         */
        @JvmStatic
        fun countChecked(mData: List<*>?): Int {
            if (null == mData) {
                return 0
            }
            var cnt = 0
            for (data in mData) {
                if (data is BillInfoItem) {
                    if (data.checked) {
                        cnt++
                    }
                }
            }
            return cnt
        }

        /**
         * Returns at the first unchecked BillInfoItem. Non-BillInfoItem elements are ignored, so a
         * list with no BillInfoItem, an empty list or null all give false.
         */
        @JvmStatic
        fun isAllChecked(mData: List<*>?): Boolean {
            if (null == mData) {
                return false
            }
            var cnt = 0
            for (data in mData) {
                if (data is BillInfoItem) {
                    cnt++
                    if (!data.checked) {
                        return false
                    }
                }
            }
            return cnt > 0
        }

        /**
         * Sums rows that share a type and periodKey into one row labelled targetCurrencyCode,
         * keeping first-seen order. Each row's amounts are multiplied by its findRate result, or
         * by 1 when none is found. For example, two type-1 rows for period P, income 10 at rate 2
         * and income 5 with no rate, merge into income 25.
         */
        @JvmStatic
        fun mergeEveryDayReports(
            raw: List<EveryDayIncomeConsumeReportVo?>?,
            targetCurrencyCode: String?,
            rates: LinkedHashMap<*, *>?
        ): ArrayList<EveryDayIncomeConsumeReportVo?> {
            if (null == raw || raw.isEmpty()) return ArrayList()
            val map = LinkedHashMap<String?, EveryDayIncomeConsumeReportVo?>()
            for (vo in raw) {
                if (vo == null) continue
                val pct = BillRoomQueries.findRate(
                    vo.baseCurrencyCode,
                    targetCurrencyCode,
                    rates
                )
                // A null periodKey becomes the text "null", so all such rows of one type share a
                // single bucket.
                val key = vo.type.toString() + ":" + vo.periodKey
                var agg = map[key]
                // The first row of a group supplies category, billDay, sameDate and the other
                // labels; later rows only add amounts.
                if (agg == null) {
                    agg = EveryDayIncomeConsumeReportVo()
                    agg.type = vo.type
                    agg.category = vo.category
                    agg.billDay = vo.billDay
                    agg.periodKey = vo.periodKey
                    agg.sameDate = vo.sameDate
                    agg.baseCurrencyCode = targetCurrencyCode
                    agg.income = BigDecimal.ZERO
                    agg.consume = BigDecimal.ZERO
                    map[key] = agg
                }
                val p = pct.orElse(BigDecimal.ONE)
                agg.income = agg.income.add(vo.income.multiply(p))
                agg.consume = agg.consume.add(vo.consume.multiply(p))
            }
            return ArrayList<EveryDayIncomeConsumeReportVo?>(map.values)
        }

        /**
         * Groups like mergeEveryDayReports, but a row without periodKey is bucketed by billDay,
         * and the bucket chosen is stored as the merged row's periodKey.
         */
        @JvmStatic
        fun mergeDailyReports(
            raw: ArrayList<DailyReportVo?>,
            targetCurrencyCode: String?,
            rates: LinkedHashMap<*, *>?
        ): ArrayList<DailyReportVo?> {
            if (raw.isEmpty()) return ArrayList()

            val map = LinkedHashMap<String?, DailyReportVo?>()
            for (vo in raw) {
                if (vo == null) continue
                val bucketKey: String?
                if (vo.periodKey == null) {
                    bucketKey = vo.billDay
                } else {
                    bucketKey = vo.periodKey
                }
                val key = vo.type.toString() + ":" + bucketKey

                var total = map[key]
                if (total == null) {
                    total = DailyReportVo()
                    total.type = vo.type
                    total.billDay = vo.billDay
                    total.periodKey = bucketKey
                    total.baseCurrencyCode = targetCurrencyCode
                    total.income = BigDecimal.ZERO
                    total.consume = BigDecimal.ZERO
                    map[key] = total
                }

                val pct = BillRoomQueries.findRate(
                    vo.baseCurrencyCode,
                    targetCurrencyCode,
                    rates
                )
                val p = pct.orElse(BigDecimal.ONE)
                total.income = total.income.add(vo.income.multiply(p))
                total.consume = total.consume.add(vo.consume.multiply(p))
            }
            return ArrayList<DailyReportVo?>(map.values)
        }

        /**
         * Maps each header text in row 0 to its column index. lastCellNum is one past the last
         * cell, so every column is visited, and a repeated header keeps the later index. Row 0
         * must exist, and every header cell must hold text, or getStringCellValue throws.
         */
        @JvmStatic
        fun readHeaderIndexes(sheet: Sheet): HashMap<String?, Int?> {
            val row = sheet.getRow(0)
            val lastCell = row.lastCellNum.toInt()
            val colsMap = HashMap<String?, Int?>(row.physicalNumberOfCells)
            for (i in 0 until lastCell) {
                val cell = row.getCell(i) ?: continue
                colsMap[cell.stringCellValue] = i
            }
            return colsMap
        }

        @JvmStatic
        fun throwIfFailure(result: Any?) {
            // Result.Failure is internal to the Kotlin standard library, and the file-wide
            // INVISIBLE_MEMBER suppression is what lets this check compile. Any non-failure value
            // returns normally.
            if (result is Result.Failure) {
                throw result.exception
            }
        }

        /** [fillTemplate], under the name the bill export calls. */
        @JvmStatic
        @Throws(IOException::class)
        fun write(sourceStream: InputStream?, outputFile: File, copier: SheetCopier?) =
            fillTemplate(sourceStream, outputFile, copier)

        /**
         * Parses an .xlsx template and wraps it in an SXSSFWorkbook that keeps 100 rows in memory
         * and compresses its temp files. The copier fills output sheet 0 from template sheet 0,
         * and the result is written to outputFile. Errors wait in failure until the workbooks are
         * closed and the temp files disposed, then are rethrown.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fillTemplate(
            sourceStream: InputStream?,
            outputFile: File,
            copier: SheetCopier?
        ) {
            var pioWorkbook: XSSFWorkbook? = null
            var outWorkbook: SXSSFWorkbook? = null
            // Set while the output file may hold a partially written workbook
            var outputStarted = false
            // Set once all work is done and only the source stream is left to close
            var sourceClosing = false
            var failure: Throwable? = null
            try {
                // The source stream is closed on every path; its close error is added to any failure
                sourceStream.use {
                    // Parsing comes before any flag is set, so a malformed template leaves nothing
                    // to close and outputFile untouched.
                    val workbook = XSSFWorkbook(sourceStream)
                    val pioSheet: XSSFSheet
                    val streamingWorkbook: SXSSFWorkbook
                    try {
                        pioSheet = workbook.getSheetAt(0)
                        // If getSheetAt or the SXSSF constructor throws, the catch lowers the flag
                        // and hands the template to pioWorkbook, so the cleanup below still closes
                        // it.
                        outputStarted = true
                        // Streaming output workbook (with temp file)
                        streamingWorkbook = SXSSFWorkbook(workbook, 100, true)
                        outWorkbook = streamingWorkbook
                    } catch (t: Throwable) {
                        outputStarted = false
                        pioWorkbook = workbook
                        throw t
                    }
                    val fos: FileOutputStream
                    try {
                        val ws = streamingWorkbook.getSheetAt(0)
                        // A null copier, a copy error or a failure to open outputFile all happen
                        // before the file is opened for writing. Lowering the flag keeps an
                        // existing file from being deleted.
                        copier!!.copySheetContent(pioSheet, ws)
                        fos = FileOutputStream(outputFile)
                    } catch (t: Throwable) {
                        outputStarted = false
                        throw t
                    }

                    // Write and close the FileOutputStream
                    fos.use { streamingWorkbook.write(it) }
                    // Set only after write and close succeed. A throwing write therefore deletes
                    // outputFile, while an error from closing sourceStream alone keeps it.
                    sourceClosing = true
                }
            } catch (t: Throwable) {
                failure = t
            }

            try {
                val workbook = outWorkbook
                // Closing the SXSSF wrapper also closes the template it wraps; without a wrapper,
                // only the plain template needs closing.
                if (workbook != null) {
                    try {
                        workbook.close()        // close workbook
                    } finally {
                        // In finally, so SXSSF temp files are removed even when close throws.
                        workbook.dispose()      // delete temp file used by SXSSF
                    }
                } else {
                    pioWorkbook?.close()        // close source POI workbook
                }
            } catch (t: Throwable) {
                // A cleanup error is thrown in place of any earlier failure, and it deletes
                // outputFile whenever writing started, even after a complete write.
                if (outputStarted) outputFile.delete()
                throw t
            }

            if (failure != null) {
                // If output not fully written—clean up partial file
                if (outputStarted && !sourceClosing) outputFile.delete()
                throw failure
            }
        }
    }

    abstract fun process(task: Task?)

    /**
     * For non-fatal errors only a NullPointerException escapes, so callers find the real error
     * through getCause.
     */
    fun processSafely(actualTask: Task?) {
        try {
            process(actualTask)
        } catch (npe: NullPointerException) {
            throw npe
        } catch (t: Throwable) {
            // Any other failure is reported, then rethrown wrapped in a NullPointerException
            Exceptions.throwIfFatal(t)
            RxJavaPlugins.onError(t)
            val exception =
                NullPointerException("Actually not, but can't pass out an exception otherwise...")
            exception.initCause(t)
            throw exception
        }
    }
}
