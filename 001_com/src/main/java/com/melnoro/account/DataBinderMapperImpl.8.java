package com.melnoro.account;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.main.callbacks.BrIdRegistry;
import com.melnoro.account.databinding.ItemBillTagTotalReportBindingImpl;
import com.melnoro.account.databinding.ItemBillTemplateBindingImpl;
import com.melnoro.account.databinding.ItemBillTemplateSelectBindingImpl;
import com.melnoro.account.databinding.ItemCategoryBillReportBindingImpl;
import com.melnoro.account.databinding.ItemCategoryBillSelectBindingImpl;
import com.melnoro.account.databinding.ItemCategoryBindingImpl;
import com.melnoro.account.databinding.ItemCategoryBudgetBindingImpl;
import com.melnoro.account.databinding.ItemCategoryMatchingRuleBindingImpl;
import com.melnoro.account.databinding.ItemCategoryMatchingRuleGroupBindingImpl;
import com.melnoro.account.databinding.ItemCategoryNameBindingImpl;
import com.melnoro.account.databinding.ItemCategoryReportChartBindingImpl;
import com.melnoro.account.databinding.ItemCategorySelectBindingImpl;
import com.melnoro.account.databinding.ItemChildBillCategoryReportBindingImpl;
import com.melnoro.account.databinding.ItemChildTagCategoryBindingImpl;
import com.melnoro.account.databinding.ItemCurrencyManageBindingImpl;
import com.melnoro.account.databinding.ItemCurrencySelectBindingImpl;
import com.melnoro.account.databinding.ItemCustomXlsMappingBindingImpl;
import com.melnoro.account.databinding.ItemDailyReportBindingImpl;
import com.melnoro.account.databinding.ItemDataBackupManageBindingImpl;
import com.melnoro.account.databinding.ItemDataBackupSelectBindingImpl;
import com.melnoro.account.databinding.ItemDavDataBackupSelectBindingImpl;
import com.melnoro.account.databinding.ItemDavDataBindingImpl;
import com.melnoro.account.databinding.ItemDaysSelectBindingImpl;
import com.melnoro.account.databinding.ItemDebtBillHeaderBindingImpl;
import com.melnoro.account.databinding.ItemDebtBillInfoBindingImpl;
import com.melnoro.account.databinding.ItemDebtInfoListBindingImpl;
import com.melnoro.account.databinding.ItemDebtInfoSelectBindingImpl;
import com.melnoro.account.databinding.ItemFileVoBindingImpl;
import com.melnoro.account.databinding.ItemFileVoSelectBindingImpl;
import com.melnoro.account.databinding.ItemHomeCategoryBudgetBindingImpl;
import com.melnoro.account.databinding.ItemHomeModelSettingBindingImpl;
import com.melnoro.account.databinding.ItemHomePointsActivityBindingImpl;
import com.melnoro.account.databinding.ItemHomeSavingPlanBindingImpl;
import com.melnoro.account.databinding.ItemIconBindingImpl;
import com.melnoro.account.databinding.ItemIconClsBindingImpl;
import com.melnoro.account.databinding.ItemIncomeConsumeReportChartBindingImpl;
import com.melnoro.account.databinding.ItemIndexDetailHeaderBindingImpl;
import com.melnoro.account.databinding.ItemIndexDetailListBindingImpl;
import com.melnoro.account.databinding.ItemInstallmentBillBindingImpl;
import com.melnoro.account.databinding.ItemInvitationDetailsBindingImpl;
import com.melnoro.account.databinding.ItemMainCoverBindingImpl;
import com.melnoro.account.databinding.ItemMainTabSettingBindingImpl;
import com.melnoro.account.databinding.ItemMineEntranceBindingImpl;
import com.melnoro.account.databinding.ItemMonetaryUnitSelectListBindingImpl;
import com.melnoro.account.databinding.ItemMonetaryUnitSelectTitleBindingImpl;
import com.melnoro.account.databinding.ItemMonthDateBindingImpl;
import com.melnoro.account.databinding.ItemMonthDetailRowBindingImpl;
import com.melnoro.account.databinding.ItemPointsActivityBindingImpl;
import com.melnoro.account.databinding.ItemPointsWeekTaskBindingImpl;
import com.melnoro.account.databinding.ItemRecyclePeriodBindingImpl;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the item layouts 251..300 to their generated binding classes and lists the library mappers
 * that are consulted for layouts this mapper does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a case label in createBindingForItemLayouts, so all of them must stay
   * distinct. The block runs from 251 to 300 in steps of one, and callers must pass these local
   * ids, not resource ids.
   */
  private static final int LAYOUT_ITEMBILLTAGTOTALREPORT = 251;

  private static final int LAYOUT_ITEMBILLTEMPLATE = 252;

  private static final int LAYOUT_ITEMBILLTEMPLATESELECT = 253;

  private static final int LAYOUT_ITEMCATEGORY = 254;

  private static final int LAYOUT_ITEMCATEGORYBILLREPORT = 255;

  private static final int LAYOUT_ITEMCATEGORYBILLSELECT = 256;

  private static final int LAYOUT_ITEMCATEGORYBUDGET = 257;

  private static final int LAYOUT_ITEMCATEGORYMATCHINGRULE = 258;

  private static final int LAYOUT_ITEMCATEGORYMATCHINGRULEGROUP = 259;

  private static final int LAYOUT_ITEMCATEGORYNAME = 260;

  private static final int LAYOUT_ITEMCATEGORYREPORTCHART = 261;

  private static final int LAYOUT_ITEMCATEGORYSELECT = 262;

  private static final int LAYOUT_ITEMCHILDBILLCATEGORYREPORT = 263;

  private static final int LAYOUT_ITEMCHILDTAGCATEGORY = 264;

  private static final int LAYOUT_ITEMCURRENCYMANAGE = 265;

  private static final int LAYOUT_ITEMCURRENCYSELECT = 266;

  private static final int LAYOUT_ITEMCUSTOMXLSMAPPING = 267;

  private static final int LAYOUT_ITEMDAILYREPORT = 268;

  private static final int LAYOUT_ITEMDATABACKUPMANAGE = 269;

  private static final int LAYOUT_ITEMDATABACKUPSELECT = 270;

  private static final int LAYOUT_ITEMDAVDATA = 271;

  private static final int LAYOUT_ITEMDAVDATABACKUPSELECT = 272;

  private static final int LAYOUT_ITEMDAYSSELECT = 273;

  private static final int LAYOUT_ITEMDEBTBILLHEADER = 274;

  private static final int LAYOUT_ITEMDEBTBILLINFO = 275;

  private static final int LAYOUT_ITEMDEBTINFOLIST = 276;

  private static final int LAYOUT_ITEMDEBTINFOSELECT = 277;

  private static final int LAYOUT_ITEMFILEVO = 278;

  private static final int LAYOUT_ITEMFILEVOSELECT = 279;

  private static final int LAYOUT_ITEMHOMECATEGORYBUDGET = 280;

  private static final int LAYOUT_ITEMHOMEMODELSETTING = 281;

  private static final int LAYOUT_ITEMHOMEPOINTSACTIVITY = 282;

  private static final int LAYOUT_ITEMHOMESAVINGPLAN = 283;

  private static final int LAYOUT_ITEMICON = 284;

  private static final int LAYOUT_ITEMICONCLS = 285;

  private static final int LAYOUT_ITEMINCOMECONSUMEREPORTCHART = 286;

  private static final int LAYOUT_ITEMINDEXDETAILHEADER = 287;

  private static final int LAYOUT_ITEMINDEXDETAILLIST = 288;

  private static final int LAYOUT_ITEMINSTALLMENTBILL = 289;

  private static final int LAYOUT_ITEMINVITATIONDETAILS = 290;

  private static final int LAYOUT_ITEMMAINCOVER = 291;

  private static final int LAYOUT_ITEMMAINTABSETTING = 292;

  private static final int LAYOUT_ITEMMINEENTRANCE = 293;

  private static final int LAYOUT_ITEMMONETARYUNITSELECTLIST = 294;

  private static final int LAYOUT_ITEMMONETARYUNITSELECTTITLE = 295;

  private static final int LAYOUT_ITEMMONTHDATE = 296;

  private static final int LAYOUT_ITEMMONTHDETAILROW = 297;

  private static final int LAYOUT_ITEMPOINTSACTIVITY = 298;

  private static final int LAYOUT_ITEMPOINTSWEEKTASK = 299;

  private static final int LAYOUT_ITEMRECYCLEPERIOD = 300;

  // Creates the binding for one of the layouts 251..300 after checking the view's tag.
  public static ViewDataBinding createBindingForItemLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // An id outside 251..300 matches no case and falls through to the final return of null. Any
      // case that does match either returns a binding or throws, so it never reaches that return.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBILLTAGTOTALREPORT: {
          // The tag is checked against the "_0" form of the layout path. A view whose tag is null
          // or names another layout reaches the throw below rather than getting a mismatched
          // binding. equals is called on the literal, so a null tag cannot cause a
          // NullPointerException here.
          if ("layout/item_bill_tag_total_report_0".equals(tag)) {
            return new ItemBillTagTotalReportBindingImpl(view, component);
          }
          // The received tag goes into the message so a wrong or stale layout can be identified.
          // This throw pattern is the same in every case below.
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_bill_tag_total_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMBILLTEMPLATE: {
          if ("layout/item_bill_template_0".equals(tag)) {
            return new ItemBillTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_bill_template is invalid. Received: "));
        }
        case  LAYOUT_ITEMBILLTEMPLATESELECT: {
          if ("layout/item_bill_template_select_0".equals(tag)) {
            return new ItemBillTemplateSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_bill_template_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYBILLREPORT: {
          if ("layout/item_category_bill_report_0".equals(tag)) {
            return new ItemCategoryBillReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_bill_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYBILLSELECT: {
          if ("layout/item_category_bill_select_0".equals(tag)) {
            return new ItemCategoryBillSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_bill_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYBUDGET: {
          if ("layout/item_category_budget_0".equals(tag)) {
            return new ItemCategoryBudgetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_budget is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYMATCHINGRULE: {
          if ("layout/item_category_matching_rule_0".equals(tag)) {
            return new ItemCategoryMatchingRuleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_matching_rule is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYMATCHINGRULEGROUP: {
          if ("layout/item_category_matching_rule_group_0".equals(tag)) {
            // The 2 reserves two slots: slot 0 holds the root LinearLayout and slot 1 holds the
            // text view. The constructor relies on index 1, and the root cast below relies on
            // index 0, so the slot count and the indices must change together.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            ItemCategoryMatchingRuleGroupBindingImpl binding = new ItemCategoryMatchingRuleGroupBindingImpl(component, view, (AppCompatTextView) bindings[1]);
            // -1L sets every bit of the dirty mask, so the first execution treats every bound
            // property as changed.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // The layout tags were only needed for locating the views in mapBindings. Clearing
            // them on the root and the text view leaves the tag free for other use.
            binding.textView.setTag(null);
            // This ties the binding to the root view. invalidateAll then schedules the first pass,
            // after the fields above are already set.
            binding.setRootTag(view);
            // This must come after mDirtyFlags, the cleared tags and setRootTag, so the first
            // pending binding sees a fully built object.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_matching_rule_group is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYNAME: {
          if ("layout/item_category_name_0".equals(tag)) {
            // Only one slot is mapped here, so the text view is element 0. This layout has no
            // separate root container to untag, unlike the two-slot cases.
            ItemCategoryNameBindingImpl binding = new ItemCategoryNameBindingImpl(component, view,
                (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            // Marks every property dirty before the first binding pass, the same as in the
            // two-slot cases.
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_name is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYREPORTCHART: {
          if ("layout/item_category_report_chart_0".equals(tag)) {
            return new ItemCategoryReportChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_report_chart is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYSELECT: {
          if ("layout/item_category_select_0".equals(tag)) {
            return new ItemCategorySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_category_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHILDBILLCATEGORYREPORT: {
          if ("layout/item_child_bill_category_report_0".equals(tag)) {
            return new ItemChildBillCategoryReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_child_bill_category_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHILDTAGCATEGORY: {
          if ("layout/item_child_tag_category_0".equals(tag)) {
            return new ItemChildTagCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_child_tag_category is invalid. Received: "));
        }
        case  LAYOUT_ITEMCURRENCYMANAGE: {
          if ("layout/item_currency_manage_0".equals(tag)) {
            return new ItemCurrencyManageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_currency_manage is invalid. Received: "));
        }
        case  LAYOUT_ITEMCURRENCYSELECT: {
          if ("layout/item_currency_select_0".equals(tag)) {
            return new ItemCurrencySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_currency_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCUSTOMXLSMAPPING: {
          if ("layout/item_custom_xls_mapping_0".equals(tag)) {
            return new ItemCustomXlsMappingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_custom_xls_mapping is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAILYREPORT: {
          if ("layout/item_daily_report_0".equals(tag)) {
            return new ItemDailyReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_daily_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMDATABACKUPMANAGE: {
          if ("layout/item_data_backup_manage_0".equals(tag)) {
            return new ItemDataBackupManageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_data_backup_manage is invalid. Received: "));
        }
        case  LAYOUT_ITEMDATABACKUPSELECT: {
          if ("layout/item_data_backup_select_0".equals(tag)) {
            return new ItemDataBackupSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_data_backup_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAVDATA: {
          if ("layout/item_dav_data_0".equals(tag)) {
            return new ItemDavDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dav_data is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAVDATABACKUPSELECT: {
          if ("layout/item_dav_data_backup_select_0".equals(tag)) {
            return new ItemDavDataBackupSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dav_data_backup_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAYSSELECT: {
          if ("layout/item_days_select_0".equals(tag)) {
            return new ItemDaysSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_days_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTBILLHEADER: {
          if ("layout/item_debt_bill_header_0".equals(tag)) {
            // This uses the same two-slot layout as item_category_matching_rule_group: 0 is the
            // root LinearLayout and 1 is the text view. The casts fail with ClassCastException if
            // the layout's view types change.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            ItemDebtBillHeaderBindingImpl binding = new ItemDebtBillHeaderBindingImpl(component, view, (AppCompatTextView) bindings[1]);
            // All bits are set so the first pass binds everything.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            // Set before invalidateAll so the scheduled pass runs against a registered root.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_debt_bill_header is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTBILLINFO: {
          if ("layout/item_debt_bill_info_0".equals(tag)) {
            return new ItemDebtBillInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_debt_bill_info is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTINFOLIST: {
          if ("layout/item_debt_info_list_0".equals(tag)) {
            return new ItemDebtInfoListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_debt_info_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTINFOSELECT: {
          if ("layout/item_debt_info_select_0".equals(tag)) {
            return new ItemDebtInfoSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_debt_info_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILEVO: {
          if ("layout/item_file_vo_0".equals(tag)) {
            return new ItemFileVoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_file_vo is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILEVOSELECT: {
          if ("layout/item_file_vo_select_0".equals(tag)) {
            return new ItemFileVoSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_file_vo_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMECATEGORYBUDGET: {
          if ("layout/item_home_category_budget_0".equals(tag)) {
            return new ItemHomeCategoryBudgetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_home_category_budget is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEMODELSETTING: {
          if ("layout/item_home_model_setting_0".equals(tag)) {
            return new ItemHomeModelSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_home_model_setting is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEPOINTSACTIVITY: {
          if ("layout/item_home_points_activity_0".equals(tag)) {
            return new ItemHomePointsActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_home_points_activity is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMESAVINGPLAN: {
          if ("layout/item_home_saving_plan_0".equals(tag)) {
            return new ItemHomeSavingPlanBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_home_saving_plan is invalid. Received: "));
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_icon is invalid. Received: "));
        }
        case  LAYOUT_ITEMICONCLS: {
          if ("layout/item_icon_cls_0".equals(tag)) {
            // Uses a single slot with the text view at index 0, as in item_category_name. Changing
            // the count without changing the index would break the cast.
            ItemIconClsBindingImpl binding = new ItemIconClsBindingImpl(component, view,
                (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            // A full dirty mask forces every property to bind on the first execution.
            binding.mDirtyFlags = -1L;
            // Only the text view carries a layout tag to clear here.
            binding.textView.setTag(null);
            binding.setRootTag(view);
            // This runs last so the first pending binding sees the cleared tags and the root tag.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_icon_cls is invalid. Received: "));
        }
        case  LAYOUT_ITEMINCOMECONSUMEREPORTCHART: {
          if ("layout/item_income_consume_report_chart_0".equals(tag)) {
            return new ItemIncomeConsumeReportChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_income_consume_report_chart is invalid. Received: "));
        }
        case  LAYOUT_ITEMINDEXDETAILHEADER: {
          if ("layout/item_index_detail_header_0".equals(tag)) {
            return new ItemIndexDetailHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_index_detail_header is invalid. Received: "));
        }
        case  LAYOUT_ITEMINDEXDETAILLIST: {
          if ("layout/item_index_detail_list_0".equals(tag)) {
            return new ItemIndexDetailListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_index_detail_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMINSTALLMENTBILL: {
          if ("layout/item_installment_bill_0".equals(tag)) {
            return new ItemInstallmentBillBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_installment_bill is invalid. Received: "));
        }
        case  LAYOUT_ITEMINVITATIONDETAILS: {
          if ("layout/item_invitation_details_0".equals(tag)) {
            return new ItemInvitationDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_invitation_details is invalid. Received: "));
        }
        case  LAYOUT_ITEMMAINCOVER: {
          if ("layout/item_main_cover_0".equals(tag)) {
            return new ItemMainCoverBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_main_cover is invalid. Received: "));
        }
        case  LAYOUT_ITEMMAINTABSETTING: {
          if ("layout/item_main_tab_setting_0".equals(tag)) {
            return new ItemMainTabSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_main_tab_setting is invalid. Received: "));
        }
        case  LAYOUT_ITEMMINEENTRANCE: {
          if ("layout/item_mine_entrance_0".equals(tag)) {
            return new ItemMineEntranceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_mine_entrance is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONETARYUNITSELECTLIST: {
          if ("layout/item_monetary_unit_select_list_0".equals(tag)) {
            return new ItemMonetaryUnitSelectListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_monetary_unit_select_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONETARYUNITSELECTTITLE: {
          if ("layout/item_monetary_unit_select_title_0".equals(tag)) {
            return new ItemMonetaryUnitSelectTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_monetary_unit_select_title is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONTHDATE: {
          if ("layout/item_month_date_0".equals(tag)) {
            return new ItemMonthDateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_month_date is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONTHDETAILROW: {
          if ("layout/item_month_detail_row_0".equals(tag)) {
            return new ItemMonthDetailRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_month_detail_row is invalid. Received: "));
        }
        case  LAYOUT_ITEMPOINTSACTIVITY: {
          if ("layout/item_points_activity_0".equals(tag)) {
            return new ItemPointsActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_points_activity is invalid. Received: "));
        }
        case  LAYOUT_ITEMPOINTSWEEKTASK: {
          if ("layout/item_points_week_task_0".equals(tag)) {
            return new ItemPointsWeekTaskBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_points_week_task is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLEPERIOD: {
          if ("layout/item_recycle_period_0".equals(tag)) {
            return new ItemRecyclePeriodBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_recycle_period is invalid. Received: "));
        }
      }
    // Reached only for ids outside 251..300. Callers must treat null as "not handled by this
    // mapper".
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up the property name for a BR id in the shared registry. The cast assumes the registry
    // stores String values.
    return (String) BrIdRegistry.names.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. A new list and new mapper instances
    // are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is another module's mapper. Layouts and ids that this mapper does not handle are
    // resolved through these, so removing one breaks bindings defined in that module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.andrognito.patternlockview.DataBinderMapperImpl());
    result.add(new com.aurelhubert.ahbottomnavigation.DataBinderMapperImpl());
    result.add(new com.caesarlib.brvahbinding.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.xuexiang.xfloatview.DataBinderMapperImpl());
    return result;
  }
}
