package com.melnoro.account;

import text.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.github.mikephil.charting.charts.LineChart;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.databinding.ItemRecycleTaskManagerBindingImpl;
import com.melnoro.account.databinding.ItemRecycleTypeSelectBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementBillBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementBillDetailsBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementBillDetailsGroupBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementDocumentBillInfoBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementDocumentSelectBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementManageDocumentBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementManageGroupBindingImpl;
import com.melnoro.account.databinding.ItemReimbursementSelectBindingImpl;
import com.melnoro.account.databinding.ItemSavingPlanBindingImpl;
import com.melnoro.account.databinding.ItemSavingPlanItemBindingImpl;
import com.melnoro.account.databinding.ItemSchulteCellBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillCategoryBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillCategoryListBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillCategoryPageSettingBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillCategorySettingBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillCategorySettingListBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillCategorySettingViewBindingImpl;
import com.melnoro.account.databinding.ItemSecondBillVoSelectCategoryListBindingImpl;
import com.melnoro.account.databinding.ItemSelectedIconBindingImpl;
import com.melnoro.account.databinding.ItemShoppingBindingImpl;
import com.melnoro.account.databinding.ItemShoppingDetailsBindingImpl;
import com.melnoro.account.databinding.ItemShoppingVoBindingImpl;
import com.melnoro.account.databinding.ItemSkinBindingImpl;
import com.melnoro.account.databinding.ItemSvgColorDotBindingImpl;
import com.melnoro.account.databinding.ItemSvgIconBindingImpl;
import com.melnoro.account.databinding.ItemTagCategoryBindingImpl;
import com.melnoro.account.databinding.ItemTagCategorySelectBindingImpl;
import com.melnoro.account.databinding.ItemTagFilterSelectedBindingImpl;
import com.melnoro.account.databinding.ItemTagSelectedBindingImpl;
import com.melnoro.account.databinding.ItemTagsBindingImpl;
import com.melnoro.account.databinding.ItemTagsSelectBindingImpl;
import com.melnoro.account.databinding.ItemTransferBillCategorySelectBindingImpl;
import com.melnoro.account.databinding.ItemTransferCategorySelectBindingImpl;
import com.melnoro.account.databinding.ItemUserCurrenciesSelectListBindingImpl;
import com.melnoro.account.databinding.ItemUserManageBindingImpl;
import com.melnoro.account.databinding.ItemVipFeaturesBindingImpl;
import com.melnoro.account.databinding.ItemVipProjectBindingImpl;
import com.melnoro.account.databinding.ItemXlsBillAttributeBindingImpl;
import com.melnoro.account.databinding.LayoutAccountKeyBoardBindingImpl;
import com.melnoro.account.databinding.LayoutAssetsAccountHeaderBindingImpl;
import com.melnoro.account.databinding.LayoutAssetsDebtInfoHeaderBindingImpl;
import com.melnoro.account.databinding.LayoutBillInitialBalanceReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutBillInitialBalanceTitleBindingImpl;
import com.melnoro.account.databinding.LayoutCategoryBillReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutCategoryBillSummaryBindingImpl;
import com.melnoro.account.databinding.LayoutCategoryFootReportInfoBindingImpl;
import com.melnoro.account.databinding.LayoutCategoryIncomeConsumeReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutCategoryReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutChildCategoryReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutFootAccountBookInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootAccountBookSelectInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootAssetsInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootBillCalenderInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootBillInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootBillInitialBalanceBindingImpl;
import com.melnoro.account.databinding.LayoutFootCurrencyManageBindingImpl;
import com.melnoro.account.databinding.LayoutFootHTagBindingImpl;
import com.melnoro.account.databinding.LayoutFootHideAssetsInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootMainCoverBindingImpl;
import com.melnoro.account.databinding.LayoutFootMoreBillTagReportBindingImpl;
import com.melnoro.account.databinding.LayoutFootReimbursementBindingImpl;
import com.melnoro.account.databinding.LayoutFootReimbursementDocumentBindingImpl;
import com.melnoro.account.databinding.LayoutFootReportInfoBindingImpl;
import com.melnoro.account.databinding.LayoutFootShoppingItemBindingImpl;
import com.melnoro.account.databinding.LayoutFootSkinCustomBindingImpl;
import com.melnoro.account.databinding.LayoutHeadBillSummaryInfoBindingImpl;
import com.melnoro.account.databinding.LayoutHeadCurrencySettingBindingImpl;
import com.melnoro.account.databinding.LayoutHeadSavingPlanSummaryBindingImpl;
import com.melnoro.account.databinding.LayoutHeaderAssetsAccountDetailsBindingImpl;
import com.melnoro.account.databinding.LayoutHeaderBudgetCenterBindingImpl;
import com.melnoro.account.databinding.LayoutHeaderCalenderTabBillInfoBindingImpl;
import com.melnoro.account.databinding.LayoutHomeBillTotalBindingImpl;
import com.melnoro.account.databinding.LayoutHomeBudgetBindingImpl;
import com.melnoro.account.databinding.LayoutHomePointsActivityBindingImpl;
import com.melnoro.account.databinding.LayoutHomeSavePlanBindingImpl;
import com.melnoro.account.databinding.LayoutHomeTipBindingImpl;
import com.melnoro.account.databinding.LayoutHomeWeekBillBindingImpl;
import com.melnoro.account.databinding.LayoutImagePreviewBindingImpl;
import com.melnoro.account.databinding.LayoutIncomeConsumeOverviewBindingImpl;
import com.melnoro.account.databinding.LayoutIncomeConsumeReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutMainFootBillInfoBindingImpl;
import com.melnoro.account.databinding.LayoutMonthIncomeConsumeReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutMoreTagsReportChartBindingImpl;
import com.melnoro.account.databinding.LayoutTabAccountBookListBindingImpl;
import com.melnoro.account.databinding.LayoutTabAccountCategoryBindingImpl;
import com.melnoro.account.databinding.LayoutTabAccountDataSelectBindingImpl;
import com.melnoro.account.databinding.LayoutTagsReportChartBindingImpl;

