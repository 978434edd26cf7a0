/*
 * Validates the reward form in a points dialog and, when every check passes, hands the exchange
 * off to a background task. Name, points and amount are read from three text fields, and the
 * category comes from the callback's target. The first failing rule is shown in the error text.
 * Only a form with no error reaches PointsExchangeTask, which receives the parsed values, the
 * member, the error view and the dialog.
 */
package com.melnoro.account.ui.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.PointsMemberEntity;
import app.core.AppUtils;
import app.core.BackgroundExecutor;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PointsSaveRunnable implements Runnable {
    public final PointsWeekFragment fragment;
    public final EditText nameEdit;
    public final EditText pointsEdit;
    public final EditText amountEdit;
    public final MultiActionCallback categoryRef;
    public final int availablePoints;
    public final TextView errorText;
    public final PointsMemberEntity member;
    public final AlertDialog dialog;

    public PointsSaveRunnable(PointsWeekFragment pointsWeekFragment, EditText editText, EditText editText2, EditText editText3, MultiActionCallback multiActionCallback, int i, TextView textView, PointsMemberEntity pointsMemberEntity, AlertDialog alertDialog) {
        this.fragment = pointsWeekFragment;
        this.nameEdit = editText;
        this.pointsEdit = editText2;
        this.amountEdit = editText3;
        this.categoryRef = multiActionCallback;
        this.availablePoints = i;
        this.errorText = textView;
        this.member = pointsMemberEntity;
        this.dialog = alertDialog;
    }

    @Override
    public final void run() {
        String trim = this.nameEdit.getText().toString().trim();
        String obj = this.pointsEdit.getText().toString();
        int i2 = 0;
        try {
            // Text that cannot be parsed falls back to 0 and negative numbers are clamped to 0, so
            // -5 and abc both become 0 and are then caught by the positive-points check.
            i2 = Math.max(Integer.parseInt(obj.trim()), 0);
        } catch (Exception unused) {
        }
        String obj2 = this.amountEdit.getText().toString();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        try {
            // Blank text stays ZERO and bad text keeps ZERO as well. Rounding is HALF_UP,
            // so "1.005" becomes 1.01.
            bigDecimal = com.blankj.utilcode.util.ObjectUtils.isEmpty(obj2) ? bigDecimal : new BigDecimal(obj2.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (Exception unused2) {
        }
        MultiActionCallback multiActionCallback = this.categoryRef;
        // The target may be null or a category with no valid id; the category check below covers
        // both cases.
        BillCategory billCategory = (BillCategory) multiActionCallback.target;
        String str = "";
        // Checks run in a fixed order and only the first failure is reported. The order is empty
        // name, points not above zero, points above availablePoints, a negative amount, and then a
        // missing category or a category id not above zero. With 150 points available, entering
        // 200 reports the insufficient message carrying 150.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(trim)) {
            str = AppUtils.getApplication().getString(R.string.ui_points_reward_name_hint);
        } else if (i2 <= 0) {
            str = AppUtils.getApplication().getString(R.string.ui_points_points_positive);
        } else {
            int i3 = this.availablePoints;
            if (i2 > i3) {
                str = AppUtils.getApplication().getString(R.string.ui_points_insufficient_points, Integer.valueOf(i3));
            } else if (bigDecimal == null || bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
                str = AppUtils.getApplication().getString(R.string.ui_points_expense_nonnegative);
            } else if (billCategory == null || billCategory.getId() <= 0) {
                str = AppUtils.getApplication().getString(R.string.ui_points_choose_category);
            }
        }
        boolean l = com.blankj.utilcode.util.ObjectUtils.isEmpty(str);
        TextView textView = this.errorText;
        if (!l) {
            textView.setText(str);
            // The dialog stays open so the user can correct the input.
            this.errorText.setVisibility(View.VISIBLE);
            return;
        }
        // The task receives the trimmed name, the clamped points and the rounded amount, and the
        // text fields are not read again here.
        BackgroundExecutor.INSTANCE.execute(new PointsExchangeTask(this.fragment, this.member, trim, i2, bigDecimal, multiActionCallback, this.errorText, this.dialog));
    }
}
