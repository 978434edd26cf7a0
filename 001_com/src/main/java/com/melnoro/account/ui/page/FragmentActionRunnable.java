/*
 * Runs one of two deferred UI actions, chosen by the constructor used: uploading a backup file for
 * DataBackupFragment, or building and showing the points redemption dialog for PointsWeekFragment.
 * The shared fields change meaning by kind. payload is the file or the member, and extra is the
 * text passed to the upload observer or the list of bill categories. points is the number
 * forwarded to the upload observer or the member's available points. The dialog pieces share one
 * MultiActionCallback that holds the chosen category and goes to the category click listener, the
 * save action and the dismiss listener.
 */
package com.melnoro.account.ui.page;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.enums.UploadType;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import account.points.UserQueries;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FragmentActionRunnable implements Runnable {
    public final BaseFragment fragment;
    public final int kind;
    public final Serializable payload;
    public final int points;
    public final Serializable extra;

    public FragmentActionRunnable(DataBackupFragment fragment, File obj, String str, int i) {
    	this.kind = 0;
    	this.fragment = fragment;
    	this.payload = obj;
    	this.extra = str;
    	this.points = i;
    }

    public FragmentActionRunnable(PointsWeekFragment fragment, PointsMemberEntity member, int points, ArrayList list) {
    	this.kind = 1;
    	this.fragment = fragment;
    	this.payload = member;
    	this.points = points;
    	this.extra = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DataBackupFragment backupFragment = (DataBackupFragment) this.fragment;
                File file = (File) this.payload;
                String str = (String) this.extra;
                // The file is uploaded with MINIO_OSS as the upload type and "db" as the third
                // argument. The outcome arrives through the returned LiveData, which is observed
                // only while the backup page's view lifecycle lasts.
                LiveData data = UserQueries.uploadUserFile(file, UploadType.MINIO_OSS, "db");
                data.observe(backupFragment.getViewLifecycleOwner(), new DataBackupUploadObserver(backupFragment, str, this.points));
                return;
            default:
                PointsWeekFragment fragment = (PointsWeekFragment) this.fragment;
                PointsMemberEntity member = (PointsMemberEntity) this.payload;
                List<BillCategory> categories = (ArrayList)this.extra;
                int points1 = this.points;
                AlertDialog dialog = new CustomAlertDialogBuilder(fragment.requireContext()).create();
                // The dialog's subtitle shows the member's trimmed name with the available points,
                // or a fallback string in place of the name when it is empty.
                ViewGroup container = fragment.createInfoCard(app.core.AppUtils.getApplication().getString(R.string.ui_points_redeem_dialog_title), app.core.AppUtils.getApplication().getString(R.string.ui_points_member_available_points, com.blankj.utilcode.util.ObjectUtils.isEmpty(member.getName()) ? app.core.AppUtils.getApplication().getString(R.string.ui_points_member_fallback) : member.getName().trim(), Integer.valueOf(points1)), dialog);
                EditText nameInput = fragment.createInputField(1, app.core.AppUtils.getApplication().getString(R.string.ui_points_reward_example));
                EditText pointsInput = fragment.createInputField(2, app.core.AppUtils.getApplication().getString(R.string.ui_points_consume_points));
                EditText amountInput = fragment.createInputField(8194, app.core.AppUtils.getApplication().getString(R.string.ui_points_expense_amount));
                TextView errorView = new TextView(fragment.requireContext());
                errorView.setTextSize(12.0f);
                errorView.setTextColor(fragment.getColorCompat(R.color.pointsDangerColor));
                // The error line starts hidden and is handed to the save action together with the
                // three inputs.
                errorView.setVisibility(View.GONE);
                MultiActionCallback params = new MultiActionCallback();
                // The initial category is the first in the list, or null when the list is empty,
                // and the label below is built from this value.
                params.target = categories.isEmpty() ? null : categories.get(0);
                container.addView(fragment.createSectionTitle(app.core.AppUtils.getApplication().getString(R.string.ui_points_reward_name)));
                container.addView(nameInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.blankj.utilcode.util.SizeUtils.dp2px(46.0F)));
                container.addView(fragment.createSectionTitle(app.core.AppUtils.getApplication().getString(R.string.ui_points_expense_category)));
                TextView categoryView = new TextView(fragment.requireContext());
                categoryView.setText(PointsWeekFragment.formatCategoryName((BillCategory) params.target));
                categoryView.setTextSize(15.0f);
                categoryView.setGravity(Gravity.CENTER_VERTICAL);
                categoryView.setSingleLine(true);
                categoryView.setEllipsize(TextUtils.TruncateAt.END);
                categoryView.setTextColor(fragment.getColorCompat(R.color.colorTextPrimary));
                categoryView.setBackgroundResource(R.drawable.bg_points_field);
                categoryView.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(12.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(12.0F), 0);
                categoryView.setMinHeight(com.blankj.utilcode.util.SizeUtils.dp2px(46.0F));
                // Clicks on the label go to MultiActionClickListener kind 0 with the same params
                // object and the label view.
                categoryView.setOnClickListener(new MultiActionClickListener(0, fragment, params, categoryView));
                container.addView(categoryView);
                LinearLayout numberRow = new LinearLayout(fragment.requireContext());
                numberRow.setOrientation(LinearLayout.HORIZONTAL);
                ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowParams.setMargins(0, com.blankj.utilcode.util.SizeUtils.dp2px(12.0F), 0, 0);
                numberRow.setLayoutParams(rowParams);
                LinearLayout pointsSection = fragment.createLabeledField(app.core.AppUtils.getApplication().getString(R.string.ui_points_consume_points), pointsInput);
                LinearLayout amountSection = fragment.createLabeledField(app.core.AppUtils.getApplication().getString(R.string.ui_points_expense_amount), amountInput);
                // The two number fields share one horizontal row; createAmountParams gets true for
                // the first and false for the second.
                numberRow.addView(pointsSection,PointsWeekFragment.createAmountParams(true));
                numberRow.addView(amountSection,PointsWeekFragment.createAmountParams(false));
                container.addView(numberRow);
                container.addView(errorView);
                // The save action receives every input, the shared params, the available points,
                // the error view, the member and the dialog.
                container.addView(fragment.createDialogButtons(dialog, new PointsSaveRunnable(fragment, nameInput, pointsInput, amountInput, params, points1, errorView, member, dialog)));
                dialog.setView(container);
                // The dismiss listener gets the same params object as the category label and the
                // save action.
                dialog.setOnDismissListener(new PointsWeekDismissListener(fragment, params));
                dialog.show();
                // The window is configured only after show(), and focus then goes to the reward
                // name field.
                fragment.configureDialogWindow(dialog);
                nameInput.requestFocus();
                return;
        }
    }
}
