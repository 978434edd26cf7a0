/*
 * Checks and saves the member name typed into the points member dialog. The trimmed name must be
 * non-empty and must not equal the name of any other member in viewModel.members. On failure the
 * message is shown in errorText and the dialog stays open. On success, a position inside the list
 * edits that member and any other position appends a new one. The name and color are then set,
 * notifyMemberChanged is called and the dialog is dismissed.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import app.core.AppUtils;

import java.util.ArrayList;

/**
 * 积分成员保存任务
 */
public final class PointsMemberSaveTask implements Runnable {

    // 上下文
    public final PointsActivityEditFragment fragment;
    // 名字编辑文本框
    public final EditText nameEdit;
    // 位置
    public final int position;
    // 错误文本显示框
    public final TextView errorText;
    // 颜色信息
    public final TextHolder colorInfo;
    // 对话框
    public final AlertDialog dialog;

    /**
     * 构造函数
     *
     * @param pointsActivityEditFragment 上下文
     * @param editText                   名字编辑文本框
     * @param position                   位置
     * @param textView                   错误文本显示框
     * @param textHolder                 颜色信息
     * @param alertDialog               对话框
     */
    public PointsMemberSaveTask(PointsActivityEditFragment pointsActivityEditFragment,
                                             EditText editText,
                                             int position,
                                             TextView textView,
                                             TextHolder textHolder,
                                             AlertDialog alertDialog) {
        this.fragment = pointsActivityEditFragment;
        this.nameEdit = editText;
        this.position = position;
        this.errorText = textView;
        this.colorInfo = textHolder;
        this.dialog = alertDialog;
    }

    /**
     * 运行保存任务
     */
    @Override
    public final void run() {
        // 默认 ID
        int defaultId = PointsActivityEditFragment.DEFAULT_ID;
        // 获取输入的名称
        String name = this.nameEdit.getText().toString().trim();
        // 错误信息
        String errorMsg = "";

        // 如果名称为空，则显示提示信息
        if (ObjectUtils.isEmpty(name)) {
            errorMsg = AppUtils.getApplication().getString(R.string.ui_points_member_name_hint);
        } else {
            // 遍历成员列表，判断是否重复
            ArrayList<PointsMemberEntity> members = this.fragment.viewModel.members;
            // The position being edited is skipped, so saving an unchanged name is not reported as
            // a duplicate of itself. For a new member, whose position is negative or out of range,
            // every existing name is checked.
            for (int i = 0; i < members.size(); i++) {
                // 如果不是当前编辑的成员，并且名称重复，则显示错误信息
                if (i != this.position && name.equals(members.get(i).getName())) {
                    errorMsg = AppUtils.getApplication().getString(R.string.ui_points_member_duplicate);
                    break;
                }
            }
        }

        // Returning here leaves the list unchanged and the dialog open, so the user can correct
        // the name.
        if (!ObjectUtils.isEmpty(errorMsg)) {
            // 如果有错误信息，则显示错误信息
            this.errorText.setText(errorMsg);
            this.errorText.setVisibility(View.VISIBLE);
            return;
        }

        // 获取 ViewModel 和相关信息
        PointsActivityEditViewModel viewModel = this.fragment.viewModel;
        // Empty color text means no color was chosen, and the fallback below then picks one by
        // position.
        String color = this.colorInfo.text;
        ArrayList<PointsMemberEntity> members = viewModel.members;
        int position = this.position;

        // 创建或者编辑成员信息
        PointsMemberEntity member;
        // Any position outside 0..size-1 creates a member with empty nickname and avatar and
        // status 0, appended at the end. Color fallback example: with 3 members and position -1,
        // the list grows to 4 and index 3 is used, giving colorOptions[3 % 18]. Editing position
        // 20 gives colorOptions[20 % 18], which is index 2.
        if (position < 0 || position >= members.size()) {
            // 创建新成员
            member = new PointsMemberEntity();
            member.setNickname("");
            member.setAvatar("");
            member.setStatus(0);
            members.add(member);
        } else {
            // 获取现有成员
            member = members.get(position);
        }

        // name is already trimmed and non-empty at this point, so this yields the same text.
        String newName = name != null ? name.trim() : "";
        member.setName(newName);
        // 未选颜色时按位置取默认颜色，新成员按其在列表中的位置
        member.setColor(ObjectUtils.isEmpty(color) ? PointsActivityEditViewModel.colorOptions[(position < 0 ? members.size() - 1 : position) % 18] : color);

        // 通知成员变化
        viewModel.notifyMemberChanged();

        // 关闭对话框
        this.dialog.dismiss();
    }
}
