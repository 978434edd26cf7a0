package com.melnoro.account;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.databinding.FragmentDateTimePickerBindingImpl;
import com.melnoro.account.databinding.FragmentDavDataBackupSelectBindingImpl;
import com.melnoro.account.databinding.FragmentDavDataListBindingImpl;
import com.melnoro.account.databinding.FragmentDaysSelectBindingImpl;
import com.melnoro.account.databinding.FragmentDebtBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentDebtBillInfoDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentDebtInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentDebtInfoListBindingImpl;
import com.melnoro.account.databinding.FragmentDebtInfoListSelectDialogBindingImpl;
import com.melnoro.account.databinding.FragmentDebtInfoTabBindingImpl;
import com.melnoro.account.databinding.FragmentDialogAssetsAccountDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentDialogCurrencySwitchTipTipBindingImpl;
import com.melnoro.account.databinding.FragmentDialogDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentDialogReconciliationTipBindingImpl;
import com.melnoro.account.databinding.FragmentDialogResetDataBackupBindingImpl;
import com.melnoro.account.databinding.FragmentDialogSvgIconEditBindingImpl;
import com.melnoro.account.databinding.FragmentDialogUpdateBindingImpl;
import com.melnoro.account.databinding.FragmentDrawerBindingImpl;
import com.melnoro.account.databinding.FragmentFileVoSelectBindingImpl;
import com.melnoro.account.databinding.FragmentForgetPasswordBindingImpl;
import com.melnoro.account.databinding.FragmentForwardAccountBindingImpl;
import com.melnoro.account.databinding.FragmentFullYearBillInfoListBindingImpl;
import com.melnoro.account.databinding.FragmentGesturePasswordSettingBindingImpl;
import com.melnoro.account.databinding.FragmentGuideUsersToNoticeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentGuideUsersToPraiseDialogBindingImpl;
import com.melnoro.account.databinding.FragmentHomeModelSettingBindingImpl;
import com.melnoro.account.databinding.FragmentImportBillInfoListReviewBindingImpl;
import com.melnoro.account.databinding.FragmentIncomeConsumeChartLandBindingImpl;
import com.melnoro.account.databinding.FragmentInstallmentBillListBindingImpl;
import com.melnoro.account.databinding.FragmentInvitationDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentLocalFileListBindingImpl;
import com.melnoro.account.databinding.FragmentLoginBindingImpl;
import com.melnoro.account.databinding.FragmentMainBindingImpl;
import com.melnoro.account.databinding.FragmentMainCoverSettingBindingImpl;
import com.melnoro.account.databinding.FragmentMainTabBindingImpl;
import com.melnoro.account.databinding.FragmentMainTabSettingBindingImpl;
import com.melnoro.account.databinding.FragmentMineBindingImpl;
import com.melnoro.account.databinding.FragmentMonetaryUnitSelectListBottomSheetDialogBindingImpl;
import com.melnoro.account.databinding.FragmentMonthIncomeConsumeChartLandBindingImpl;
import com.melnoro.account.databinding.FragmentMoreOperateBindingImpl;
import com.melnoro.account.databinding.FragmentNameEditBindingImpl;
import com.melnoro.account.databinding.FragmentOperateSettingBindingImpl;
import com.melnoro.account.databinding.FragmentPaySuccessBindingImpl;
import com.melnoro.account.databinding.FragmentPointsActivityEditBindingImpl;
import com.melnoro.account.databinding.FragmentPointsActivityListBindingImpl;
import com.melnoro.account.databinding.FragmentPointsRecordBindingImpl;
import com.melnoro.account.databinding.FragmentPointsStatsBindingImpl;
import com.melnoro.account.databinding.FragmentPointsWeekBindingImpl;
import com.melnoro.account.databinding.FragmentPreViewImagesBindingImpl;
import com.melnoro.account.databinding.FragmentReconciliationPreviewBindingImpl;
import text.StringUtils;

