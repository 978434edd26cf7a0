/*
 * Puts a freshly saved tag into the tag sheet's shared category list and resets the sheet's search
 * UI. It changes TagSelectSheet.categories, searchText and adapter in place and touches views, so
 * it has to run on the main thread; SaveTagRunnable posts it there through a main-looper Handler.
 */
package app.eltario.floatview;

import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;

import app.data.query.CurrencyFixCallback;

import java.util.ArrayList;
import java.util.Iterator;

//添加新标签，并选中状态
public final class AddTagRunnable implements Runnable {
    public final TagSelectSheet owner;
    public final Tag tag;
    public final TextView hintView;
    public final View clearView;
    public final TextView addTipText;
    public final View addTipLayout;

    public AddTagRunnable(TagSelectSheet owner, Tag tag, TextView hint, View clear, TextView tipText, View tipLayout) {
        super();
        this.owner = owner;
        this.tag = tag;
        this.hintView = hint;
        this.clearView = clear;
        this.addTipText = tipText;
        this.addTipLayout = tipLayout;
    }

    @Override
    public final void run() {
        Tag newTag = this.tag;
        long catId = newTag.getTagCategoryId();
        TagSelectSheet sheet = this.owner;
        ArrayList categories = sheet.categories;

        // The first group whose category id equals the tag's wins; null means that category has no
        // group in the list yet.
        Iterator iter = categories.iterator();
        TagCategoryVo targetCat = null;
        while (iter.hasNext()) {
            TagCategoryVo current = (TagCategoryVo) iter.next();
            if (current.getTagCategory().getId() == catId) {
                targetCat = current;
                break;
            }
        }

        if (targetCat != null) {
            // Index 0 shows the new tag first in its group; the group's selected flag is left as
            // it was.
            targetCat.getTags().add(0, newTag);
        } else {
            long uid = newTag.getUserId();
            CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
            // With no group yet, a category is fetched by the tag's user id; if none comes back,
            // the tag is not added to the list at all.
            TagCategory catEntity = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao().findByUserId(uid);

            if (catEntity != null) {
                TagCategoryVo newVo = new TagCategoryVo();
                newVo.setTagCategory(catEntity);
                ArrayList tags = new ArrayList();
                tags.add(newTag);
                newVo.setTags(tags);
                // The new group holds just this tag and starts selected.
                newVo.setSelected(true);
                newVo.setTheme(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

                categories.add(0, newVo);
            }
        }

        // The empty string becomes both the stored query and the tip text, so with the placeholder
        // hint and hidden clear button the sheet returns to its unsearched state.
        String itemCatName = "";
        sheet.searchText = itemCatName;

        String hint = Utils.getApp().getString(R.string.ui_search_by_name_6a998b1);
        this.hintView.setText(hint);

        this.clearView.setVisibility(View.GONE);
        this.addTipText.setText(itemCatName);
        this.addTipLayout.setVisibility(View.GONE);

        // With searchText empty, filterCategories returns a plain copy of every group, so the new
        // tag shows even if a search was active before.
        ArrayList filteredList = TagSelectSheet.filterCategories(categories, sheet.searchText);
        sheet.adapter.setNewInstance(filteredList);
    }
}
