/*
 * Base PagerAdapter for pages that are plain views, typed by item T. A page matches the object
 * that instantiateItem returned only when both are the very same view instance. getCount,
 * instantiateItem and destroyItem are final.
 */
package com.melnoro.account.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class AppPagerViewAdapter<T> extends PagerAdapter {

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        throw null;
    }

    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        throw null;
    }
}