/**
 * Maps numeric layout ids to generated binding classes. Each id is tied to one layout name, so
 * renumbering or reordering layouts means updating these cases together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids outside 101 to 150 are not handled here and fall through to the default, which returns
    // null. Callers must treat null as "not in this range" rather than as a failed inflation.
    switch (layoutId) {
      // Every case follows the same order: check the root view's tag against the expected layout
      // name, then build the binding. The tag check must come first, so a view inflated from some
      // other layout is never cast into the wrong binding shape.
      case 101:
        // The trailing "_0" is part of the tag string that must match exactly. A root tag with any
        // other suffix, or a null tag, fails this equality and throws instead of binding.
        if (!"layout/fragment_date_time_picker_0".equals(tag)) {
          // The error message includes the tag that was actually received, which shows which
          // layout the view really came from.
          String message = StringUtils.withPrefix(tag, "The tag for fragment_date_time_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDateTimePickerBindingImpl(view, component);
      case 102:
        if (!"layout/fragment_dav_data_backup_select_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dav_data_backup_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDavDataBackupSelectBindingImpl(view, component);
      case 103:
        if (!"layout/fragment_dav_data_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dav_data_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDavDataListBindingImpl(view, component);
      case 104:
        if (!"layout/fragment_days_select_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_days_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDaysSelectBindingImpl(view, component);
      case 105:
        if (!"layout/fragment_debt_bill_info_add_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_debt_bill_info_add is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDebtBillInfoAddBindingImpl(view, component);
      case 106:
        if (!"layout/fragment_debt_bill_info_details_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_debt_bill_info_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDebtBillInfoDetailsBindingImpl(view, component);
      case 107:
        if (!"layout/fragment_debt_info_add_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_debt_info_add is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDebtInfoAddBindingImpl(view, component);
      case 108:
        if (!"layout/fragment_debt_info_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_debt_info_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDebtInfoListBindingImpl(view, component);
      case 109:
        if (!"layout/fragment_debt_info_list_select_dialog_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_debt_info_list_select_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDebtInfoListSelectDialogBindingImpl(view, component);
      case 110:
        if (!"layout/fragment_debt_info_tab_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_debt_info_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDebtInfoTabBindingImpl(view, component);
      case 111:
        if (!"layout/fragment_dialog_assets_account_delete_tip_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_assets_account_delete_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogAssetsAccountDeleteTipBindingImpl(view, component);
      case 112:
        if (!"layout/fragment_dialog_currency_switch_tip_tip_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_currency_switch_tip_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogCurrencySwitchTipTipBindingImpl(view, component);
      case 113:
        if (!"layout/fragment_dialog_delete_tip_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_delete_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogDeleteTipBindingImpl(view, component);
      case 114:
        if (!"layout/fragment_dialog_reconciliation_tip_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_reconciliation_tip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogReconciliationTipBindingImpl(view, component);
      case 115:
        if (!"layout/fragment_dialog_reset_data_backup_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_reset_data_backup is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogResetDataBackupBindingImpl(view, component);
      case 116:
        if (!"layout/fragment_dialog_svg_icon_edit_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_svg_icon_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogSvgIconEditBindingImpl(view, component);
      case 117:
        if (!"layout/fragment_dialog_update_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_dialog_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDialogUpdateBindingImpl(view, component);
      case 118:
        if (!"layout/fragment_drawer_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_drawer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDrawerBindingImpl(view, component);
      case 119:
        if (!"layout/fragment_file_vo_select_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_file_vo_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentFileVoSelectBindingImpl(view, component);
      case 120:
        if (!"layout/fragment_forget_password_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_forget_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentForgetPasswordBindingImpl(view, component);
      case 121:
        if (!"layout/fragment_forward_account_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_forward_account is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentForwardAccountBindingImpl(view, component);
      case 122:
        if (!"layout/fragment_full_year_bill_info_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_full_year_bill_info_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentFullYearBillInfoListBindingImpl(view, component);
      case 123:
        if (!"layout/fragment_gesture_password_setting_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_gesture_password_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentGesturePasswordSettingBindingImpl(view, component);
      case 124:
        if (!"layout/fragment_guide_users_to_notice_dialog_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_guide_users_to_notice_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentGuideUsersToNoticeDialogBindingImpl(view, component);
      case 125:
        if (!"layout/fragment_guide_users_to_praise_dialog_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_guide_users_to_praise_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentGuideUsersToPraiseDialogBindingImpl(view, component);
      // This case and cases 129, 146, 147 and 148 build the binding inline instead of calling a
      // single view-and-component constructor. Their field setup must stay in the order shown.
      case 126: {
        if (!"layout/fragment_home_model_setting_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_home_model_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 1 asks for one view slot. Slot 0 is the RecyclerView, which is also what this
        // layout binds, so the same view fills both roles.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FragmentHomeModelSettingBindingImpl binding = new FragmentHomeModelSettingBindingImpl(component, view,
            recyclerView);
        // All bits set (-1L) marks every binding expression as dirty. The first evaluation then
        // writes every bound value instead of skipping ones that look unchanged from the zero
        // default.
        binding.mDirtyFlags = -1L;
        // Clearing the view tag removes the layout-time tag marker once the view has been
        // captured. The tag is then free and no longer matches a binding lookup.
        binding.recyclerView.setTag(null);
        // Stores this binding on the root view so it can later be found again from the view. It
        // must run after the fields are set and before the first rebind.
        binding.setRootTag(view);
        // Schedules a rebind of all expressions. Without it the views keep their inflated defaults
        // until some variable changes.
        binding.invalidateAll();
        return binding;
      }
      case 127:
        if (!"layout/fragment_import_bill_info_list_review_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_import_bill_info_list_review is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentImportBillInfoListReviewBindingImpl(view, component);
      case 128:
        if (!"layout/fragment_income_consume_chart_land_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_income_consume_chart_land is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentIncomeConsumeChartLandBindingImpl(view, component);
      case 129: {
        if (!"layout/fragment_installment_bill_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_installment_bill_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 2 gives slots 0 and 1. Slot 0 is the root ConstraintLayout and slot 1 the
        // RecyclerView, so the indexes below must stay in step with this count.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        FragmentInstallmentBillListBindingImpl binding = new FragmentInstallmentBillListBindingImpl(component,
            view, recyclerView);
        // As above, every expression starts dirty so the first pass writes all values.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag and the RecyclerView tag are both cleared, because both views carried
        // binding markers from the layout.
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 130:
        if (!"layout/fragment_invitation_details_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_invitation_details is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentInvitationDetailsBindingImpl(view, component);
      case 131:
        if (!"layout/fragment_local_file_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_local_file_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentLocalFileListBindingImpl(view, component);
      case 132:
        if (!"layout/fragment_login_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_login is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentLoginBindingImpl(view, component);
      case 133:
        if (!"layout/fragment_main_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMainBindingImpl(view, component);
      case 134:
        if (!"layout/fragment_main_cover_setting_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_main_cover_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMainCoverSettingBindingImpl(view, component);
      case 135:
        if (!"layout/fragment_main_tab_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_main_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMainTabBindingImpl(view, component);
      case 136:
        if (!"layout/fragment_main_tab_setting_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_main_tab_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMainTabSettingBindingImpl(view, component);
      case 137:
        if (!"layout/fragment_mine_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_mine is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMineBindingImpl(view, component);
      case 138:
        if (!"layout/fragment_monetary_unit_select_list_bottom_sheet_dialog_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag,
              "The tag for fragment_monetary_unit_select_list_bottom_sheet_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMonetaryUnitSelectListBottomSheetDialogBindingImpl(view, component);
      case 139:
        if (!"layout/fragment_month_income_consume_chart_land_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_month_income_consume_chart_land is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMonthIncomeConsumeChartLandBindingImpl(view, component);
      case 140:
        if (!"layout/fragment_more_operate_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_more_operate is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMoreOperateBindingImpl(view, component);
      case 141:
        if (!"layout/fragment_name_edit_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_name_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentNameEditBindingImpl(view, component);
      case 142:
        if (!"layout/fragment_operate_setting_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_operate_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentOperateSettingBindingImpl(view, component);
      case 143:
        if (!"layout/fragment_pay_success_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_pay_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPaySuccessBindingImpl(view, component);
      case 144:
        if (!"layout/fragment_points_activity_edit_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_activity_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPointsActivityEditBindingImpl(view, component);
      case 145:
        if (!"layout/fragment_points_activity_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_activity_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPointsActivityListBindingImpl(view, component);
      case 146: {
        if (!"layout/fragment_points_record_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_record is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentPointsRecordBindingImpl.sViewsWithIds;
        // Passing sViewsWithIds lets views that have ids but no binding expressions also land in
        // the array. The count of 5 must cover the highest index read below, which is 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            FragmentPointsRecordBindingImpl.sViewsWithIds);
        LinearLayout secondLayout = (LinearLayout) bindings[2];
        LinearLayout firstLayout = (LinearLayout) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
        FragmentPointsRecordBindingImpl binding = new FragmentPointsRecordBindingImpl(component, view, 0);
        // Only the root LinearLayout at slot 0 has its tag cleared here. The other slots are views
        // that are looked up by id, not bound views.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Root tag is attached before invalidateAll, as in the other inline cases.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 147: {
        if (!"layout/fragment_points_stats_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_stats is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentPointsStatsBindingImpl.sViewsWithIds;
        // Six slots are requested; index 5 is the highest read. Slot 0 is the NestedScrollView
        // root.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            FragmentPointsStatsBindingImpl.sViewsWithIds);
        LinearLayout contentLayout = (LinearLayout) bindings[5];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[1];
        // The four text views are passed in the order the constructor expects, not in array order.
        // Slot 2 goes first and slot 1 goes last. Swapping them would bind values to the wrong
        // text view.
        FragmentPointsStatsBindingImpl binding = new FragmentPointsStatsBindingImpl(component, view, textView1,
            textView2, textView3, textView4);
        // Every expression starts dirty, so all four text views get their first values on the
        // initial pass.
        binding.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each of the four bound text views has its marker tag cleared. A text view left tagged
        // would still carry the layout marker.
        binding.textView1.setTag(null);
        binding.textView2.setTag(null);
        binding.textView3.setTag(null);
        binding.textView4.setTag(null);
        // Binding is attached to the root only after all tags are cleared.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!"layout/fragment_points_week_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_week is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentPointsWeekBindingImpl.sViewsWithIds;
        // Four slots are requested. Slot 1 is the TabLayout, slot 2 the RecyclerView and slot 3 a
        // LinearLayout that is reached through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            FragmentPointsWeekBindingImpl.sViewsWithIds);
        TabLayout tabLayout = (TabLayout) bindings[1];
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // The constructor takes the tab layout and the RecyclerView only. The LinearLayout in slot
        // 3 is not passed in.
        FragmentPointsWeekBindingImpl binding = new FragmentPointsWeekBindingImpl(component, view, tabLayout,
            recyclerView);
        // Every expression starts dirty, as in the other inline cases.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The tags of the bound TabLayout and RecyclerView are cleared, along with the root tag
        // above.
        binding.tabLayout.setTag(null);
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 149:
        if (!"layout/fragment_pre_view_images_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_pre_view_images is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPreViewImagesBindingImpl(view, component);
      case 150:
        if (!"layout/fragment_reconciliation_preview_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_reconciliation_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentReconciliationPreviewBindingImpl(view, component);
      // Returning null, rather than throwing, lets a caller try other id ranges when this method
      // does not know the id.
      default:
        return null;
    }
  }
}
