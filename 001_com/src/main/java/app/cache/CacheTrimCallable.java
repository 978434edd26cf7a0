/*
 * Runs cache maintenance as a task while holding the cache's monitor. When the journal writer is
 * open, it first trims the cache to its size limit. If journalRebuildRequired then reports true,
 * it rebuilds the journal and sets redundantOpCount back to zero.
 */
package app.cache;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * 缓存修剪可调用对象
 * 修剪逻辑：
 * 1. 检查是否达到大小限制或日志操作数
 * 2. 需要时重建日志文件并重置计数
 */
public final class CacheTrimCallable implements Callable {
    /** 缓存对象（键值存储核心类） */
    public final AutoServiceRunnable cache;

    /**
     * 构造函数
     *
     * @param cache 需要执行修剪操作的缓存对象
     */
    public CacheTrimCallable(AutoServiceRunnable cache) {
        // call() synchronizes on this object, so its trimming and rebuilding exclude any other
        // code that locks the same cache.
        this.cache = cache;
    }

    /**
     * 执行缓存修剪
     *
     * @return null（无返回值）
     * @throws IOException 日志重建或文件操作失败时抛出
     */
    @Override
    public final Object call() throws IOException {
        // 同步锁：确保缓存访问线程安全
        synchronized (this.cache) {
            // 日志写入器存在时才执行修剪
            if (this.cache.journalWriter != null) {
                // 步骤1：检查是否达到大小限制修剪条件
                this.cache.trimToSize();
                // 步骤2：检查是否达到日志操作数重建条件
                if (this.cache.journalRebuildRequired()) {
                    // 重建日志文件（清理冗余操作记录）
                    this.cache.rebuildJournal();
                    // 重置日志操作计数器
                    this.cache.redundantOpCount = 0;
                }
            }
        }
        // Always returns null; the raw Callable yields no result and reports failure only through
        // IOException.
        return null;
    }
}
