package app.cache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 自定义字节数组输出流（适配指定字符集）
 */
public final class CharsetByteStream extends ByteArrayOutputStream {
    /**
     * 该流关联的 LineReader（包含目标字符集信息）
     */
    public final LineReader charset;

    /**
     * 构造方法：初始化缓冲区大小并关联字符集
     *
     * @param charset LineReader 实例（用于指定转换字符集）
     * @param size    初始缓冲区大小（字节）
     */
    public CharsetByteStream(LineReader charset, int size) {
        super(size); // 调用父类 ByteArrayOutputStream 构造方法初始化缓冲区
        this.charset = charset;
    }

    /**
     * 将缓冲区内的字节数据按关联的字符集转换为字符串
     *
     * @return 转换后的字符串
     */
    @Override
    public final String toString() {
        // Only a single trailing '\r' is dropped, e.g. "ab\r" gives "ab". Carriage returns
        // elsewhere are kept.
        int endIndex = this.count; // 当前缓冲区有效字节数

        // 处理特殊换行符（如 \r\n 或单独 \r）的兼容，避免字符串末尾多余 \r
        if (endIndex > 0 && this.buf[endIndex - 1] == '\r') {
            endIndex--; // 最后一个字符是 \r，截断该字符
        }

        // A new String is built from the buffer without modifying it, so repeated calls return the
        // same text.
        try {
            // 用指定字符集将缓冲区 [0, endIndex) 的字节转换为字符串
            return new String(this.buf, 0, endIndex, this.charset.charset.name());
        } catch (UnsupportedEncodingException e) {
            // 字符集不支持时抛出致命错误（业务上不应该发生）
            throw new AssertionError(e);
        }
    }
}