import app.main.callbacks.LayoutLookup;

/**
 * Maps framework layout ids to binding objects for this module's data-bound layouts. Each local
 * layout constant below is a 1-based position that doubles as the dispatch key in getDataBinder,
 * so a constant's value decides which block of 50 it is handled in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMRECYCLETASKMANAGER = 301;

  private static final int LAYOUT_ITEMRECYCLETYPESELECT = 302;

  private static final int LAYOUT_ITEMREIMBURSEMENTBILL = 303;

  private static final int LAYOUT_ITEMREIMBURSEMENTBILLDETAILS = 304;

  private static final int LAYOUT_ITEMREIMBURSEMENTBILLDETAILSGROUP = 305;

  private static final int LAYOUT_ITEMREIMBURSEMENTDOCUMENTBILLINFO = 306;

  private static final int LAYOUT_ITEMREIMBURSEMENTDOCUMENTSELECT = 307;

  private static final int LAYOUT_ITEMREIMBURSEMENTMANAGEDOCUMENT = 308;

  private static final int LAYOUT_ITEMREIMBURSEMENTMANAGEGROUP = 309;

  private static final int LAYOUT_ITEMREIMBURSEMENTSELECT = 310;

  private static final int LAYOUT_ITEMSAVINGPLAN = 311;

  private static final int LAYOUT_ITEMSAVINGPLANITEM = 312;

  private static final int LAYOUT_ITEMSCHULTECELL = 313;

  private static final int LAYOUT_ITEMSECONDBILLCATEGORY = 314;

  private static final int LAYOUT_ITEMSECONDBILLCATEGORYLIST = 315;

  private static final int LAYOUT_ITEMSECONDBILLCATEGORYPAGESETTING = 316;

  private static final int LAYOUT_ITEMSECONDBILLCATEGORYSETTING = 317;

  private static final int LAYOUT_ITEMSECONDBILLCATEGORYSETTINGLIST = 318;

  private static final int LAYOUT_ITEMSECONDBILLCATEGORYSETTINGVIEW = 319;

  private static final int LAYOUT_ITEMSECONDBILLVOSELECTCATEGORYLIST = 320;

  private static final int LAYOUT_ITEMSELECTEDICON = 321;

  private static final int LAYOUT_ITEMSHOPPING = 322;

  private static final int LAYOUT_ITEMSHOPPINGDETAILS = 323;

  private static final int LAYOUT_ITEMSHOPPINGVO = 324;

  private static final int LAYOUT_ITEMSKIN = 325;

  private static final int LAYOUT_ITEMSVGCOLORDOT = 326;

  private static final int LAYOUT_ITEMSVGICON = 327;

  private static final int LAYOUT_ITEMTAGCATEGORY = 328;

  private static final int LAYOUT_ITEMTAGCATEGORYSELECT = 329;

  private static final int LAYOUT_ITEMTAGFILTERSELECTED = 330;

  private static final int LAYOUT_ITEMTAGSELECTED = 331;

  private static final int LAYOUT_ITEMTAGS = 332;

  private static final int LAYOUT_ITEMTAGSSELECT = 333;

  private static final int LAYOUT_ITEMTRANSFERBILLCATEGORYSELECT = 334;

  private static final int LAYOUT_ITEMTRANSFERCATEGORYSELECT = 335;

  private static final int LAYOUT_ITEMUSERCURRENCIESSELECTLIST = 336;

  private static final int LAYOUT_ITEMUSERMANAGE = 337;

  private static final int LAYOUT_ITEMVIPFEATURES = 338;

  private static final int LAYOUT_ITEMVIPPROJECT = 339;

  private static final int LAYOUT_ITEMXLSBILLATTRIBUTE = 340;

  private static final int LAYOUT_LAYOUTACCOUNTKEYBOARD = 341;

  private static final int LAYOUT_LAYOUTASSETSACCOUNTHEADER = 342;

  private static final int LAYOUT_LAYOUTASSETSDEBTINFOHEADER = 343;

  private static final int LAYOUT_LAYOUTBILLINITIALBALANCEREPORTCHART = 344;

  private static final int LAYOUT_LAYOUTBILLINITIALBALANCETITLE = 345;

  private static final int LAYOUT_LAYOUTCATEGORYBILLREPORTCHART = 346;

  private static final int LAYOUT_LAYOUTCATEGORYBILLSUMMARY = 347;

  private static final int LAYOUT_LAYOUTCATEGORYFOOTREPORTINFO = 348;

  private static final int LAYOUT_LAYOUTCATEGORYINCOMECONSUMEREPORTCHART = 349;

  private static final int LAYOUT_LAYOUTCATEGORYREPORTCHART = 350;

  private static final int LAYOUT_LAYOUTCHILDCATEGORYREPORTCHART = 351;

  private static final int LAYOUT_LAYOUTFOOTACCOUNTBOOKINFO = 352;

  private static final int LAYOUT_LAYOUTFOOTACCOUNTBOOKSELECTINFO = 353;

  private static final int LAYOUT_LAYOUTFOOTASSETSINFO = 354;

  private static final int LAYOUT_LAYOUTFOOTBILLCALENDERINFO = 355;

  private static final int LAYOUT_LAYOUTFOOTBILLINFO = 356;

  private static final int LAYOUT_LAYOUTFOOTBILLINITIALBALANCE = 357;

  private static final int LAYOUT_LAYOUTFOOTCURRENCYMANAGE = 358;

  private static final int LAYOUT_LAYOUTFOOTHTAG = 359;

  private static final int LAYOUT_LAYOUTFOOTHIDEASSETSINFO = 360;

  private static final int LAYOUT_LAYOUTFOOTMAINCOVER = 361;

  private static final int LAYOUT_LAYOUTFOOTMOREBILLTAGREPORT = 362;

  private static final int LAYOUT_LAYOUTFOOTREIMBURSEMENT = 363;

  private static final int LAYOUT_LAYOUTFOOTREIMBURSEMENTDOCUMENT = 364;

  private static final int LAYOUT_LAYOUTFOOTREPORTINFO = 365;

  private static final int LAYOUT_LAYOUTFOOTSHOPPINGITEM = 366;

  private static final int LAYOUT_LAYOUTFOOTSKINCUSTOM = 367;

  private static final int LAYOUT_LAYOUTHEADBILLSUMMARYINFO = 368;

  private static final int LAYOUT_LAYOUTHEADCURRENCYSETTING = 369;

  private static final int LAYOUT_LAYOUTHEADSAVINGPLANSUMMARY = 370;

  private static final int LAYOUT_LAYOUTHEADERASSETSACCOUNTDETAILS = 371;

  private static final int LAYOUT_LAYOUTHEADERBUDGETCENTER = 372;

  private static final int LAYOUT_LAYOUTHEADERCALENDERTABBILLINFO = 373;

  private static final int LAYOUT_LAYOUTHOMEBILLTOTAL = 374;

  private static final int LAYOUT_LAYOUTHOMEBUDGET = 375;

  private static final int LAYOUT_LAYOUTHOMEPOINTSACTIVITY = 376;

  private static final int LAYOUT_LAYOUTHOMESAVEPLAN = 377;

  private static final int LAYOUT_LAYOUTHOMETIP = 378;

  private static final int LAYOUT_LAYOUTHOMEWEEKBILL = 379;

  private static final int LAYOUT_LAYOUTIMAGEPREVIEW = 380;

  private static final int LAYOUT_LAYOUTINCOMECONSUMEOVERVIEW = 381;

  private static final int LAYOUT_LAYOUTINCOMECONSUMEREPORTCHART = 382;

  private static final int LAYOUT_LAYOUTMAINFOOTBILLINFO = 383;

  private static final int LAYOUT_LAYOUTMONTHINCOMECONSUMEREPORTCHART = 384;

  private static final int LAYOUT_LAYOUTMORETAGSREPORTCHART = 385;

  private static final int LAYOUT_LAYOUTTABACCOUNTBOOKLIST = 386;

  private static final int LAYOUT_LAYOUTTABACCOUNTCATEGORY = 387;

  private static final int LAYOUT_LAYOUTTABACCOUNTDATASELECT = 388;

  private static final int LAYOUT_LAYOUTTAGSREPORTCHART = 389;

  /**
   * Filled elsewhere with framework layout id to local id pairs. SparseIntArray.get returns 0 for
   * a missing key, so 0 is reserved for "not a layout of this mapper" and no local id may be 0.
   * The 389 is only the initial capacity; it matches the highest local id but does not limit how
   * many entries can be stored.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(389);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A value of 0 means layoutId has no entry in the lookup. In that case the method returns null
    // without reading the view's tag, so a null tag only matters for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout name and configuration suffix. It is the only thing
      // used to check that the view really came from the expected layout file.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a binding variant, so this
      // fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50; the first six blocks are handled by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return bindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindingForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindingForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindingForLayouts251To300(component, view, localizedLayoutId, tag);
        // Block 6 covers local ids 301 to 350. Every constant handled here must stay inside that
        // range.
        case 6:
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMRECYCLETASKMANAGER: {
              // The tag must equal the exact string with the "_0" suffix. Any other value,
              // including a tag for another layout or configuration, ends in the
              // IllegalArgumentException below rather than a null return.
              if("layout/item_recycle_task_manager_0".equals(tag)) {
                return new ItemRecycleTaskManagerBindingImpl(view, component);
              }
              // The received tag is put into the message so a mismatch between the inflated file
              // and the expected layout can be traced. Every case in this method follows the same
              // check-then-throw pattern.
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_recycle_task_manager is invalid. Received: "));
            }
            case  LAYOUT_ITEMRECYCLETYPESELECT: {
              if("layout/item_recycle_type_select_0".equals(tag)) {
                return new ItemRecycleTypeSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_recycle_type_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTBILL: {
              if("layout/item_reimbursement_bill_0".equals(tag)) {
                return new ItemReimbursementBillBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_bill is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTBILLDETAILS: {
              if("layout/item_reimbursement_bill_details_0".equals(tag)) {
                return new ItemReimbursementBillDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_bill_details is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTBILLDETAILSGROUP: {
              if("layout/item_reimbursement_bill_details_group_0".equals(tag)) {
                return new ItemReimbursementBillDetailsGroupBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_bill_details_group is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTDOCUMENTBILLINFO: {
              if("layout/item_reimbursement_document_bill_info_0".equals(tag)) {
                // The count of 1 sizes the bindings array to hold only the root view at index 0.
                // Both include and views-with-ids arguments are null because this layout has no
                // child views that need to be kept.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                // The trailing 0 is passed through to the binding constructor unchanged; its
                // meaning is defined by that class.
                ItemReimbursementDocumentBillInfoBindingImpl impl = new ItemReimbursementDocumentBillInfoBindingImpl(component, view, 0);
                // -1L sets every bit of the 64-bit dirty mask, so the first executeBindings pass
                // treats all bound expressions as changed and evaluates each one once.
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Attaches the binding to the root view so it can later be found from that view.
                // This must run after the constructor and before invalidateAll, so the pending
                // rebind finds the binding on the view.
                impl.setRootTag(view);
                // Schedules the first binding pass. Without it, views would show their inflated
                // defaults until some variable was set.
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_document_bill_info is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTDOCUMENTSELECT: {
              if("layout/item_reimbursement_document_select_0".equals(tag)) {
                return new ItemReimbursementDocumentSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_document_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTMANAGEDOCUMENT: {
              if("layout/item_reimbursement_manage_document_0".equals(tag)) {
                return new ItemReimbursementManageDocumentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_manage_document is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTMANAGEGROUP: {
              if("layout/item_reimbursement_manage_group_0".equals(tag)) {
                return new ItemReimbursementManageGroupBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_manage_group is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTSELECT: {
              if("layout/item_reimbursement_select_0".equals(tag)) {
                return new ItemReimbursementSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_reimbursement_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMSAVINGPLAN: {
              if("layout/item_saving_plan_0".equals(tag)) {
                return new ItemSavingPlanBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_saving_plan is invalid. Received: "));
            }
            case  LAYOUT_ITEMSAVINGPLANITEM: {
              if("layout/item_saving_plan_item_0".equals(tag)) {
                return new ItemSavingPlanItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_saving_plan_item is invalid. Received: "));
            }
            case  LAYOUT_ITEMSCHULTECELL: {
              if("layout/item_schulte_cell_0".equals(tag)) {
                return new ItemSchulteCellBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_schulte_cell is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORY: {
              if("layout/item_second_bill_category_0".equals(tag)) {
                return new ItemSecondBillCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_category is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYLIST: {
              if("layout/item_second_bill_category_list_0".equals(tag)) {
                return new ItemSecondBillCategoryListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_category_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYPAGESETTING: {
              if("layout/item_second_bill_category_page_setting_0".equals(tag)) {
                return new ItemSecondBillCategoryPageSettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_category_page_setting is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYSETTING: {
              if("layout/item_second_bill_category_setting_0".equals(tag)) {
                return new ItemSecondBillCategorySettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_category_setting is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYSETTINGLIST: {
              if("layout/item_second_bill_category_setting_list_0".equals(tag)) {
                return new ItemSecondBillCategorySettingListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_category_setting_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYSETTINGVIEW: {
              if("layout/item_second_bill_category_setting_view_0".equals(tag)) {
                return new ItemSecondBillCategorySettingViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_category_setting_view is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLVOSELECTCATEGORYLIST: {
              if("layout/item_second_bill_vo_select_category_list_0".equals(tag)) {
                return new ItemSecondBillVoSelectCategoryListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_second_bill_vo_select_category_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSELECTEDICON: {
              if("layout/item_selected_icon_0".equals(tag)) {
                return new ItemSelectedIconBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_selected_icon is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPING: {
              if("layout/item_shopping_0".equals(tag)) {
                return new ItemShoppingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_shopping is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPINGDETAILS: {
              if("layout/item_shopping_details_0".equals(tag)) {
                return new ItemShoppingDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_shopping_details is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPINGVO: {
              if("layout/item_shopping_vo_0".equals(tag)) {
                return new ItemShoppingVoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_shopping_vo is invalid. Received: "));
            }
            case  LAYOUT_ITEMSKIN: {
              if("layout/item_skin_0".equals(tag)) {
                return new ItemSkinBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_skin is invalid. Received: "));
            }
            case  LAYOUT_ITEMSVGCOLORDOT: {
              if("layout/item_svg_color_dot_0".equals(tag)) {
                return new ItemSvgColorDotBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_svg_color_dot is invalid. Received: "));
            }
            case  LAYOUT_ITEMSVGICON: {
              if("layout/item_svg_icon_0".equals(tag)) {
                return new ItemSvgIconBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_svg_icon is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGCATEGORY: {
              if("layout/item_tag_category_0".equals(tag)) {
                return new ItemTagCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_tag_category is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGCATEGORYSELECT: {
              if("layout/item_tag_category_select_0".equals(tag)) {
                return new ItemTagCategorySelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_tag_category_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGFILTERSELECTED: {
              if("layout/item_tag_filter_selected_0".equals(tag)) {
                return new ItemTagFilterSelectedBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_tag_filter_selected is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGSELECTED: {
              if("layout/item_tag_selected_0".equals(tag)) {
                return new ItemTagSelectedBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_tag_selected is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGS: {
              if("layout/item_tags_0".equals(tag)) {
                return new ItemTagsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_tags is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGSSELECT: {
              if("layout/item_tags_select_0".equals(tag)) {
                return new ItemTagsSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_tags_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMTRANSFERBILLCATEGORYSELECT: {
              if("layout/item_transfer_bill_category_select_0".equals(tag)) {
                return new ItemTransferBillCategorySelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_transfer_bill_category_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMTRANSFERCATEGORYSELECT: {
              if("layout/item_transfer_category_select_0".equals(tag)) {
                return new ItemTransferCategorySelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_transfer_category_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMUSERCURRENCIESSELECTLIST: {
              if("layout/item_user_currencies_select_list_0".equals(tag)) {
                return new ItemUserCurrenciesSelectListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_user_currencies_select_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMUSERMANAGE: {
              if("layout/item_user_manage_0".equals(tag)) {
                return new ItemUserManageBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_user_manage is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIPFEATURES: {
              if("layout/item_vip_features_0".equals(tag)) {
                return new ItemVipFeaturesBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_vip_features is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIPPROJECT: {
              if("layout/item_vip_project_0".equals(tag)) {
                return new ItemVipProjectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_vip_project is invalid. Received: "));
            }
            case  LAYOUT_ITEMXLSBILLATTRIBUTE: {
              if("layout/item_xls_bill_attribute_0".equals(tag)) {
                return new ItemXlsBillAttributeBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for item_xls_bill_attribute is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTACCOUNTKEYBOARD: {
              if("layout/layout_account_key_board_0".equals(tag)) {
                Object viewsWithIds = LayoutAccountKeyBoardBindingImpl.viewsWithIds;
                // The 20 sizes the bindings array for indices 0 to 19. Index 0 is the root
                // LinearLayout and 1 to 19 are the views passed to the constructor below. If the
                // layout gains or loses a bound view, this count and the index reads must change
                // together.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                    LayoutAccountKeyBoardBindingImpl.viewsWithIds);
                // Each index must match the position mapBindings gives that view. A wrong index or
                // type causes a ClassCastException or binds the wrong key at runtime.
                CardView cardView18 = (CardView) bindings[18];
                AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
                AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
                IconTextView iconTextView4 = (IconTextView) bindings[4];
                AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
                AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
                AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
                AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
                AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
                // The constructor argument order is fixed by the binding class and does not follow
                // index order; for example, index 18 comes first and index 1 only tenth. Keep the
                // argument list in step with that signature, not with the bindings array.
                LayoutAccountKeyBoardBindingImpl impl = new LayoutAccountKeyBoardBindingImpl(component,
                    view, cardView18, textView11, textView17, iconTextView4, textView14, textView19, textView15,
                    textView13, textView16, textView1, textView2, textView3, textView5, textView6, textView7,
                    textView8, textView9, textView10, textView12);
                // All bits are marked dirty before the root tag is cleared and the root is
                // attached, so the first pass runs every binding expression.
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_account_key_board is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTASSETSACCOUNTHEADER: {
              if("layout/layout_assets_account_header_0".equals(tag)) {
                return new LayoutAssetsAccountHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_assets_account_header is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTASSETSDEBTINFOHEADER: {
              if("layout/layout_assets_debt_info_header_0".equals(tag)) {
                return new LayoutAssetsDebtInfoHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_assets_debt_info_header is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTBILLINITIALBALANCEREPORTCHART: {
              if("layout/layout_bill_initial_balance_report_chart_0".equals(tag)) {
                return new LayoutBillInitialBalanceReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_bill_initial_balance_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTBILLINITIALBALANCETITLE: {
              if("layout/layout_bill_initial_balance_title_0".equals(tag)) {
                // Only the root FrameLayout is tracked here, so one slot is enough.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutBillInitialBalanceTitleBindingImpl impl = new LayoutBillInitialBalanceTitleBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_bill_initial_balance_title is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYBILLREPORTCHART: {
              if("layout/layout_category_bill_report_chart_0".equals(tag)) {
                // The count of 2 gives slots for the root at index 0 and the chart at index 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                LineChart chart = (LineChart) bindings[1];
                // The chart read from index 1 is handed to the constructor, which exposes it as
                // lineChart. The tag is cleared through that field below.
                LayoutCategoryBillReportChartBindingImpl impl = new LayoutCategoryBillReportChartBindingImpl(component, view, chart);
                impl.dirtyFlags = -1L;
                // The chart's own tag is cleared as well as the root's, so neither view carries a
                // layout tag once the binding exists.
                impl.lineChart.setTag(null);
                ((FrameLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_category_bill_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYBILLSUMMARY: {
              if("layout/layout_category_bill_summary_0".equals(tag)) {
                return new LayoutCategoryBillSummaryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_category_bill_summary is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYFOOTREPORTINFO: {
              if("layout/layout_category_foot_report_info_0".equals(tag)) {
                return new LayoutCategoryFootReportInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_category_foot_report_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYINCOMECONSUMEREPORTCHART: {
              if("layout/layout_category_income_consume_report_chart_0".equals(tag)) {
                Object viewsWithIds = LayoutCategoryIncomeConsumeReportChartBindingImpl.viewsWithIds;
                // The view-id table is passed so views with ids are placed at fixed slots in the
                // bindings array; index 1 is read as a LineChart.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                    LayoutCategoryIncomeConsumeReportChartBindingImpl.viewsWithIds);
                LineChart chart = (LineChart) bindings[1];
                LayoutCategoryIncomeConsumeReportChartBindingImpl impl = new LayoutCategoryIncomeConsumeReportChartBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_category_income_consume_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYREPORTCHART: {
              if("layout/layout_category_report_chart_0".equals(tag)) {
                return new LayoutCategoryReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_category_report_chart is invalid. Received: "));
            }
            // Ids inside block 6 that have no case end up at the final return null.
            default:
              break;
          }
          break;
        // Block 7 covers local ids 351 to 400. Only 351 to 389 are assigned, so larger ids reach
        // the default branch and return null.
        case 7:
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTCHILDCATEGORYREPORTCHART: {
              if("layout/layout_child_category_report_chart_0".equals(tag)) {
                return new LayoutChildCategoryReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_child_category_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTACCOUNTBOOKINFO: {
              if("layout/layout_foot_account_book_info_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootAccountBookInfoBindingImpl impl = new LayoutFootAccountBookInfoBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_account_book_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTACCOUNTBOOKSELECTINFO: {
              if("layout/layout_foot_account_book_select_info_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootAccountBookSelectInfoBindingImpl impl = new LayoutFootAccountBookSelectInfoBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_account_book_select_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTASSETSINFO: {
              if("layout/layout_foot_assets_info_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootAssetsInfoBindingImpl impl = new LayoutFootAssetsInfoBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_assets_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTBILLCALENDERINFO: {
              if("layout/layout_foot_bill_calender_info_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootBillCalenderInfoBindingImpl impl = new LayoutFootBillCalenderInfoBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_bill_calender_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTBILLINFO: {
              if("layout/layout_foot_bill_info_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootBillInfoBindingImpl impl = new LayoutFootBillInfoBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_bill_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTBILLINITIALBALANCE: {
              if("layout/layout_foot_bill_initial_balance_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootBillInitialBalanceBindingImpl impl = new LayoutFootBillInitialBalanceBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_bill_initial_balance is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTCURRENCYMANAGE: {
              if("layout/layout_foot_currency_manage_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootCurrencyManageBindingImpl impl = new LayoutFootCurrencyManageBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_currency_manage is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTHTAG: {
              if("layout/layout_foot_h_tag_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootHTagBindingImpl impl = new LayoutFootHTagBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_h_tag is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTHIDEASSETSINFO: {
              if("layout/layout_foot_hide_assets_info_0".equals(tag)) {
                return new LayoutFootHideAssetsInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_hide_assets_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTMAINCOVER: {
              if("layout/layout_foot_main_cover_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootMainCoverBindingImpl impl = new LayoutFootMainCoverBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_main_cover is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTMOREBILLTAGREPORT: {
              if("layout/layout_foot_more_bill_tag_report_0".equals(tag)) {
                return new LayoutFootMoreBillTagReportBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_more_bill_tag_report is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTREIMBURSEMENT: {
              if("layout/layout_foot_reimbursement_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                LayoutFootReimbursementBindingImpl impl = new LayoutFootReimbursementBindingImpl(component, view, 0);
                impl.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_reimbursement is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTREIMBURSEMENTDOCUMENT: {
              if("layout/layout_foot_reimbursement_document_0".equals(tag)) {
                return new LayoutFootReimbursementDocumentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_reimbursement_document is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTREPORTINFO: {
              if("layout/layout_foot_report_info_0".equals(tag)) {
                return new LayoutFootReportInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_report_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTSHOPPINGITEM: {
              if("layout/layout_foot_shopping_item_0".equals(tag)) {
                return new LayoutFootShoppingItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_shopping_item is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTSKINCUSTOM: {
              if("layout/layout_foot_skin_custom_0".equals(tag)) {
                return new LayoutFootSkinCustomBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_foot_skin_custom is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADBILLSUMMARYINFO: {
              if("layout/layout_head_bill_summary_info_0".equals(tag)) {
                return new LayoutHeadBillSummaryInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_head_bill_summary_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADCURRENCYSETTING: {
              if("layout/layout_head_currency_setting_0".equals(tag)) {
                return new LayoutHeadCurrencySettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_head_currency_setting is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADSAVINGPLANSUMMARY: {
              if("layout/layout_head_saving_plan_summary_0".equals(tag)) {
                return new LayoutHeadSavingPlanSummaryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_head_saving_plan_summary is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADERASSETSACCOUNTDETAILS: {
              if("layout/layout_header_assets_account_details_0".equals(tag)) {
                return new LayoutHeaderAssetsAccountDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_header_assets_account_details is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADERBUDGETCENTER: {
              if("layout/layout_header_budget_center_0".equals(tag)) {
                return new LayoutHeaderBudgetCenterBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_header_budget_center is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADERCALENDERTABBILLINFO: {
              if("layout/layout_header_calender_tab_bill_info_0".equals(tag)) {
                return new LayoutHeaderCalenderTabBillInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_header_calender_tab_bill_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEBILLTOTAL: {
              if("layout/layout_home_bill_total_0".equals(tag)) {
                return new LayoutHomeBillTotalBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_home_bill_total is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEBUDGET: {
              if("layout/layout_home_budget_0".equals(tag)) {
                return new LayoutHomeBudgetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_home_budget is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEPOINTSACTIVITY: {
              if("layout/layout_home_points_activity_0".equals(tag)) {
                return new LayoutHomePointsActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_home_points_activity is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMESAVEPLAN: {
              if("layout/layout_home_save_plan_0".equals(tag)) {
                return new LayoutHomeSavePlanBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_home_save_plan is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMETIP: {
              if("layout/layout_home_tip_0".equals(tag)) {
                return new LayoutHomeTipBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_home_tip is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEWEEKBILL: {
              if("layout/layout_home_week_bill_0".equals(tag)) {
                return new LayoutHomeWeekBillBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_home_week_bill is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTIMAGEPREVIEW: {
              if("layout/layout_image_preview_0".equals(tag)) {
                // With a count of 1 the array has a single slot, so index 0 is the root, and here
                // that root is a PhotoView. The same view is given to the constructor as
                // photoView.
                PhotoView photoView = (PhotoView) ViewDataBinding.mapBindings(component, view, 1, null,
                    null)[0];
                LayoutImagePreviewBindingImpl impl = new LayoutImagePreviewBindingImpl(component, view,
                    photoView);
                impl.dirtyFlags = -1L;
                // The PhotoView is also the root view, so clearing its tag through the field
                // clears the root's layout tag.
                impl.photoView.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_image_preview is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTINCOMECONSUMEOVERVIEW: {
              if("layout/layout_income_consume_overview_0".equals(tag)) {
                return new LayoutIncomeConsumeOverviewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_income_consume_overview is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTINCOMECONSUMEREPORTCHART: {
              if("layout/layout_income_consume_report_chart_0".equals(tag)) {
                return new LayoutIncomeConsumeReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_income_consume_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMAINFOOTBILLINFO: {
              if("layout/layout_main_foot_bill_info_0".equals(tag)) {
                return new LayoutMainFootBillInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_main_foot_bill_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMONTHINCOMECONSUMEREPORTCHART: {
              if("layout/layout_month_income_consume_report_chart_0".equals(tag)) {
                return new LayoutMonthIncomeConsumeReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_month_income_consume_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMORETAGSREPORTCHART: {
              if("layout/layout_more_tags_report_chart_0".equals(tag)) {
                return new LayoutMoreTagsReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_more_tags_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTABACCOUNTBOOKLIST: {
              if("layout/layout_tab_account_book_list_0".equals(tag)) {
                return new LayoutTabAccountBookListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_tab_account_book_list is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTABACCOUNTCATEGORY: {
              if("layout/layout_tab_account_category_0".equals(tag)) {
                return new LayoutTabAccountCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_tab_account_category is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTABACCOUNTDATASELECT: {
              if("layout/layout_tab_account_data_select_0".equals(tag)) {
                return new LayoutTabAccountDataSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_tab_account_data_select is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTAGSREPORTCHART: {
              if("layout/layout_tags_report_chart_0".equals(tag)) {
                return new LayoutTagsReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.join(tag, "The tag for layout_tags_report_chart is invalid. Received: "));
            }
            default:
              break;
          }
          break;
        // Blocks 0 to 5 return from their helpers, so only ids that map past 400 or miss every
        // case reach here and produce null.
        default:
          break;
      }
    }
    // Reached when the layout id is unmapped or has no case in its block. A mapped id that fails
    // its tag check never gets here, because it throws.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // LayoutLookup.layoutIds is read as a map from tag to Integer. The cast assumes every value
    // stored under a tag is an Integer.
    Integer tmpVal = (Integer) LayoutLookup.layoutIds.get(tag);
    // Unboxing a null would throw, so a missing entry is turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for ids present in the lookup. A null tag
      // throws just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case creates a multi-root binding, so this overload returns null for every input that
    // does not throw.
    return null;
  }
}
