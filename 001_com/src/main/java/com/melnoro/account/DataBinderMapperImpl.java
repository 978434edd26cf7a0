/*
 * Maps layout resource ids to data-binding objects for this package's layouts, checking each root
 * view's tag before building one. A static table turns every registered layout id into a local
 * number from 1 to 393. getDataBinder reads that number, requires a tag on the view, and routes
 * the number in blocks of 50 to one of six public static helpers or to one of two switches of its
 * own. Every case compares the tag with one exact string and then builds the binding, through a
 * constructor or a static create(), or throws IllegalArgumentException. getLayoutId and
 * convertBrIdToString read the LayoutLookup and BrIdRegistry tables, and collectDependencies
 * returns three further mappers.
 */
package com.melnoro.account;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import text.StringUtils;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.main.callbacks.BrIdRegistry;
import java.util.ArrayList;
import java.util.List;
import app.main.callbacks.LayoutLookup;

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
import com.melnoro.account.databinding.FragmentEltaRioSettingBindingImpl;
import com.melnoro.account.databinding.FragmentEltaRioTestBindingImpl;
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
import com.melnoro.account.databinding.FragmentDailyReportBillInfoListBindingImpl;
import com.melnoro.account.databinding.FragmentRegisterBindingImpl;
import com.melnoro.account.databinding.FragmentShoppingItemEditBindingImpl;
import com.melnoro.account.databinding.FragmentTimePickerBindingImpl;

