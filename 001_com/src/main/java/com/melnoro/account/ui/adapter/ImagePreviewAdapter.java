/*
 * A pager over String items whose getItemPosition returns POSITION_NONE, so notifyDataSetChanged
 * rebuilds every page.
 */
package com.melnoro.account.ui.adapter;

import androidx.annotation.NonNull;

public class ImagePreviewAdapter extends AppPagerViewAdapter<String> {

    @Override
    public final int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
