/*
 * Drives a page for creating or editing bill categories by choosing an icon, a name and a color.
 * onViewCreated copies the navigation arguments into the fragment-scoped
 * CategoryIconListDialogViewModel. When an existing category is passed, it fills the fields from
 * that category, then registers observers on that model, the selected-list model and the
 * activity-scoped SharedViewModel. selectIcon and the bound handlers change those fields, and
 * saveCategory reads them back to build BillCategory objects, hands them to BudgetMenuTask on
 * BackgroundExecutor and navigates up. initViewModel must set the model fields before
 * getDataBindingConfig and onViewCreated read them.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.StringUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import com.melnoro.account.ui.state.CategoryIconSelectedListViewModel;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import com.blankj.utilcode.util.ToastUtils;
import app.main.callbacks.BillCategoryColors;
import sticky.StickyItemFactory;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.List;
import java.util.stream.Collectors;

public class CategoryIconListFragment extends BaseFragment {

    /**
     * Added to the random color index in saveCategory; at 0 it leaves the index range of 0 to 16
     * unchanged.
     */
    public final static int DEFAULT_FLAG = 0;
    /**
     * Fragment-scoped state shared by the binding, the save logic and the observers; set in
     * initViewModel.
     */
    public CategoryIconListDialogViewModel dialogViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public CategoryIconListDialogViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /**
     * Holds the items collected in multi-select mode; saveCategory maps its items into the list it
     * saves in one task.
     */
    public CategoryIconSelectedListViewModel selectedListViewModel;
    public ColorSelectListener colorSelectedListener = new ColorSelectListener(this, 0);
    public CategoryIconListClickListener colorSaveListener = new CategoryIconListClickListener(this);
    public MultiCaseClickListener colorResetListener = new MultiCaseClickListener(this, 12);
    public CategoryIconListClickListener scrollCallback = new CategoryIconListClickListener(this);

    /**
     * Copies a chosen icon into the view model: the item goes into colorField, isSvg records its
     * kind, and iconValue gets the SVG markup for SVG items or the plain icon value otherwise, so
     * the stored icon string matches its kind. Setting nameField also notifies the callback
     * registered on it in onViewCreated when the name changes.
     */
    public final void selectIcon(IconItem item) {
        dialogViewModel.colorField.set(item);
        dialogViewModel.isSvg.set(item.svg());
        if (item.svg()) {
            dialogViewModel.iconValue.set(item.getSvg());
        } else {
            dialogViewModel.iconValue.set(item.getIconValue());
        }
        dialogViewModel.nameField.set(item.getIconName());
    }


    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // The layout gets dialogViewModel as vm, plus the fragment, selectedListViewModel as vm1
        // and an IconSelectCallback as action.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_category_icon_list, BR.vm, dialogViewModel);
        // A binding parameter is only added once per variable id.
        SparseArray bindingParams = config.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.vm1) == null) {
            bindingParams.put(BR.vm1, selectedListViewModel);
        }
        // A new IconSelectCallback is built on each call but is only stored when no action is
        // bound yet.
        IconSelectCallback proxyClick = new IconSelectCallback(this);
        if (bindingParams.get(BR.action) == null) {
            bindingParams.put(BR.action, proxyClick);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // The list and dialog models are scoped to this fragment, while SharedViewModel comes from
        // the activity, so its theme, user and events are shared across the activity's pages.
        dialogViewModel = getFragmentScopeViewModel(CategoryIconListDialogViewModel.class);
        // viewModel and dialogViewModel point at one instance, so a change made through either
        // name is seen through the other.
        viewModel = dialogViewModel;
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
        selectedListViewModel = getFragmentScopeViewModel(CategoryIconSelectedListViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Dark status bar text is used only when a theme has been posted and asks for it; with no
        // theme yet this returns false.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initTitleBar() {

    }

    @Override
    public final void saveCategory(View view) {
        // checkField carries the isMultipleSelect argument. The first branch saves the selected
        // list, and the second saves a single named category.
        if (dialogViewModel.checkField.get()) {
            // PageDataMapper turns each selected item into an element of the save list; the list
            // is raw-typed, so its element type is not checked here.
            List saveCategory = (List) selectedListViewModel
                    .items.stream().map(new PageDataMapper(this, 6))
                    .collect(Collectors.toList());
            if (!saveCategory.isEmpty()) {
                // The batch goes to the background executor with task code 12, and the page
                // navigates up at once without waiting for the task to finish.
                BackgroundExecutor.executor.execute(new BudgetMenuTask(CategoryIconListFragment.this, saveCategory, 12));
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                // With nothing selected, a single new category is built instead, with an empty
                // icon string and no check on the name.
                BillCategory currentCategory = new BillCategory();
                // When no category is passed in, onViewCreated has turned a 0 parentId into -1, so
                // in that case -1 is stored as the parent here.
                if (dialogViewModel.selectedId != 0) {
                    currentCategory.setParentId(dialogViewModel.selectedId);
                }

                // User id and account book are set only when user details are loaded; without them
                // this category is still queued, unlike in the single-select branch below.
                if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    currentCategory.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                    currentCategory.setAccountBookId(dialogViewModel.selectedParentId);
                }

                if (dialogViewModel.iconName != null) {
                    currentCategory.setCategoryName(dialogViewModel.iconName);
                } else {
                    // 默认分类
                    currentCategory.setCategoryName("支出");
                }
                currentCategory.setOrderNum(dialogViewModel.pageCount);
                currentCategory.setName(dialogViewModel.nameField.get());
                currentCategory.setIcon("");
                // A color other than defaultColor is kept as it is; otherwise one of the preset
                // colors is drawn at random.
                if (!dialogViewModel.defaultColor.equals(dialogViewModel.colorValue.get())) {
                    currentCategory.setColor(dialogViewModel.colorValue.get());
                } else {
                    // Math.random() is below 1, so the index runs from 0 to 16. This assumes
                    // colors holds at least 17 entries.
                    currentCategory.setColor(BillCategoryColors.colors[(int) (Math.random() * 17 + DEFAULT_FLAG)]);
                }
                // Task code 11 is used for a single category and 12 for a list.
                BackgroundExecutor.executor.execute(new BudgetMenuTask(CategoryIconListFragment.this, currentCategory, 11));
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else {

            // In single mode, an empty or null name stops the save with a toast, and the page
            // stays open.
            if (StringUtils.isEmpty(dialogViewModel.nameField.get())) {
                ToastUtils.showLong(R.string.hint_input_category_name);
                return;
            }

            // With no user details loaded, nothing is saved, nothing is shown and the page stays
            // open.
            if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                BillCategory currentCategory = new BillCategory();

                if (dialogViewModel.iconName != null) {
                    currentCategory.setCategoryName(dialogViewModel.iconName);
                } else {
                    // 默认分类
                    currentCategory.setCategoryName("支出");
                }

                // When editing, the fresh object is dropped and the passed category is updated in
                // place. It keeps its existing parent id and the category name it already has.
                if (dialogViewModel.selectedCategory != null) {
                    currentCategory = dialogViewModel.selectedCategory;
                } else {
                    if (dialogViewModel.selectedId != 0) {
                        currentCategory.setParentId(dialogViewModel.selectedId);
                    }
                }

                currentCategory.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                currentCategory.setOrderNum(dialogViewModel.pageCount);
                currentCategory.setName(dialogViewModel.nameField.get());
                // Unlike the multi-select fallback, the chosen icon value is stored here; it may
                // be SVG markup when isSvg is set.
                currentCategory.setIcon(dialogViewModel.iconValue.get());
                if (!dialogViewModel.defaultColor.equals(dialogViewModel.colorValue.get())) {
                    currentCategory.setColor(dialogViewModel.colorValue.get());
                } else {
                    currentCategory.setColor(BillCategoryColors.colors[(int) (Math.random() * 17 + DEFAULT_FLAG)]);
                }
                // The account book id was resolved in onViewCreated, which falls back to the
                // user's own book when the argument is 0.
                currentCategory.setAccountBookId(dialogViewModel.selectedParentId);
                BackgroundExecutor.executor.execute(new BudgetMenuTask(CategoryIconListFragment.this, currentCategory, 11));
                NavHostFragment.findNavController(this).navigateUp();
            }

        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The sticky item cache is static and is cleared with the view.
        StickyItemFactory.cache.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners are released with the fragment so they do not hold it after it is gone.
        colorSelectedListener = null;
        colorSaveListener = null;
        colorResetListener = null;
        scrollCallback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event is sent only when user details are loaded, and it is sent with that user.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "bill_category_add_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        dialogViewModel.spanSizeLookup = new CategoryIconSpanSizeLookup(this);

        // Each getter call parses the whole bundle again through fromBundle; missing arguments
        // come back as null, 0, 0L or false.
        dialogViewModel.iconName = CategoryIconListFragmentArgs.fromBundle(getArguments()).getCategory();
        dialogViewModel.selectedCategory = CategoryIconListFragmentArgs.fromBundle(getArguments()).getBillCategory();
        dialogViewModel.iconPath = CategoryIconListFragmentArgs.fromBundle(getArguments()).getTitle();
        // The source class name is read but not kept by this page.
        CategoryIconListFragmentArgs.fromBundle(getArguments()).getFromClsName();
        dialogViewModel.pageCount = CategoryIconListFragmentArgs.fromBundle(getArguments()).getIndex();
        dialogViewModel.selectedId = CategoryIconListFragmentArgs.fromBundle(getArguments()).getParentId();
        dialogViewModel.selectedParentId = CategoryIconListFragmentArgs.fromBundle(getArguments()).getAccountBookId();
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            // An accountBookId of 0 means none was passed, and the user's own account book is used
            // instead; without user details it stays 0.
            Long accountBookId = dialogViewModel.selectedParentId;
            if (accountBookId == 0) {
                dialogViewModel.selectedParentId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId();
            }
        }
        // Example: with no parentId argument the value is 0, which becomes -1 here, while a passed
        // 7 stays 7. This runs after the account book fallback and before an edited category may
        // overwrite selectedId.
        dialogViewModel.selectedId = dialogViewModel.selectedId == 0 ? -1 : dialogViewModel.selectedId;


        dialogViewModel.checkField.set(CategoryIconListFragmentArgs.fromBundle(getArguments()).isMultipleSelect());

        // A null title argument falls back to the default add-category string.
        setTitle(dialogViewModel.iconPath == null ? AppUtils.getContext().getString(R.string.ui_add_category_547184b)
                : dialogViewModel.iconPath);

        setRightText(getString(R.string.save));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new CategoryIconObserver(this, 4));


        // When editing an existing category, its icon, name, category name, order and parent id
        // replace the values just taken from the arguments.
        if (dialogViewModel.selectedCategory != null) {
            dialogViewModel.iconValue.set(dialogViewModel.selectedCategory.getIcon());
            // Stored icons that start with "<svg" are treated as SVG markup, which matches how
            // selectIcon sets isSvg.
            dialogViewModel.isSvg.set(dialogViewModel.iconValue.get().startsWith("<svg"));
            dialogViewModel.nameField.set(dialogViewModel.selectedCategory.getName());
            dialogViewModel.iconName = dialogViewModel.selectedCategory.getCategoryName();
            dialogViewModel.pageCount = dialogViewModel.selectedCategory.getOrderNum();
            dialogViewModel.selectedId = dialogViewModel.selectedCategory.getParentId();
            // Only a stored color turns on the reset state: colorValue takes the color, resetText
            // gets the reset string and resetColor is set to white. Without a stored color, the
            // view model keeps its defaults.
            if (dialogViewModel.selectedCategory.getColor() != null) {
                dialogViewModel.colorValue.set(dialogViewModel.selectedCategory.getColor());
                dialogViewModel.resetText = AppUtils.getContext().getString(R.string.str_reset);
                dialogViewModel.resetColor.set(ColorResolver.getColor(
                        AppUtils.getContext(), R.color.white));
            }
        }

        // dismissEvent, itemClickEvent and the two shared events are observed with the fragment as
        // owner, so they stay active until the fragment is destroyed. Theme and search use the
        // view lifecycle and stop with the view.
        dialogViewModel.dismissEvent.observe(this, new CategoryIconObserver(this, 5));
        // Name changes reach CategoryIconNameSyncCallback through the observable field's property
        // callback rather than through LiveData.
        dialogViewModel.nameField.addOnPropertyChangedCallback(new CategoryIconNameSyncCallback(this));
        dialogViewModel.searchLiveData.observe(getViewLifecycleOwner(), new CategoryIconObserver(this, 0));
        selectedListViewModel.itemClickEvent.observe(this, new CategoryIconObserver(this, 1));

        sharedViewModel.optMoreEvent
                .observe(this, new CategoryIconObserver(this, 2));
        sharedViewModel.donationLiveData
                .observe(this, new CategoryIconObserver(this, 3));
    }

    @Override
    public final String getPageName() {
        // The page name is the simple class name, "CategoryIconListFragment".
        return this.getClass().getSimpleName();
    }

}
