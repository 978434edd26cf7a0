/*
 * Binds the sheet-info edit screen to its state: the selected sheet in
 * viewModel.sheetNameLiveData, the sheet list, the shared theme, a fragment and a presenter.
 * Clicks and the force-category switch come back into _internalCallbackOnClick and
 * onForceCategoryChanged, and the source id each listener got in the constructor picks the branch.
 * The main path is a click on iconContainer. It reads the header row of the chosen CSV or workbook
 * file into fragment.dataMap, then posts a navigation task to the main handler. LiveData changes
 * and setVariable calls set bits in dirtyFlags, and executeBindings takes and clears those bits
 * and refreshes only the views tied to them.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.opencsv.exceptions.CsvValidationException;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.enums.ArrayFactory;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.CategorySelectFragmentArgs;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.SheetInfoEditFragment;
import com.melnoro.account.ui.page.SheetInfoEditHolder;
import com.melnoro.account.ui.page.SheetInfoEditNavigateTask;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.SheetInfoEditViewModel;
import com.melnoro.account.ui.vo.CustomXlsMapping;
import com.melnoro.account.ui.vo.SheetInfoVO;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import listeners.CheckedChangeListener;
import listeners.ClickCallback;
import listeners.SheetInfoEditListener;

import com.opencsv.CSVReader;

import app.accountbook.util.SpreadsheetFiles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Acts as its own callback target: the click listeners call _internalCallbackOnClick and the
 * switch listener calls onForceCategoryChanged, so every handler reads mPresenter at the moment
 * the event fires.
 */