/**
 * Keeps no instance state, so every instance behaves alike; the work lives in static members: the
 * layoutIdLookup table, the LAYOUT_ constants and the block helpers. The helpers are public and
 * take the local number, not the layout resource id. A caller that uses them directly skips
 * getDataBinder's null-tag check and its range routing. Such a caller gets null for a number
 * outside the helper's block. For a number that has a case, a null tag gives
 * IllegalArgumentException rather than the RuntimeException that getDataBinder throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled in the static block below with framework layout id to local id pairs. SparseIntArray.get returns 0 for
   * a missing key, so 0 is reserved for "not a layout of this mapper" and no local id may be 0.
   * The 393 is only the initial capacity; it matches the highest local id but does not limit how
   * many entries can be stored.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(393);

  static {
    // Local number 1 falls in block (1 - 1) / 50 = 0, so createBinding handles it as its case 1.
    // The number alone links this resource to that case and to the tag string tested there,
    // "layout/activity_biometric_prompt_check_0". Nothing in the code checks that the resource
    // name and the text inside the tag string agree; the number has to be kept consistent by hand.
    layoutIdLookup.put(R.layout.activity_biometric_prompt_check, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls has no effect on any lookup. The numbers rise one by one so that each block of 50
    // lines up with one helper or inline switch. Calling put again with a key already present
    // replaces the stored number, and the earlier number stops being reachable.
    layoutIdLookup.put(R.layout.activity_gesture_password_check, 2);
    // Number 3 is checked in createBinding, whose case 3 builds through
    // ActivityMainBindingImpl.create rather than a constructor. Adding a layout needs two edits: a
    // put here with an unused positive number, and a case for that number in the block it falls
    // into. With only the put, getDataBinder still requires a tag and then returns null, because
    // the helper has no case to match.
    layoutIdLookup.put(R.layout.activity_main, 3);
    layoutIdLookup.put(R.layout.content_bill_info_search, 4);
    layoutIdLookup.put(R.layout.dialog_budget_copy, 5);
    layoutIdLookup.put(R.layout.dialog_fragment_date_select, 6);
    layoutIdLookup.put(R.layout.dialog_fragment_user_agreement, 7);
    layoutIdLookup.put(R.layout.dialog_fragment_user_vip_agreement, 8);
    layoutIdLookup.put(R.layout.dialog_month_bill_detail, 9);
    layoutIdLookup.put(R.layout.dialog_schulte_grid, 10);
    layoutIdLookup.put(R.layout.dialog_vip_expire_tip, 11);
    layoutIdLookup.put(R.layout.foot_child_tag_category_add, 12);
    layoutIdLookup.put(R.layout.fragment_about_us, 13);
    layoutIdLookup.put(R.layout.fragment_account_book_edit, 14);
    // fragment_account_book_list gets 15 and fragment_account_book_list_bottom_sheet_dialog gets
    // 16. Their tag strings share a long prefix, but each case compares the whole string. A view
    // of one layout arriving under the other's number is therefore rejected with an exception, not
    // bound by the wrong class.
    layoutIdLookup.put(R.layout.fragment_account_book_list, 15);
    layoutIdLookup.put(R.layout.fragment_account_book_list_bottom_sheet_dialog, 16);
    layoutIdLookup.put(R.layout.fragment_account_book_list_select, 17);
    layoutIdLookup.put(R.layout.fragment_account_book_monetary_unit, 18);
    layoutIdLookup.put(R.layout.fragment_account_book_template_select, 19);
    layoutIdLookup.put(R.layout.fragment_account_details, 20);
    layoutIdLookup.put(R.layout.fragment_account_icon_select, 21);
    layoutIdLookup.put(R.layout.fragment_activation_code_exchange, 22);
    layoutIdLookup.put(R.layout.fragment_activation_code_list, 23);
    layoutIdLookup.put(R.layout.fragment_app_recommend, 24);
    layoutIdLookup.put(R.layout.fragment_app_widget_display_fields, 25);
    layoutIdLookup.put(R.layout.fragment_app_widget_fast_enter_page, 26);
    layoutIdLookup.put(R.layout.fragment_app_widget_setting, 27);
    layoutIdLookup.put(R.layout.fragment_assets_account, 28);
    layoutIdLookup.put(R.layout.fragment_assets_account_add, 29);
    layoutIdLookup.put(R.layout.fragment_assets_account_details, 30);
    layoutIdLookup.put(R.layout.fragment_assets_account_hide_list, 31);
    layoutIdLookup.put(R.layout.fragment_assets_account_list_bottom_sheet_dialog, 32);
    layoutIdLookup.put(R.layout.fragment_assets_account_record_list, 33);
    layoutIdLookup.put(R.layout.fragment_assets_account_type_select, 34);
    // fragment_auto_bill_setting gets 35. Case 35 in createBinding checks for
    // "layout/fragment_auto_bill_setting_0" and then builds FragmentEltaRioSettingBindingImpl. The
    // resource and the class are tied by this number and by the tag string, not by matching names,
    // so renaming either side means editing case 35 as well.
    layoutIdLookup.put(R.layout.fragment_auto_bill_setting, 35);
    // The same pairing holds for 36: the auto_bill_test resource is bound by
    // FragmentEltaRioTestBindingImpl in case 36 of createBinding, again joined only by the number
    // and the tag string.
    layoutIdLookup.put(R.layout.fragment_auto_bill_test, 36);
    layoutIdLookup.put(R.layout.fragment_auto_regular_rule, 37);
    layoutIdLookup.put(R.layout.fragment_bill_add_chip_setting, 38);
    layoutIdLookup.put(R.layout.fragment_bill_batch_edit, 39);
    layoutIdLookup.put(R.layout.fragment_bill_category_select_list, 40);
    layoutIdLookup.put(R.layout.fragment_bill_category_statistics, 41);
    layoutIdLookup.put(R.layout.fragment_bill_export, 42);
    layoutIdLookup.put(R.layout.fragment_bill_export_list_select, 43);
    layoutIdLookup.put(R.layout.fragment_bill_img_details, 44);
    layoutIdLookup.put(R.layout.fragment_bill_img_info_list, 45);
    layoutIdLookup.put(R.layout.fragment_bill_img_manage, 46);
    layoutIdLookup.put(R.layout.fragment_bill_import, 47);
    layoutIdLookup.put(R.layout.fragment_bill_import_list_details, 48);
    layoutIdLookup.put(R.layout.fragment_bill_import_record_list, 49);
    // 50 closes block 0, because (50 - 1) / 50 = 0, so createBinding handles it. Without the minus
    // one in the dispatch, 50 / 50 = 1 would send it to bindingForLayouts51To100. That helper has
    // no case 50 and would return null for a correctly tagged view.
    layoutIdLookup.put(R.layout.fragment_bill_info_add, 50);
    // 51 opens block 1, because (51 - 1) / 50 = 1. bindingForLayouts51To100 receives it, and its
    // case 51 tests the tag before calling FragmentBillInfoCategoryListBindingImpl.create.
    layoutIdLookup.put(R.layout.fragment_bill_info_category_list, 51);
    layoutIdLookup.put(R.layout.fragment_bill_info_category_select, 52);
    layoutIdLookup.put(R.layout.fragment_bill_info_category_setting_list, 53);
    layoutIdLookup.put(R.layout.fragment_bill_info_category_setting_tab, 54);
    layoutIdLookup.put(R.layout.fragment_bill_info_condition_filter, 55);
    layoutIdLookup.put(R.layout.fragment_bill_info_details_dialog_list_dialog, 56);
    layoutIdLookup.put(R.layout.fragment_bill_info_fields, 57);
    layoutIdLookup.put(R.layout.fragment_bill_info_flag_select, 58);
    layoutIdLookup.put(R.layout.fragment_bill_info_list_witch_calender, 59);
    layoutIdLookup.put(R.layout.fragment_bill_info_list_witch_calender_tab, 60);
    layoutIdLookup.put(R.layout.fragment_bill_info_report, 61);
    layoutIdLookup.put(R.layout.fragment_bill_info_report_tab, 62);
    layoutIdLookup.put(R.layout.fragment_bill_info_search, 63);
    layoutIdLookup.put(R.layout.fragment_bill_info_tag_report, 64);
    layoutIdLookup.put(R.layout.fragment_bill_initial_balance, 65);
    layoutIdLookup.put(R.layout.fragment_bill_initial_edit, 66);
    layoutIdLookup.put(R.layout.fragment_bill_list_check, 67);
    layoutIdLookup.put(R.layout.fragment_bill_summary_type_select, 68);
    layoutIdLookup.put(R.layout.fragment_bill_template_edit, 69);
    layoutIdLookup.put(R.layout.fragment_bill_template_list, 70);
    layoutIdLookup.put(R.layout.fragment_bill_template_select_list_bottom_sheet, 71);
    layoutIdLookup.put(R.layout.fragment_bind_phone, 72);
    layoutIdLookup.put(R.layout.fragment_budget_add, 73);
    layoutIdLookup.put(R.layout.fragment_budget_center, 74);
    layoutIdLookup.put(R.layout.fragment_budget_center_tip, 75);
    layoutIdLookup.put(R.layout.fragment_budget_money_edit, 76);
    layoutIdLookup.put(R.layout.fragment_budget_more, 77);
    layoutIdLookup.put(R.layout.fragment_calculated_amount, 78);
    layoutIdLookup.put(R.layout.fragment_category_bill_list, 79);
    layoutIdLookup.put(R.layout.fragment_category_bill_report_list, 80);
    layoutIdLookup.put(R.layout.fragment_category_bill_select, 81);
    layoutIdLookup.put(R.layout.fragment_category_bill_vo_select, 82);
    layoutIdLookup.put(R.layout.fragment_category_icon_list, 83);
    layoutIdLookup.put(R.layout.fragment_category_icon_list_dialog_list_dialog, 84);
    layoutIdLookup.put(R.layout.fragment_category_icon_select, 85);
    layoutIdLookup.put(R.layout.fragment_category_matching_rule_edit, 86);
    layoutIdLookup.put(R.layout.fragment_category_matching_rule_list, 87);
    layoutIdLookup.put(R.layout.fragment_category_report_charts, 88);
    layoutIdLookup.put(R.layout.fragment_category_select_list, 89);
    layoutIdLookup.put(R.layout.fragment_contact_us, 90);
    layoutIdLookup.put(R.layout.fragment_currencies_exchange_dialog, 91);
    layoutIdLookup.put(R.layout.fragment_currency_manage, 92);
    layoutIdLookup.put(R.layout.fragment_currency_select_dialog_list, 93);
    layoutIdLookup.put(R.layout.fragment_custom_currencies_exchange_dialog, 94);
    layoutIdLookup.put(R.layout.fragment_custom_theme, 95);
    layoutIdLookup.put(R.layout.fragment_custom_xls_mapping_list, 96);
    layoutIdLookup.put(R.layout.fragment_cycle_task_manager, 97);
    layoutIdLookup.put(R.layout.fragment_data_backup, 98);
    layoutIdLookup.put(R.layout.fragment_data_backup_manage, 99);
    // 100 is the last number of block 1, since (100 - 1) / 50 = 1. It reaches case 100 of
    // bindingForLayouts51To100, the final label in that helper.
    layoutIdLookup.put(R.layout.fragment_data_backup_select, 100);
    // 101 starts block 2, because (101 - 1) / 50 = 2, so createFragmentBinding handles this
    // date-time picker layout as its first case.
    layoutIdLookup.put(R.layout.fragment_date_time_picker, 101);
    layoutIdLookup.put(R.layout.fragment_dav_data_backup_select, 102);
    layoutIdLookup.put(R.layout.fragment_dav_data_list, 103);
    layoutIdLookup.put(R.layout.fragment_days_select, 104);
    layoutIdLookup.put(R.layout.fragment_debt_bill_info_add, 105);
    layoutIdLookup.put(R.layout.fragment_debt_bill_info_details, 106);
    layoutIdLookup.put(R.layout.fragment_debt_info_add, 107);
    layoutIdLookup.put(R.layout.fragment_debt_info_list, 108);
    layoutIdLookup.put(R.layout.fragment_debt_info_list_select_dialog, 109);
    layoutIdLookup.put(R.layout.fragment_debt_info_tab, 110);
    layoutIdLookup.put(R.layout.fragment_dialog_assets_account_delete_tip, 111);
    layoutIdLookup.put(R.layout.fragment_dialog_currency_switch_tip_tip, 112);
    layoutIdLookup.put(R.layout.fragment_dialog_delete_tip, 113);
    layoutIdLookup.put(R.layout.fragment_dialog_reconciliation_tip, 114);
    layoutIdLookup.put(R.layout.fragment_dialog_reset_data_backup, 115);
    layoutIdLookup.put(R.layout.fragment_dialog_svg_icon_edit, 116);
    layoutIdLookup.put(R.layout.fragment_dialog_update, 117);
    layoutIdLookup.put(R.layout.fragment_drawer, 118);
    layoutIdLookup.put(R.layout.fragment_file_vo_select, 119);
    layoutIdLookup.put(R.layout.fragment_forget_password, 120);
    layoutIdLookup.put(R.layout.fragment_forward_account, 121);
    layoutIdLookup.put(R.layout.fragment_full_year_bill_info_list, 122);
    layoutIdLookup.put(R.layout.fragment_gesture_password_setting, 123);
    layoutIdLookup.put(R.layout.fragment_guide_users_to_notice_dialog, 124);
    layoutIdLookup.put(R.layout.fragment_guide_users_to_praise_dialog, 125);
    layoutIdLookup.put(R.layout.fragment_home_model_setting, 126);
    layoutIdLookup.put(R.layout.fragment_import_bill_info_list_review, 127);
    layoutIdLookup.put(R.layout.fragment_income_consume_chart_land, 128);
    layoutIdLookup.put(R.layout.fragment_installment_bill_list, 129);
    layoutIdLookup.put(R.layout.fragment_invitation_details, 130);
    layoutIdLookup.put(R.layout.fragment_local_file_list, 131);
    layoutIdLookup.put(R.layout.fragment_login, 132);
    // fragment_main is 133 and fragment_main_tab is 135. Both fall in block (133 - 1) / 50 = 2 and
    // (135 - 1) / 50 = 2, so createFragmentBinding separates them by exact tag comparison alone.
    layoutIdLookup.put(R.layout.fragment_main, 133);
    layoutIdLookup.put(R.layout.fragment_main_cover_setting, 134);
    layoutIdLookup.put(R.layout.fragment_main_tab, 135);
    layoutIdLookup.put(R.layout.fragment_main_tab_setting, 136);
    layoutIdLookup.put(R.layout.fragment_mine, 137);
    layoutIdLookup.put(R.layout.fragment_monetary_unit_select_list_bottom_sheet_dialog, 138);
    layoutIdLookup.put(R.layout.fragment_month_income_consume_chart_land, 139);
    layoutIdLookup.put(R.layout.fragment_more_operate, 140);
    layoutIdLookup.put(R.layout.fragment_name_edit, 141);
    layoutIdLookup.put(R.layout.fragment_operate_setting, 142);
    layoutIdLookup.put(R.layout.fragment_pay_success, 143);
    layoutIdLookup.put(R.layout.fragment_points_activity_edit, 144);
    layoutIdLookup.put(R.layout.fragment_points_activity_list, 145);
    layoutIdLookup.put(R.layout.fragment_points_record, 146);
    layoutIdLookup.put(R.layout.fragment_points_stats, 147);
    layoutIdLookup.put(R.layout.fragment_points_week, 148);
    layoutIdLookup.put(R.layout.fragment_pre_view_images, 149);
    // 150 ends block 2, with (150 - 1) / 50 = 2, and is the final case in createFragmentBinding.
    layoutIdLookup.put(R.layout.fragment_reconciliation_preview, 150);
    // 151 starts block 3, because (151 - 1) / 50 = 3. getBindingForLayout matches it through
    // LAYOUT_FRAGMENTRECORDBILLALARM, so that constant must keep the same value as this put. If
    // they differ, a correctly tagged view gets null.
    layoutIdLookup.put(R.layout.fragment_record_bill_alarm, 151);
    // The resource name, the tag string "layout/fragment_recycle_bill_ifno_add_0", the constant
    // LAYOUT_FRAGMENTRECYCLEBILLIFNOADD and the binding class all carry the same spelling. The tag
    // test is an exact equals, so a tag spelled any other way fails case 152 and throws.
    layoutIdLookup.put(R.layout.fragment_recycle_bill_ifno_add, 152);
    layoutIdLookup.put(R.layout.fragment_recycle_bill_info_list, 153);
    layoutIdLookup.put(R.layout.fragment_recycle_count_edit, 154);
    layoutIdLookup.put(R.layout.fragment_recycle_period, 155);
    layoutIdLookup.put(R.layout.fragment_recycle_task_manager_tab, 156);
    layoutIdLookup.put(R.layout.fragment_recycle_type_select, 157);
    layoutIdLookup.put(R.layout.fragment_refund_bill_edit, 158);
    layoutIdLookup.put(R.layout.fragment_reimbursement_bill_details, 159);
    layoutIdLookup.put(R.layout.fragment_reimbursement_document_archive_list, 160);
    // Number 161 joins this resource to LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTDDIT and to the tag
    // "layout/fragment_reimbursement_document_ddit_0". As with every entry, only a
    // character-for-character match of the tag passes.
    layoutIdLookup.put(R.layout.fragment_reimbursement_document_ddit, 161);
    layoutIdLookup.put(R.layout.fragment_reimbursement_document_list, 162);
    layoutIdLookup.put(R.layout.fragment_reimbursement_document_select, 163);
    layoutIdLookup.put(R.layout.fragment_reimbursement_manage, 164);
    layoutIdLookup.put(R.layout.fragment_reimbursement_manage_tab, 165);
    layoutIdLookup.put(R.layout.fragment_reimbursement_select_list, 166);
    layoutIdLookup.put(R.layout.fragment_reset_password, 167);
    layoutIdLookup.put(R.layout.fragment_saving_plan_add, 168);
    layoutIdLookup.put(R.layout.fragment_saving_plan_details, 169);
    layoutIdLookup.put(R.layout.fragment_saving_plan_item_preview, 170);
    layoutIdLookup.put(R.layout.fragment_saving_plan_list, 171);
    layoutIdLookup.put(R.layout.fragment_schulte_grid, 172);
    layoutIdLookup.put(R.layout.fragment_schulte_grid_tip, 173);
    layoutIdLookup.put(R.layout.fragment_second_bill_info_category_setting_list, 174);
    layoutIdLookup.put(R.layout.fragment_setting, 175);
    layoutIdLookup.put(R.layout.fragment_sheet_info_edit, 176);
    layoutIdLookup.put(R.layout.fragment_shopping_list, 177);
    // fragment_splash is 178, in block (178 - 1) / 50 = 3. Its case in getBindingForLayout builds
    // through FragmentSplashBindingImpl.create once the tag matches.
    layoutIdLookup.put(R.layout.fragment_splash, 178);
    layoutIdLookup.put(R.layout.fragment_svg_icon_code_edit, 179);
    layoutIdLookup.put(R.layout.fragment_svg_icon_search, 180);
    layoutIdLookup.put(R.layout.fragment_switch_skin, 181);
    layoutIdLookup.put(R.layout.fragment_tag_category_edit, 182);
    layoutIdLookup.put(R.layout.fragment_tag_category_select_list_bottom_sheet, 183);
    layoutIdLookup.put(R.layout.fragment_tags_category_manage, 184);
    layoutIdLookup.put(R.layout.fragment_tags_edit, 185);
    layoutIdLookup.put(R.layout.fragment_tags_manage, 186);
    layoutIdLookup.put(R.layout.fragment_tags_select, 187);
    layoutIdLookup.put(R.layout.fragment_transfer_bill, 188);
    layoutIdLookup.put(R.layout.fragment_transfer_category_select, 189);
    layoutIdLookup.put(R.layout.fragment_update_password, 190);
    layoutIdLookup.put(R.layout.fragment_user_currencies_list_dialog, 191);
    layoutIdLookup.put(R.layout.fragment_user_manage, 192);
    layoutIdLookup.put(R.layout.fragment_user_select_login_dialog, 193);
    layoutIdLookup.put(R.layout.fragment_verify_login_sms_code, 194);
    layoutIdLookup.put(R.layout.fragment_vip_features, 195);
    layoutIdLookup.put(R.layout.fragment_vip_features_tip, 196);
    layoutIdLookup.put(R.layout.fragment_web, 197);
    layoutIdLookup.put(R.layout.fragment_web_dav_config, 198);
    layoutIdLookup.put(R.layout.fragment_xls_bill_attribute_list_select_dialog, 199);
    // 200 is the last number of block 3, since (200 - 1) / 50 = 3, and getBindingForLayout matches
    // it as LAYOUT_HEADLAYOUTADDTAGTIP.
    layoutIdLookup.put(R.layout.head_layout_add_tag_tip, 200);
    // 201 opens block 4, because (201 - 1) / 50 = 4. bindingForLayouts201To250 handles it through
    // the literal label case 201 rather than a named constant, so only that literal and this put
    // have to agree.
    layoutIdLookup.put(R.layout.item_account, 201);
    layoutIdLookup.put(R.layout.item_account_book, 202);
    layoutIdLookup.put(R.layout.item_account_book_list_bottom_sheet, 203);
    layoutIdLookup.put(R.layout.item_account_book_list_select, 204);
    layoutIdLookup.put(R.layout.item_account_book_monetary_unit, 205);
    layoutIdLookup.put(R.layout.item_account_book_template_select, 206);
    layoutIdLookup.put(R.layout.item_account_book_vo, 207);
    layoutIdLookup.put(R.layout.item_account_category, 208);
    layoutIdLookup.put(R.layout.item_account_date_select, 209);
    layoutIdLookup.put(R.layout.item_account_icon, 210);
    layoutIdLookup.put(R.layout.item_account_icon_group, 211);
    layoutIdLookup.put(R.layout.item_account_month_select, 212);
    layoutIdLookup.put(R.layout.item_activation_code, 213);
    layoutIdLookup.put(R.layout.item_activation_code_exchange, 214);
    layoutIdLookup.put(R.layout.item_app_widget_display_fields, 215);
    layoutIdLookup.put(R.layout.item_app_widget_fast_enter_page, 216);
    layoutIdLookup.put(R.layout.item_assets_account, 217);
    layoutIdLookup.put(R.layout.item_assets_account_float_group, 218);
    layoutIdLookup.put(R.layout.item_assets_account_group, 219);
    layoutIdLookup.put(R.layout.item_assets_account_group_bottom_sheet, 220);
    layoutIdLookup.put(R.layout.item_assets_account_list_bottom_sheet, 221);
    layoutIdLookup.put(R.layout.item_assets_account_record, 222);
    layoutIdLookup.put(R.layout.item_assets_account_record_report_vo, 223);
    layoutIdLookup.put(R.layout.item_assets_account_type_select, 224);
    layoutIdLookup.put(R.layout.item_assets_total_details, 225);
    layoutIdLookup.put(R.layout.item_auto_regular_rule, 226);
    layoutIdLookup.put(R.layout.item_bill_add_chip_setting, 227);
    layoutIdLookup.put(R.layout.item_bill_category, 228);
    layoutIdLookup.put(R.layout.item_bill_category_report, 229);
    layoutIdLookup.put(R.layout.item_bill_category_select, 230);
    layoutIdLookup.put(R.layout.item_bill_category_setting_view, 231);
    layoutIdLookup.put(R.layout.item_bill_check_list, 232);
    layoutIdLookup.put(R.layout.item_bill_collect_total_table, 233);
    layoutIdLookup.put(R.layout.item_bill_details_tag, 234);
    layoutIdLookup.put(R.layout.item_bill_export_select_list, 235);
    layoutIdLookup.put(R.layout.item_bill_flag, 236);
    layoutIdLookup.put(R.layout.item_bill_img, 237);
    layoutIdLookup.put(R.layout.item_bill_img_details, 238);
    layoutIdLookup.put(R.layout.item_bill_img_info, 239);
    layoutIdLookup.put(R.layout.item_bill_img_manage, 240);
    layoutIdLookup.put(R.layout.item_bill_import_record, 241);
    layoutIdLookup.put(R.layout.item_bill_info_calender, 242);
    layoutIdLookup.put(R.layout.item_bill_info_category_select, 243);
    layoutIdLookup.put(R.layout.item_bill_info_category_setting, 244);
    layoutIdLookup.put(R.layout.item_bill_info_img, 245);
    layoutIdLookup.put(R.layout.item_bill_info_item_fields, 246);
    layoutIdLookup.put(R.layout.item_bill_info_review_list, 247);
    layoutIdLookup.put(R.layout.item_bill_initial_balance, 248);
    layoutIdLookup.put(R.layout.item_bill_summary_type_select, 249);
    // 250 closes block 4, with (250 - 1) / 50 = 4, and is the last literal label in
    // bindingForLayouts201To250.
    layoutIdLookup.put(R.layout.item_bill_tag_report, 250);
    // 251 opens block 5, because (251 - 1) / 50 = 5, so createBindingForItemLayouts matches it as
    // LAYOUT_ITEMBILLTAGTOTALREPORT.
    layoutIdLookup.put(R.layout.item_bill_tag_total_report, 251);
    layoutIdLookup.put(R.layout.item_bill_template, 252);
    layoutIdLookup.put(R.layout.item_bill_template_select, 253);
    layoutIdLookup.put(R.layout.item_category, 254);
    layoutIdLookup.put(R.layout.item_category_bill_report, 255);
    layoutIdLookup.put(R.layout.item_category_bill_select, 256);
    layoutIdLookup.put(R.layout.item_category_budget, 257);
    layoutIdLookup.put(R.layout.item_category_matching_rule, 258);
    layoutIdLookup.put(R.layout.item_category_matching_rule_group, 259);
    layoutIdLookup.put(R.layout.item_category_name, 260);
    layoutIdLookup.put(R.layout.item_category_report_chart, 261);
    layoutIdLookup.put(R.layout.item_category_select, 262);
    layoutIdLookup.put(R.layout.item_child_bill_category_report, 263);
    layoutIdLookup.put(R.layout.item_child_tag_category, 264);
    layoutIdLookup.put(R.layout.item_currency_manage, 265);
    layoutIdLookup.put(R.layout.item_currency_select, 266);
    layoutIdLookup.put(R.layout.item_custom_xls_mapping, 267);
    layoutIdLookup.put(R.layout.item_daily_report, 268);
    layoutIdLookup.put(R.layout.item_data_backup_manage, 269);
    layoutIdLookup.put(R.layout.item_data_backup_select, 270);
    layoutIdLookup.put(R.layout.item_dav_data, 271);
    layoutIdLookup.put(R.layout.item_dav_data_backup_select, 272);
    layoutIdLookup.put(R.layout.item_days_select, 273);
    layoutIdLookup.put(R.layout.item_debt_bill_header, 274);
    layoutIdLookup.put(R.layout.item_debt_bill_info, 275);
    layoutIdLookup.put(R.layout.item_debt_info_list, 276);
    layoutIdLookup.put(R.layout.item_debt_info_select, 277);
    layoutIdLookup.put(R.layout.item_file_vo, 278);
    layoutIdLookup.put(R.layout.item_file_vo_select, 279);
    layoutIdLookup.put(R.layout.item_home_category_budget, 280);
    layoutIdLookup.put(R.layout.item_home_model_setting, 281);
    layoutIdLookup.put(R.layout.item_home_points_activity, 282);
    layoutIdLookup.put(R.layout.item_home_saving_plan, 283);
    layoutIdLookup.put(R.layout.item_icon, 284);
    layoutIdLookup.put(R.layout.item_icon_cls, 285);
    layoutIdLookup.put(R.layout.item_income_consume_report_chart, 286);
    layoutIdLookup.put(R.layout.item_index_detail_header, 287);
    layoutIdLookup.put(R.layout.item_index_detail_list, 288);
    layoutIdLookup.put(R.layout.item_installment_bill, 289);
    layoutIdLookup.put(R.layout.item_invitation_details, 290);
    layoutIdLookup.put(R.layout.item_main_cover, 291);
    layoutIdLookup.put(R.layout.item_main_tab_setting, 292);
    layoutIdLookup.put(R.layout.item_mine_entrance, 293);
    layoutIdLookup.put(R.layout.item_monetary_unit_select_list, 294);
    layoutIdLookup.put(R.layout.item_monetary_unit_select_title, 295);
    layoutIdLookup.put(R.layout.item_month_date, 296);
    layoutIdLookup.put(R.layout.item_month_detail_row, 297);
    layoutIdLookup.put(R.layout.item_points_activity, 298);
    layoutIdLookup.put(R.layout.item_points_week_task, 299);
    // 300 closes block 5, since (300 - 1) / 50 = 5. It is matched as LAYOUT_ITEMRECYCLEPERIOD, the
    // last constant handled by createBindingForItemLayouts.
    layoutIdLookup.put(R.layout.item_recycle_period, 300);
    // 301 opens block 6, because (301 - 1) / 50 = 6. No helper exists for this block; the first
    // inline switch in getDataBinder matches it as LAYOUT_ITEMRECYCLETASKMANAGER.
    layoutIdLookup.put(R.layout.item_recycle_task_manager, 301);
    layoutIdLookup.put(R.layout.item_recycle_type_select, 302);
    layoutIdLookup.put(R.layout.item_reimbursement_bill, 303);
    layoutIdLookup.put(R.layout.item_reimbursement_bill_details, 304);
    layoutIdLookup.put(R.layout.item_reimbursement_bill_details_group, 305);
    layoutIdLookup.put(R.layout.item_reimbursement_document_bill_info, 306);
    layoutIdLookup.put(R.layout.item_reimbursement_document_select, 307);
    layoutIdLookup.put(R.layout.item_reimbursement_manage_document, 308);
    layoutIdLookup.put(R.layout.item_reimbursement_manage_group, 309);
    layoutIdLookup.put(R.layout.item_reimbursement_select, 310);
    layoutIdLookup.put(R.layout.item_saving_plan, 311);
    layoutIdLookup.put(R.layout.item_saving_plan_item, 312);
    layoutIdLookup.put(R.layout.item_schulte_cell, 313);
    layoutIdLookup.put(R.layout.item_second_bill_category, 314);
    layoutIdLookup.put(R.layout.item_second_bill_category_list, 315);
    layoutIdLookup.put(R.layout.item_second_bill_category_page_setting, 316);
    layoutIdLookup.put(R.layout.item_second_bill_category_setting, 317);
    layoutIdLookup.put(R.layout.item_second_bill_category_setting_list, 318);
    layoutIdLookup.put(R.layout.item_second_bill_category_setting_view, 319);
    layoutIdLookup.put(R.layout.item_second_bill_vo_select_category_list, 320);
    layoutIdLookup.put(R.layout.item_selected_icon, 321);
    layoutIdLookup.put(R.layout.item_shopping, 322);
    layoutIdLookup.put(R.layout.item_shopping_details, 323);
    layoutIdLookup.put(R.layout.item_shopping_vo, 324);
    layoutIdLookup.put(R.layout.item_skin, 325);
    layoutIdLookup.put(R.layout.item_svg_color_dot, 326);
    layoutIdLookup.put(R.layout.item_svg_icon, 327);
    layoutIdLookup.put(R.layout.item_tag_category, 328);
    layoutIdLookup.put(R.layout.item_tag_category_select, 329);
    layoutIdLookup.put(R.layout.item_tag_filter_selected, 330);
    layoutIdLookup.put(R.layout.item_tag_selected, 331);
    // item_tags is 332 and item_tags_select is 333. Both reach the same inline switch through (332
    // - 1) / 50 = 6 and (333 - 1) / 50 = 6, where their full tag strings keep them apart.
    layoutIdLookup.put(R.layout.item_tags, 332);
    layoutIdLookup.put(R.layout.item_tags_select, 333);
    layoutIdLookup.put(R.layout.item_transfer_bill_category_select, 334);
    layoutIdLookup.put(R.layout.item_transfer_category_select, 335);
    layoutIdLookup.put(R.layout.item_user_currencies_select_list, 336);
    layoutIdLookup.put(R.layout.item_user_manage, 337);
    layoutIdLookup.put(R.layout.item_vip_features, 338);
    layoutIdLookup.put(R.layout.item_vip_project, 339);
    layoutIdLookup.put(R.layout.item_xls_bill_attribute, 340);
    layoutIdLookup.put(R.layout.layout_account_key_board, 341);
    layoutIdLookup.put(R.layout.layout_assets_account_header, 342);
    layoutIdLookup.put(R.layout.layout_assets_debt_info_header, 343);
    layoutIdLookup.put(R.layout.layout_bill_initial_balance_report_chart, 344);
    layoutIdLookup.put(R.layout.layout_bill_initial_balance_title, 345);
    layoutIdLookup.put(R.layout.layout_category_bill_report_chart, 346);
    layoutIdLookup.put(R.layout.layout_category_bill_summary, 347);
    layoutIdLookup.put(R.layout.layout_category_foot_report_info, 348);
    layoutIdLookup.put(R.layout.layout_category_income_consume_report_chart, 349);
    // 350 closes block 6, because (350 - 1) / 50 = 6, and is the last label of the first inline
    // switch.
    layoutIdLookup.put(R.layout.layout_category_report_chart, 350);
    // 351 opens block 7, because (351 - 1) / 50 = 7, and is handled by the second inline switch in
    // getDataBinder.
    layoutIdLookup.put(R.layout.layout_child_category_report_chart, 351);
    layoutIdLookup.put(R.layout.layout_foot_account_book_info, 352);
    layoutIdLookup.put(R.layout.layout_foot_account_book_select_info, 353);
    layoutIdLookup.put(R.layout.layout_foot_assets_info, 354);
    layoutIdLookup.put(R.layout.layout_foot_bill_calender_info, 355);
    // layout_foot_bill_info is 356 and layout_main_foot_bill_info is 383. Both land in block 7;
    // the first builds through create() and the second through a constructor, and their different
    // tags decide which case accepts a view.
    layoutIdLookup.put(R.layout.layout_foot_bill_info, 356);
    layoutIdLookup.put(R.layout.layout_foot_bill_initial_balance, 357);
    layoutIdLookup.put(R.layout.layout_foot_currency_manage, 358);
    layoutIdLookup.put(R.layout.layout_foot_h_tag, 359);
    layoutIdLookup.put(R.layout.layout_foot_hide_assets_info, 360);
    layoutIdLookup.put(R.layout.layout_foot_main_cover, 361);
    layoutIdLookup.put(R.layout.layout_foot_more_bill_tag_report, 362);
    layoutIdLookup.put(R.layout.layout_foot_reimbursement, 363);
    layoutIdLookup.put(R.layout.layout_foot_reimbursement_document, 364);
    layoutIdLookup.put(R.layout.layout_foot_report_info, 365);
    layoutIdLookup.put(R.layout.layout_foot_shopping_item, 366);
    layoutIdLookup.put(R.layout.layout_foot_skin_custom, 367);
    layoutIdLookup.put(R.layout.layout_head_bill_summary_info, 368);
    layoutIdLookup.put(R.layout.layout_head_currency_setting, 369);
    layoutIdLookup.put(R.layout.layout_head_saving_plan_summary, 370);
    layoutIdLookup.put(R.layout.layout_header_assets_account_details, 371);
    layoutIdLookup.put(R.layout.layout_header_budget_center, 372);
    layoutIdLookup.put(R.layout.layout_header_calender_tab_bill_info, 373);
    layoutIdLookup.put(R.layout.layout_home_bill_total, 374);
    layoutIdLookup.put(R.layout.layout_home_budget, 375);
    layoutIdLookup.put(R.layout.layout_home_points_activity, 376);
    layoutIdLookup.put(R.layout.layout_home_save_plan, 377);
    layoutIdLookup.put(R.layout.layout_home_tip, 378);
    layoutIdLookup.put(R.layout.layout_home_week_bill, 379);
    layoutIdLookup.put(R.layout.layout_image_preview, 380);
    layoutIdLookup.put(R.layout.layout_income_consume_overview, 381);
    layoutIdLookup.put(R.layout.layout_income_consume_report_chart, 382);
    layoutIdLookup.put(R.layout.layout_main_foot_bill_info, 383);
    layoutIdLookup.put(R.layout.layout_month_income_consume_report_chart, 384);
    layoutIdLookup.put(R.layout.layout_more_tags_report_chart, 385);
    layoutIdLookup.put(R.layout.layout_tab_account_book_list, 386);
    layoutIdLookup.put(R.layout.layout_tab_account_category, 387);
    layoutIdLookup.put(R.layout.layout_tab_account_data_select, 388);
    // 389 still falls in block 7, because (389 - 1) / 50 = 7, so the second inline switch serves
    // this entry and the four that follow it.
    layoutIdLookup.put(R.layout.layout_tags_report_chart, 389);
    // Layouts bound through DataBindingConfig, appended after the alphabetical run. The last is
    // the highest code; the map holds exactly 393 entries.
    layoutIdLookup.put(R.layout.fragment_daily_report_bill_info_list, 390);
    // 391 maps to block (391 - 1) / 50 = 7. Its case builds FragmentRegisterBindingImpl with the
    // usual (view, component) constructor.
    layoutIdLookup.put(R.layout.fragment_register, 391);
    // For 392, (392 - 1) / 50 = 7 as well, so these appended entries need no new block.
    layoutIdLookup.put(R.layout.fragment_shopping_item_edit, 392);
    // For 393, (393 - 1) / 50 = 7; it is the highest number in use. Block 7 ends at 400. A number
    // of 401 or more would land in block 8, which getDataBinder has no case for, so its view would
    // get null even with a correct tag.
    layoutIdLookup.put(R.layout.fragment_time_picker, 393);
  }

  // Builds the binding for the given internal layout index once the root view's tag matches it.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // layoutIndex is the local number from layoutIdLookup, not a layout resource id. getDataBinder
    // sends only 1 to 50 here, and each of those numbers has a case, so the default label is
    // reached only by a direct caller passing another number.
    switch(layoutIndex) {
      case 1: {
        // equals is called on the String literal, not on the tag. A null tag, or a tag that is not
        // a String, therefore just fails the test, with no NullPointerException or cast involved.
        // The expected text includes the trailing _0, and a tag that differs anywhere, even only
        // in that suffix, is rejected.
        if ("layout/activity_biometric_prompt_check_0".equals(tag)) {
          return new ActivityBiometricPromptCheckBindingImpl(view, component);
        }
        // A failed tag test throws instead of returning null, so inflation stops with
        // IllegalArgumentException when the number and the tag disagree. For example, number 1
        // reached with a view tagged "layout/activity_main_0" throws here. The message comes from
        // StringUtils.withPrefix given the tag and the fixed text.
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_biometric_prompt_check is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_gesture_password_check_0".equals(tag)) {
          return new ActivityGesturePasswordCheckBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_gesture_password_check is invalid. Received: "));
      }
      // Unlike most cases, this layout is wired up by the binding's static create() rather than
      // through a (view, component) constructor.
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          return ActivityMainBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
      }
      case 4: {
        if ("layout/content_bill_info_search_0".equals(tag)) {
          return new ContentBillInfoSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for content_bill_info_search is invalid. Received: "));
      }
      case 5: {
        if ("layout/dialog_budget_copy_0".equals(tag)) {
          return new DialogBudgetCopyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_budget_copy is invalid. Received: "));
      }
      case 6: {
        if ("layout/dialog_fragment_date_select_0".equals(tag)) {
          return new DialogFragmentDateSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_fragment_date_select is invalid. Received: "));
      }
      case 7: {
        if ("layout/dialog_fragment_user_agreement_0".equals(tag)) {
          return new DialogFragmentUserAgreementBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_fragment_user_agreement is invalid. Received: "));
      }
      case 8: {
        if ("layout/dialog_fragment_user_vip_agreement_0".equals(tag)) {
          return new DialogFragmentUserVipAgreementBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_fragment_user_vip_agreement is invalid. Received: "));
      }
      case 9: {
        if ("layout/dialog_month_bill_detail_0".equals(tag)) {
          return new DialogMonthBillDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_month_bill_detail is invalid. Received: "));
      }
      case 10: {
        if ("layout/dialog_schulte_grid_0".equals(tag)) {
          return new DialogSchulteGridBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_schulte_grid is invalid. Received: "));
      }
      case 11: {
        if ("layout/dialog_vip_expire_tip_0".equals(tag)) {
          return new DialogVipExpireTipBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for dialog_vip_expire_tip is invalid. Received: "));
      }
      case 12: {
        if ("layout/foot_child_tag_category_add_0".equals(tag)) {
          // Case 12 also goes through create(component, view), whose argument order is the reverse
          // of the (view, component) constructors around it. The tag test before it is the same,
          // so the factory used does not change which views are accepted.
          return FootChildTagCategoryAddBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for foot_child_tag_category_add is invalid. Received: "));
      }
      case 13: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_about_us is invalid. Received: "));
      }
      case 14: {
        if ("layout/fragment_account_book_edit_0".equals(tag)) {
          return new FragmentAccountBookEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_book_edit is invalid. Received: "));
      }
      case 15: {
        // A view tagged "layout/fragment_account_book_list_bottom_sheet_dialog_0" fails this test
        // even though it starts with the same text, and throws rather than moving on to case 16.
        // Only the number chosen by the lookup decides which test runs.
        if ("layout/fragment_account_book_list_0".equals(tag)) {
          return new FragmentAccountBookListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_book_list is invalid. Received: "));
      }
      case 16: {
        if ("layout/fragment_account_book_list_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentAccountBookListBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_book_list_bottom_sheet_dialog is invalid. Received: "));
      }
      case 17: {
        if ("layout/fragment_account_book_list_select_0".equals(tag)) {
          // In createBinding, the cases that build through create() are 3, 12, 17, 18, 31, 37 and
          // 40; every other case calls a (view, component) constructor. Cases 17 and 18 are the
          // only adjacent pair among them.
          return FragmentAccountBookListSelectBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_book_list_select is invalid. Received: "));
      }
      case 18: {
        if ("layout/fragment_account_book_monetary_unit_0".equals(tag)) {
          return FragmentAccountBookMonetaryUnitBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_book_monetary_unit is invalid. Received: "));
      }
      case 19: {
        if ("layout/fragment_account_book_template_select_0".equals(tag)) {
          return new FragmentAccountBookTemplateSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_book_template_select is invalid. Received: "));
      }
      case 20: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_details is invalid. Received: "));
      }
      case 21: {
        if ("layout/fragment_account_icon_select_0".equals(tag)) {
          return new FragmentAccountIconSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_account_icon_select is invalid. Received: "));
      }
      case 22: {
        if ("layout/fragment_activation_code_exchange_0".equals(tag)) {
          return new FragmentActivationCodeExchangeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_activation_code_exchange is invalid. Received: "));
      }
      case 23: {
        if ("layout/fragment_activation_code_list_0".equals(tag)) {
          return new FragmentActivationCodeListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_activation_code_list is invalid. Received: "));
      }
      case 24: {
        if ("layout/fragment_app_recommend_0".equals(tag)) {
          return new FragmentAppRecommendBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_app_recommend is invalid. Received: "));
      }
      case 25: {
        if ("layout/fragment_app_widget_display_fields_0".equals(tag)) {
          return new FragmentAppWidgetDisplayFieldsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_app_widget_display_fields is invalid. Received: "));
      }
      case 26: {
        if ("layout/fragment_app_widget_fast_enter_page_0".equals(tag)) {
          return new FragmentAppWidgetFastEnterPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_app_widget_fast_enter_page is invalid. Received: "));
      }
      case 27: {
        if ("layout/fragment_app_widget_setting_0".equals(tag)) {
          return new FragmentAppWidgetSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_app_widget_setting is invalid. Received: "));
      }
      case 28: {
        // fragment_assets_account at 28 and fragment_assets_account_add at 29 expect different
        // full strings. A view of the add layout sent under number 28 is rejected here, not bound
        // to FragmentAssetsAccountBindingImpl.
        if ("layout/fragment_assets_account_0".equals(tag)) {
          return new FragmentAssetsAccountBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account is invalid. Received: "));
      }
      case 29: {
        if ("layout/fragment_assets_account_add_0".equals(tag)) {
          return new FragmentAssetsAccountAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account_add is invalid. Received: "));
      }
      case 30: {
        if ("layout/fragment_assets_account_details_0".equals(tag)) {
          return new FragmentAssetsAccountDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account_details is invalid. Received: "));
      }
      case 31: {
        if ("layout/fragment_assets_account_hide_list_0".equals(tag)) {
          return FragmentAssetsAccountHideListBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account_hide_list is invalid. Received: "));
      }
      case 32: {
        if ("layout/fragment_assets_account_list_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentAssetsAccountListBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account_list_bottom_sheet_dialog is invalid. Received: "));
      }
      case 33: {
        if ("layout/fragment_assets_account_record_list_0".equals(tag)) {
          return new FragmentAssetsAccountRecordListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account_record_list is invalid. Received: "));
      }
      case 34: {
        if ("layout/fragment_assets_account_type_select_0".equals(tag)) {
          return new FragmentAssetsAccountTypeSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_assets_account_type_select is invalid. Received: "));
      }
      case 35: {
        if ("layout/fragment_auto_bill_setting_0".equals(tag)) {
          // Case 35 tests a tag naming fragment_auto_bill_setting while the class built is
          // FragmentEltaRioSettingBindingImpl. The two are joined here and by the put of number
          // 35, not by their names.
          return new FragmentEltaRioSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_auto_bill_setting is invalid. Received: "));
      }
      case 36: {
        if ("layout/fragment_auto_bill_test_0".equals(tag)) {
          // Case 36 keeps the same arrangement for the test layout: auto_bill_test in the tag,
          // FragmentEltaRioTestBindingImpl as the binding.
          return new FragmentEltaRioTestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_auto_bill_test is invalid. Received: "));
      }
      case 37: {
        if ("layout/fragment_auto_regular_rule_0".equals(tag)) {
          return FragmentAutoRegularRuleBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_auto_regular_rule is invalid. Received: "));
      }
      case 38: {
        if ("layout/fragment_bill_add_chip_setting_0".equals(tag)) {
          return new FragmentBillAddChipSettingBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_add_chip_setting is invalid. Received: "));
      }
      case 39: {
        if ("layout/fragment_bill_batch_edit_0".equals(tag)) {
          return new FragmentBillBatchEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_batch_edit is invalid. Received: "));
      }
      case 40: {
        if ("layout/fragment_bill_category_select_list_0".equals(tag)) {
          return FragmentBillCategorySelectListBindingImpl.create(component, view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_category_select_list is invalid. Received: "));
      }
      case 41: {
        if ("layout/fragment_bill_category_statistics_0".equals(tag)) {
          return new FragmentBillCategoryStatisticsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_category_statistics is invalid. Received: "));
      }
      case 42: {
        if ("layout/fragment_bill_export_0".equals(tag)) {
          return new FragmentBillExportBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_export is invalid. Received: "));
      }
      case 43: {
        if ("layout/fragment_bill_export_list_select_0".equals(tag)) {
          return new FragmentBillExportListSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_export_list_select is invalid. Received: "));
      }
      case 44: {
        if ("layout/fragment_bill_img_details_0".equals(tag)) {
          return new FragmentBillImgDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_img_details is invalid. Received: "));
      }
      case 45: {
        if ("layout/fragment_bill_img_info_list_0".equals(tag)) {
          return new FragmentBillImgInfoListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_img_info_list is invalid. Received: "));
      }
      case 46: {
        if ("layout/fragment_bill_img_manage_0".equals(tag)) {
          return new FragmentBillImgManageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_img_manage is invalid. Received: "));
      }
      case 47: {
        if ("layout/fragment_bill_import_0".equals(tag)) {
          return new FragmentBillImportBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_import is invalid. Received: "));
      }
      case 48: {
        if ("layout/fragment_bill_import_list_details_0".equals(tag)) {
          return new FragmentBillImportListDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_import_list_details is invalid. Received: "));
      }
      case 49: {
        if ("layout/fragment_bill_import_record_list_0".equals(tag)) {
          return new FragmentBillImportRecordListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_import_record_list is invalid. Received: "));
      }
      case 50: {
        // Case 50 is the last case this helper owns. Number 50 reaches it only because the
        // dispatch divides 50 - 1 = 49 by 50 and gets 0.
        if ("layout/fragment_bill_info_add_0".equals(tag)) {
          return new FragmentBillInfoAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_bill_info_add is invalid. Received: "));
      }
      // Unreachable through getDataBinder, whose block 0 produces only 1 to 50. A direct call
      // with, say, 51 lands here and gets null without the tag being examined.
      default:
        return null;
    }
  }

  // Creates the binding for the layouts numbered 51 to 100 after checking the root view's tag.
  public static ViewDataBinding bindingForLayouts51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Serves block 1, numbers 51 to 100. Its messages join the fixed text and the tag by plain
    // string concatenation rather than StringUtils.withPrefix. A null tag passed by a direct call
    // therefore yields a message ending in "Received: null", because concatenation turns null into
    // that text.
    switch(layoutId) {
      case 51: {
        // In this helper, the cases that test the negated tag and throw first are exactly the ones
        // that build through create(): 51, 63, 84, 88, 92 and 93. The other cases return on a
        // match and throw afterwards. Both shapes accept and reject the same tags.
        if (!"layout/fragment_bill_info_category_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_bill_info_category_list is invalid. Received: " + tag);
        }
        // Reached only after the negated test above has passed, so create() here always receives a
        // view whose tag equals "layout/fragment_bill_info_category_list_0".
        return FragmentBillInfoCategoryListBindingImpl.create(bindingComponent, view);
      }
      case 52: {
        // Unlike the cases that use create(), this binding's own constructor does the view lookup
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
        // Case 63 uses the throw-first shape. Routing gives (63 - 1) / 50 = 1, and
        // FragmentBillInfoSearchBindingImpl.create is called only once the tag matches.
        if (!"layout/fragment_bill_info_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_bill_info_search is invalid. Received: " + tag);
        }
        return FragmentBillInfoSearchBindingImpl.create(bindingComponent, view);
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
        // Case 84 is another create() case. Its expected tag repeats the word dialog, as the
        // resource name does, and a tag has to match it character for character.
        if (!"layout/fragment_category_icon_list_dialog_list_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category_icon_list_dialog_list_dialog is invalid. Received: " + tag);
        }
        return FragmentCategoryIconListDialogListDialogBindingImpl.create(bindingComponent, view);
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
        return FragmentCategoryReportChartsBindingImpl.create(bindingComponent, view);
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
        // Cases 92 and 93 are adjacent and both use the throw-first shape with create(). A view
        // for one passed under the other's number fails the test, since each expects its own
        // resource name inside the tag.
        if (!"layout/fragment_currency_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_currency_manage is invalid. Received: " + tag);
        }
        return FragmentCurrencyManageBindingImpl.create(bindingComponent, view);
      }
      case 93: {
        if (!"layout/fragment_currency_select_dialog_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_currency_select_dialog_list is invalid. Received: " + tag);
        }
        return FragmentCurrencySelectDialogListBindingImpl.create(bindingComponent, view);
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
      // Reached only by a direct call with a number outside 51 to 100. Every number in that range
      // has a case above, and getDataBinder sends no other number here.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 101 to 150 after checking the view's tag.
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Serves block 2, numbers 101 to 150. Most labels here have no braces, but every case ends in
    // a return or a throw, so none falls through into the next label. The name message is declared
    // in many cases without clashing, because each declaration sits inside its own if block.
    switch (layoutId) {
      case 101:
        // 101 reaches this helper because (101 - 1) / 50 = 2, and it is the first label in the
        // block.
        if (!"layout/fragment_date_time_picker_0".equals(tag)) {
          // The message is built only on the failing path, so a matching tag costs one equals call
          // before the binding is constructed.
          String message = StringUtils.withPrefix(tag, "The tag for fragment_date_time_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Reached only when the negated test above is false, so the constructor always gets a view
        // whose tag is "layout/fragment_date_time_picker_0".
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
      // This case and cases 129, 146, 147 and 148 build the binding through its static create()
      // instead of a single view-and-component constructor.
      case 126: {
        if (!"layout/fragment_home_model_setting_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_home_model_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return FragmentHomeModelSettingBindingImpl.create(component, view);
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
        // Case 129 is braced like case 126 and, like it, calls create(component, view) once the
        // tag test passes.
        if (!"layout/fragment_installment_bill_list_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_installment_bill_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return FragmentInstallmentBillListBindingImpl.create(component, view);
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
        // fragment_main at 133 and fragment_main_tab at 135 share a prefix, but this test needs
        // the whole of "layout/fragment_main_0". A tab view sent under 133 throws here rather than
        // being bound as the main fragment.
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
          // The fixed text is split over two source lines only for width. It goes to
          // StringUtils.withPrefix with the tag like the messages in the other cases.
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
        // Cases 146, 147 and 148 form a run built through create(). Each still checks its own tag,
        // so a points-stats view arriving under number 146 is rejected.
        if (!"layout/fragment_points_record_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_record is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return FragmentPointsRecordBindingImpl.create(component, view);
      }
      case 147: {
        if (!"layout/fragment_points_stats_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_stats is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return FragmentPointsStatsBindingImpl.create(component, view);
      }
      case 148: {
        if (!"layout/fragment_points_week_0".equals(tag)) {
          String message = StringUtils.withPrefix(tag, "The tag for fragment_points_week is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return FragmentPointsWeekBindingImpl.create(component, view);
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
      // Returns null only for a number outside 101 to 150, which getDataBinder never sends here.
      default:
        return null;
    }
  }

  /**
   * Named local numbers for block 3, 151 to 200. Each must equal the number put for the same
   * layout in the static block, here 151 for fragment_record_bill_alarm. If the two drift apart,
   * getBindingForLayout has no case for the looked-up number and returns null for a correctly
   * tagged view.
   */
  private static final int LAYOUT_FRAGMENTRECORDBILLALARM = 151;

  /**
   * These are compile-time constants, which lets getBindingForLayout use them as case labels. Two
   * constants with the same value in that switch would not compile, as duplicate labels. That
   * catches a reused number inside the block but not a mismatch with the put in the static block.
   */
  private static final int LAYOUT_FRAGMENTRECYCLEBILLIFNOADD = 152;

  private static final int LAYOUT_FRAGMENTRECYCLEBILLINFOLIST = 153;

  private static final int LAYOUT_FRAGMENTRECYCLECOUNTEDIT = 154;

  private static final int LAYOUT_FRAGMENTRECYCLEPERIOD = 155;

  private static final int LAYOUT_FRAGMENTRECYCLETASKMANAGERTAB = 156;

  private static final int LAYOUT_FRAGMENTRECYCLETYPESELECT = 157;

  private static final int LAYOUT_FRAGMENTREFUNDBILLEDIT = 158;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTBILLDETAILS = 159;

  private static final int LAYOUT_FRAGMENTREIMBURSEMENTDOCUMENTARCHIVELIST = 160;

  /**
   * 161 keeps the ddit spelling from the resource name. The constant's name has no effect on
   * matching; only its value, 161, is compared.
   */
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

  /**
   * 174 lies in block (174 - 1) / 50 = 3. Keeping every constant in this run between 151 and 200
   * is what makes getDataBinder send its number to getBindingForLayout.
   */
  private static final int LAYOUT_FRAGMENTSECONDBILLINFOCATEGORYSETTINGLIST = 174;

  private static final int LAYOUT_FRAGMENTSETTING = 175;

  private static final int LAYOUT_FRAGMENTSHEETINFOEDIT = 176;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 177;

  /**
   * 178, the splash layout, is one of five numbers in this block built through create(); the
   * others are 153, 173, 192 and 197.
   */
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

  /**
   * 200 is the top of block 3, since (200 - 1) / 50 = 3. The next number, 201, belongs to block 4,
   * which uses literal labels instead of constants.
   */
  private static final int LAYOUT_HEADLAYOUTADDTAGTIP = 200;

  public static ViewDataBinding getBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Serves block 3 through the LAYOUT_ constants declared above. The switch has no default
    // label: a number with no case skips it and reaches the null return after it, the same outcome
    // as the defaults in the other helpers.
    switch(layoutId) {
      case  LAYOUT_FRAGMENTRECORDBILLALARM: {
        // A match on "layout/fragment_record_bill_alarm_0" builds the binding with the (view,
        // bindingComponent) constructor. A view tagged for any other layout, for example
        // "layout/fragment_setting_0", fails here and throws.
        if ("layout/fragment_record_bill_alarm_0".equals(tag)) {
          return new FragmentRecordBillAlarmBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_record_bill_alarm is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLEBILLIFNOADD: {
        if ("layout/fragment_recycle_bill_ifno_add_0".equals(tag)) {
          return new FragmentRecycleBillIfnoAddBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_recycle_bill_ifno_add is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECYCLEBILLINFOLIST: {
        // This layout is built by create() instead of through a single constructor call. There,
        // views are collected first, the binding is created from them, flags are set, tags are
        // cleared, and only then is the binding attached and invalidated.
        if ("layout/fragment_recycle_bill_info_list_0".equals(tag)) {
          return FragmentRecycleBillInfoListBindingImpl.create(bindingComponent, view);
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
      case  LAYOUT_FRAGMENTSCHULTEGRIDTIP: {
        if ("layout/fragment_schulte_grid_tip_0".equals(tag)) {
          // Case 173 switches to create(bindingComponent, view); the component comes first for
          // create() and second for the constructors around it.
          return FragmentSchulteGridTipBindingImpl.create(bindingComponent, view);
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
      // The splash layout follows the same create() pattern as the tip layout above, with a
      // LinearLayout root at index 0.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return FragmentSplashBindingImpl.create(bindingComponent, view);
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
        // fragment_tags_manage at 186 and fragment_tags_select at 187 are neighbours with similar
        // names. Each is accepted only under its own number and its own exact tag.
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
      case  LAYOUT_FRAGMENTUSERMANAGE: {
        if ("layout/fragment_user_manage_0".equals(tag)) {
          // Case 192 builds through create() as well. The tag test before it is unchanged, so only
          // a view tagged "layout/fragment_user_manage_0" reaches that call.
          return FragmentUserManageBindingImpl.create(bindingComponent, view);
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
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          // Case 197 is the last create() case of the block; the remaining cases, 198 to 200, use
          // constructors.
          return FragmentWebBindingImpl.create(bindingComponent, view);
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
      case  LAYOUT_HEADLAYOUTADDTAGTIP: {
        if ("layout/head_layout_add_tag_tip_0".equals(tag)) {
          // Number 200 is the only entry in this block whose layout name does not begin with
          // fragment. Its tag still has the layout/…_0 form that every case expects.
          return new HeadLayoutAddTagTipBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for head_layout_add_tag_tip is invalid. Received: "));
      }
    }
    // Reached for a number that matched no case. Every number getDataBinder sends here has a case,
    // so this return only serves direct callers.
    return null;
  }

  /**
   * Serves block 4, numbers 201 to 250, with literal labels instead of named constants; each
   * literal has to equal the number put for the same layout. Messages use plain concatenation, as
   * in bindingForLayouts51To100. There is no default label, so an unmatched number falls through
   * to the null return at the end.
   */
  public static ViewDataBinding bindingForLayouts201To250(DataBindingComponent component, View view,
      int dataBindingLayoutId, Object tag) {
    // 201 reaches this switch because (201 - 1) / 50 = 4, and 250 because (250 - 1) / 50 = 4.
    // getDataBinder sends nothing outside that range here.
    switch(dataBindingLayoutId) {
      case 201: {
        if ("layout/item_account_0".equals(tag)) {
          // A view tagged "layout/item_account_0" passes. The same view arriving with number 202
          // fails, since case 202 expects "layout/item_account_book_0"; equals compares the whole
          // string, so a shared prefix does not help.
          return new ItemAccountBindingImpl(view, component);
        }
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
        if ("layout/item_assets_account_float_group_0".equals(tag)) {
          // Case 218 is one of two cases in this helper built through create(); the other is 238.
          return ItemAssetsAccountFloatGroupBindingImpl.create(component, view);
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
      case 238: {
        if ("layout/item_bill_img_details_0".equals(tag)) {
          // 238 uses create() like 218; every other number from 201 to 250 uses a (view,
          // component) constructor.
          return ItemBillImgDetailsBindingImpl.create(component, view);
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
        // Case 250 is the last label here. Number 251 belongs to block 5 and is handled by
        // createBindingForItemLayouts.
        throw new IllegalArgumentException("The tag for item_bill_tag_report is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 201 to 250 ends here.
    return null;
  }

  /**
   * Named numbers for block 5, 251 to 300, since (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5. Each
   * must stay equal to the number put for its layout in the static block, or
   * createBindingForItemLayouts finds no case and returns null.
   */
  private static final int LAYOUT_ITEMBILLTAGTOTALREPORT = 251;

  private static final int LAYOUT_ITEMBILLTEMPLATE = 252;

  private static final int LAYOUT_ITEMBILLTEMPLATESELECT = 253;

  private static final int LAYOUT_ITEMCATEGORY = 254;

  private static final int LAYOUT_ITEMCATEGORYBILLREPORT = 255;

  private static final int LAYOUT_ITEMCATEGORYBILLSELECT = 256;

  private static final int LAYOUT_ITEMCATEGORYBUDGET = 257;

  private static final int LAYOUT_ITEMCATEGORYMATCHINGRULE = 258;

  /**
   * 259 and the following 260 are the only adjacent create() cases in block 5; the other create()
   * cases there are 274 and 285.
   */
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

  /**
   * 274, the debt bill header, builds through create() in createBindingForItemLayouts, while its
   * neighbours 275 to 277 use constructors.
   */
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

  /**
   * 285 is the last create() case of block 5.
   */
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

  /**
   * 300 is the top of block 5. Number 301 goes to the first inline switch of getDataBinder, so a
   * layout given 301 or more never reaches createBindingForItemLayouts.
   */
  private static final int LAYOUT_ITEMRECYCLEPERIOD = 300;

  // Creates the binding for one of the layouts 251..300 after checking the view's tag.
  public static ViewDataBinding createBindingForItemLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Serves block 5, matching numbers through the LAYOUT_ITEM constants. Like
      // getBindingForLayout it has no default label, so an unmatched number leaves the switch and
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBILLTAGTOTALREPORT: {
          // Number 251 accepts only "layout/item_bill_tag_total_report_0". A view tagged
          // "layout/item_bill_tag_report_0", which belongs to 250, fails here because equals
          // compares whole strings.
          if ("layout/item_bill_tag_total_report_0".equals(tag)) {
            return new ItemBillTagTotalReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_bill_tag_total_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMBILLTEMPLATE: {
          if ("layout/item_bill_template_0".equals(tag)) {
            return new ItemBillTemplateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_bill_template is invalid. Received: "));
        }
        case  LAYOUT_ITEMBILLTEMPLATESELECT: {
          if ("layout/item_bill_template_select_0".equals(tag)) {
            return new ItemBillTemplateSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_bill_template_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYBILLREPORT: {
          if ("layout/item_category_bill_report_0".equals(tag)) {
            return new ItemCategoryBillReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_bill_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYBILLSELECT: {
          if ("layout/item_category_bill_select_0".equals(tag)) {
            return new ItemCategoryBillSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_bill_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYBUDGET: {
          if ("layout/item_category_budget_0".equals(tag)) {
            return new ItemCategoryBudgetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_budget is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYMATCHINGRULE: {
          if ("layout/item_category_matching_rule_0".equals(tag)) {
            return new ItemCategoryMatchingRuleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_matching_rule is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYMATCHINGRULEGROUP: {
          if ("layout/item_category_matching_rule_group_0".equals(tag)) {
            // Number 259 builds through create(component, view), after the same exact tag test
            // used by the constructor cases.
            return ItemCategoryMatchingRuleGroupBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_matching_rule_group is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYNAME: {
          if ("layout/item_category_name_0".equals(tag)) {
            // 260 also uses create(), completing the only adjacent pair of create() cases in this
            // block.
            return ItemCategoryNameBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_name is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYREPORTCHART: {
          if ("layout/item_category_report_chart_0".equals(tag)) {
            return new ItemCategoryReportChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_report_chart is invalid. Received: "));
        }
        case  LAYOUT_ITEMCATEGORYSELECT: {
          if ("layout/item_category_select_0".equals(tag)) {
            return new ItemCategorySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_category_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHILDBILLCATEGORYREPORT: {
          if ("layout/item_child_bill_category_report_0".equals(tag)) {
            return new ItemChildBillCategoryReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_child_bill_category_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMCHILDTAGCATEGORY: {
          if ("layout/item_child_tag_category_0".equals(tag)) {
            return new ItemChildTagCategoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_child_tag_category is invalid. Received: "));
        }
        case  LAYOUT_ITEMCURRENCYMANAGE: {
          if ("layout/item_currency_manage_0".equals(tag)) {
            return new ItemCurrencyManageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_currency_manage is invalid. Received: "));
        }
        case  LAYOUT_ITEMCURRENCYSELECT: {
          if ("layout/item_currency_select_0".equals(tag)) {
            return new ItemCurrencySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_currency_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMCUSTOMXLSMAPPING: {
          if ("layout/item_custom_xls_mapping_0".equals(tag)) {
            return new ItemCustomXlsMappingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_custom_xls_mapping is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAILYREPORT: {
          if ("layout/item_daily_report_0".equals(tag)) {
            return new ItemDailyReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_daily_report is invalid. Received: "));
        }
        case  LAYOUT_ITEMDATABACKUPMANAGE: {
          if ("layout/item_data_backup_manage_0".equals(tag)) {
            return new ItemDataBackupManageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_data_backup_manage is invalid. Received: "));
        }
        case  LAYOUT_ITEMDATABACKUPSELECT: {
          if ("layout/item_data_backup_select_0".equals(tag)) {
            return new ItemDataBackupSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_data_backup_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAVDATA: {
          if ("layout/item_dav_data_0".equals(tag)) {
            return new ItemDavDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_dav_data is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAVDATABACKUPSELECT: {
          if ("layout/item_dav_data_backup_select_0".equals(tag)) {
            return new ItemDavDataBackupSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_dav_data_backup_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDAYSSELECT: {
          if ("layout/item_days_select_0".equals(tag)) {
            return new ItemDaysSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_days_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTBILLHEADER: {
          if ("layout/item_debt_bill_header_0".equals(tag)) {
            // Case 274 goes through create(); the debt cases after it, 275 to 277, use
            // constructors.
            return ItemDebtBillHeaderBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_debt_bill_header is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTBILLINFO: {
          if ("layout/item_debt_bill_info_0".equals(tag)) {
            return new ItemDebtBillInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_debt_bill_info is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTINFOLIST: {
          if ("layout/item_debt_info_list_0".equals(tag)) {
            return new ItemDebtInfoListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_debt_info_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMDEBTINFOSELECT: {
          if ("layout/item_debt_info_select_0".equals(tag)) {
            return new ItemDebtInfoSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_debt_info_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILEVO: {
          if ("layout/item_file_vo_0".equals(tag)) {
            return new ItemFileVoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_file_vo is invalid. Received: "));
        }
        case  LAYOUT_ITEMFILEVOSELECT: {
          if ("layout/item_file_vo_select_0".equals(tag)) {
            return new ItemFileVoSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_file_vo_select is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMECATEGORYBUDGET: {
          if ("layout/item_home_category_budget_0".equals(tag)) {
            return new ItemHomeCategoryBudgetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_home_category_budget is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEMODELSETTING: {
          if ("layout/item_home_model_setting_0".equals(tag)) {
            return new ItemHomeModelSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_home_model_setting is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMEPOINTSACTIVITY: {
          if ("layout/item_home_points_activity_0".equals(tag)) {
            return new ItemHomePointsActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_home_points_activity is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMESAVINGPLAN: {
          if ("layout/item_home_saving_plan_0".equals(tag)) {
            return new ItemHomeSavingPlanBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_home_saving_plan is invalid. Received: "));
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_icon is invalid. Received: "));
        }
        case  LAYOUT_ITEMICONCLS: {
          if ("layout/item_icon_cls_0".equals(tag)) {
            // Number 285 builds through create(). Its tag "layout/item_icon_cls_0" differs from
            // case 284's "layout/item_icon_0", and a view for one is rejected under the other's
            // number.
            return ItemIconClsBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_icon_cls is invalid. Received: "));
        }
        case  LAYOUT_ITEMINCOMECONSUMEREPORTCHART: {
          if ("layout/item_income_consume_report_chart_0".equals(tag)) {
            return new ItemIncomeConsumeReportChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_income_consume_report_chart is invalid. Received: "));
        }
        case  LAYOUT_ITEMINDEXDETAILHEADER: {
          if ("layout/item_index_detail_header_0".equals(tag)) {
            return new ItemIndexDetailHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_index_detail_header is invalid. Received: "));
        }
        case  LAYOUT_ITEMINDEXDETAILLIST: {
          if ("layout/item_index_detail_list_0".equals(tag)) {
            return new ItemIndexDetailListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_index_detail_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMINSTALLMENTBILL: {
          if ("layout/item_installment_bill_0".equals(tag)) {
            return new ItemInstallmentBillBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_installment_bill is invalid. Received: "));
        }
        case  LAYOUT_ITEMINVITATIONDETAILS: {
          if ("layout/item_invitation_details_0".equals(tag)) {
            return new ItemInvitationDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_invitation_details is invalid. Received: "));
        }
        case  LAYOUT_ITEMMAINCOVER: {
          if ("layout/item_main_cover_0".equals(tag)) {
            return new ItemMainCoverBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_main_cover is invalid. Received: "));
        }
        case  LAYOUT_ITEMMAINTABSETTING: {
          if ("layout/item_main_tab_setting_0".equals(tag)) {
            return new ItemMainTabSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_main_tab_setting is invalid. Received: "));
        }
        case  LAYOUT_ITEMMINEENTRANCE: {
          if ("layout/item_mine_entrance_0".equals(tag)) {
            return new ItemMineEntranceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_mine_entrance is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONETARYUNITSELECTLIST: {
          if ("layout/item_monetary_unit_select_list_0".equals(tag)) {
            return new ItemMonetaryUnitSelectListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_monetary_unit_select_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONETARYUNITSELECTTITLE: {
          if ("layout/item_monetary_unit_select_title_0".equals(tag)) {
            return new ItemMonetaryUnitSelectTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_monetary_unit_select_title is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONTHDATE: {
          if ("layout/item_month_date_0".equals(tag)) {
            return new ItemMonthDateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_month_date is invalid. Received: "));
        }
        case  LAYOUT_ITEMMONTHDETAILROW: {
          if ("layout/item_month_detail_row_0".equals(tag)) {
            return new ItemMonthDetailRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_month_detail_row is invalid. Received: "));
        }
        case  LAYOUT_ITEMPOINTSACTIVITY: {
          if ("layout/item_points_activity_0".equals(tag)) {
            return new ItemPointsActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_points_activity is invalid. Received: "));
        }
        case  LAYOUT_ITEMPOINTSWEEKTASK: {
          if ("layout/item_points_week_task_0".equals(tag)) {
            return new ItemPointsWeekTaskBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_points_week_task is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECYCLEPERIOD: {
          if ("layout/item_recycle_period_0".equals(tag)) {
            return new ItemRecyclePeriodBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_recycle_period is invalid. Received: "));
        }
      }
    // Reached only by a number with no case, which getDataBinder does not send; direct callers
    // with other numbers get null.
    return null;
  }

  /**
   * Passes the id straight to BrIdRegistry.keys.get with no range check or translation, so the
   * result for an unknown id is whatever that table's get returns for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdRegistry.keys.get(localId);
  }

  /**
   * The returned list keeps the order of the add calls: the androidx base-adapters mapper first,
   * then the two other library mappers.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. A new list and new mapper instances
    // are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each library mapper is named with its full package, because its simple name,
    // DataBinderMapperImpl, is the same as this class's name. A single-type import of it would not
    // compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.xuexiang.xfloatview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Named numbers for block 6, 301 to 350, since (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6. Their
   * switch lives inside getDataBinder itself, so these values must match both the static-block
   * puts and the labels there.
   */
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

  /**
   * 313, the schulte cell item, sits in block (313 - 1) / 50 = 6 and is matched in the first
   * inline switch.
   */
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

  /**
   * Layout names that already begin with layout_ produce constants with LAYOUT twice, as here for
   * layout_account_key_board. The double prefix is only in the name; the switch compares the value
   * 341.
   */
  private static final int LAYOUT_LAYOUTACCOUNTKEYBOARD = 341;

  private static final int LAYOUT_LAYOUTASSETSACCOUNTHEADER = 342;

  private static final int LAYOUT_LAYOUTASSETSDEBTINFOHEADER = 343;

  private static final int LAYOUT_LAYOUTBILLINITIALBALANCEREPORTCHART = 344;

  /**
   * 345 and the following 346 are two adjacent create() cases in block 6. The other create() cases
   * there are 306, 341 and 349; the rest use constructors.
   */
  private static final int LAYOUT_LAYOUTBILLINITIALBALANCETITLE = 345;

  private static final int LAYOUT_LAYOUTCATEGORYBILLREPORTCHART = 346;

  private static final int LAYOUT_LAYOUTCATEGORYBILLSUMMARY = 347;

  private static final int LAYOUT_LAYOUTCATEGORYFOOTREPORTINFO = 348;

  private static final int LAYOUT_LAYOUTCATEGORYINCOMECONSUMEREPORTCHART = 349;

  /**
   * 350 closes block 6; the next constant, 351, moves to block 7 and the second inline switch.
   */
  private static final int LAYOUT_LAYOUTCATEGORYREPORTCHART = 350;

  /**
   * Numbers from 351 on belong to block 7, since (351 - 1) / 50 = 7, up to 393 at (393 - 1) / 50 =
   * 7.
   */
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

  /**
   * 389 is the highest of the LAYOUT_LAYOUT constants; the constants after it use the FRAGMENT
   * prefix.
   */
  private static final int LAYOUT_LAYOUTTAGSREPORTCHART = 389;

  /**
   * For 390, (390 - 1) / 50 = 7. Its case in getDataBinder calls a constructor with the component
   * first, unlike most constructor cases.
   */
  private static final int LAYOUT_FRAGMENTDAILYREPORTBILLINFOLIST = 390;

  private static final int LAYOUT_FRAGMENTREGISTER = 391;

  private static final int LAYOUT_FRAGMENTSHOPPINGITEMEDIT = 392;

  /**
   * 393 is the highest number in use. A new number must stay at or below 400 to remain in block 7;
   * above that, getDataBinder needs a new block case.
   */
  private static final int LAYOUT_FRAGMENTTIMEPICKER = 393;


  /**
   * Entry point for a single root view. layoutId is the layout resource id. The view's tag is read
   * only after the table turns that id into a positive local number, so views of layouts this
   * mapper does not know get null without being inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in this table yields 0 here, and the method skips straight to its final null
    // return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // The test is strict, so a number of 0 skips all routing. None of the puts in the static block
    // gives a negative number; they all lie between 1 and 393.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed unchanged to whichever helper or inline case handles the
      // number.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checking for null here gives one message for every layout. Without this check, the
        // handling case would fail its equals test and throw IllegalArgumentException reporting a
        // null tag as invalid.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50; the first six blocks are handled by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50. Example: activity_main is 3, and (3 - 1) / 50 = 0, so
        // createBinding builds it.
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        // Block 1 covers 51 to 100. Example: fragment_bill_info_search is 63, and (63 - 1) / 50 =
        // 1, so bindingForLayouts51To100 handles it.
        case 1:
          return bindingForLayouts51To100(component, view, localizedLayoutId, tag);
        // Block 2 covers 101 to 150. Example: fragment_home_model_setting is 126, and (126 - 1) /
        // 50 = 2.
        case 2:
          return createFragmentBinding(component, view, localizedLayoutId, tag);
        // Block 3 covers 151 to 200. Example: fragment_splash is 178, and (178 - 1) / 50 = 3, so
        // getBindingForLayout matches it as LAYOUT_FRAGMENTSPLASH.
        case 3:
          return getBindingForLayout(component, view, localizedLayoutId, tag);
        // Block 4 covers 201 to 250. Example: item_bill_img_details is 238, and (238 - 1) / 50 =
        // 4.
        case 4:
          return bindingForLayouts201To250(component, view, localizedLayoutId, tag);
        // Block 5 covers 251 to 300. Example: item_icon_cls is 285, and (285 - 1) / 50 = 5.
        case 5:
          return createBindingForItemLayouts(component, view, localizedLayoutId, tag);
        // Block 6 covers 301 to 350 and is handled by the switch right here rather than a helper.
        // Example: layout_account_key_board is 341, and (341 - 1) / 50 = 6.
        case 6:
          switch(localizedLayoutId) {
            // Every inline case returns a binding or throws, so control leaves this switch through
            // break only via its default label.
            case  LAYOUT_ITEMRECYCLETASKMANAGER: {
              // A view tagged "layout/item_recycle_task_manager_0" matches. One tagged
              // "layout/item_recycle_type_select_0" belongs to 302, and under this number it is
              // rejected with an exception, not passed on to the next case.
              if("layout/item_recycle_task_manager_0".equals(tag)) {
                return new ItemRecycleTaskManagerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_recycle_task_manager is invalid. Received: "));
            }
            case  LAYOUT_ITEMRECYCLETYPESELECT: {
              if("layout/item_recycle_type_select_0".equals(tag)) {
                return new ItemRecycleTypeSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_recycle_type_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTBILL: {
              if("layout/item_reimbursement_bill_0".equals(tag)) {
                return new ItemReimbursementBillBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_bill is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTBILLDETAILS: {
              if("layout/item_reimbursement_bill_details_0".equals(tag)) {
                return new ItemReimbursementBillDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_bill_details is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTBILLDETAILSGROUP: {
              if("layout/item_reimbursement_bill_details_group_0".equals(tag)) {
                return new ItemReimbursementBillDetailsGroupBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_bill_details_group is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTDOCUMENTBILLINFO: {
              if("layout/item_reimbursement_document_bill_info_0".equals(tag)) {
                // Case 306 builds through create(component, view), the first create() case in this
                // inline block.
                return ItemReimbursementDocumentBillInfoBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_document_bill_info is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTDOCUMENTSELECT: {
              if("layout/item_reimbursement_document_select_0".equals(tag)) {
                return new ItemReimbursementDocumentSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_document_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTMANAGEDOCUMENT: {
              if("layout/item_reimbursement_manage_document_0".equals(tag)) {
                return new ItemReimbursementManageDocumentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_manage_document is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTMANAGEGROUP: {
              if("layout/item_reimbursement_manage_group_0".equals(tag)) {
                return new ItemReimbursementManageGroupBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_manage_group is invalid. Received: "));
            }
            case  LAYOUT_ITEMREIMBURSEMENTSELECT: {
              if("layout/item_reimbursement_select_0".equals(tag)) {
                return new ItemReimbursementSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_reimbursement_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMSAVINGPLAN: {
              if("layout/item_saving_plan_0".equals(tag)) {
                return new ItemSavingPlanBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_saving_plan is invalid. Received: "));
            }
            case  LAYOUT_ITEMSAVINGPLANITEM: {
              if("layout/item_saving_plan_item_0".equals(tag)) {
                return new ItemSavingPlanItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_saving_plan_item is invalid. Received: "));
            }
            case  LAYOUT_ITEMSCHULTECELL: {
              if("layout/item_schulte_cell_0".equals(tag)) {
                return new ItemSchulteCellBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_schulte_cell is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORY: {
              if("layout/item_second_bill_category_0".equals(tag)) {
                return new ItemSecondBillCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_category is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYLIST: {
              if("layout/item_second_bill_category_list_0".equals(tag)) {
                return new ItemSecondBillCategoryListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_category_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYPAGESETTING: {
              if("layout/item_second_bill_category_page_setting_0".equals(tag)) {
                return new ItemSecondBillCategoryPageSettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_category_page_setting is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYSETTING: {
              if("layout/item_second_bill_category_setting_0".equals(tag)) {
                return new ItemSecondBillCategorySettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_category_setting is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYSETTINGLIST: {
              if("layout/item_second_bill_category_setting_list_0".equals(tag)) {
                return new ItemSecondBillCategorySettingListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_category_setting_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLCATEGORYSETTINGVIEW: {
              if("layout/item_second_bill_category_setting_view_0".equals(tag)) {
                return new ItemSecondBillCategorySettingViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_category_setting_view is invalid. Received: "));
            }
            case  LAYOUT_ITEMSECONDBILLVOSELECTCATEGORYLIST: {
              if("layout/item_second_bill_vo_select_category_list_0".equals(tag)) {
                return new ItemSecondBillVoSelectCategoryListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_second_bill_vo_select_category_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMSELECTEDICON: {
              if("layout/item_selected_icon_0".equals(tag)) {
                return new ItemSelectedIconBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_selected_icon is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPING: {
              // item_shopping at 322 and item_shopping_vo at 324 have tags that differ only at the
              // end. Exact comparison keeps a vo view out of this case.
              if("layout/item_shopping_0".equals(tag)) {
                return new ItemShoppingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_shopping is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPINGDETAILS: {
              if("layout/item_shopping_details_0".equals(tag)) {
                return new ItemShoppingDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_shopping_details is invalid. Received: "));
            }
            case  LAYOUT_ITEMSHOPPINGVO: {
              if("layout/item_shopping_vo_0".equals(tag)) {
                return new ItemShoppingVoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_shopping_vo is invalid. Received: "));
            }
            case  LAYOUT_ITEMSKIN: {
              if("layout/item_skin_0".equals(tag)) {
                return new ItemSkinBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_skin is invalid. Received: "));
            }
            case  LAYOUT_ITEMSVGCOLORDOT: {
              if("layout/item_svg_color_dot_0".equals(tag)) {
                return new ItemSvgColorDotBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_svg_color_dot is invalid. Received: "));
            }
            case  LAYOUT_ITEMSVGICON: {
              if("layout/item_svg_icon_0".equals(tag)) {
                return new ItemSvgIconBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_svg_icon is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGCATEGORY: {
              if("layout/item_tag_category_0".equals(tag)) {
                return new ItemTagCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_tag_category is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGCATEGORYSELECT: {
              if("layout/item_tag_category_select_0".equals(tag)) {
                return new ItemTagCategorySelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_tag_category_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGFILTERSELECTED: {
              if("layout/item_tag_filter_selected_0".equals(tag)) {
                return new ItemTagFilterSelectedBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_tag_filter_selected is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGSELECTED: {
              if("layout/item_tag_selected_0".equals(tag)) {
                return new ItemTagSelectedBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_tag_selected is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGS: {
              // item_tags at 332 needs the full "layout/item_tags_0"; a view tagged
              // "layout/item_tags_select_0" fails here and belongs to 333 instead.
              if("layout/item_tags_0".equals(tag)) {
                return new ItemTagsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_tags is invalid. Received: "));
            }
            case  LAYOUT_ITEMTAGSSELECT: {
              if("layout/item_tags_select_0".equals(tag)) {
                return new ItemTagsSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_tags_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMTRANSFERBILLCATEGORYSELECT: {
              if("layout/item_transfer_bill_category_select_0".equals(tag)) {
                return new ItemTransferBillCategorySelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_transfer_bill_category_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMTRANSFERCATEGORYSELECT: {
              if("layout/item_transfer_category_select_0".equals(tag)) {
                return new ItemTransferCategorySelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_transfer_category_select is invalid. Received: "));
            }
            case  LAYOUT_ITEMUSERCURRENCIESSELECTLIST: {
              if("layout/item_user_currencies_select_list_0".equals(tag)) {
                return new ItemUserCurrenciesSelectListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_user_currencies_select_list is invalid. Received: "));
            }
            case  LAYOUT_ITEMUSERMANAGE: {
              if("layout/item_user_manage_0".equals(tag)) {
                return new ItemUserManageBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_user_manage is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIPFEATURES: {
              if("layout/item_vip_features_0".equals(tag)) {
                return new ItemVipFeaturesBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_vip_features is invalid. Received: "));
            }
            case  LAYOUT_ITEMVIPPROJECT: {
              if("layout/item_vip_project_0".equals(tag)) {
                return new ItemVipProjectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_vip_project is invalid. Received: "));
            }
            case  LAYOUT_ITEMXLSBILLATTRIBUTE: {
              if("layout/item_xls_bill_attribute_0".equals(tag)) {
                return new ItemXlsBillAttributeBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_xls_bill_attribute is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTACCOUNTKEYBOARD: {
              if("layout/layout_account_key_board_0".equals(tag)) {
                // 341 uses create() after the tag test; the header cases 342 and 343 that follow
                // use constructors.
                return LayoutAccountKeyBoardBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_account_key_board is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTASSETSACCOUNTHEADER: {
              if("layout/layout_assets_account_header_0".equals(tag)) {
                return new LayoutAssetsAccountHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_assets_account_header is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTASSETSDEBTINFOHEADER: {
              if("layout/layout_assets_debt_info_header_0".equals(tag)) {
                return new LayoutAssetsDebtInfoHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_assets_debt_info_header is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTBILLINITIALBALANCEREPORTCHART: {
              if("layout/layout_bill_initial_balance_report_chart_0".equals(tag)) {
                return new LayoutBillInitialBalanceReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_bill_initial_balance_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTBILLINITIALBALANCETITLE: {
              if("layout/layout_bill_initial_balance_title_0".equals(tag)) {
                return LayoutBillInitialBalanceTitleBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_bill_initial_balance_title is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYBILLREPORTCHART: {
              if("layout/layout_category_bill_report_chart_0".equals(tag)) {
                return LayoutCategoryBillReportChartBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_category_bill_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYBILLSUMMARY: {
              if("layout/layout_category_bill_summary_0".equals(tag)) {
                return new LayoutCategoryBillSummaryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_category_bill_summary is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYFOOTREPORTINFO: {
              if("layout/layout_category_foot_report_info_0".equals(tag)) {
                return new LayoutCategoryFootReportInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_category_foot_report_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYINCOMECONSUMEREPORTCHART: {
              if("layout/layout_category_income_consume_report_chart_0".equals(tag)) {
                return LayoutCategoryIncomeConsumeReportChartBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_category_income_consume_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTCATEGORYREPORTCHART: {
              if("layout/layout_category_report_chart_0".equals(tag)) {
                return new LayoutCategoryReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_category_report_chart is invalid. Received: "));
            }
            // With the puts from the static block, every number from 301 to 350 has a case, so
            // this default is reached only by a number that was given no case.
            default:
              break;
          }
          // Leaves the outer switch after the inner default, and the method ends at its final null
          // return.
          break;
        // Block 7 covers local ids 351 to 400. Only 351 to 393 are assigned, so larger ids reach
        // the default branch and return null.
        case 7:
          // Numbers 390 to 393 come last in this switch, as in the table. Label order inside a
          // switch has no effect on which case matches.
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTCHILDCATEGORYREPORTCHART: {
              if("layout/layout_child_category_report_chart_0".equals(tag)) {
                return new LayoutChildCategoryReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_child_category_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTACCOUNTBOOKINFO: {
              if("layout/layout_foot_account_book_info_0".equals(tag)) {
                // Numbers 352 through 359 all build through create(component, view); 360, the
                // hide-assets footer, goes back to a constructor.
                return LayoutFootAccountBookInfoBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_account_book_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTACCOUNTBOOKSELECTINFO: {
              if("layout/layout_foot_account_book_select_info_0".equals(tag)) {
                return LayoutFootAccountBookSelectInfoBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_account_book_select_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTASSETSINFO: {
              if("layout/layout_foot_assets_info_0".equals(tag)) {
                return LayoutFootAssetsInfoBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_assets_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTBILLCALENDERINFO: {
              if("layout/layout_foot_bill_calender_info_0".equals(tag)) {
                return LayoutFootBillCalenderInfoBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_bill_calender_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTBILLINFO: {
              // layout_foot_bill_info at 356 and layout_main_foot_bill_info at 383 are different
              // strings from the first word on. Each view is accepted only under its own number.
              if("layout/layout_foot_bill_info_0".equals(tag)) {
                return LayoutFootBillInfoBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_bill_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTBILLINITIALBALANCE: {
              if("layout/layout_foot_bill_initial_balance_0".equals(tag)) {
                return LayoutFootBillInitialBalanceBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_bill_initial_balance is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTCURRENCYMANAGE: {
              if("layout/layout_foot_currency_manage_0".equals(tag)) {
                return LayoutFootCurrencyManageBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_currency_manage is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTHTAG: {
              if("layout/layout_foot_h_tag_0".equals(tag)) {
                return LayoutFootHTagBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_h_tag is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTHIDEASSETSINFO: {
              // Case 360 uses the (view, component) constructor, breaking the run of create()
              // cases before it.
              if("layout/layout_foot_hide_assets_info_0".equals(tag)) {
                return new LayoutFootHideAssetsInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_hide_assets_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTMAINCOVER: {
              if("layout/layout_foot_main_cover_0".equals(tag)) {
                return LayoutFootMainCoverBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_main_cover is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTMOREBILLTAGREPORT: {
              if("layout/layout_foot_more_bill_tag_report_0".equals(tag)) {
                return new LayoutFootMoreBillTagReportBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_more_bill_tag_report is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTREIMBURSEMENT: {
              if("layout/layout_foot_reimbursement_0".equals(tag)) {
                return LayoutFootReimbursementBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_reimbursement is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTREIMBURSEMENTDOCUMENT: {
              if("layout/layout_foot_reimbursement_document_0".equals(tag)) {
                return new LayoutFootReimbursementDocumentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_reimbursement_document is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTREPORTINFO: {
              if("layout/layout_foot_report_info_0".equals(tag)) {
                return new LayoutFootReportInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_report_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTSHOPPINGITEM: {
              if("layout/layout_foot_shopping_item_0".equals(tag)) {
                return new LayoutFootShoppingItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_shopping_item is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTFOOTSKINCUSTOM: {
              if("layout/layout_foot_skin_custom_0".equals(tag)) {
                return new LayoutFootSkinCustomBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_foot_skin_custom is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADBILLSUMMARYINFO: {
              if("layout/layout_head_bill_summary_info_0".equals(tag)) {
                return new LayoutHeadBillSummaryInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_head_bill_summary_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADCURRENCYSETTING: {
              if("layout/layout_head_currency_setting_0".equals(tag)) {
                return new LayoutHeadCurrencySettingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_head_currency_setting is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADSAVINGPLANSUMMARY: {
              if("layout/layout_head_saving_plan_summary_0".equals(tag)) {
                return new LayoutHeadSavingPlanSummaryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_head_saving_plan_summary is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADERASSETSACCOUNTDETAILS: {
              if("layout/layout_header_assets_account_details_0".equals(tag)) {
                return new LayoutHeaderAssetsAccountDetailsBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_header_assets_account_details is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADERBUDGETCENTER: {
              if("layout/layout_header_budget_center_0".equals(tag)) {
                return new LayoutHeaderBudgetCenterBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_header_budget_center is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHEADERCALENDERTABBILLINFO: {
              if("layout/layout_header_calender_tab_bill_info_0".equals(tag)) {
                return new LayoutHeaderCalenderTabBillInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_header_calender_tab_bill_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEBILLTOTAL: {
              if("layout/layout_home_bill_total_0".equals(tag)) {
                return new LayoutHomeBillTotalBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_home_bill_total is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEBUDGET: {
              if("layout/layout_home_budget_0".equals(tag)) {
                return new LayoutHomeBudgetBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_home_budget is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEPOINTSACTIVITY: {
              if("layout/layout_home_points_activity_0".equals(tag)) {
                return new LayoutHomePointsActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_home_points_activity is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMESAVEPLAN: {
              if("layout/layout_home_save_plan_0".equals(tag)) {
                return new LayoutHomeSavePlanBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_home_save_plan is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMETIP: {
              if("layout/layout_home_tip_0".equals(tag)) {
                return new LayoutHomeTipBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_home_tip is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTHOMEWEEKBILL: {
              if("layout/layout_home_week_bill_0".equals(tag)) {
                return new LayoutHomeWeekBillBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_home_week_bill is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTIMAGEPREVIEW: {
              // 380, the image preview layout, is the last create() case in block 7; every later
              // case uses a constructor.
              if("layout/layout_image_preview_0".equals(tag)) {
                return LayoutImagePreviewBindingImpl.create(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_image_preview is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTINCOMECONSUMEOVERVIEW: {
              if("layout/layout_income_consume_overview_0".equals(tag)) {
                return new LayoutIncomeConsumeOverviewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_income_consume_overview is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTINCOMECONSUMEREPORTCHART: {
              if("layout/layout_income_consume_report_chart_0".equals(tag)) {
                return new LayoutIncomeConsumeReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_income_consume_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMAINFOOTBILLINFO: {
              // Case 383 builds LayoutMainFootBillInfoBindingImpl through a constructor, while the
              // similarly named 356 uses create(). Only this case's tag decides which applies.
              if("layout/layout_main_foot_bill_info_0".equals(tag)) {
                return new LayoutMainFootBillInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_main_foot_bill_info is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMONTHINCOMECONSUMEREPORTCHART: {
              if("layout/layout_month_income_consume_report_chart_0".equals(tag)) {
                return new LayoutMonthIncomeConsumeReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_month_income_consume_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTMORETAGSREPORTCHART: {
              if("layout/layout_more_tags_report_chart_0".equals(tag)) {
                return new LayoutMoreTagsReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_more_tags_report_chart is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTABACCOUNTBOOKLIST: {
              if("layout/layout_tab_account_book_list_0".equals(tag)) {
                return new LayoutTabAccountBookListBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_tab_account_book_list is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTABACCOUNTCATEGORY: {
              if("layout/layout_tab_account_category_0".equals(tag)) {
                return new LayoutTabAccountCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_tab_account_category is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTABACCOUNTDATASELECT: {
              if("layout/layout_tab_account_data_select_0".equals(tag)) {
                return new LayoutTabAccountDataSelectBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_tab_account_data_select is invalid. Received: "));
            }
            case  LAYOUT_LAYOUTTAGSREPORTCHART: {
              if("layout/layout_tags_report_chart_0".equals(tag)) {
                return new LayoutTagsReportChartBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for layout_tags_report_chart is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTDAILYREPORTBILLINFOLIST: {
              if("layout/fragment_daily_report_bill_info_list_0".equals(tag)) {
                // This constructor takes the component first and the view second, the reverse of
                // the (view, component) constructors elsewhere; the arguments follow this class's
                // own signature.
                return new FragmentDailyReportBillInfoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_daily_report_bill_info_list is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTREGISTER: {
              if("layout/fragment_register_0".equals(tag)) {
                return new FragmentRegisterBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_register is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSHOPPINGITEMEDIT: {
              if("layout/fragment_shopping_item_edit_0".equals(tag)) {
                return new FragmentShoppingItemEditBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_shopping_item_edit is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTTIMEPICKER: {
              if("layout/fragment_time_picker_0".equals(tag)) {
                // Like case 390, this constructor is called with the component first, then the
                // view.
                return new FragmentTimePickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_time_picker is invalid. Received: "));
            }
            // Numbers 394 to 400 would also reach this switch, but the static block puts none of
            // them. This default is reached only if one is added without a case.
            default:
              break;
          }
          // Ends the block 7 branch, and control falls to the closing null return.
          break;
        // Blocks 8 and above have no case. With numbers capped at 393 none reaches here, but a put
        // of 401 or more would, and its view would get null.
        default:
          break;
      }
    }
    // Reached when the table has no entry for layoutId, or when a block switch finds no case for
    // the number. A mismatched tag never gets here, because every case throws on a failed test.
    return null;
  }

  /**
   * Works the other way from getDataBinder: it maps a tag string to a number held in
   * LayoutLookup.layoutIds. A null tag and an unknown tag both give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning before the lookup keeps a null key away from LayoutLookup.layoutIds.get.
    if (tag == null) {
      return 0;
    }
    // The looked-up value is cast to Integer; an entry of any other type would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutLookup.layoutIds.get(tag);
    // The conditional's result type is int, so tmpVal is unboxed only on the non-null branch.
    // Keeping the null test first means an absent tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking an array of root views. It checks only the first view's tag, and only for a
   * layout found in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is accessed, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form, so a layout not in the table returns null without
    // any view being read.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
