/*
 * Hands out Slot objects keyed by a DownloadTask's index, checking a single recycled slot before
 * the slots table. peek only looks, while take removes what it returns and creates a Slot when
 * neither source has one. Nothing in this class inserts into slots or sets recycled to a non-null
 * value, so both are filled from outside.
 */
package app.pool;

import loader.DownloadTask;

import android.util.SparseArray;

import media.Timeline;

import market.AppStoreNavigator;

/**
 * 独立的缓存层，负责 peek/take 语义，复用 Slot。
 */
public final class SlotCache {

    public final AppStoreNavigator store;

    public final SparseArray<Slot> slots = new SparseArray<>();

    public volatile Slot recycled;

    public SlotCache(AppStoreNavigator store) {
        this.store = store;
    }

    /** 只读，不改变缓存；优先读 recycled，然后看槽表。 */
    public final Slot peek(DownloadTask task) {
        int slotIndex = task.index;
        Slot local;
        synchronized (this) {
            // Only a recycled slot with the same index counts. One for another index is ignored
            // here and the table is consulted instead.
            local = (recycled != null && recycled.slotIndex == slotIndex) ? recycled : null;
        }
        // The result is null when neither recycled nor the table has this index.
        return local != null ? local : slots.get(slotIndex);
    }

    /**
     * 取得可用 Slot；若 recycled 指向相同槽位，直接消费；
     * 否则从槽表取出，取不到则新建（传入 timeline 时用它绑定）。
     */
    public final Slot take(DownloadTask task,
                                    Timeline optionalTimelineRef) {
        int slotIndex = task.index;
        Slot s;
        synchronized (this) {
            if (recycled != null && recycled.slotIndex == slotIndex) {
                s = recycled;
                // Taking the recycled slot leaves any table entry with the same index in place, so
                // a later take for that index can still return it.
                recycled = null;
            } else {
                s = slots.get(slotIndex);
                // remove on a missing key leaves the SparseArray unchanged, so no presence check
                // is needed.
                slots.remove(slotIndex);
            }
        }

        if (s == null) {
            s = new Slot(slotIndex);
            // Without a timeline the new slot stays unbound: timeline, windowValues, holder and
            // holders remain null and duration is 0.
            if (optionalTimelineRef != null) s.bind(optionalTimelineRef);
        }
        return s;
    }

}
