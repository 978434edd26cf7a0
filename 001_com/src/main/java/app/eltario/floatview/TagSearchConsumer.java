/*
 * Applies a search query to the tag sheet. It stores the query trimmed in
 * TagSelectSheet.searchText, updates the hint and the clear button, refilters the shared
 * categories into the adapter, and offers to create a tag when nothing matches.
 */
package app.eltario.floatview;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.TextView;

import com.melnoro.account.R;

import java.util.ArrayList;
import java.util.function.Consumer;

//底部弹出框搜索
public final class TagSearchConsumer implements Consumer {
    public final TagSelectSheet owner;
    public final TextView hintView;
    public final View clearView;
    public final View addTipView;
    public final TextView addTipText;

    public TagSearchConsumer(View clearBtn, View addLayout, TextView hint, TextView addText, TagSelectSheet owner) {
        this.owner = owner;
        this.hintView = hint;
        this.clearView = clearBtn;
        this.addTipView = addLayout;
        this.addTipText = addText;
    }

    @Override
    public final void accept(Object input) {
        String trimmed;
        String query = (String) input;
        // A null query counts as empty, so null and "" give the same unsearched state.
        if (query != null) {
            trimmed = query.trim();
        } else {
            trimmed = "";
        }
        TagSelectSheet sheet = this.owner;
        sheet.searchText = trimmed;
        String currentQuery = sheet.searchText;
        // An empty query shows the placeholder hint; otherwise the hint shows the query itself.
        // For example, "  food " is stored and shown as "food".
        this.hintView.setText(ObjectUtils.isEmpty(currentQuery) ? Utils.getApp().getString(R.string.ui_search_by_name_6a998b1) : sheet.searchText);

        this.clearView.setVisibility(ObjectUtils.isEmpty(sheet.searchText) ? View.GONE : View.VISIBLE);

        ArrayList result = TagSelectSheet.filterCategories(sheet.categories, sheet.searchText);
        sheet.adapter.setNewInstance(result);

        // The add-tag tip appears only when the query is non-empty and no group is left; the
        // resource string is used as a format pattern with the query as its argument.
        if (!ObjectUtils.isEmpty(sheet.searchText) && result.isEmpty()) {
            this.addTipView.setVisibility(View.VISIBLE);

            String hint = Utils.getApp().getString(R.string.ui_create_tag_1_s_882a0a2);
            String text = String.format(hint, sheet.searchText);
            this.addTipText.setText(text);
        } else {
            this.addTipView.setVisibility(View.GONE);
        }
    }
}
