/*
 * Holds per-slot state for one bound Timeline: its duration, the value of each window keyed by
 * window index, and fresh LoadBuffer objects, one shared and one per window. slotIndex is fixed at
 * construction, while bind may be called again and replaces every other field.
 */
package app.pool;

import loader.LoadBuffer;

import android.util.SparseArray;

import media.Timeline;

/**
 * 单个池化槽：按序号保存绑定的 Timeline 及其各条目的数据。
 */
public final class Slot {

    public Timeline timeline;

    public LoadBuffer holder;

    public SparseArray<Object> windowValues;

    public SparseArray<Object> holders;

    public long duration;

    public final int slotIndex;

    public Slot(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public final void bind(Timeline timeline) {
        this.timeline = timeline;
        long newDuration = timeline.getDuration();
        this.duration = newDuration;

        // 先填充完整，再替换旧数组
        SparseArray<Object> values = new SparseArray<>();
        // Keys run from 0 to n-1 in window order. A timeline with 3 windows gives keys 0, 1 and 2,
        // and one with no windows leaves both arrays empty.
        for (int i = 0, n = timeline.windows.size(); i < n; i++) {
            ((SparseArray) values).put(i, timeline.getWindow(i).value.get());
        }
        windowValues = values;
        // Each bind creates new buffers, so anything held in the previous holder and holders is
        // not carried over.
        holder = new LoadBuffer();

        holders = new SparseArray<>();
        for (int i = 0, n = timeline.windows.size(); i < n; i++) {
            ((SparseArray) holders).put(i, new LoadBuffer());
        }
    }
}
