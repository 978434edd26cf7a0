/*
 * Observes a String LiveData on the tag selection dialog, with kind choosing the action. Kind 0
 * starts a Room query for the user's tag categories, ordered by weight, and observes it for the
 * view's lifetime. It then posts an ExportTask with the string after 100 ms. Any other kind builds
 * a new selected tag named after the string and saves it on a background executor. Both kinds need
 * loaded user details, though kind 0 posts its delayed task without them.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.core.BackgroundExecutor;
import app.data.query.CurrencyFixCallback;
import app.data.query.TagCategoryDao;
import app.data.query.TagCategoryQuery;
import app.main.callbacks.BillCategoryColors;
import market.AppStoreNavigator;

public final class TagsSelectObserver implements Observer {
    public final int kind;
    public final TagsSelectFragment fragment;

    public TagsSelectObserver(TagsSelectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TagsSelectFragment tagsSelectFragment = this.fragment;
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                if (tagsSelectFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    AppStoreNavigator tagRepository = tagsSelectFragment.viewModel.adapter;
                    long userId = tagsSelectFragment.sharedViewModel.getUserDetails().getValue().getUser().getId();
                    tagRepository.getClass();
                    // Read only so that RoomDatabaseManager is initialised
                    CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                    TagCategoryDao tagCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao();
                    tagCategoryDao.getClass();
                    // One bind argument, the user id, limits the rows to this user's categories,
                    // lowest weight first.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tag_category where user_id=? order by weight asc", 1);
                    query.bindLong(1, userId);
                    // The LiveData reruns the query whenever the tags or tag_category table
                    // changes. The true flag runs each query inside a transaction.
                    tagCategoryDao.database.getInvalidationTracker()
                            .createLiveData(new String[]{"tags", "tag_category"}, true, new TagCategoryQuery(tagCategoryDao, query, 1))
                            .observe(tagsSelectFragment.getViewLifecycleOwner(), new TagsSelectObserver2(tagsSelectFragment, 1));
                }
                // Posted 100 ms later on the main handler, whether or not user details were
                // present.
                BaseDialogFragment.MAIN_HANDLER.postDelayed(new ExportTask(tagsSelectFragment, str, 18), 100L);
                return;
            default:
                if (tagsSelectFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    Tag tag = new Tag();
                    tag.setName(str);
                    // createBy holds the creation time in epoch milliseconds.
                    tag.setCreateBy(System.currentTimeMillis());
                    tag.setSelect(true);
                    // New tags go into category id 1 and start out selected.
                    tag.setTagCategoryId(1L);
                    tag.setUserId(tagsSelectFragment.sharedViewModel.getUserDetails().getValue().getUser().getId());
                    // Math.random() * 17 truncates to an index from 0 to 16, so the colours array
                    // must hold at least 17 entries. Example: 0.5 gives 8.5, which casts to 8.
                    tag.setColor(BillCategoryColors.colors[(int) ((Math.random() * 17.0d) + 0.0d)]);
                    BackgroundExecutor.EXECUTOR.execute(new TagSaveTask(tagsSelectFragment, tag, 0));
                    return;
                }
                return;
        }
    }
}
