package com.melnoro.account;

import text.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.melnoro.account.databinding.ActivityBiometricPromptCheckBindingImpl;
import com.melnoro.account.databinding.ActivityGesturePasswordCheckBindingImpl;
import com.melnoro.account.databinding.ActivityMainBindingImpl;
import com.melnoro.account.databinding.ContentBillInfoSearchBindingImpl;
import com.melnoro.account.databinding.DialogBudgetCopyBindingImpl;
import com.melnoro.account.databinding.DialogFragmentDateSelectBindingImpl;
import com.melnoro.account.databinding.DialogFragmentUserAgreementBindingImpl;
import com.melnoro.account.databinding.DialogFragmentUserVipAgreementBindingImpl;
import com.melnoro.account.databinding.DialogMonthBillDetailBindingImpl;
import com.melnoro.account.databinding.DialogSchulteGridBindingImpl;
import com.melnoro.account.databinding.DialogVipExpireTipBindingImpl;
import com.melnoro.account.databinding.FootChildTagCategoryAddBindingImpl;
import com.melnoro.account.databinding.FragmentAboutUsBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookEditBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookListBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookListBottomSheetDialogBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookListSelectBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookMonetaryUnitBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookTemplateSelectBindingImpl;
import com.melnoro.account.databinding.FragmentAccountDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentAccountIconSelectBindingImpl;
import com.melnoro.account.databinding.FragmentActivationCodeExchangeBindingImpl;
import com.melnoro.account.databinding.FragmentActivationCodeListBindingImpl;
import com.melnoro.account.databinding.FragmentAppRecommendBindingImpl;
import com.melnoro.account.databinding.FragmentAppWidgetDisplayFieldsBindingImpl;
import com.melnoro.account.databinding.FragmentAppWidgetFastEnterPageBindingImpl;
import com.melnoro.account.databinding.FragmentAppWidgetSettingBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountAddBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountHideListBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountListBottomSheetDialogBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountRecordListBindingImpl;
import com.melnoro.account.databinding.FragmentAssetsAccountTypeSelectBindingImpl;
import com.melnoro.account.databinding.FragmentEltaRioSettingBindingImpl;
import com.melnoro.account.databinding.FragmentEltaRioTestBindingImpl;
import com.melnoro.account.databinding.FragmentAutoRegularRuleBindingImpl;
import com.melnoro.account.databinding.FragmentBillAddChipSettingBindingImpl;
import com.melnoro.account.databinding.FragmentBillBatchEditBindingImpl;
import com.melnoro.account.databinding.FragmentBillCategorySelectListBindingImpl;
import com.melnoro.account.databinding.FragmentBillCategoryStatisticsBindingImpl;
import com.melnoro.account.databinding.FragmentBillExportBindingImpl;
import com.melnoro.account.databinding.FragmentBillExportListSelectBindingImpl;
import com.melnoro.account.databinding.FragmentBillImgDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentBillImgInfoListBindingImpl;
import com.melnoro.account.databinding.FragmentBillImgManageBindingImpl;
import com.melnoro.account.databinding.FragmentBillImportBindingImpl;
import com.melnoro.account.databinding.FragmentBillImportListDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentBillImportRecordListBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity of 389 entries. It only pre-sizes the array, so more keys can still be added
   * without error.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(389);

  // Builds the binding for the given internal layout index once the root view's tag matches it.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Only indexes 1 to 50 are handled here. Any other index falls through to the default branch
    // and returns null instead of throwing, so callers must check the result for null.
    switch(layoutIndex) {
      case 1: {
        // The tag must equal this exact "layout/<name>_0" string. A null or differently spelled
        // tag fails the equals check and leads to the IllegalArgumentException below instead of a
        // binding.
        if ("layout/activity_biometric_prompt_check_0".equals(tag)) {
          return new ActivityBiometricPromptCheckBindingImpl(view, component);
        }
        // The error message carries the received tag so a mismatched or inflated-elsewhere layout
        // can be identified from the exception text.
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_biometric_prompt_check is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_gesture_password_check_0".equals(tag)) {
          return new ActivityGesturePasswordCheckBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_gesture_password_check is invalid. Received: "));
      }
      // Unlike most cases, this layout is wired up inline rather than through a (view, component)
      // constructor, so the setup order below has to be kept.
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          // mapBindings is asked for exactly 1 slot, and slot 0 is expected to be the
          // FragmentContainerView. If the layout's first bound view changes type, this cast fails
          // with a ClassCastException at inflation time.
          FragmentContainerView containerView = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          // The container view found above is passed in so the binding holds it as its
          // fragmentContainerView field.
          ActivityMainBindingImpl impl = new ActivityMainBindingImpl(component, view, containerView);
          // -1L sets all 64 dirty bits, so the first execution of bindings treats every expression
          // as changed. This must happen before invalidateAll so no bit starts out clear.
          impl.mDirtyFlags = -1L;
          // The view's layout tag was only needed for mapBindings to find it. It is cleared once
          // mapped so the view no longer carries the binding marker.
          impl.fragmentContainerView.setTag(null);
          // Associates the root view with this binding. It is done after the child views are
          // mapped and their tags cleared, and before the final invalidation.
          impl.setRootTag(view);
          // Called last so the full rebind is requested only after the fields, dirty flags and
          // tags are all in place.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_main is invalid. Received: "));
      }
      case 4: {
        if ("layout/content_bill_info_search_0".equals(tag)) {
          return new ContentBillInfoSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for content_bill_info_search is invalid. Received: "));
      }
      case 5: {
        if ("layout/dialog_budget_copy_0".equals(tag)) {
          return new DialogBudgetCopyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_budget_copy is invalid. Received: "));
      }
      case 6: {
        if ("layout/dialog_fragment_date_select_0".equals(tag)) {
          return new DialogFragmentDateSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_date_select is invalid. Received: "));
      }
      case 7: {
        if ("layout/dialog_fragment_user_agreement_0".equals(tag)) {
          return new DialogFragmentUserAgreementBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_user_agreement is invalid. Received: "));
      }
      case 8: {
        if ("layout/dialog_fragment_user_vip_agreement_0".equals(tag)) {
          return new DialogFragmentUserVipAgreementBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_user_vip_agreement is invalid. Received: "));
      }
      case 9: {
        if ("layout/dialog_month_bill_detail_0".equals(tag)) {
          return new DialogMonthBillDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_month_bill_detail is invalid. Received: "));
      }
      case 10: {
        if ("layout/dialog_schulte_grid_0".equals(tag)) {
          return new DialogSchulteGridBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_schulte_grid is invalid. Received: "));
      }
      case 11: {
        if ("layout/dialog_vip_expire_tip_0".equals(tag)) {
          return new DialogVipExpireTipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_vip_expire_tip is invalid. Received: "));
      }
      case 12: {
        if ("layout/foot_child_tag_category_add_0".equals(tag)) {
          // One slot is mapped. Slot 0 is the CardView cleared below; the binding constructor
          // itself is not handed any child view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          // The third argument is 0 here, where the other inline cases pass a mapped view. This
          // binding is built with no stored child view reference.
          FootChildTagCategoryAddBindingImpl impl = new FootChildTagCategoryAddBindingImpl(component, view, 0);
          // Marks every flag dirty before the first bind, as in the other inline cases.
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          // Root tag is set only after the mapped view's tag is cleared, matching the order used
          // in the other inline cases.
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for foot_child_tag_category_add is invalid. Received: "));
      }
      case 13: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_about_us is invalid. Received: "));
      }
      case 14: {
        if ("layout/fragment_account_book_edit_0".equals(tag)) {
          return new FragmentAccountBookEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_book_edit is invalid. Received: "));
      }
      case 15: {
        if ("layout/fragment_account_book_list_0".equals(tag)) {
          return new FragmentAccountBookListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_book_list is invalid. Received: "));
      }
      case 16: {
        if ("layout/fragment_account_book_list_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentAccountBookListBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_book_list_bottom_sheet_dialog is invalid. Received: "));
      }
      case 17: {
        if ("layout/fragment_account_book_list_select_0".equals(tag)) {
          // Slot 0 of a single-slot mapping must be a RecyclerView. A different view type there
          // would fail the cast.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentAccountBookListSelectBindingImpl impl = new FragmentAccountBookListSelectBindingImpl(component, view, recyclerView);
          // All dirty bits set so the first pass binds every expression.
          impl.mDirtyFlags = -1L;
          // Tag cleared after mapping, through the field the constructor just stored.
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_book_list_select is invalid. Received: "));
      }
      case 18: {
        if ("layout/fragment_account_book_monetary_unit_0".equals(tag)) {
          // Same single-slot RecyclerView mapping as the previous case. The cast assumes slot 0 is
          // that type.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentAccountBookMonetaryUnitBindingImpl impl = new FragmentAccountBookMonetaryUnitBindingImpl(component, view, recyclerView);
          // All dirty bits set before invalidation.
          impl.mDirtyFlags = -1L;
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_book_monetary_unit is invalid. Received: "));
      }
      case 19: {
        // Layouts without extra views to map are built through their (view, component)
        // constructor.
        if ("layout/fragment_account_book_template_select_0".equals(tag)) {
          return new FragmentAccountBookTemplateSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_book_template_select is invalid. Received: "));
      }
      case 20: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_details is invalid. Received: "));
      }
      case 21: {
        if ("layout/fragment_account_icon_select_0".equals(tag)) {
          return new FragmentAccountIconSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_account_icon_select is invalid. Received: "));
      }
      case 22: {
        if ("layout/fragment_activation_code_exchange_0".equals(tag)) {
          return new FragmentActivationCodeExchangeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_activation_code_exchange is invalid. Received: "));
      }
      case 23: {
        if ("layout/fragment_activation_code_list_0".equals(tag)) {
          return new FragmentActivationCodeListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_activation_code_list is invalid. Received: "));
      }
      case 24: {
        if ("layout/fragment_app_recommend_0".equals(tag)) {
          return new FragmentAppRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_app_recommend is invalid. Received: "));
      }
      case 25: {
        if ("layout/fragment_app_widget_display_fields_0".equals(tag)) {
          return new FragmentAppWidgetDisplayFieldsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_app_widget_display_fields is invalid. Received: "));
      }
      case 26: {
        if ("layout/fragment_app_widget_fast_enter_page_0".equals(tag)) {
          return new FragmentAppWidgetFastEnterPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_app_widget_fast_enter_page is invalid. Received: "));
      }
      case 27: {
        if ("layout/fragment_app_widget_setting_0".equals(tag)) {
          return new FragmentAppWidgetSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_app_widget_setting is invalid. Received: "));
      }
      case 28: {
        if ("layout/fragment_assets_account_0".equals(tag)) {
          return new FragmentAssetsAccountBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account is invalid. Received: "));
      }
      case 29: {
        if ("layout/fragment_assets_account_add_0".equals(tag)) {
          return new FragmentAssetsAccountAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account_add is invalid. Received: "));
      }
      case 30: {
        if ("layout/fragment_assets_account_details_0".equals(tag)) {
          return new FragmentAssetsAccountDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account_details is invalid. Received: "));
      }
      case 31: {
        if ("layout/fragment_assets_account_hide_list_0".equals(tag)) {
          // Two slots are mapped here. Slot 0 is the CoordinatorLayout and slot 1 the
          // RecyclerView, so swapping their order in the layout would break both casts.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          // Only the RecyclerView becomes a binding field. The CoordinatorLayout stays reachable
          // only through the array.
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          FragmentAssetsAccountHideListBindingImpl impl = new FragmentAssetsAccountHideListBindingImpl(component, view, recyclerView);
          // Dirty flags are set to all ones before either tag is cleared or the binding is
          // invalidated.
          impl.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          impl.recyclerView.setTag(null);
          // Root tag is set after both child tags are cleared.
          impl.setRootTag(view);
          // The full rebind is requested only once setup is complete.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account_hide_list is invalid. Received: "));
      }
      case 32: {
        if ("layout/fragment_assets_account_list_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentAssetsAccountListBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account_list_bottom_sheet_dialog is invalid. Received: "));
      }
      case 33: {
        if ("layout/fragment_assets_account_record_list_0".equals(tag)) {
          return new FragmentAssetsAccountRecordListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account_record_list is invalid. Received: "));
      }
      case 34: {
        if ("layout/fragment_assets_account_type_select_0".equals(tag)) {
          return new FragmentAssetsAccountTypeSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_assets_account_type_select is invalid. Received: "));
      }
      case 35: {
        if ("layout/fragment_auto_bill_setting_0".equals(tag)) {
          return new FragmentEltaRioSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_auto_bill_setting is invalid. Received: "));
      }
      case 36: {
        if ("layout/fragment_auto_bill_test_0".equals(tag)) {
          return new FragmentEltaRioTestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_auto_bill_test is invalid. Received: "));
      }
      case 37: {
        if ("layout/fragment_auto_regular_rule_0".equals(tag)) {
          // Single-slot mapping again. Slot 0 is assumed to be a RecyclerView.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentAutoRegularRuleBindingImpl impl = new FragmentAutoRegularRuleBindingImpl(component, view, recyclerView);
          // Every dirty bit is set so nothing is skipped on the first bind.
          impl.mDirtyFlags = -1L;
          // Clears the mapping tag left on the list view.
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_auto_regular_rule is invalid. Received: "));
      }
      case 38: {
        if ("layout/fragment_bill_add_chip_setting_0".equals(tag)) {
          return new FragmentBillAddChipSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_add_chip_setting is invalid. Received: "));
      }
      case 39: {
        if ("layout/fragment_bill_batch_edit_0".equals(tag)) {
          return new FragmentBillBatchEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_batch_edit is invalid. Received: "));
      }
      case 40: {
        if ("layout/fragment_bill_category_select_list_0".equals(tag)) {
          // One slot holding the RecyclerView, passed to the constructor and then read back
          // through the field.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentBillCategorySelectListBindingImpl impl = new FragmentBillCategorySelectListBindingImpl(component, view, recyclerView);
          // Flags are fully dirty before invalidateAll so the initial pass covers all expressions.
          impl.mDirtyFlags = -1L;
          // The tag is cleared through the field rather than the local variable. Both refer to the
          // view that was just passed in.
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_category_select_list is invalid. Received: "));
      }
      case 41: {
        if ("layout/fragment_bill_category_statistics_0".equals(tag)) {
          return new FragmentBillCategoryStatisticsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_category_statistics is invalid. Received: "));
      }
      case 42: {
        if ("layout/fragment_bill_export_0".equals(tag)) {
          return new FragmentBillExportBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_export is invalid. Received: "));
      }
      case 43: {
        if ("layout/fragment_bill_export_list_select_0".equals(tag)) {
          return new FragmentBillExportListSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_export_list_select is invalid. Received: "));
      }
      case 44: {
        if ("layout/fragment_bill_img_details_0".equals(tag)) {
          return new FragmentBillImgDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_img_details is invalid. Received: "));
      }
      case 45: {
        if ("layout/fragment_bill_img_info_list_0".equals(tag)) {
          return new FragmentBillImgInfoListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_img_info_list is invalid. Received: "));
      }
      case 46: {
        if ("layout/fragment_bill_img_manage_0".equals(tag)) {
          return new FragmentBillImgManageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_img_manage is invalid. Received: "));
      }
      case 47: {
        if ("layout/fragment_bill_import_0".equals(tag)) {
          return new FragmentBillImportBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_import is invalid. Received: "));
      }
      case 48: {
        if ("layout/fragment_bill_import_list_details_0".equals(tag)) {
          return new FragmentBillImportListDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_import_list_details is invalid. Received: "));
      }
      case 49: {
        if ("layout/fragment_bill_import_record_list_0".equals(tag)) {
          return new FragmentBillImportRecordListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_import_record_list is invalid. Received: "));
      }
      case 50: {
        if ("layout/fragment_bill_info_add_0".equals(tag)) {
          return new FragmentBillInfoAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_bill_info_add is invalid. Received: "));
      }
      // Unknown indexes yield null rather than an exception. Only a known index with a wrong tag
      // throws.
      default:
        return null;
    }
  }
}
