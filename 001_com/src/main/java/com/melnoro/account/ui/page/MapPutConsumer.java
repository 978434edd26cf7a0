package com.melnoro.account.ui.page;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.function.BiConsumer;

import app.data.query.ColorBindingAdapter;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.ConcurrentException;

/**
 * 将一个 Map 插入操作封装为 BiConsumer，根据 type 区分不同的目标
 */
public final class MapPutConsumer implements BiConsumer {
    /**
     * 0 writes into BillInfoAddFragment.rateCache, 1 writes into the ForwardAccountFragment's
     * shared rate cache (dateCache), and anything else stores an initializer's result or failure.
     */
    public final int type;
    public final Object target; // BillInfoAddFragment、ForwardAccountFragment 或 HashMap
    public final Serializable key;

    public MapPutConsumer(Object target, Serializable key, int type) {
        this.type = type;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void accept(Object first, Object second) {
        switch (type) {
            case 0:
                BillInfoAddFragment fragment = (BillInfoAddFragment) target;
                String assetsSetId = (String) key;
                // The map key combines the incoming first string with the assetsSetId held in key,
                // so the same first value gives separate entries for different asset sets.
                fragment.rateCache.put(ColorBindingAdapter.buildKey((String) first, assetsSetId), (BigDecimal) second);
                break;
            case 1:
                ForwardAccountFragment fragment1 = (ForwardAccountFragment) target;
                String assetsSetId1 = (String) key;
                fragment1.sharedViewModel.dateCache.put(ColorBindingAdapter.buildKey((String) first, assetsSetId1), (BigDecimal) second);
                break;
            default:
                // In this branch both target and key must be HashMaps, and second must be a
                // BackgroundInitializer.
                // The initializer's result goes into target under the name; its failure into key.
                try {
                    ((HashMap) target).put(first, ((BackgroundInitializer) second).get());
                } catch (ConcurrentException e) {
                    ((HashMap) key).put(first, e);
                }
        }
    }
}
