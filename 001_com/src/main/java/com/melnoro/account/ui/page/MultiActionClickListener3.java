/*
 * Handles four kinds of button click, chosen by action, and reuses the same generic fields for
 * different arguments in each case. Action 0 opens a single-choice dialog of account books.
 * Actions 1 and 2 apply a chosen colour to a swatch and redraw a palette. Every other action
 * creates a tag from a sheet's search text and saves it in the background. Each constructor fixes
 * which field holds which argument, and onClick casts them back to match.
 */
package com.melnoro.account.ui.page;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.callbacks.BillCategoryColors;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.eltario.floatview.SaveTagRunnable;
import app.eltario.floatview.TagSelectSheet;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.ArrayFactory;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.ArrayList;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final Object target;
    public final View txtCheckbox;
    public final View checkbox;
    public final Object viewModel;
    public final Object listener;
    public final int action;

    /**
     * Sets action 0. The book list goes into viewModel, the AccountBook array into listener, the
     * book-name label into txtCheckbox and the extra view into checkbox.
     */
    public MultiActionClickListener3(BillInfoDetailsDialogFragment billInfoDetailsDialogFragment, ArrayList arrayList, AccountBook[] accountBooks, TextView billInfoBookName, View view) {
        this.action = 0;
        this.target = billInfoDetailsDialogFragment;
        this.viewModel = arrayList;
        this.listener = accountBooks;
        this.txtCheckbox = billInfoBookName;
        this.checkbox = view;
    }

    /**
     * Sets action 3. The sheet goes into target, dialogView into checkbox, modelHint into
     * txtCheckbox, dialogMessage into viewModel and progressBar into listener, and the default
     * branch reads them back as selectText, tagTitleText and clTip.
     */
    public MultiActionClickListener3(View dialogView, View progressBar, TextView modelHint, TextView dialogMessage, TagSelectSheet dialog) {
        this.action = 3;
        this.target = dialog;
        this.checkbox = dialogView;
        this.txtCheckbox = modelHint;
        this.viewModel = dialogMessage;
        this.listener = progressBar;
    }

    /**
     * Callers pass action 1 or 2 here, and target must then be a PointsActivityEditFragment or a
     * PointsWeekFragment, or the cast in onClick fails.
     */
    public MultiActionClickListener3(BaseFragment android, Object view, String listener, View checkbox, LinearLayout txtCheckbox, int action) {
        this.action = action;
        this.target = android;
        this.viewModel = view;
        this.listener = listener;
        this.checkbox = checkbox;
        this.txtCheckbox = txtCheckbox;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = (BillInfoDetailsDialogFragment) target;
                ArrayList arrayList = (ArrayList) viewModel;
                AccountBook[] accountBooks = (AccountBook[]) listener;
                TextView billInfoBookName = (TextView) txtCheckbox;
                // Each book is mapped to a label by BillDataMappingFunction(28), and
                // ArrayFactory(12) builds the String[] that the dialog expects.
                String[] arr = (String[]) arrayList.stream().map(new BillDataMappingFunction(28)).toArray(new ArrayFactory(12));
                // accountBooks[0] is the preselected book. If it is not in the list, indexOf gives
                // -1, and the max makes the first row selected instead.
                int checkedItem = Math.max(0, arrayList.indexOf(accountBooks[0]));
                new CustomAlertDialogBuilder(billInfoDetailsDialogFragment.getActivity())
                        .setTitle(AppUtils.getApplication().getString(R.string.ui_target_account_book_9de3914))
                        .setSingleChoiceItems(arr, checkedItem, new BillInfoOptionClickListener(billInfoDetailsDialogFragment, accountBooks, arrayList, billInfoBookName, checkbox, 0))
                        .setNegativeButton(R.string.str_cancel, null)
                        .show();
                break;
            }

            case 1: {
                PointsActivityEditFragment _this = (PointsActivityEditFragment) target;
                TextHolder editor = (TextHolder) viewModel;
                String options = (String) listener;
                LinearLayout dialogView = (LinearLayout) txtCheckbox;

                // The chosen colour string is written into the shared TextHolder before drawing,
                // so the palette rebuilt below sees the new choice.
                editor.text = options;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                int colorInt;
                // Color.parseColor throws for a string it cannot read. In that case the swatch
                // falls back to the first entry of PointsActivityEditViewModel.colorOptions, while
                // editor.text keeps the raw string.
                try {
                    colorInt = Color.parseColor(options);
                } catch (Exception e) {
                    colorInt = Color.parseColor(PointsActivityEditViewModel.colorOptions[0]);
                }
                drawable.setColor(colorInt);
                checkbox.setBackground(drawable);
                // The palette is rebuilt after every pick, using the same container, swatch and
                // holder.
                _this.populateColorPalette(dialogView, checkbox, editor);
                break;
            }
            case 2: {
                PointsWeekFragment _this = (PointsWeekFragment) target;
                TextHolder editor = (TextHolder) viewModel;
                String optionColor = (String) listener;
                LinearLayout colorContainer = (LinearLayout) txtCheckbox;
                // This is the same flow as action 1, but for the week page, where
                // populateColorPicker rebuilds the colours.
                editor.text = optionColor;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                int color;
                try {
                    color = Color.parseColor(optionColor);
                } catch (Exception e) {
                    color = Color.parseColor(PointsActivityEditViewModel.colorOptions[0]);
                }
                drawable.setColor(color);
                checkbox.setBackground(drawable);
                _this.populateColorPicker(colorContainer, checkbox, editor);
                break;
            }
            default: {
                TagSelectSheet _this = (TagSelectSheet) target;
                TextView selectText = (TextView) txtCheckbox;
                TextView tagTitleText = (TextView) viewModel;
                View clTip = (View) listener;
                String searchText = _this.searchText;
                // An empty search text or a missing user ends the click without creating anything.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(searchText)) return;
                UserDetailsVo userDetailsVo = _this.userDetails;
                if (userDetailsVo == null || userDetailsVo.getUser() == null) return;

                long userId = userDetailsVo.getUser().getId();

                Tag tag = new Tag();
                tag.setName(searchText);
                tag.setCreateBy(System.currentTimeMillis());
                tag.setSelect(true);
                tag.setUserId(userId);
                // Math.random() * 17 truncates to an index from 0 to 16, so
                // BillCategoryColors.colors needs at least 17 entries.
                int index = (int) (Math.random() * 17);
                tag.setColor(BillCategoryColors.colors[index]);

                // The tag is built on the main thread and handed, with the sheet and its views, to
                // SaveTagRunnable on the background executor.
                BackgroundExecutor.INSTANCE.execute(new SaveTagRunnable(_this, userId, tag, selectText, checkbox, tagTitleText, clTip));
                break;
            }
        }
    }
}