public class FragmentSheetInfoEditBindingImpl extends FragmentSheetInfoEditBinding
        implements ClickCallback, SheetInfoEditListener
{

    /**
     * Source id 4, attached to fileContainer, so a tap there runs the account book selection
     * branch.
     */
    public final BindingClickListener fileClickListener;

    /**
     * Source id 6, attached to forceCategoryContainer; it opens category selection.
     */
    public final BindingClickListener categoryClickListener;

    /**
     * Source id 2, attached to iconContainer; it starts the header read and the mapping build.
     */
    public final BindingClickListener iconClickListener;

    public final LinearLayout accountBookContainer;

    public final AppCompatTextView accountBookNameText;

    public final AppCompatTextView categoryText;

    public final SwitchCompat categorySwitch;

    /**
     * Source id 5, attached to categorySwitch; its changes land in onForceCategoryChanged.
     */
    public final CheckedChangeListener categoryCheckedListener;

    public final LinearLayout fileContainer;

    public final FrameLayout iconContainer;

    public final AppCompatImageView iconImage;

    /**
     * Source id 3, attached to accountBookContainer; it shows the sheet list dialog.
     */
    public final BindingClickListener accountBookClickListener;

    public final View forceCategoryDivider;

    public final LinearLayout forceCategoryContainer;

    /**
     * Source id 1, attached to iconClose; it navigates up.
     */
    public final BindingClickListener backClickListener;

    /**
     * Pending-update bits: 0x1 theme value, 0x2 sheet value, 0x4 fragment, 0x8 view model, 0x10
     * shared view model, 0x40 presenter, 0x80 full rebind. The starting value is replaced by
     * invalidateAll at the end of the constructor, and every later write happens inside
     * synchronized (this).
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView sheetNameText;

    public final AppCompatTextView sheetTypeText;

    public FragmentSheetInfoEditBindingImpl(View root, DataBindingComponent bindingComponent)
    {
        // Finds the 14 views first, then hands the array to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private FragmentSheetInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs)
    {
        // Slots 2 and 1 go to the base class and are used below as iconClose and toolbar; slot 0
        // is the root layout and is only untagged.
        super(bindingComponent, root, (IconTextView) objs[2], (Toolbar) objs[1]);
        // Each captured view's tag is cleared once the view has been found, so the tags
        // mapBindings looked up are not left on the views.
        iconClose.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        categorySwitch = (SwitchCompat) objs[10];
        categorySwitch.setTag(null);
        forceCategoryDivider = (View) objs[11];
        forceCategoryDivider.setTag(null);
        forceCategoryContainer = (LinearLayout) objs[12];
        forceCategoryContainer.setTag(null);
        categoryText = (AppCompatTextView) objs[13];
        categoryText.setTag(null);
        sheetTypeText = (AppCompatTextView) objs[3];
        sheetTypeText.setTag(null);
        iconContainer = (FrameLayout) objs[4];
        iconContainer.setTag(null);
        iconImage = (AppCompatImageView) objs[5];
        iconImage.setTag(null);
        accountBookContainer = (LinearLayout) objs[6];
        accountBookContainer.setTag(null);
        sheetNameText = (AppCompatTextView) objs[7];
        sheetNameText.setTag(null);
        fileContainer = (LinearLayout) objs[8];
        fileContainer.setTag(null);
        accountBookNameText = (AppCompatTextView) objs[9];
        accountBookNameText.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // listeners
        fileClickListener = new BindingClickListener(this, 4, 2);
        categoryClickListener = new BindingClickListener(this, 6, 2);
        iconClickListener = new BindingClickListener(this, 2, 2);
        categoryCheckedListener = new CheckedChangeListener(this, 5);
        accountBookClickListener = new BindingClickListener(this, 3, 2);
        backClickListener = new BindingClickListener(this, 1, 2);
        // Queues the first pass, which fills the views and attaches these listeners.
        invalidateAll();
    }

    /**
     * Collects 14 views from the root; the two nulls mean there are no included layouts and no
     * extra id-only views.
     */
    private static Object[] mapBindings(DataBindingComponent root, View rootView)
    {
        return ViewDataBinding.mapBindings
                (root, rootView, 14, null, null);
    }

    /**
     * Each branch copies mPresenter to a local and does nothing when it is null, so clicks that
     * come before setVariable stores a presenter are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
    {
        if (sourceId == 1)
        {
            // localize variables for thread safety
            SheetInfoEditHolder presenter = mPresenter;
            if (presenter != null)
            {
                // Returns to the previous destination through the navigation controller of the
                // presenter's fragment.
                NavHostFragment.findNavController(presenter.fragment).navigateUp();
            }
        }
        else if (sourceId == 2)
        {
            // localize variables for thread safety
            SheetInfoEditHolder presenter = mPresenter;
            if (presenter != null)
            {
                SheetInfoEditFragment fragment = presenter.fragment;
                SheetInfoEditViewModel viewModel = fragment.viewModel;
                HashMap<String, CustomXlsMapping> hashMap = fragment.dataMap;
                // Without a selected sheet the click does nothing; the file is read only when the
                // sheet value exists.
                if (viewModel.sheetNameLiveData.getValue() != null)
                {
                    // With force-category on but no category picked, the user gets a toast and
                    // neither the mapping nor the navigation changes; ObjectUtils.isEmpty counts
                    // both null and an empty string as empty.
                    if (viewModel.sheetNameLiveData.getValue().isForceCategory() &&
                            ObjectUtils.isEmpty(
                                    viewModel.sheetNameLiveData.getValue().getCategory()
                            ))
                    {
                        ToastUtils.showLong(R.string.ui_select_the_specified_bill_type_3eef71d);
                        return;
                    }
                    // the header row of the file becomes the column mapping
                    boolean isCsv = viewModel.sheetNameLiveData.getValue().getFileType()
                            .equals("CSV");
                    // Only the exact text "CSV" picks the text reader; any other file type goes to
                    // the workbook branch.
                    if (isCsv)
                    {
                        // Cleared before the read, even when there is no file to read, so columns
                        // from an earlier file never mix with the new ones.
                        hashMap.clear();
                        List<String> csvHeaders = null;
                        // saveEvent holds the file handed to SpreadsheetFiles; when it is null the
                        // mapping stays empty and no navigation is posted.
                        if (viewModel.saveEvent.getValue() != null)
                        {
                            try
                            {
                                CSVReader csvReader =
                                        SpreadsheetFiles.openTextReader(viewModel.saveEvent
                                                .getValue());
                                // Works the same as try-with-resources: the reader is closed on
                                // success and on failure, and a failure while closing after an
                                // error is added as suppressed, so the first error is the one
                                // rethrown.
                                try
                                {
                                    String[] headerRow;
                                    try
                                    {
                                        // A malformed header row is wrapped in an IOException so
                                        // the catch below handles it.
                                        headerRow = csvReader.readNext();
                                    }
                                    catch (CsvValidationException e)
                                    {
                                        throw new IOException(e);
                                    }
                                    // If readNext returns null, for example on an empty file,
                                    // csvHeaders stays null and no mapping is built.
                                    csvHeaders = headerRow == null ? null : Arrays.stream(headerRow)
                                            .collect(Collectors.toList());
                                }
                                catch (Throwable throwable)
                                {
                                    try
                                    {
                                        csvReader.close();
                                    }
                                    catch (Throwable throwable1)
                                    {
                                        throwable.addSuppressed(throwable1);
                                    }
                                    throw throwable;
                                }
                                csvReader.close();
                            }
                            catch (IOException e)
                            {
                                // A read or header failure is only logged. The headers become
                                // null, so no mapping is built and no navigation is posted, and
                                // unlike the workbook branch no toast is shown.
                                e.printStackTrace();
                                csvHeaders = null;
                            }
                            if (csvHeaders != null)
                            {
                                // Each header keeps its column position: the headers Date, Amount
                                // map Date to column 0 and Amount to column 1. Entries are keyed
                                // by the header text, so a repeated header keeps only its last
                                // column.
                                for (int counter = 0; counter < csvHeaders.size(); counter++)
                                {
                                    String header = csvHeaders.get(counter);
                                    CustomXlsMapping xlsMapping =
                                            new CustomXlsMapping(counter, header);
                                    XlsBillAttributeEnums tmpXlsBillAttributeEnums = XlsBillAttributeEnums.getXlsBillAttributeEnums(header);
                                    // A header that matches a known bill attribute gets that
                                    // attribute's display name from getZhName; otherwise the
                                    // mapping stays as constructed.
                                    if (tmpXlsBillAttributeEnums != null)
                                    {
                                        xlsMapping.setName(tmpXlsBillAttributeEnums.getZhName());
                                    }
                                    hashMap.put(header, xlsMapping);
                                }
                                // This navigation task is posted once after the loop. Navigation
                                // kind 1 is used for CSV and 0 for workbooks.
                                BaseFragment.MAIN_HANDLER.post(new SheetInfoEditNavigateTask(fragment, 1));
                            }
                        }
                    }
                    else
                    {
                        // Workbook branch: only the header row of the sheet at the SheetInfoVO
                        // index is read.
                        hashMap.clear();
                        if (viewModel.saveEvent.getValue() != null)
                        {
                            try
                            {
                                // Any failure from here to the end of the loop is caught below and
                                // shown as a toast, and no navigation is posted. This covers a
                                // file that can't be opened, an index out of range, a missing
                                // first row (getRow returns null) and a header cell that is not
                                // text.
                                Sheet sheet =
                                        SpreadsheetFiles.openWorkbook(viewModel.saveEvent.getValue()).getSheetAt(viewModel.sheetNameLiveData.getValue().getIndex());
                                // Counts the cells present in row 0; indexes from 0 up to that
                                // count are read, and absent cells or empty text are skipped.
                                int columnCount = sheet.getRow(0).getPhysicalNumberOfCells();
                                for (int i = 0; i < columnCount; i++)
                                {
                                    Cell headCell = sheet.getRow(0).getCell(i);
                                    if (headCell != null)
                                    {
                                        String value = headCell.getStringCellValue();
                                        if (!ObjectUtils.isEmpty(value))
                                        {
                                            CustomXlsMapping xlsMapping  = new CustomXlsMapping(
                                                    i, value);
                                            XlsBillAttributeEnums tmpXlsBillAttributeEnums = XlsBillAttributeEnums.getXlsBillAttributeEnums(value);
                                            if (tmpXlsBillAttributeEnums != null)
                                            {
                                                xlsMapping.setName(tmpXlsBillAttributeEnums.getZhName());
                                            }
                                            // Keyed by header text, as in the CSV branch, so a
                                            // later column with the same text replaces the earlier
                                            // one.
                                            hashMap.put(value, xlsMapping);
                                        }
                                    }
                                }
                                // Posted only when every header cell was read without error.
                                BaseFragment.MAIN_HANDLER.post(new SheetInfoEditNavigateTask(fragment, 0));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                // The message is the import-error string followed directly by the
                                // exception message; a null message appears as the text null.
                                ToastUtils.showLong(Utils.getApp().getString(
                                        R.string.ui_import_error_53aff6b) + e.getMessage());
                            }
                        }
                    }
                }
            }
        }
        else if (sourceId == 3)
        {
            // localize variables for thread safety
            SheetInfoEditHolder presenter = mPresenter;
            if (presenter != null)
            {
                SheetInfoEditFragment fragment = presenter.fragment;
                // A dialog needs a context, so nothing is shown while the fragment is detached.
                if (fragment.getContext() != null)
                {
                    AlertDialog.Builder builder =
                            new CustomAlertDialogBuilder(fragment.getContext());
                    // Shows one item per entry of viewModel.sheetList, in list order; the chosen
                    // position goes to MultiCaseClickListener together with the presenter.
                    builder.setItems(
                            (CharSequence[]) fragment.viewModel.sheetList.stream()
                                    .map(new EntityMapperFunction(15))
                                            .toArray(new ArrayFactory(14)),
                            new MultiCaseClickListener(presenter, 21));
                    builder.show();
                }
            }
        }
        else if (sourceId == 4)
        {
            // localize variables for thread safety
            SheetInfoEditHolder presenter = mPresenter;
            if (presenter != null)
            {
                SheetInfoEditFragment fragment = presenter.fragment;
                if (fragment.viewModel.sheetNameLiveData.getValue() != null)
                {
                    // The current sheet's account book is sent as the only preselected entry, with
                    // isMultipleSelect set to false.
                    ArrayList<AccountBook> arrayList = new ArrayList<>();
                    AccountBook book = new AccountBook();
                    // Only the id and name are filled on this AccountBook; it is built from
                    // SheetInfoVO fields, not loaded.
                    book.setId(fragment.viewModel.sheetNameLiveData.getValue().getAccountBookId());
                    book.setName(fragment.viewModel.sheetNameLiveData.getValue().getAccountBookName());
                    arrayList.add(book);
                    HashMap hashMap = new HashMap();
                    hashMap.put("selectedAccountBookList", arrayList);
                    hashMap.put("isMultipleSelect", false);
                    AccountBookListBottomSheetDialogFragmentArgs accountBookListBottomSheetDialogFragmentArgs = new AccountBookListBottomSheetDialogFragmentArgs(hashMap);
                    Bundle bundle = accountBookListBottomSheetDialogFragmentArgs.toBundle();
                    fragment.navigate(
                            R.id.action_sheetInfoEditFragment_to_accountBookListBottomSheetDialogFragment,
                            fragment.getPageName(),
                            bundle);
                }
            }
        }
        else if (sourceId == 6)
        {
            // localize variables for thread safety
            SheetInfoEditHolder presenter = mPresenter;
            if (presenter != null)
            {
                SheetInfoEditFragment fragment = presenter.fragment;
                if (fragment.viewModel.sheetNameLiveData.getValue() != null)
                {
                    // The current category, which may be empty or null, is passed under the key
                    // category.
                    HashMap hashMap = new HashMap();
                    hashMap.put(
                            "category",
                            fragment.viewModel.sheetNameLiveData.getValue()
                                    .getCategory());
                    CategorySelectFragmentArgs categorySelectFragmentArgs = new
                            CategorySelectFragmentArgs(hashMap);
                    Bundle bundle = categorySelectFragmentArgs.toBundle();
                    fragment.navigate(
                            R.id.action_sheetInfoEditFragment_to_categorySelectFragment,
                            fragment.getPageName(),
                            bundle);
                }
            }
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets new bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        BaseFragment fragment = mFragment;

        // view model
        SheetInfoEditViewModel viewModel = mViewModel;
        // theme
        SharedViewModel sharedViewModel = mSharedViewModel;

        // Defaults for missing sources: with no sheet value the texts become null, the switch is
        // unchecked and the category row is hidden; with no theme the colors are 0 and the tint is
        // null.
        boolean forceCategory = false;
        String sheetName = null;
        String category = null;
        String accountBookName = null;
        boolean hasMultipleSheets = false;

        int colorPrimary = 0;
        int colorPrimaryReverse = 0;
        ColorStateList colorStateList = null;

        // 0x8a means a full rebind, a new view model or a new sheet value.
        if ((dirtyFlags & 0x8aL) != 0)
        {
            LiveData<SheetInfoVO> sheetNameLiveData = null;
            if (viewModel != null)
            {
                // read viewModel.sheetNameLiveData
                sheetNameLiveData = viewModel.sheetNameLiveData;
            }

            // Observes the current sheet LiveData under local id 1, matching onFieldChange; a new
            // view model moves the observation to its own LiveData.
            updateLiveDataRegistration(1, sheetNameLiveData);

            SheetInfoVO sheetNameLiveDataGetValue = null;
            if (sheetNameLiveData != null)
            {
                // read viewModel.sheetNameLiveData.getValue()
                sheetNameLiveDataGetValue = sheetNameLiveData.getValue();
            }

            if (sheetNameLiveDataGetValue != null)
            {
                forceCategory = sheetNameLiveDataGetValue.isForceCategory();
                sheetName = sheetNameLiveDataGetValue.getSheetName();
                category = sheetNameLiveDataGetValue.getCategory();
                accountBookName = sheetNameLiveDataGetValue.getAccountBookName();
            }

            // 0x88 leaves out the sheet-value bit, so the list size is read again only on a full
            // rebind or a new view model; sheetList itself is not observed.
            if ((dirtyFlags & 0x88L) != 0)
            {
                ArrayList sheetList = null;
                if (viewModel != null)
                {
                    sheetList = viewModel.sheetList;
                }
                int size = 0;
                if (sheetList != null)
                {
                    size = sheetList.size();
                }
                // Two or more sheets give true; a null list, an empty list or a one-sheet list
                // gives false.
                hasMultipleSheets = size > 1;
            }

        }

        // 0x91 means a full rebind, a new shared view model or a new theme value.
        if ((dirtyFlags & 0x91L) != 0)
        {
            LiveData<Theme> themeLiveData = null;
            if (sharedViewModel != null)
            {
                // read sharedViewModel.themeLiveData
                themeLiveData = sharedViewModel.getThemeLiveData();
            }

            // Local id 0 is the theme, matching onFieldChange.
            updateLiveDataRegistration(0, themeLiveData);

            Theme themeLiveDataGetValue = null;
            if (themeLiveData != null)
            {
                // read sharedViewModel.themeLiveData.getValue()
                themeLiveDataGetValue = themeLiveData.getValue();
            }

            if (themeLiveDataGetValue != null)
            {
                colorPrimary = themeLiveDataGetValue.getColorPrimary();
                colorPrimaryReverse = themeLiveDataGetValue.getColorPrimaryReverse();
                // The tint for iconImage is built from the reverse primary color, the same color
                // used for the close icon and the type text.
                colorStateList = themeLiveDataGetValue.getColorStateList(colorPrimaryReverse);
            }
        }

        if ((dirtyFlags & 0x91L) != 0)
        {
            ColorBindingAdapter.setTextColor(iconClose, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(sheetTypeText, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(colorPrimary, toolbar);
            // setImageTintList exists only from API 21, so older builds keep the image's own
            // colors.
            if (getBuildSdkInt() >= 21)
            {
                iconImage.setImageTintList(colorStateList);
            }
        }

        // Only a full rebind attaches the listeners; they are final fields, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x80L) != 0)
        {
            iconClose.setOnClickListener(backClickListener);
            CompoundButtonBindingAdapter.setListeners(
                    this.categorySwitch, this.categoryCheckedListener, null);
            BindingAdapters.setThrottledClickListener(
                    this.forceCategoryContainer, this.categoryClickListener);
            BindingAdapters.setThrottledClickListener(
                    this.iconContainer, this.iconClickListener);
            this.accountBookContainer.setOnClickListener(this.accountBookClickListener);
            this.fileContainer.setOnClickListener(this.fileClickListener);
        }

        // The switch state and the visibility of the category row and its divider all follow
        // forceCategory, so turning it off hides the row.
        if ((dirtyFlags & 0x8aL) != 0)
        {
            CompoundButtonBindingAdapter.setChecked(this.categorySwitch, forceCategory);
            BindingAdapters.setVisible(forceCategoryDivider, forceCategory);
            BindingAdapters.setVisible(forceCategoryContainer, forceCategory);
            TextViewBindingAdapter.setText(categoryText, category);
            TextViewBindingAdapter.setText(sheetNameText, sheetName);
            TextViewBindingAdapter.setText(accountBookNameText, accountBookName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The container that opens the sheet list is shown only when there are at least two
            // sheets to choose from.
            BindingAdapters.setVisible(this.accountBookContainer, hasMultipleSheets);
        }
        // 0x84 means a full rebind or a new fragment; the fragment then adds status-bar padding to
        // the toolbar.
        if ((dirtyFlags & 0x84L) != 0)
        {
            fragment.addStatusBarPadding(toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any bit is set, including bits that no mask in executeBindings reads,
            // such as 0x40.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces the bits rather than adding to them; 0x80 alone is enough because every
            // mask tested in executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Writes the switch state into the current SheetInfoVO, then sets a new value from toSheetInfo
     * so observers see a change. That marks bit 0x2, and the next pass updates the switch and the
     * category row.
     */
    @Override
    public final void onForceCategoryChanged(int position, boolean isChecked)
    {
        // localize variables for thread safety
        SheetInfoEditHolder presenter = mPresenter;
        if (presenter != null)
        {
            SheetInfoEditFragment fragment = presenter.fragment;
            if (fragment.viewModel.sheetNameLiveData.getValue() != null)
            {
                fragment.viewModel.sheetNameLiveData.getValue().setForceCategory(isChecked);
                if (!isChecked)
                {
                    // Turning the switch off clears the category to an empty string, so the
                    // force-category guard in the import click no longer applies and the category
                    // text empties.
                    fragment.viewModel.sheetNameLiveData.getValue().setCategory("");
                }
                fragment.viewModel.sheetNameLiveData.setValue(SheetInfoVO.toSheetInfo(fragment.viewModel.sheetNameLiveData.getValue()));
            }
        }
    }

    /**
     * Maps the local ids used in updateLiveDataRegistration (0 for the theme, 1 for the sheet) to
     * their handlers; true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        if (localFieldId == 0)
        {
            return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        else if (localFieldId == 1)
        {
            return onChangeViewModelSheetNameLiveData((MutableLiveData<SheetInfoVO>) object,
                    fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> sharedViewModelThemeLiveData,
                                                         int androidxDatabindingInternalCallbackType)
    {

        // Only callback type 0 marks the theme bit; other types leave the bits unchanged and
        // return false.
        if (androidxDatabindingInternalCallbackType == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSheetNameLiveData(
            MutableLiveData<SheetInfoVO> androidxLifecycleMutableLiveDataSheetInfoVO,
            int androidxDatabindingInternalCallbackType)
    {
        if (androidxDatabindingInternalCallbackType == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each variable it stores, it saves the value, sets that variable's bit, notifies and
     * requests a rebind; an id it doesn't know returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (BR.fragment == variableId)
        {
            mFragment = (SheetInfoEditFragment) variable;
            synchronized (this)
            {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId)
        {
            mViewModel = (SheetInfoEditViewModel) variable;
            synchronized (this)
            {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId)
        {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized (this)
            {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.vm1 == variableId)
        {
            BillDetailsTagViewModel tagViewModel = (BillDetailsTagViewModel) variable;
        }
        else if (BR.click == variableId)
        {
            mPresenter = (SheetInfoEditHolder) variable;
            synchronized (this)
            {
                // No mask in executeBindings tests 0x40; the click handlers read mPresenter when
                // they run, so a new presenter takes effect at the next event.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

}
