/*
 * Builds the tag selection bottom sheet, which groups the user's own tags under their categories
 * and lets a search box narrow the list. categories holds the full grouped data, while searchText
 * and adapter hold the current filtered view of it. TagSearchConsumer, AddTagRunnable and the
 * click listeners read and write these public fields directly, and each of their updates ends by
 * handing filterCategories(categories, searchText) to adapter.setNewInstance.
 */
package app.eltario.floatview;

import com.blankj.utilcode.util.ObjectUtils;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.FloatTagCategoryAdapter;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.ValueMatcher;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.DialogActionClickListener;
import com.melnoro.account.ui.page.MultiActionClickListener;
import com.melnoro.account.ui.page.MultiActionClickListener3;
import com.melnoro.account.ui.page.SortKeyFunction;
import com.melnoro.account.ui.state.AccountTagConsumer;

import app.bill.FilterPredicate;
import app.data.query.ColorResolver;
import app.main.callbacks.FileActionConsumer;
import predicates.AssetsAccountIdMatcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

//标签选择底部弹出框
public final class TagSelectSheet {
    public final UserDetailsVo userDetails;
    public final BottomSheetDialog dialog;
    public final View contentView;
    public final FloatTagCategoryAdapter adapter;
    /**
     * Unfiltered groups, each holding at least one tag; AddTagRunnable inserts new groups and tags
     * at index 0.
     */
    public final ArrayList categories;
    /**
     * Starts empty because field initializers run before the constructor body, so the adapter's
     * first list is the full one.
     */
    public String searchText = "";

    /**
     * Returns a new list and never changes the categories list passed in.
     */
    public static ArrayList filterCategories(ArrayList categories, String query) {
        ArrayList filteredList;
        // For an empty or null query, the result is a shallow copy that holds the same
        // TagCategoryVo objects with their own selected flags.
        if (ObjectUtils.isEmpty(query)) {
            filteredList = new ArrayList(categories);
        } else {
            ArrayList result = new ArrayList();

            for (Object obj : categories) {
                TagCategoryVo vo = (TagCategoryVo) obj;
                // Each group keeps only the tags that pass the ValueMatcher built from the query;
                // the Tag objects are shared with the source, but the list is new.
                List filteredTags = (List) vo.getTags()
                        .stream()
                        .filter(new ValueMatcher(query, 20))
                        .collect(Collectors.toList());

                // Groups left with no tags are dropped; a group where two of five tags match
                // appears as a new group holding just those two.
                if (!filteredTags.isEmpty()) {
                    TagCategoryVo newVo = new TagCategoryVo();
                    newVo.setTagCategory(vo.getTagCategory());
                    newVo.setTags(filteredTags);

                    // Selection is recomputed over the filtered tags only, so a group can show as
                    // selected in the results while some of its hidden tags are not.
                    boolean isAllSelected = filteredTags.stream().allMatch(new FilterPredicate(29));
                    newVo.setSelected(isAllSelected);
                    newVo.setTheme(vo.getTheme());

                    result.add(newVo);
                }
            }

            filteredList = result;
        }
        return filteredList;
    }

    public TagSelectSheet(Context context, UserDetailsVo userDetails, ArrayList initialTags, BillFloatConsumer onConfirm, FileActionConsumer onReady) {
        this.userDetails = userDetails;
        int themeResId;

        Context wrappedContext = ColorResolver.wrapContext(context);

        themeResId = (ColorResolver.isNightMode()) ? R.style.CustomBottomSheetDialogThemeNight : R.style.CustomBottomSheetDialogTheme;


        BottomSheetDialog sheetDialog = new BottomSheetDialog(wrappedContext, themeResId);
        this.dialog = sheetDialog;

        View view = LayoutInflater.from(wrappedContext).inflate(R.layout.layout_float_tag_select_bottom_sheet, null);
        this.contentView = view;
        this.dialog.setContentView(view);

        ArrayList tempCategories = new ArrayList();

        // getOwnTags feeds the variable named categories and getTagCategoryList feeds tagList; the
        // loop runs over the categories in tagList.
        List categories = (List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(userDetails.getOwnTags()));
        List tagList = (List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(userDetails.getTagCategoryList()));

        for (Object obj : tagList) {
            TagCategory tagCategory = (TagCategory) obj;
            // For each category, its tags are picked with AssetsAccountIdMatcher, sorted by the
            // SortKeyFunction key in descending order, and passed through AccountTagConsumer
            // together with initialTags before they are collected.
            List mappedTags = (List) categories.stream()
                    .filter(new AssetsAccountIdMatcher(tagCategory, 21))
                    .sorted(Comparator.comparingInt(new SortKeyFunction(6)).reversed())
                    .peek(new AccountTagConsumer(initialTags, 2))
                    .collect(Collectors.toList());

            // A category with no tags gets no group.
            if (!mappedTags.isEmpty()) {
                TagCategoryVo vo = new TagCategoryVo();
                vo.setTagCategory(tagCategory);
                vo.setTags(mappedTags);

                // The group starts selected only when every one of its tags passes the same
                // FilterPredicate used in filterCategories.
                boolean isAllSelected = mappedTags.stream().allMatch(new FilterPredicate(29));

                vo.setSelected(isAllSelected);

                MMKV mmkv = MMKV.defaultMMKV();
                String themeName = mmkv.getString("THEME", Theme.DEFAULT.name);
                // Each group takes the theme stored under THEME in the default MMKV store, or the
                // default theme's name when none is stored.
                vo.setTheme(Theme.getTheme(themeName));

                tempCategories.add(vo);
            }
        }

        this.categories = tempCategories;

        View listView = view.findViewById(R.id.rv_tag_category);
        RecyclerView recyclerView = (RecyclerView) listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(wrappedContext));

        // The adapter gets a copy, so later changes to categories show only after another
        // setNewInstance.
        FloatTagCategoryAdapter adapter = new FloatTagCategoryAdapter(R.layout.item_float_tag_category_row, filterCategories(this.categories, this.searchText));
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

        View searchArea = view.findViewById(R.id.search_area);
        View searchHint = view.findViewById(R.id.tv_search_hint);
        TextView hintView = (TextView) searchHint;

        View clearBtn = view.findViewById(R.id.iv_clear_search);

        View addLayout = view.findViewById(R.id.layout_add_tag_tip);
        View addText = view.findViewById(R.id.tv_add_tag_tip);
        TextView addTextView = (TextView) addText;

        TagSearchConsumer searchConsumer = new TagSearchConsumer(clearBtn, addLayout, hintView, addTextView, this);

        searchArea.setOnClickListener(new MultiActionClickListener(2, this, wrappedContext, searchConsumer));
        // An empty string resets the hint, hides the clear button and the tip, and restores the
        // full list.
        clearBtn.setOnClickListener(v -> searchConsumer.accept(""));
        // Taps on the add-tag tip go to a listener that holds the same views that
        // TagSearchConsumer updates.
        addLayout.setOnClickListener(new MultiActionClickListener3(addLayout, clearBtn, hintView, addTextView, this));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> this.dialog.dismiss());
        ((TextView) view.findViewById(R.id.tv_save)).setOnClickListener(new DialogActionClickListener(this, onConfirm, 5));
        // onReady receives the root view only after all listeners are wired.
        onReady.accept(view);
        if (this.dialog.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
    }
}
