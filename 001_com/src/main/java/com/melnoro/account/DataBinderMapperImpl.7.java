package com.melnoro.account;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.melnoro.account.databinding.ItemAccountBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookListBottomSheetBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookListSelectBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookMonetaryUnitBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookTemplateSelectBindingImpl;
import com.melnoro.account.databinding.ItemAccountBookVoBindingImpl;
import com.melnoro.account.databinding.ItemAccountCategoryBindingImpl;
import com.melnoro.account.databinding.ItemAccountDateSelectBindingImpl;
import com.melnoro.account.databinding.ItemAccountIconBindingImpl;
import com.melnoro.account.databinding.ItemAccountIconGroupBindingImpl;
import com.melnoro.account.databinding.ItemAccountMonthSelectBindingImpl;
import com.melnoro.account.databinding.ItemActivationCodeBindingImpl;
import com.melnoro.account.databinding.ItemActivationCodeExchangeBindingImpl;
import com.melnoro.account.databinding.ItemAppWidgetDisplayFieldsBindingImpl;
import com.melnoro.account.databinding.ItemAppWidgetFastEnterPageBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountFloatGroupBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountGroupBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountGroupBottomSheetBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountListBottomSheetBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountRecordBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountRecordReportVoBindingImpl;
import com.melnoro.account.databinding.ItemAssetsAccountTypeSelectBindingImpl;
import com.melnoro.account.databinding.ItemAssetsTotalDetailsBindingImpl;
import com.melnoro.account.databinding.ItemAutoRegularRuleBindingImpl;
import com.melnoro.account.databinding.ItemBillAddChipSettingBindingImpl;
import com.melnoro.account.databinding.ItemBillCategoryBindingImpl;
import com.melnoro.account.databinding.ItemBillCategoryReportBindingImpl;
import com.melnoro.account.databinding.ItemBillCategorySelectBindingImpl;
import com.melnoro.account.databinding.ItemBillCategorySettingViewBindingImpl;
import com.melnoro.account.databinding.ItemBillCheckListBindingImpl;
import com.melnoro.account.databinding.ItemBillCollectTotalTableBindingImpl;
import com.melnoro.account.databinding.ItemBillDetailsTagBindingImpl;
import com.melnoro.account.databinding.ItemBillExportSelectListBindingImpl;
import com.melnoro.account.databinding.ItemBillFlagBindingImpl;
import com.melnoro.account.databinding.ItemBillImgBindingImpl;
import com.melnoro.account.databinding.ItemBillImgDetailsBindingImpl;
import com.melnoro.account.databinding.ItemBillImgInfoBindingImpl;
import com.melnoro.account.databinding.ItemBillImgManageBindingImpl;
import com.melnoro.account.databinding.ItemBillImportRecordBindingImpl;
import com.melnoro.account.databinding.ItemBillInfoCalenderBindingImpl;
import com.melnoro.account.databinding.ItemBillInfoCategorySelectBindingImpl;
import com.melnoro.account.databinding.ItemBillInfoCategorySettingBindingImpl;
import com.melnoro.account.databinding.ItemBillInfoImgBindingImpl;
import com.melnoro.account.databinding.ItemBillInfoItemFieldsBindingImpl;
import com.melnoro.account.databinding.ItemBillInfoReviewListBindingImpl;
import com.melnoro.account.databinding.ItemBillInitialBalanceBindingImpl;
import com.melnoro.account.databinding.ItemBillSummaryTypeSelectBindingImpl;
import com.melnoro.account.databinding.ItemBillTagReportBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps a layout id in the range 201 to 250 to the binding for that layout. Each id is
   * accepted only when the view's tag names the matching layout file with the "_0" suffix. A tag
   * that does not match, including a null tag, throws IllegalArgumentException rather than
   * building a binding on the wrong view tree. An id outside this range falls through to null,
   * which leaves the caller free to try another range.
   */
  public static ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
      int dataBindingLayoutId, Object tag) {
    // Case labels are fixed integers tied one to one to layout names. Renumbering a case without
    // changing its tag string pairs a layout with the wrong binding class, and the tag check then
    // rejects every view for that id.
    switch(dataBindingLayoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of causing a NullPointerException.
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(view, component);
        }
        // The message includes the tag that was actually received, so a mismatch between the
        // inflated XML and the requested layout id can be seen from the exception text alone.
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_account_book_0".equals(tag)) {
          return new ItemAccountBookBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_book is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_account_book_list_bottom_sheet_0".equals(tag)) {
          return new ItemAccountBookListBottomSheetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_book_list_bottom_sheet is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_account_book_list_select_0".equals(tag)) {
          return new ItemAccountBookListSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_book_list_select is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_account_book_monetary_unit_0".equals(tag)) {
          return new ItemAccountBookMonetaryUnitBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_book_monetary_unit is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_account_book_template_select_0".equals(tag)) {
          return new ItemAccountBookTemplateSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_book_template_select is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_account_book_vo_0".equals(tag)) {
          return new ItemAccountBookVoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_book_vo is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_account_category_0".equals(tag)) {
          return new ItemAccountCategoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_category is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_account_date_select_0".equals(tag)) {
          return new ItemAccountDateSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_date_select is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_account_icon_0".equals(tag)) {
          return new ItemAccountIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_icon is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_account_icon_group_0".equals(tag)) {
          return new ItemAccountIconGroupBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_icon_group is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_account_month_select_0".equals(tag)) {
          return new ItemAccountMonthSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_account_month_select is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_activation_code_0".equals(tag)) {
          return new ItemActivationCodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_activation_code is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_activation_code_exchange_0".equals(tag)) {
          return new ItemActivationCodeExchangeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_activation_code_exchange is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_app_widget_display_fields_0".equals(tag)) {
          return new ItemAppWidgetDisplayFieldsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_app_widget_display_fields is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_app_widget_fast_enter_page_0".equals(tag)) {
          return new ItemAppWidgetFastEnterPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_app_widget_fast_enter_page is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_assets_account_0".equals(tag)) {
          return new ItemAssetsAccountBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account is invalid. Received: " + tag);
      }
      case 218: {
        // Unlike most cases, this one builds the binding step by step here instead of through a
        // single constructor call. The steps below must keep their order.
        if ("layout/item_assets_account_float_group_0".equals(tag)) {
          // Binding set up in place: map the views, reset dirty flags and tag the root
          Object viewsWithIds = ItemAssetsAccountFloatGroupBindingImpl.sViewsWithIds;
          // The count of 2 sizes the result array. Slot 0 receives the root and slot 1 a view
          // listed in sViewsWithIds. The casts below depend on that layout keeping a LinearLayout
          // root and an AppCompatTextView in the second slot.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ItemAssetsAccountFloatGroupBindingImpl.sViewsWithIds);
          // The text view is read from slot 1 of the mapped array. The array must therefore have
          // at least two entries, which the count passed to mapBindings ensures.
          AppCompatTextView textView = (AppCompatTextView) bindings[1];
          // The constructor is called with 0 and the mapped views are not passed, so the wiring is
          // done by the statements below rather than inside the constructor.
          ItemAssetsAccountFloatGroupBindingImpl binding = new ItemAssetsAccountFloatGroupBindingImpl(component,
              view, 0);
          // All bits of the long are set, so every bound expression counts as dirty. The first
          // executePendingBindings then evaluates all of them, not just ones changed later.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // This ties the binding object to its root view so the binding can later be found from
          // that view. It runs after the layout tag is cleared, so the binding replaces the layout
          // tag on the root.
          binding.setRootTag(view);
          // This schedules a full rebind. Without it, the dirty flags set above would not be acted
          // on until some variable setter happened to request a rebind.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_assets_account_float_group is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_assets_account_group_0".equals(tag)) {
          return new ItemAssetsAccountGroupBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account_group is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_assets_account_group_bottom_sheet_0".equals(tag)) {
          return new ItemAssetsAccountGroupBottomSheetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account_group_bottom_sheet is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_assets_account_list_bottom_sheet_0".equals(tag)) {
          return new ItemAssetsAccountListBottomSheetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account_list_bottom_sheet is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_assets_account_record_0".equals(tag)) {
          return new ItemAssetsAccountRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account_record is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_assets_account_record_report_vo_0".equals(tag)) {
          return new ItemAssetsAccountRecordReportVoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account_record_report_vo is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_assets_account_type_select_0".equals(tag)) {
          return new ItemAssetsAccountTypeSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_account_type_select is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_assets_total_details_0".equals(tag)) {
          return new ItemAssetsTotalDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_assets_total_details is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_auto_regular_rule_0".equals(tag)) {
          return new ItemAutoRegularRuleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_auto_regular_rule is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_bill_add_chip_setting_0".equals(tag)) {
          return new ItemBillAddChipSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_add_chip_setting is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_bill_category_0".equals(tag)) {
          return new ItemBillCategoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_category is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_bill_category_report_0".equals(tag)) {
          return new ItemBillCategoryReportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_category_report is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_bill_category_select_0".equals(tag)) {
          return new ItemBillCategorySelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_category_select is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_bill_category_setting_view_0".equals(tag)) {
          return new ItemBillCategorySettingViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_category_setting_view is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_bill_check_list_0".equals(tag)) {
          return new ItemBillCheckListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_check_list is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_bill_collect_total_table_0".equals(tag)) {
          return new ItemBillCollectTotalTableBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_collect_total_table is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_bill_details_tag_0".equals(tag)) {
          return new ItemBillDetailsTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_details_tag is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_bill_export_select_list_0".equals(tag)) {
          return new ItemBillExportSelectListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_export_select_list is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_bill_flag_0".equals(tag)) {
          return new ItemBillFlagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_flag is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_bill_img_0".equals(tag)) {
          return new ItemBillImgBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_img is invalid. Received: " + tag);
      }
      // Like case 218, this case wires its binding by hand instead of calling a constructor that
      // takes the view and component.
      case 238: {
        if ("layout/item_bill_img_details_0".equals(tag)) {
          // The count of 1 with no id table means only the root is mapped, so index 0 is the root
          // view itself. The cast to PhotoView fails with ClassCastException if the layout's root
          // element changes type.
          PhotoView photoView = (PhotoView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          // The PhotoView passed here is the same root that is untagged and tagged again below, so
          // photoView and view refer to one object.
          ItemBillImgDetailsBindingImpl binding = new ItemBillImgDetailsBindingImpl(component, view, photoView);
          // As with item_assets_account_float_group, every flag bit is set so the first bind
          // evaluates all expressions.
          binding.mDirtyFlags = -1L;
          // The layout tag on the PhotoView has already served its purpose in mapBindings. It is
          // cleared before setRootTag stores the binding on the same view.
          binding.photoView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_bill_img_details is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_bill_img_info_0".equals(tag)) {
          return new ItemBillImgInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_img_info is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_bill_img_manage_0".equals(tag)) {
          return new ItemBillImgManageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_img_manage is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_bill_import_record_0".equals(tag)) {
          return new ItemBillImportRecordBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_import_record is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_bill_info_calender_0".equals(tag)) {
          return new ItemBillInfoCalenderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_info_calender is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_bill_info_category_select_0".equals(tag)) {
          return new ItemBillInfoCategorySelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_info_category_select is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_bill_info_category_setting_0".equals(tag)) {
          return new ItemBillInfoCategorySettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_info_category_setting is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_bill_info_img_0".equals(tag)) {
          return new ItemBillInfoImgBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_info_img is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_bill_info_item_fields_0".equals(tag)) {
          return new ItemBillInfoItemFieldsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_info_item_fields is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_bill_info_review_list_0".equals(tag)) {
          return new ItemBillInfoReviewListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_info_review_list is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_bill_initial_balance_0".equals(tag)) {
          return new ItemBillInitialBalanceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_initial_balance is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_bill_summary_type_select_0".equals(tag)) {
          return new ItemBillSummaryTypeSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_summary_type_select is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_bill_tag_report_0".equals(tag)) {
          return new ItemBillTagReportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bill_tag_report is invalid. Received: " + tag);
      }
    }
    // A null result means the id is not handled by this method. It is different from an id that is
    // handled but arrives with a wrong tag, which throws instead.
    return null;
  }

}
