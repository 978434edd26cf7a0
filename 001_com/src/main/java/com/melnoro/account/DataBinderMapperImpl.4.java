package com.melnoro.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melnoro.account.databinding.FragmentBillInfoCategoryListBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoCategorySelectBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoCategorySettingListBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoCategorySettingTabBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoConditionFilterBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoDetailsDialogListDialogBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoFieldsBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoFlagSelectBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoListWitchCalenderBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoListWitchCalenderTabBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoReportBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoReportTabBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoSearchBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoTagReportBindingImpl;
import com.melnoro.account.databinding.FragmentBillInitialBalanceBindingImpl;
import com.melnoro.account.databinding.FragmentBillInitialEditBindingImpl;
import com.melnoro.account.databinding.FragmentBillListCheckBindingImpl;
import com.melnoro.account.databinding.FragmentBillSummaryTypeSelectBindingImpl;
import com.melnoro.account.databinding.FragmentBillTemplateEditBindingImpl;
import com.melnoro.account.databinding.FragmentBillTemplateListBindingImpl;
import com.melnoro.account.databinding.FragmentBillTemplateSelectListBottomSheetBindingImpl;
import com.melnoro.account.databinding.FragmentBindPhoneBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetAddBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetCenterBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetCenterTipBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetMoneyEditBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetMoreBindingImpl;
import com.melnoro.account.databinding.FragmentCalculatedAmountBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryBillListBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryBillReportListBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryBillSelectBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryBillVoSelectBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryIconListBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryIconListDialogListDialogBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryIconSelectBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleEditBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleListBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryReportChartsBindingImpl;
import com.melnoro.account.databinding.FragmentCategorySelectListBindingImpl;
import com.melnoro.account.databinding.FragmentContactUsBindingImpl;
import com.melnoro.account.databinding.FragmentCurrenciesExchangeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentCurrencyManageBindingImpl;
import com.melnoro.account.databinding.FragmentCurrencySelectDialogListBindingImpl;
import com.melnoro.account.databinding.FragmentCustomCurrenciesExchangeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentCustomThemeBindingImpl;
import com.melnoro.account.databinding.FragmentCustomXlsMappingListBindingImpl;
import com.melnoro.account.databinding.FragmentCycleTaskManagerBindingImpl;
import com.melnoro.account.databinding.FragmentDataBackupBindingImpl;
import com.melnoro.account.databinding.FragmentDataBackupManageBindingImpl;
import com.melnoro.account.databinding.FragmentDataBackupSelectBindingImpl;
import com.melnoro.account.ui.widget.DropDownMenu;

