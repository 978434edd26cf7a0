package com.melnoro.account;

import text.StringUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melnoro.account.databinding.FragmentRecordBillAlarmBindingImpl;
import com.melnoro.account.databinding.FragmentRecycleBillIfnoAddBindingImpl;
import com.melnoro.account.databinding.FragmentRecycleBillInfoListBindingImpl;
import com.melnoro.account.databinding.FragmentRecycleCountEditBindingImpl;
import com.melnoro.account.databinding.FragmentRecyclePeriodBindingImpl;
import com.melnoro.account.databinding.FragmentRecycleTaskManagerTabBindingImpl;
import com.melnoro.account.databinding.FragmentRecycleTypeSelectBindingImpl;
import com.melnoro.account.databinding.FragmentRefundBillEditBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementBillDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentArchiveListBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentDditBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentListBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentSelectBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementManageBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementManageTabBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementSelectListBindingImpl;
import com.melnoro.account.databinding.FragmentResetPasswordBindingImpl;
import com.melnoro.account.databinding.FragmentSavingPlanAddBindingImpl;
import com.melnoro.account.databinding.FragmentSavingPlanDetailsBindingImpl;
import com.melnoro.account.databinding.FragmentSavingPlanItemPreviewBindingImpl;
import com.melnoro.account.databinding.FragmentSavingPlanListBindingImpl;
import com.melnoro.account.databinding.FragmentSchulteGridBindingImpl;
import com.melnoro.account.databinding.FragmentSchulteGridTipBindingImpl;
import com.melnoro.account.databinding.FragmentSecondBillInfoCategorySettingListBindingImpl;
import com.melnoro.account.databinding.FragmentSettingBindingImpl;
import com.melnoro.account.databinding.FragmentSheetInfoEditBindingImpl;
import com.melnoro.account.databinding.FragmentShoppingListBindingImpl;
import com.melnoro.account.databinding.FragmentSplashBindingImpl;
import com.melnoro.account.databinding.FragmentSvgIconCodeEditBindingImpl;
import com.melnoro.account.databinding.FragmentSvgIconSearchBindingImpl;
import com.melnoro.account.databinding.FragmentSwitchSkinBindingImpl;
import com.melnoro.account.databinding.FragmentTagCategoryEditBindingImpl;
import com.melnoro.account.databinding.FragmentTagCategorySelectListBottomSheetBindingImpl;
import com.melnoro.account.databinding.FragmentTagsCategoryManageBindingImpl;
import com.melnoro.account.databinding.FragmentTagsEditBindingImpl;
import com.melnoro.account.databinding.FragmentTagsManageBindingImpl;
import com.melnoro.account.databinding.FragmentTagsSelectBindingImpl;
import com.melnoro.account.databinding.FragmentTransferBillBindingImpl;
import com.melnoro.account.databinding.FragmentTransferCategorySelectBindingImpl;
import com.melnoro.account.databinding.FragmentUpdatePasswordBindingImpl;
import com.melnoro.account.databinding.FragmentUserCurrenciesListDialogBindingImpl;
import com.melnoro.account.databinding.FragmentUserManageBindingImpl;
import com.melnoro.account.databinding.FragmentUserSelectLoginDialogBindingImpl;
import com.melnoro.account.databinding.FragmentVerifyLoginSmsCodeBindingImpl;
import com.melnoro.account.databinding.FragmentVipFeaturesBindingImpl;
import com.melnoro.account.databinding.FragmentVipFeaturesTipBindingImpl;
import com.melnoro.account.databinding.FragmentWebBindingImpl;
import com.melnoro.account.databinding.FragmentWebDavConfigBindingImpl;
import com.melnoro.account.databinding.FragmentXlsBillAttributeListSelectDialogBindingImpl;
import com.melnoro.account.databinding.HeadLayoutAddTagTipBindingImpl;

