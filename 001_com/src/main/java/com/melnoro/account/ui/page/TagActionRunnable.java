/*
 * Acts on one tag from the tag category manager, chosen by type. Type 0 opens the tag edit screen
 * with the TagVo under the key tag. Any other type deletes the tag directly on the calling thread
 * inside a Room transaction and reports the outcome with a toast.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.room.RoomDatabase;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import account.points.TagPersistenceHelper;
import app.data.query.CurrencyFixCallback;
import app.data.query.TagDao;

import java.util.HashMap;

public final class TagActionRunnable implements Runnable {
    public final TagsCategoryObserver holder;

    public final TagVo tagVo;

    /**
     * 0 edits the tag; every other value deletes it.
     */
    public final int type;

    public TagActionRunnable(TagsCategoryObserver holder, TagVo tagVo, int type) {
        this.type = type;
        this.holder = holder;
        this.tagVo = tagVo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                TagsCategoryObserver holder = this.holder;
                TagVo tagVo = this.tagVo;

                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("tag", tagVo);
                Bundle bundle = new TagsEditFragmentArgs(hashMap).toBundle();
                TagsCategoryManagerFragment fragment = holder.fragment;
                fragment.navigate(R.id.action_tagsCategoryManageFragment_to_tagsEditFragment, fragment.navigationSource(), bundle);
                return;
            }
            default: {
                TagsCategoryObserver holder = this.holder;
                TagVo tagVo = this.tagVo;
                TagPersistenceHelper tagPersistenceHelper = holder.fragment.tagsCategoryManagerViewModel.tagPersistenceHelper;
                Tag tag = tagVo.getTag();
                tagPersistenceHelper.getClass();
                CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
                TagDao tagDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao();
                // The transaction is opened on the DAO's own database so that handleDelete runs
                // inside it.
                RoomDatabase database = tagDao.database;
                database.beginTransaction();
                int deletedCount;
                try {
                    deletedCount = TagDao.handleDelete(tagDao, tag);
                    // The transaction is marked successful only after handleDelete returns. If
                    // handleDelete throws, endTransaction rolls the delete back and the exception
                    // also skips the toast.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // A count of zero means nothing was removed, and the failure toast is shown.
                if (deletedCount > 0) {
                    ToastUtils.showLong(R.string.ui_deleted_successfully_86e8d12);
                } else {
                    ToastUtils.showLong(R.string.ui_delete_failed_72250c5);
                }
                return;
            }
        }
    }
}
