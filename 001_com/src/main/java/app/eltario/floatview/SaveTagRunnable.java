/*
 * Does the storage part of adding a tag, then hands the UI update to AddTagRunnable on the main
 * looper. It resolves the tag's category, inserts the tag, writes the returned id and the current
 * theme onto the same Tag object, and posts a task that carries the sheet and views it was given.
 */
package app.eltario.floatview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;

import account.points.TagPersistenceHelper;
import app.data.query.CurrencyFixCallback;

import java.util.ArrayList;

//保存标签回到主线程
public final class SaveTagRunnable implements Runnable {
    public final TagSelectSheet owner;
    public final long categoryId;
    public final Tag tag;
    public final TextView hintView;
    public final View clearView;
    public final TextView addTipText;
    public final View addTipLayout;

    public SaveTagRunnable(TagSelectSheet owner, long categoryId, Tag tag, TextView hint, View clear, TextView tipText, View tipLayout) {
        super();
        this.owner = owner;
        this.categoryId = categoryId;
        this.tag = tag;
        this.hintView = hint;
        this.clearView = clear;
        this.addTipText = tipText;
        this.addTipLayout = tipLayout;
    }

    @Override
    public final void run() {
        CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
        TagCategory categoryEntity = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao().findByUserId(this.categoryId);

        Tag targetTag = this.tag;
        // A found category supplies its own id; when the lookup returns null the tag falls back to
        // category id 1.
        if (categoryEntity != null) {
            targetTag.setTagCategoryId(categoryEntity.getId());
        } else {
            targetTag.setTagCategoryId(1L);
        }

        // The row id returned by insertTags is stored on the tag, so the Tag object passed to the
        // UI task already carries it.
        long newId = TagPersistenceHelper.insertTags(targetTag, new ArrayList());
        targetTag.setId(newId);

        targetTag.setTheme(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

        // View and adapter changes must happen on the UI thread, so the follow-up is posted to a
        // Handler on the main looper instead of running here.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        AddTagRunnable uiTask = new AddTagRunnable(this.owner, targetTag, this.hintView, this.clearView, this.addTipText, this.addTipLayout);
        uiHandler.post(uiTask);
    }
}