/**
 * Maps a layout id, and the tag stamped on that layout's root view, to the binding class generated
 * for it. The ids here run without gaps from 151 to 200, one per layout, so a new layout needs its
 * own unused id and a matching case below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers are only keys for the switch in getBindingForLayout. Two constants with the same
   * value would not compile as separate cases, so each must stay distinct.
   */
  private static final int LAYOUT_FRAGMENTRECORDBILLALARM = 151;

  private static final int LAYOUT_FRAGMENTRECYCLEBILLIFNOADD = 152;

  private static final int LAYOUT_FRAGMENTRECYCLEBILLINFOLIST = 153;

  private static final int LAYOUT_FRAGMENTRECYCLECOUNTEDIT = 154;

  private static final int LAYOUT_FRAGMENTRECYCLEPERIOD = 155;

  private static final int LAYOUT_FRAGMENTRECYCLETASKMANAGERTAB = 156;

  private static final int LAYOUT_FRAGMENTRECYCLETYPESELECT = 157;

  private static final int LAYOUT_FRAGMENTREFUNDBILLEDIT = 158;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTBILLDETAILS = 159;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTARCHIVELIST = 160;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTDDIT = 161;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTLIST = 162;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTSELECT = 163;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTMANAGE = 164;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTMANAGETAB = 165;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTSELECTLIST = 166;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 167;

  private static final int LAYOUT_FRAGMENTSAVINGPLANADD = 168;

  private static final int LAYOUT_FRAGMENTSAVINGPLANDETAILS = 169;

  private static final int LAYOUT_FRAGMENTSAVINGPLANITEMPREVIEW = 170;

  private static final int LAYOUT_FRAGMENTSAVINGPLANLIST = 171;

  private static final int LAYOUT_FRAGMENTSCHULTEGRID = 172;

  private static final int LAYOUT_FRAGMENTSCHULTEGRIDTIP = 173;

  private static final int LAYOUT_FRAGMENTSECONDBILLINFOCATEGORYSETTINGLIST = 174;

  private static final int LAYOUT_FRAGMENTSETTING = 175;

  private static final int LAYOUT_FRAGMENTSHEETINFOEDIT = 176;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 177;

  private static final int LAYOUT_FRAGMENTSPLASH = 178;

  private static final int LAYOUT_FRAGMENTSVGICONCODEEDIT = 179;

  private static final int LAYOUT_FRAGMENTSVGICONSEARCH = 180;

  private static final int LAYOUT_FRAGMENTSWITCHSKIN = 181;

  private static final int LAYOUT_FRAGMENTTAGCATEGORYEDIT = 182;

  private static final int LAYOUT_FRAGMENTTAGCATEGORYSELECTLISTBOTTOMSHEET = 183;

  private static final int LAYOUT_FRAGMENTTAGSCATEGORYMANAGE = 184;

  private static final int LAYOUT_FRAGMENTTAGSEDIT = 185;

  private static final int LAYOUT_FRAGMENTTAGSMANAGE = 186;

  private static final int LAYOUT_FRAGMENTTAGSSELECT = 187;

  private static final int LAYOUT_FRAGMENTTRANSFERBILL = 188;

  private static final int LAYOUT_FRAGMENTTRANSFERCATEGORYSELECT = 189;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 190;

  private static final int LAYOUT_FRAGMENTUSERCURRENCIESLISTDIALOG = 191;

  private static final int LAYOUT_FRAGMENTUSERMANAGE = 192;

  private static final int LAYOUT_FRAGMENTUSERSELECTLOGINDIALOG = 193;

  private static final int LAYOUT_FRAGMENTVERIFYLOGINSMSCODE = 194;

  private static final int LAYOUT_FRAGMENTVIPFEATURES = 195;

  private static final int LAYOUT_FRAGMENTVIPFEATURESTIP = 196;

  private static final int LAYOUT_FRAGMENTWEB = 197;

  private static final int LAYOUT_FRAGMENTWEBDAVCONFIG = 198;

  private static final int LAYOUT_FRAGMENTXLSBILLATTRIBUTELISTSELECTDIALOG = 199;

  private static final int LAYOUT_HEADLAYOUTADDTAGTIP = 200;

  /**
   * Returns the binding for the given layout id. The tag must be exactly "layout/<layout name>_0"
   * for that id. Any other tag, null included, throws IllegalArgumentException, because the string
   * literal's equals returns false for null. An id not listed here falls through and yields null
   * rather than an exception, so callers must tell "unknown layout" apart from "bad tag".
   */
  public static ViewDataBinding getBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case either returns a binding or throws. Only the final return after the switch can
    // produce null.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTRECORDBILLALARM: {
        // Comparing on the literal side keeps a null tag from causing a NullPointerException and
        // turns it into the invalid-tag error instead.
        if ("layout/fragment_record_bill_alarm_0".equals(tag)) {
          return new FragmentRecordBillAlarmBindingImpl(view, bindingComponent);
        }
        // The message names the layout and includes the received tag, so a mismatch between the id
        // and the inflated view can be traced.
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_record_bill_alarm is invalid. Received: "));
      }
      // The id name and the layout name share the spelling "ifno". The tag compared below has to
      // match the layout resource name exactly, not a corrected one.
      case  LAYOUT_FRAGMENTRECYCLEBILLIFNOADD: {
        if ("layout/fragment_recycle_bill_ifno_add_0".equals(tag)) {
          return new FragmentRecycleBillIfnoAddBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_bill_ifno_add is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLEBILLINFOLIST: {
        // This layout is built inline instead of through a single constructor call. The order
        // below matters: views are collected first, the binding is created from them, flags are
        // set, tags are cleared, and only then is the binding attached and invalidated.
        if ("layout/fragment_recycle_bill_info_list_0".equals(tag)) {
          // Views are mapped here and handed to the binding, which is then reset and invalidated
          Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
          // mapBindings was asked for 2 slots. Slot 0 holds the root and slot 1 the RecyclerView,
          // so these casts depend on that layout's structure and fail with ClassCastException if
          // it changes.
          RecyclerView recyclerView = (RecyclerView) views[1];
          FragmentRecycleBillInfoListBindingImpl binding = new FragmentRecycleBillInfoListBindingImpl(bindingComponent,
              view, recyclerView);
          // Setting every bit of dirtyFlags marks all bound expressions as stale, so the first
          // evaluation updates every view rather than only some.
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          // Clearing the tag removes the layout's binding marker from the view once it has been
          // mapped. Leaving it in place would keep a marker string on a view the binding now owns.
          binding.recyclerView.setTag(null);
          // The root tag has to be attached before invalidateAll, so the view can later be matched
          // back to this binding.
          binding.setRootTag(view);
          // This schedules the first evaluation of every expression, which the all-ones dirtyFlags
          // make complete.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_bill_info_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLECOUNTEDIT: {
        if ("layout/fragment_recycle_count_edit_0".equals(tag)) {
          return new FragmentRecycleCountEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_count_edit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLEPERIOD: {
        if ("layout/fragment_recycle_period_0".equals(tag)) {
          return new FragmentRecyclePeriodBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_period is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLETASKMANAGERTAB: {
        if ("layout/fragment_recycle_task_manager_tab_0".equals(tag)) {
          return new FragmentRecycleTaskManagerTabBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_task_manager_tab is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLETYPESELECT: {
        if ("layout/fragment_recycle_type_select_0".equals(tag)) {
          return new FragmentRecycleTypeSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_type_select is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREFUNDBILLEDIT: {
        if ("layout/fragment_refund_bill_edit_0".equals(tag)) {
          return new FragmentRefundBillEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_refund_bill_edit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTBILLDETAILS: {
        if ("layout/fragment_reimbursement_bill_details_0".equals(tag)) {
          return new FragmentReimbursementBillDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_bill_details is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTARCHIVELIST: {
        if ("layout/fragment_reimbursement_document_archive_list_0".equals(tag)) {
          return new FragmentReimbursementDocumentArchiveListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_document_archive_list is invalid. Received: "));
      }
      // "ddit" is spelled this way in the id, the tag and the class name alike, and all three must
      // stay in step.
      case  LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTDDIT: {
        if ("layout/fragment_reimbursement_document_ddit_0".equals(tag)) {
          return new FragmentReimbursementDocumentDditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_document_ddit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTLIST: {
        if ("layout/fragment_reimbursement_document_list_0".equals(tag)) {
          return new FragmentReimbursementDocumentListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_document_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTSELECT: {
        if ("layout/fragment_reimbursement_document_select_0".equals(tag)) {
          return new FragmentReimbursementDocumentSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_document_select is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTMANAGE: {
        if ("layout/fragment_reimbursement_manage_0".equals(tag)) {
          return new FragmentReimbursementManageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_manage is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTMANAGETAB: {
        if ("layout/fragment_reimbursement_manage_tab_0".equals(tag)) {
          return new FragmentReimbursementManageTabBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_manage_tab is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTSELECTLIST: {
        if ("layout/fragment_reimbursement_select_list_0".equals(tag)) {
          return new FragmentReimbursementSelectListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reimbursement_select_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_reset_password is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSAVINGPLANADD: {
        if ("layout/fragment_saving_plan_add_0".equals(tag)) {
          return new FragmentSavingPlanAddBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_saving_plan_add is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSAVINGPLANDETAILS: {
        if ("layout/fragment_saving_plan_details_0".equals(tag)) {
          return new FragmentSavingPlanDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_saving_plan_details is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSAVINGPLANITEMPREVIEW: {
        if ("layout/fragment_saving_plan_item_preview_0".equals(tag)) {
          return new FragmentSavingPlanItemPreviewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_saving_plan_item_preview is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSAVINGPLANLIST: {
        if ("layout/fragment_saving_plan_list_0".equals(tag)) {
          return new FragmentSavingPlanListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_saving_plan_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSCHULTEGRID: {
        if ("layout/fragment_schulte_grid_0".equals(tag)) {
          return new FragmentSchulteGridBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_schulte_grid is invalid. Received: "));
      }
      // Here only one slot is mapped, the ScrollView root at index 0. The trailing 0 passed to the
      // constructor is an argument the binding class defines.
      case  LAYOUT_FRAGMENTSCHULTEGRIDTIP: {
        if ("layout/fragment_schulte_grid_tip_0".equals(tag)) {
          Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
          FragmentSchulteGridTipBindingImpl binding = new FragmentSchulteGridTipBindingImpl(bindingComponent, view, 0);
          // All bits are set so the first invalidateAll refreshes every expression.
          binding.dirtyFlags = -1L;
          ((ScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_schulte_grid_tip is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSECONDBILLINFOCATEGORYSETTINGLIST: {
        if ("layout/fragment_second_bill_info_category_setting_list_0".equals(tag)) {
          return new FragmentSecondBillInfoCategorySettingListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_second_bill_info_category_setting_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_setting is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSHEETINFOEDIT: {
        if ("layout/fragment_sheet_info_edit_0".equals(tag)) {
          return new FragmentSheetInfoEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_sheet_info_edit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_shopping_list is invalid. Received: "));
      }
      // The splash layout follows the same inline pattern as the tip layout above, with a
      // LinearLayout root at index 0.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
          FragmentSplashBindingImpl binding = new FragmentSplashBindingImpl(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_splash is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSVGICONCODEEDIT: {
        if ("layout/fragment_svg_icon_code_edit_0".equals(tag)) {
          return new FragmentSvgIconCodeEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_svg_icon_code_edit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSVGICONSEARCH: {
        if ("layout/fragment_svg_icon_search_0".equals(tag)) {
          return new FragmentSvgIconSearchBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_svg_icon_search is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSWITCHSKIN: {
        if ("layout/fragment_switch_skin_0".equals(tag)) {
          return new FragmentSwitchSkinBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_switch_skin is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTAGCATEGORYEDIT: {
        if ("layout/fragment_tag_category_edit_0".equals(tag)) {
          return new FragmentTagCategoryEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_tag_category_edit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTAGCATEGORYSELECTLISTBOTTOMSHEET: {
        if ("layout/fragment_tag_category_select_list_bottom_sheet_0".equals(tag)) {
          return new FragmentTagCategorySelectListBottomSheetBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_tag_category_select_list_bottom_sheet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTAGSCATEGORYMANAGE: {
        if ("layout/fragment_tags_category_manage_0".equals(tag)) {
          return new FragmentTagsCategoryManageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_tags_category_manage is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTAGSEDIT: {
        if ("layout/fragment_tags_edit_0".equals(tag)) {
          return new FragmentTagsEditBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_tags_edit is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTAGSMANAGE: {
        if ("layout/fragment_tags_manage_0".equals(tag)) {
          return new FragmentTagsManageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_tags_manage is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTAGSSELECT: {
        if ("layout/fragment_tags_select_0".equals(tag)) {
          return new FragmentTagsSelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_tags_select is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRANSFERBILL: {
        if ("layout/fragment_transfer_bill_0".equals(tag)) {
          return new FragmentTransferBillBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_transfer_bill is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRANSFERCATEGORYSELECT: {
        if ("layout/fragment_transfer_category_select_0".equals(tag)) {
          return new FragmentTransferCategorySelectBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_transfer_category_select is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_update_password is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUSERCURRENCIESLISTDIALOG: {
        if ("layout/fragment_user_currencies_list_dialog_0".equals(tag)) {
          return new FragmentUserCurrenciesListDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_currencies_list_dialog is invalid. Received: "));
      }
      // The single mapped slot is the RecyclerView itself, at index 0. It is taken straight from
      // the array the mapping returns.
      case  LAYOUT_FRAGMENTUSERMANAGE: {
        if ("layout/fragment_user_manage_0".equals(tag)) {
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          FragmentUserManageBindingImpl binding = new FragmentUserManageBindingImpl(bindingComponent, view, recyclerView);
          binding.dirtyFlags = -1L;
          // The RecyclerView's layout tag is cleared after the binding is constructed and holds
          // the view through its recyclerView field.
          binding.recyclerView.setTag(null);
          // As in the other inline cases, the root tag is set before invalidateAll.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_manage is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUSERSELECTLOGINDIALOG: {
        if ("layout/fragment_user_select_login_dialog_0".equals(tag)) {
          return new FragmentUserSelectLoginDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_select_login_dialog is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVERIFYLOGINSMSCODE: {
        if ("layout/fragment_verify_login_sms_code_0".equals(tag)) {
          return new FragmentVerifyLoginSmsCodeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_verify_login_sms_code is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIPFEATURES: {
        if ("layout/fragment_vip_features_0".equals(tag)) {
          return new FragmentVipFeaturesBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_vip_features is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVIPFEATURESTIP: {
        if ("layout/fragment_vip_features_tip_0".equals(tag)) {
          return new FragmentVipFeaturesTipBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_vip_features_tip is invalid. Received: "));
      }
      // For this layout, views with ids are located through FragmentWebBindingImpl.viewsWithIds.
      // Three slots are mapped: the LinearLayout root at 0, a ProgressBar at 1 and a WebView at 2.
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          Object viewsWithIds = FragmentWebBindingImpl.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, FragmentWebBindingImpl.viewsWithIds);
          // The indices follow the order mapBindings fills in. Reordering views in the layout can
          // break these casts.
          ProgressBar progressBar = (ProgressBar) views[1];
          WebView webView = (WebView) views[2];
          FragmentWebBindingImpl binding = new FragmentWebBindingImpl(bindingComponent, view, 0);
          // All dirty bits are set before the binding is attached and invalidated, matching the
          // other inline cases.
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_web is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTWEBDAVCONFIG: {
        if ("layout/fragment_web_dav_config_0".equals(tag)) {
          return new FragmentWebDavConfigBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_web_dav_config is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTXLSBILLATTRIBUTELISTSELECTDIALOG: {
        if ("layout/fragment_xls_bill_attribute_list_select_dialog_0".equals(tag)) {
          return new FragmentXlsBillAttributeListSelectDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_xls_bill_attribute_list_select_dialog is invalid. Received: "));
      }
      // This is the last id in the table, 200. It is the only layout here whose name does not
      // start with "fragment_".
      case  LAYOUT_HEADLAYOUTADDTAGTIP: {
        if ("layout/head_layout_add_tag_tip_0".equals(tag)) {
          return new HeadLayoutAddTagTipBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for head_layout_add_tag_tip is invalid. Received: "));
      }
    }
    // This is reached only for ids outside 151 to 200. The null means no binding is known for the
    // id, not that its tag was wrong.
    return null;
  }
}
