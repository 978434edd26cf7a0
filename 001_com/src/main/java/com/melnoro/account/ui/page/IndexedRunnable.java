package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;

import java.util.ArrayList;

import account.points.TagPersistenceHelper;

/**
 * Background insert of a new tag from the tag edit page; the tag gets its generated id and the
 * user is told that it was saved.
 */
public final class IndexedRunnable implements Runnable {
    public final TagsEditHolder holder;
    public final Tag tag;
    public final int kind;

    public IndexedRunnable(TagsEditHolder holder, Tag tag, int kind) {
        this.holder = holder;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        tag.setId(TagPersistenceHelper.insertTags(tag, new ArrayList()));
        ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
    }
}
