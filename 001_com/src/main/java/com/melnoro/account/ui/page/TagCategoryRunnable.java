/*
 * A runnable that acts on one tag category for the tags management page. With mode 0 it opens the
 * category edit screen, passing the category under the key "tagCategory". With any other mode it
 * deletes the category with its tags inside a Room transaction, then shows a toast with the
 * outcome.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.room.RoomDatabase;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.HashMap;

import app.data.query.CurrencyFixCallback;
import app.data.query.TagCategoryDao;

public final class TagCategoryRunnable implements Runnable {
    /**
     * 0 navigates to the edit screen; every other value deletes.
     */
    public final int mode;
    public final TagsManageObserver owner;
    public final TagCategoryVo tagCategory;

    public TagCategoryRunnable(TagsManageObserver tagsManageObserver, TagCategoryVo tagCategoryVo, int i) {
        this.mode = i;
        this.owner = tagsManageObserver;
        this.tagCategory = tagCategoryVo;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TagCategoryVo tagCategoryVo = this.tagCategory;
        TagsManageObserver tagsManageObserver = this.owner;
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("tagCategory", tagCategoryVo.getTagCategory());
                Bundle bundle = new TagsCategoryManagerFragmentArgs(hashMap).toBundle();
                TagsManageFragment tagsManageFragment = tagsManageObserver.fragment;
                // The navigation carries the page tag of the tags management fragment along with
                // the bundle.
                tagsManageFragment.navigateWithArgs(R.id.action_tagsManageFragment_to_tagsCategoryEditFragment, tagsManageFragment.getPageTag(), bundle);
                return;
            default:
                tagsManageObserver.fragment.viewModel.adapter.getClass();
                CurrencyFixCallback databaseHandle = RoomDatabaseManager.currencyFixCallback;
                // The DAO comes from the singleton database instance, and its database field
                // brackets the delete below.
                TagCategoryDao tagCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao();
                RoomDatabase roomDatabase = tagCategoryDao.database;
                // The finally makes endTransaction run even if deleting throws; without
                // setTransactionSuccessful being reached the work is rolled back.
                roomDatabase.beginTransaction();
                // Declared before the try so it can be read after the finally; if the delete
                // throws, the toast code is never reached.
                int deleteCategory;
                try {
                    deleteCategory = TagCategoryDao.deleteCategoryWithTags(tagCategoryDao, tagCategoryVo);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                // A count of 0 gives the failure toast; any positive count counts as success.
                if (deleteCategory > 0) {
                    ToastUtils.showLong(R.string.ui_deleted_successfully_86e8d12);
                } else {
                    ToastUtils.showLong(R.string.ui_delete_failed_72250c5);
                }
                return;
        }
    }
}
