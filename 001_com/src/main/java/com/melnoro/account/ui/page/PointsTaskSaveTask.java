/*
 * Checks a points task dialog's name and two point inputs. When they pass, it writes them into the
 * edit view model's task list, either into the entry at position or into a newly appended one,
 * then notifies the view model and closes the dialog. A failed check shows its message in
 * errorView and leaves both the dialog and the list unchanged.
 */
package com.melnoro.account.ui.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import app.core.AppUtils;

import java.util.ArrayList;

public final class PointsTaskSaveTask implements Runnable {
    public final PointsActivityEditFragment fragment;
    public final EditText nameInput;
    public final EditText addInput;
    public final EditText deductInput;
    public final int position;
    public final TextView errorView;
    public final AlertDialog dialog;

    public PointsTaskSaveTask(PointsActivityEditFragment fragment, EditText nameInput,
            EditText addInput, EditText deductInput, int position,
            TextView errorView, AlertDialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.addInput = addInput;
        this.deductInput = deductInput;
        this.position = position;
        this.errorView = errorView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PointsActivityEditFragment outer = fragment;
        String name = nameInput.getText().toString().trim();
        int addPt;
        // Blank, non-numeric or out-of-int-range input falls into the catch and becomes 0, and
        // negatives are raised to 0, so both "-5" and "abc" count as 0 points.
        try { addPt = Math.max(Integer.parseInt(addInput.getText().toString().trim()), 0); }
        catch (Exception e) { addPt = 0; }
        int deductPt;
        try { deductPt = Math.max(Integer.parseInt(deductInput.getText().toString().trim()), 0); }
        catch (Exception e) { deductPt = 0; }
        // Checks run in order and the first failure wins: an empty name, both points 0, either
        // value above 999, then a name equal to another task's. The entry at position is skipped
        // in that scan, so saving an edit under its own unchanged name is allowed.
        String err = ""; if (com.blankj.utilcode.util.ObjectUtils.isEmpty(name)) err = AppUtils.getApplication().getString(R.string.ui_points_task_name_hint);
                else if (addPt == 0 && deductPt == 0) err = AppUtils.getApplication().getString(R.string.ui_points_task_points_required);
                else if (addPt > 999 || deductPt > 999) err = AppUtils.getApplication().getString(R.string.ui_points_task_points_range);
                else {
                    ArrayList<PointsTaskEntity> allTasks = outer.viewModel.tasks;
                    for (int i = 0; i < allTasks.size(); i++) { if (i != position && name.equals(allTasks.get(i).getName())) { err = AppUtils.getApplication().getString(R.string.ui_points_task_duplicate); break; } }
                }
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(err)) {
                    errorView.setText(err);
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
                PointsActivityEditViewModel vm = outer.viewModel;
        ArrayList<PointsTaskEntity> tasks = vm.tasks;
        PointsTaskEntity t;
        // A position inside the list edits that entry; -1 or any out-of-range value appends a new
        // task with an empty icon and status 0 before the fields are set.
        if (position >= 0 && position < tasks.size()) {
            t = tasks.get(position);
        } else {
            t = new PointsTaskEntity();
            t.setIcon("");
            t.setStatus(0);
            tasks.add(t);
        }
        t.setName(name != null ? name.trim() : "");
        t.setAddPoints(addPt);
        t.setDeductPoints(deductPt);
        // The view model is notified only after the entry is fully written, and the dialog is
        // closed last.
        vm.notifyTaskChanged();
        dialog.dismiss();
    }
}