/**
 * Builds the binding for layout ids 51 to 100 and returns null for any other id, so a caller can
 * try the other ranges. Each case checks the root view's tag first; a null or different tag throws
 * IllegalArgumentException, with the received value in the message, before any view is touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts numbered 51 to 100 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 51: {
        // The value after "layout/" is the layout name with the "_0" suffix. Any other layout
        // variant falls through to the throw.
        if (!"layout/fragment_bill_info_category_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_bill_info_category_list is invalid. Received: " + tag);
        }
        // The size argument 1 gives a one-slot array, and slot 0 holds the single tagged view. If
        // the layout gains bound views, this count and the indices must change with it, or the
        // cast or lookup fails.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FragmentBillInfoCategoryListBindingImpl binding = new FragmentBillInfoCategoryListBindingImpl(bindingComponent, view, recyclerView);
        // Setting every bit of the 64-bit dirty mask marks all bound expressions as stale. The
        // first executePendingBindings then evaluates all of them instead of only those changed
        // later. This must come before invalidateAll so the full mask is in place when the rebind
        // is scheduled.
        binding.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view. It must run after the lookup and
        // the constructor, because both rely on the tag. Leaving it in place would let a later
        // mapBindings pass on the same tree match this view again.
        binding.recyclerView.setTag(null);
        // Links the binding to its root view so DataBindingUtil.getBinding can return this
        // instance. Without it, code that looks the binding up from the view gets null.
        binding.setRootTag(view);
        // Schedules the first rebind. The binding is complete only after this call, so it stays
        // last before the return.
        binding.invalidateAll();
        return binding;
      }
      case 52: {
        // Unlike the cases that build inline, this binding's own constructor does the view lookup
        // and setup. Only the tag check happens here.
        if ("layout/fragment_bill_info_category_select_0".equals(tag)) {
          return new FragmentBillInfoCategorySelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_category_select is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_bill_info_category_setting_list_0".equals(tag)) {
          return new FragmentBillInfoCategorySettingListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_category_setting_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_bill_info_category_setting_tab_0".equals(tag)) {
          return new FragmentBillInfoCategorySettingTabBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_category_setting_tab is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_bill_info_condition_filter_0".equals(tag)) {
          return new FragmentBillInfoConditionFilterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_condition_filter is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_bill_info_details_dialog_list_dialog_0".equals(tag)) {
          return new FragmentBillInfoDetailsDialogListDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_details_dialog_list_dialog is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_bill_info_fields_0".equals(tag)) {
          return new FragmentBillInfoFieldsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_fields is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_bill_info_flag_select_0".equals(tag)) {
          return new FragmentBillInfoFlagSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_flag_select is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_bill_info_list_witch_calender_0".equals(tag)) {
          return new FragmentBillInfoListWitchCalenderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_list_witch_calender is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_bill_info_list_witch_calender_tab_0".equals(tag)) {
          return new FragmentBillInfoListWitchCalenderTabBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_list_witch_calender_tab is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_bill_info_report_0".equals(tag)) {
          return new FragmentBillInfoReportBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_report is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_bill_info_report_tab_0".equals(tag)) {
          return new FragmentBillInfoReportTabBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_report_tab is invalid. Received: " + tag);
      }
      case 63: {
        if (!"layout/fragment_bill_info_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_bill_info_search is invalid. Received: " + tag);
        }
        // Same pattern as the single-view cases, but slot 0 is the DropDownMenu. The cast throws
        // ClassCastException if the layout's first tagged view has a different type.
        DropDownMenu menu = (DropDownMenu) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FragmentBillInfoSearchBindingImpl binding = new FragmentBillInfoSearchBindingImpl(bindingComponent, view, menu);
        // Marks all bindings dirty before the first rebind; see the first inline case.
        binding.mDirtyFlags = -1L;
        // Clears the lookup tag on the menu once the binding holds it.
        binding.dropDownMenu.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 64: {
        if ("layout/fragment_bill_info_tag_report_0".equals(tag)) {
          return new FragmentBillInfoTagReportBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_tag_report is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_bill_initial_balance_0".equals(tag)) {
          return new FragmentBillInitialBalanceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_initial_balance is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_bill_initial_edit_0".equals(tag)) {
          return new FragmentBillInitialEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_initial_edit is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_bill_list_check_0".equals(tag)) {
          return new FragmentBillListCheckBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_list_check is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_bill_summary_type_select_0".equals(tag)) {
          return new FragmentBillSummaryTypeSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_summary_type_select is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_bill_template_edit_0".equals(tag)) {
          return new FragmentBillTemplateEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_template_edit is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_bill_template_list_0".equals(tag)) {
          return new FragmentBillTemplateListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_template_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_bill_template_select_list_bottom_sheet_0".equals(tag)) {
          return new FragmentBillTemplateSelectListBottomSheetBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_template_select_list_bottom_sheet is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_budget_add_0".equals(tag)) {
          return new FragmentBudgetAddBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_add is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_budget_center_0".equals(tag)) {
          return new FragmentBudgetCenterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_center is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_budget_center_tip_0".equals(tag)) {
          return new FragmentBudgetCenterTipBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_center_tip is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_budget_money_edit_0".equals(tag)) {
          return new FragmentBudgetMoneyEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_money_edit is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_budget_more_0".equals(tag)) {
          return new FragmentBudgetMoreBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_more is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_calculated_amount_0".equals(tag)) {
          return new FragmentCalculatedAmountBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_calculated_amount is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_category_bill_list_0".equals(tag)) {
          return new FragmentCategoryBillListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_bill_list is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_category_bill_report_list_0".equals(tag)) {
          return new FragmentCategoryBillReportListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_bill_report_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_category_bill_select_0".equals(tag)) {
          return new FragmentCategoryBillSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_bill_select is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_category_bill_vo_select_0".equals(tag)) {
          return new FragmentCategoryBillVoSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_bill_vo_select is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_category_icon_list_0".equals(tag)) {
          return new FragmentCategoryIconListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_icon_list is invalid. Received: " + tag);
      }
      case 84: {
        // The tag check comes first so a mismatched view tree never reaches the five-slot lookup
        // and casts below.
        if (!"layout/fragment_category_icon_list_dialog_list_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category_icon_list_dialog_list_dialog is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentCategoryIconListDialogListDialogBindingImpl.sViewsWithIds;
        // Size 5 covers indices 0 to 4. sViewsWithIds supplies the id-based views in slots 3 and 4
        // alongside the tagged ones. Every index used below must stay under this count.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
            FragmentCategoryIconListDialogListDialogBindingImpl.sViewsWithIds);
        // Slots 3 and 4 hold the id-only views. They are fetched here, but only the two
        // RecyclerViews are passed to the constructor.
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        // Argument order matters: slot 1 becomes recyclerView and slot 2 becomes recyclerView2.
        // Swapping them would bind each list's data to the other view.
        FragmentCategoryIconListDialogListDialogBindingImpl binding = new FragmentCategoryIconListDialogListDialogBindingImpl(bindingComponent, view, recyclerView, recyclerView2);
        // All bits dirty, so the first rebind covers every expression.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0, the root LinearLayout, and both RecyclerViews had lookup tags, so all three are
        // cleared here.
        binding.recyclerView.setTag(null);
        binding.recyclerView2.setTag(null);
        // The root view is registered before invalidateAll, so a lookup during the rebind already
        // finds this binding.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 85: {
        if ("layout/fragment_category_icon_select_0".equals(tag)) {
          return new FragmentCategoryIconSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_icon_select is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_category_matching_rule_edit_0".equals(tag)) {
          return new FragmentCategoryMatchingRuleEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_matching_rule_edit is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_category_matching_rule_list_0".equals(tag)) {
          return new FragmentCategoryMatchingRuleListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_matching_rule_list is invalid. Received: " + tag);
      }
      case 88: {
        if (!"layout/fragment_category_report_charts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category_report_charts is invalid. Received: " + tag);
        }
        // Same one-slot lookup as the other RecyclerView-only layouts. Slot 0 must be a
        // RecyclerView, or the cast throws.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FragmentCategoryReportChartsBindingImpl binding = new FragmentCategoryReportChartsBindingImpl(bindingComponent, view, recyclerView);
        // Full dirty mask, so the first pass rebinds everything.
        binding.mDirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 89: {
        if ("layout/fragment_category_select_list_0".equals(tag)) {
          return new FragmentCategorySelectListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_category_select_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_currencies_exchange_dialog_0".equals(tag)) {
          return new FragmentCurrenciesExchangeDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_currencies_exchange_dialog is invalid. Received: " + tag);
      }
      case 92: {
        if (!"layout/fragment_currency_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_currency_manage is invalid. Received: " + tag);
        }
        // One-slot lookup; slot 0 is the list view given to the constructor.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FragmentCurrencyManageBindingImpl binding = new FragmentCurrencyManageBindingImpl(bindingComponent, view, recyclerView);
        // Full dirty mask before the first rebind.
        binding.mDirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 93: {
        // The tag is checked before the four-slot lookup.
        if (!"layout/fragment_currency_select_dialog_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_currency_select_dialog_list is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentCurrencySelectDialogListBindingImpl.sViewsWithIds;
        // Size 4 covers indices 0 to 3. The edit field in slot 3 and the text view in slot 2 come
        // from the id-based list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
            FragmentCurrencySelectDialogListBindingImpl.sViewsWithIds);
        AppCompatEditText editText = (AppCompatEditText) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        // The constructor takes only the RecyclerView from slot 1. Slots 2 and 3 are cast but not
        // stored in the binding.
        FragmentCurrencySelectDialogListBindingImpl binding = new FragmentCurrencySelectDialogListBindingImpl(bindingComponent, view, recyclerView);
        // Full dirty mask before the first rebind.
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // The root FrameLayout in slot 0 and the RecyclerView are the tagged views whose tags are
        // cleared. Views found only by id carry no lookup tag.
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 94: {
        if ("layout/fragment_custom_currencies_exchange_dialog_0".equals(tag)) {
          return new FragmentCustomCurrenciesExchangeDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_currencies_exchange_dialog is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_custom_theme_0".equals(tag)) {
          return new FragmentCustomThemeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_theme is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_custom_xls_mapping_list_0".equals(tag)) {
          return new FragmentCustomXlsMappingListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_xls_mapping_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_cycle_task_manager_0".equals(tag)) {
          return new FragmentCycleTaskManagerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_cycle_task_manager is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_data_backup_0".equals(tag)) {
          return new FragmentDataBackupBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_data_backup is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_data_backup_manage_0".equals(tag)) {
          return new FragmentDataBackupManageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_data_backup_manage is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_data_backup_select_0".equals(tag)) {
          return new FragmentDataBackupSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_data_backup_select is invalid. Received: " + tag);
      }
      // Ids outside 51 to 100 are not handled here. Null signals "not mine" rather than an error.
      default:
        return null;
    }
  }

}
