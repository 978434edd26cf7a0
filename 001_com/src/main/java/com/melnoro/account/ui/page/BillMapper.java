/*
 * Converts one input value into another according to the integer type fixed at construction; each
 * value of type is a separate conversion used as a stream mapping step. The cases turn imported
 * CSV rows and category records into bill objects and categories, decorate monetary units,
 * saving-plan items, widget fields, chip settings and days for lists, settle reimbursed bills into
 * an asset account, or build a bill from a regex match of an auto-accounting rule. The argument
 * and receiver fields carry each case's context objects, and each case casts them to the types it
 * expects, so they must be built to match the type. Several cases write back into that context,
 * such as a shared name set, a counter array or view-model LiveData.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.AliCategoryVo;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.SavingPlanDetailsVo;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.WxCSVBillVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.enums.BillAddChipEnums;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.enums.WxBillAttributeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AppWidgetDisplayFieldsViewModel;
import com.melnoro.account.ui.state.DaysSelectViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.regex.Matcher;

import app.core.DateUtils;
import app.data.query.ColorBindingAdapter;
import app.util.AssetMapLoader;
import app.account.adapter.BillInfoItem;
import app.account.adapter.DayItem;
import app.main.callbacks.BillCategoryColors;
import account.points.BillCategoryRepository;
import util.MatcherUtils;

/**
 * Shared mapping function; {@code type} selects which conversion {@link #apply} performs.
 */
public final class BillMapper implements Function {
	/**
	 * Selects the branch of apply; 0 to 7 pick a specific case, and any other value falls to the
	 * default regex-to-bill branch.
	 */
	public final int type;
	/**
	 * Context object whose runtime type depends on type, for example a HashSet of account names
	 * for case 0 or an AtomicReference holding a Matcher for the default case.
	 */
	public final Object argument;
	/**
	 * Second context object, often the fragment, observer or view model whose state the case reads
	 * or updates.
	 */
	public final Object receiver;

	/**
	 * Stores obj as argument and serializable as receiver, the reverse of the parameter order used
	 * by the other constructor.
	 */
	public BillMapper(Object obj, Serializable serializable, int i) {
		this.type = i;
		this.argument = obj;
		this.receiver = serializable;
	}

	/**
	 * Dispatches on type and returns the mapped value; each case is free of checks on the casts,
	 * so a mismatched argument or receiver throws ClassCastException.
	 */
	@Override
	public final Object apply(Object obj) {
		switch (this.type) {
			case 0:
				// Case 0 reads one CSV row as a list of cells and picks cells by index from the
				// fragment's header-name-to-column map; a header missing from the map leaves that
				// field unset.
				List list = (List) obj;
				WxCSVBillVo wxCSVBillVo = new WxCSVBillVo();
				HashMap hashMap = ((BillImportFragment) this.receiver).sheetColumnIndexMap;
				Integer categoryIndex = (Integer) hashMap.get(WxBillAttributeEnums.CATEGORY.getZhName());
				if (categoryIndex != null) {
					wxCSVBillVo.setCategory((String) list.get(categoryIndex.intValue()));
				}
				Integer counterpartyIndex = (Integer) hashMap.get(WxBillAttributeEnums.COUNTERPARTY.getZhName());
				if (counterpartyIndex != null) {
					wxCSVBillVo.setCounterparty((String) list.get(counterpartyIndex.intValue()));
				}
				Integer descriptionIndex = (Integer) hashMap.get(WxBillAttributeEnums.PRODUCT_DESCRIPTION.getZhName());
				if (descriptionIndex != null) {
					wxCSVBillVo.setProductDescription((String) list.get(descriptionIndex.intValue()));
				}
				Integer accountNameIndex = (Integer) hashMap.get(WxBillAttributeEnums.ASSETS_ACCOUNT_NAME.getZhName());
				if (accountNameIndex != null) {
					wxCSVBillVo.setAssetsAccountName((String) list.get(accountNameIndex.intValue()));
				}
				Integer moneyIndex = (Integer) hashMap.get(WxBillAttributeEnums.MONEY.getZhName());
				if (moneyIndex != null) {
					// Strips the "¥" sign so only the number remains, e.g. a cell "¥12.50" becomes
					// "12.50".
					wxCSVBillVo.setMoney(((String) list.get(moneyIndex.intValue())).replaceAll("¥", ""));
				}
				WxBillAttributeEnums wxBillAttributeEnums = WxBillAttributeEnums.CATEGORY_NAME;
				Integer categoryNameIndex = (Integer) hashMap.get(wxBillAttributeEnums.getZhName());
				if (categoryNameIndex != null) {
					wxCSVBillVo.setCategoryName((String) list.get(categoryNameIndex.intValue()));
				}
				Integer statusIndex = (Integer) hashMap.get(WxBillAttributeEnums.STATUS.getZhName());
				if (statusIndex != null) {
					wxCSVBillVo.setStatus((String) list.get(statusIndex.intValue()));
				}
				Integer repeatedCategoryNameIndex = (Integer) hashMap.get(wxBillAttributeEnums.getZhName());
				if (repeatedCategoryNameIndex != null) {
					wxCSVBillVo.setCategoryName((String) list.get(repeatedCategoryNameIndex.intValue()));
				}
				Integer orderNoIndex = (Integer) hashMap.get(WxBillAttributeEnums.ORDER_NO.getZhName());
				if (orderNoIndex != null) {
					wxCSVBillVo.setOrderNo((String) list.get(orderNoIndex.intValue()));
				}
				Integer machNoIndex = (Integer) hashMap.get(WxBillAttributeEnums.MACH_NO.getZhName());
				if (machNoIndex != null) {
					wxCSVBillVo.setMachNo((String) list.get(machNoIndex.intValue()));
				}
				Integer createAtIndex = (Integer) hashMap.get(WxBillAttributeEnums.CREATE_AT.getZhName());
				if (createAtIndex != null) {
					wxCSVBillVo.setCreateAt((String) list.get(createAtIndex.intValue()));
				}
				// Collects each distinct asset account name into the shared set, skipping empty
				// names and the "/" placeholder, so the caller can later resolve the accounts in
				// one pass.
				if (!ObjectUtils.isEmpty(wxCSVBillVo.getAssetsAccountName()) && !"/".equals(wxCSVBillVo.getAssetsAccountName())) {
					((HashSet) this.argument).add(wxCSVBillVo.getAssetsAccountName());
				}
				return wxCSVBillVo;
			case 1:
				// Case 1 turns an imported category record into a BillCategory, reusing a matching
				// entry of the existing list when there is one.
				AliCategoryVo aliCategoryVo = (AliCategoryVo) obj;
				ArrayList categoryList = (ArrayList) this.argument;
				BillCategory billCategory = new BillCategory();
				billCategory.setName(aliCategoryVo.getName());
				BillImportFragment billImportFragment = (BillImportFragment) this.receiver;
				// Reads the current user from LiveData; the value must already be loaded,
				// otherwise getValue() returns null and this throws.
				billCategory.setAccountBookId(billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());
				billCategory.setParentId(-1L);
				billCategory.setUserId(billImportFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
				if (!ObjectUtils.isEmpty(aliCategoryVo.getCategory())) {
					billCategory.setCategoryName(aliCategoryVo.getCategory());
				} else {
					// A record without a category name is filed under the "支出" category.
					billCategory.setCategoryName("支出");
				}
				// New categories go after the existing ones, e.g. with 5 categories in the list
				// the order number is 5; a null or empty list gives 0.
				billCategory.setOrderNum(ObjectUtils.isNotEmpty(categoryList) ? categoryList.size() : 0);
				// Math.random() lies in [0,1), so the index runs from 0 to 16; for example 0.5
				// gives 8.5, cast to 8.
				int random = (int) ((Math.random() * 17) + 0.0d);
				billCategory.setColor(BillCategoryColors.colors[random]);
				// Uses the first icon accepted by the predicate, falling back to icon_qita, and
				// wraps its key in braces.
				billCategory.setIcon("{" + ((CustomIcons) Arrays.stream(CustomIcons.values()).filter(new BillCategoryMatchPredicate(billCategory, 4)).findFirst().orElse(CustomIcons.icon_qita)).key() + "}");
				// Prefers an existing category accepted by the filter; the freshly built one is
				// returned only when none is found.
				BillCategory matchedCategory = (BillCategory) categoryList.stream().filter(new BillFilterPredicate(aliCategoryVo, 3)).findFirst().orElse(billCategory);
				// An id of 0 marks a category not yet stored, so it is inserted and given the id
				// the repository returns; an existing match keeps its id and is not written again.
				if (matchedCategory.getId() == 0) {
					matchedCategory.setId(BillCategoryRepository.insertBillCategory(matchedCategory));
				}
				return matchedCategory;
			case 2:
				// Case 2 prepares a monetary unit for the selection list, clearing selection and
				// applying the current theme.
				MonetaryUnit monetaryUnit = (MonetaryUnit) obj;
				monetaryUnit.setNeedAddMonetaryUnit(true);
				MonetaryUnitSelectObserver monetaryUnitSelectObserver = (MonetaryUnitSelectObserver) this.receiver;
				MonetaryUnitSelectListBottomSheetDialogFragment monetaryUnitSelectListBottomSheetDialogFragment = monetaryUnitSelectObserver.fragment;
				MonetaryUnitSelectListBottomSheetDialogFragment dialogFragment = monetaryUnitSelectObserver.fragment;
				monetaryUnit.setTheme(monetaryUnitSelectListBottomSheetDialogFragment.sharedViewModel.getThemeLiveData().getValue());
				monetaryUnit.setSelect(false);
				androidx.core.util.Pair pair = (androidx.core.util.Pair) this.argument;
				Object bookVo = pair.first;
				// With no account book in the pair, neither the disable nor the select rule runs.
				if (bookVo != null) {
					// Units already in the book's list are disabled so they cannot be added twice;
					// this check wins over the selection match below.
					if (((AccountBookVo) bookVo).getMonetaryUnit() != null && ((AccountBookVo) pair.first).getMonetaryUnitList().contains(monetaryUnit)) {
						monetaryUnit.setDisable(true);
					} else if (dialogFragment.monetaryUnitSelectListViewModel.selectedUnitLiveData.getValue() != null && monetaryUnit.getId() == dialogFragment.monetaryUnitSelectListViewModel.selectedUnitLiveData.getValue().getId()) {
						monetaryUnit.setSelect(true);
						dialogFragment.monetaryUnitSelectListViewModel.selectedUnitLiveData.setValue(monetaryUnit);
					}
				}
				return monetaryUnit;
			case 3:
				// Case 3 settles one bill of a reimbursement document into the chosen asset
				// account and marks it with status 1.
				BillInfo billInfo = ((BillInfoItem) ((MultiItemEntity) obj)).billInfo;
				billInfo.setStatus(1);
				AssetsAccount assetsAccount = (AssetsAccount) this.argument;
				billInfo.setToAssetsAccountId(assetsAccount.getId());
				billInfo.setToAssetsAccountName(assetsAccount.getName());
				BigDecimal baseCurrencyRate = billInfo.getBaseCurrencyRate();
				// A missing or non-positive base rate is treated as 1, e.g. a stored rate of 0
				// converts at 1.
				BigDecimal rate = baseCurrencyRate == null || baseCurrencyRate.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ONE : baseCurrencyRate;
				String currencyCode = assetsAccount.getCurrencyCode();
				String baseCurrencyCode = billInfo.getBaseCurrencyCode();
				ReimbursementDocumentDetailsHolder reimbursementDocumentDetailsHolder = (ReimbursementDocumentDetailsHolder) this.receiver;
				ReimbursementDocumentDetailsFragment reimbursementDocumentDetailsFragment = reimbursementDocumentDetailsHolder.fragment;
				SharedViewModel sharedViewModel = reimbursementDocumentDetailsFragment.sharedViewModel;
				BigDecimal toAssetsRate = AssetMapLoader.convertCurrency(currencyCode, baseCurrencyCode, sharedViewModel.dateCache, sharedViewModel.getUserDetailsLiveData().getValue());
				// The settled amount is reimbursement plus income minus consumption, e.g. 100 + 0
				// − 30 = 70, converted from the bill's original currency to the account's
				// currency.
				billInfo.setToAssetsAccountMoney(ColorBindingAdapter.convertToAccountMoney(billInfo.getReimbursementMoney().add(billInfo.getIncome()).subtract(billInfo.getConsume()), billInfo.getOriginalCurrencyCode(), assetsAccount.getCurrencyCode(), rate, toAssetsRate));
				billInfo.setToAssetsCurrencyCode(assetsAccount.getCurrencyCode());
				billInfo.setToAssetsBaseCurrencyRate(toAssetsRate);
				// The reimbursement date is set only when the fragment's date LiveData has a
				// value; otherwise the bill keeps its previous date.
				if (reimbursementDocumentDetailsFragment.viewModel.date.getValue() != null) {
					billInfo.setReimbursementDate(reimbursementDocumentDetailsFragment.viewModel.date.getValue().getTime());
				}
				return billInfo;
			case 4:
				// Case 4 wraps a saving-plan item with the current theme and its parent plan for
				// display.
				SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
				savingPlanItemVo.setSavingPlanItem((SavingPlanItem) obj);
				savingPlanItemVo.setTheme(((SavingPlanDetailsObserver) this.receiver).fragment.sharedViewModel.getThemeLiveData().getValue());
				savingPlanItemVo.setSavingPlan(((SavingPlanDetailsVo) this.argument).savingPlan);
				return savingPlanItemVo;
			case 5:
				// Case 5 builds a widget field entry that is selected only when the view model's
				// selected list is present and contains this field.
				AppWidgetDisplayFieldsEnums appWidgetDisplayFieldsEnums = (AppWidgetDisplayFieldsEnums) obj;
				AppWidgetDisplayFieldsVo appWidgetDisplayFieldsVo = new AppWidgetDisplayFieldsVo();
				appWidgetDisplayFieldsVo.setAppWidgetDisplayFieldsEnums(appWidgetDisplayFieldsEnums);
				appWidgetDisplayFieldsVo.setSelected(false);
				appWidgetDisplayFieldsVo.setTheme((Theme) this.argument);
				AppWidgetDisplayFieldsViewModel appWidgetDisplayFieldsViewModel = (AppWidgetDisplayFieldsViewModel) this.receiver;
				if (appWidgetDisplayFieldsViewModel.selectedFields.get() != null && ((List) appWidgetDisplayFieldsViewModel.selectedFields.get()).contains(appWidgetDisplayFieldsEnums)) {
					appWidgetDisplayFieldsVo.setSelected(true);
				}
				return appWidgetDisplayFieldsVo;
			case 6:
				BillAddChipEnums billAddChipEnums = (BillAddChipEnums) obj;
				// Case 6 reuses a stored chip setting for this chip when one exists, otherwise
				// builds a new enabled setting.
				BillAddChipSettingVo billAddChipSettingVo = (BillAddChipSettingVo) ((List) this.argument).stream().filter(new EntityMatchPredicate(billAddChipEnums, 1)).findFirst().orElse(null);
				if (billAddChipSettingVo == null) {
					// The one-element array is a counter shared across calls; it is incremented
					// before use, so if it holds 3 the next new chip gets 4.
					int[] counter = (int[]) this.receiver;
					counter[0] = counter[0] + 1;
					billAddChipSettingVo = new BillAddChipSettingVo(billAddChipEnums.getName(), counter[0], true);
				}
				return billAddChipSettingVo;
			case 7:
				// Case 7 builds a day entry; the entry whose value equals the selected day is
				// marked and stored as the selected item, and selectedDay must hold a value or the
				// unboxing throws.
				DayEnums dayEnums = (DayEnums) obj;
				DayItem dayItem = new DayItem();
				dayItem.day = dayEnums;
				dayItem.theme = (Theme) this.argument;
				dayItem.selected = false;
				if (dayEnums.getValue() == ((DaysSelectViewModel) this.receiver).selectedDay.get().intValue()) {
					dayItem.selected = true;
					((DaysSelectViewModel) this.receiver).selectedDayItem.setValue(dayItem);
				}
				return dayItem;
			default:
				// Default case builds a bill from a rule's regex match; each index field names a
				// capture group, and -1 means the rule has no such group.
				AutoRegulaRuleEntity autoRegulaRuleEntity = (AutoRegulaRuleEntity) obj;
				Matcher matcher = (Matcher) ((AtomicReference) this.argument).get();
				UserDetailsVo userDetailsVo = (UserDetailsVo) this.receiver;
				BillInfo newBillInfo = new BillInfo();
				// When the holder has no matcher, the bill is returned with no fields set.
				if (matcher != null) {
					newBillInfo.setMonetaryUnitId(userDetailsVo.getCurrentAccountBook().getMonetaryUnitId());
					newBillInfo.setMonetaryUnitIcon(userDetailsVo.getCurrentAccountBook().getMonetaryUnitIcon());
					newBillInfo.setCategory(autoRegulaRuleEntity.getCategory());
					// Every bill built here is labelled with the source "自动记账".
					newBillInfo.setBillFrom("自动记账");
					newBillInfo.setUserId(userDetailsVo.getUser().getId());
					newBillInfo.setAccountBookId(userDetailsVo.getCurrentAccountBook().getId());
					newBillInfo.setCreateBy(System.currentTimeMillis());
					// Creation time starts as now; sameDate is the start of that day, and both are
					// replaced when a date group parses.
					newBillInfo.setSameDate(DateUtils.getStartOfDayMillis(newBillInfo.getCreateBy()));
					newBillInfo.setEltaRioEventType(autoRegulaRuleEntity);
					try {
						// The date is parsed with the rule's own pattern; if that returns null or
						// throws, DateUtils.parseDateTime is tried, and a result of 0 keeps the
						// current time.
						if (autoRegulaRuleEntity.getDateIndex().intValue() != -1) {
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat(autoRegulaRuleEntity.getDateFormat(), Locale.CHINESE);
							if (!ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDateIndex()))) {
								// Commas are removed and whitespace trimmed before parsing.
								String dateText = Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDateIndex())).orElse("").replaceAll(",", "").trim();
								Date parsedDate = simpleDateFormat.parse(dateText);
								if (parsedDate != null) {
									newBillInfo.setCreateBy(parsedDate.getTime());
									newBillInfo.setSameDate(DateUtils.getStartOfDayMillis(newBillInfo.getCreateBy()));
								} else {
									long parsedTime = DateUtils.parseDateTime(dateText);
									if (parsedTime != 0) {
										newBillInfo.setCreateBy(parsedTime);
										newBillInfo.setSameDate(DateUtils.getStartOfDayMillis(newBillInfo.getCreateBy()));
									}
								}
							}
						}
					} catch (ParseException e) {
						e.printStackTrace();
						String fallbackText = Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDateIndex())).orElse("").replaceAll(",", "").trim();
						long fallbackTime = DateUtils.parseDateTime(fallbackText);
						if (fallbackTime != 0) {
							newBillInfo.setCreateBy(fallbackTime);
							newBillInfo.setSameDate(DateUtils.getStartOfDayMillis(newBillInfo.getCreateBy()));
						}
					}
					newBillInfo.setAutoRemarkPrefix(autoRegulaRuleEntity.getRemarkPrefix());
					if (autoRegulaRuleEntity.getRemarksIndex().intValue() != -1) {
						newBillInfo.setRemark(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getRemarksIndex())).orElse("").replaceAll(",", "").trim());
					}
					// The account name comes from its group, or when the rule has none, from the
					// rule type: "WECHAT" gives "微信" and "ALIPAY" gives "支付宝"; other types leave
					// it unset.
					if (autoRegulaRuleEntity.getAssetsAccountIndex() != -1) {
						newBillInfo.setAutoRegexAssetsAccountName(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getAssetsAccountIndex())).orElse("").replace(",", "").trim());
					} else if ("WECHAT".equals(autoRegulaRuleEntity.getType())) {
						newBillInfo.setAutoRegexAssetsAccountName("微信");
					} else if ("ALIPAY".equals(autoRegulaRuleEntity.getType())) {
						newBillInfo.setAutoRegexAssetsAccountName("支付宝");
					}
					// A target account is read only for rules whose category is "转账".
					if ("转账".equals(autoRegulaRuleEntity.getCategory()) && autoRegulaRuleEntity.getToAssetsAccountIndex() != -1) {
						newBillInfo.setAutoRegexToAssetsAccountName(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getToAssetsAccountIndex())).orElse("").replaceAll(",", "").trim());
					}
					if (autoRegulaRuleEntity.getDescIndex() != -1) {
						newBillInfo.setAutoRegexDesc(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDescIndex())).orElse("").replaceAll(",", "").trim());
					}
					try {
						// Each amount is parsed in its own try block, so a malformed group leaves
						// that field unset without stopping the others.
						if (autoRegulaRuleEntity.getOriginalPriceIndex().intValue() != -1 && !ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getOriginalPriceIndex()))) {
							String originalPrice = MatcherUtils.group(matcher, autoRegulaRuleEntity.getOriginalPriceIndex());
							Objects.requireNonNull(originalPrice);
							// Amounts are normalised before parsing: commas, spaces and "元" are
							// removed and "点" becomes ".", e.g. "1,234点50元" becomes "1234.50",
							// which parses to 1234.5.
							newBillInfo.setOriginalMoney(BigDecimal.valueOf(Double.parseDouble(originalPrice.replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The category decides which amount field receives the money group: "支出" fills
					// consume and zeroes income, "收入" the reverse; the category must not be null
					// here.
					if (newBillInfo.getCategory().equals("支出")) {
						newBillInfo.setIncome(BigDecimal.ZERO);
						newBillInfo.setBillType(0);
						try {
							if (autoRegulaRuleEntity.getMoneyIndex().intValue() != -1 && !ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getMoneyIndex()))) {
								newBillInfo.setConsume(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getMoneyIndex().intValue())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if ("收入".equals(newBillInfo.getCategory())) {
						newBillInfo.setConsume(BigDecimal.ZERO);
						newBillInfo.setBillType(0);
						try {
							if (autoRegulaRuleEntity.getMoneyIndex().intValue() != -1 && !ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getMoneyIndex()))) {
								newBillInfo.setIncome(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getMoneyIndex().intValue())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if ("转账".equals(newBillInfo.getCategory())) {
						BigDecimal zero = BigDecimal.ZERO;
						newBillInfo.setConsume(zero);
						newBillInfo.setIncome(zero);
						newBillInfo.setBillType(0);
						try {
							if (autoRegulaRuleEntity.getMoneyIndex().intValue() != -1 && !ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getMoneyIndex()))) {
								newBillInfo.setHandlingFee(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getMoneyIndex().intValue())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							if (autoRegulaRuleEntity.getHandFeeIndex() != -1 && !ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getHandFeeIndex()))) {
								newBillInfo.setConsume(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getHandFeeIndex())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
								newBillInfo.setForwardType(0);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					try {
						// Without an original-price group, the original amount is rebuilt as
						// consumption plus discount, e.g. 90 + 10 = 100.
						if (autoRegulaRuleEntity.getOriginalPriceIndex().intValue() == -1 && autoRegulaRuleEntity.getDiscountPriceIndex() != -1 && !ObjectUtils.isEmpty(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDiscountPriceIndex()))) {
							newBillInfo.setOriginalMoney(newBillInfo.getConsume().add(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDiscountPriceIndex())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim()))));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						// With no money group but original price and discount groups, consumption
						// is original minus discount (100 − 10 = 90) and income is original plus
						// discount.
						if (autoRegulaRuleEntity.getMoneyIndex().intValue() == -1 && autoRegulaRuleEntity.getDiscountPriceIndex() != -1 && autoRegulaRuleEntity.getOriginalPriceIndex().intValue() != -1) {
							String originalPrice = MatcherUtils.group(matcher, autoRegulaRuleEntity.getOriginalPriceIndex());
							Objects.requireNonNull(originalPrice);
							newBillInfo.setOriginalMoney(BigDecimal.valueOf(Double.parseDouble(originalPrice.replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
							double discount = Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDiscountPriceIndex())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim());
							if (newBillInfo.getCategory().equals("支出")) {
								newBillInfo.setConsume(newBillInfo.getOriginalMoney().subtract(BigDecimal.valueOf(discount)));
							} else if (newBillInfo.getCategory().equals("收入")) {
								newBillInfo.setIncome(newBillInfo.getOriginalMoney().add(BigDecimal.valueOf(discount)));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						// When a second discount group is also present, this block runs after the
						// one above and overwrites its result, e.g. 100 − 10 − 5 = 85 for
						// consumption.
						if (autoRegulaRuleEntity.getMoneyIndex().intValue() == -1 && autoRegulaRuleEntity.getDiscountPriceIndex() != -1 && autoRegulaRuleEntity.getDiscountPriceIndex2() != -1 && autoRegulaRuleEntity.getOriginalPriceIndex().intValue() != -1) {
							String originalPrice = MatcherUtils.group(matcher, autoRegulaRuleEntity.getOriginalPriceIndex());
							Objects.requireNonNull(originalPrice);
							newBillInfo.setOriginalMoney(BigDecimal.valueOf(Double.parseDouble(originalPrice.replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim())));
							double discount = Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDiscountPriceIndex())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim());
							double secondDiscount = Double.parseDouble(Optional.ofNullable(MatcherUtils.group(matcher, autoRegulaRuleEntity.getDiscountPriceIndex2())).orElse("").replaceAll(",", "").replaceAll("点", ".").replaceAll(" ", "").replaceAll("元", "").trim());
							if (newBillInfo.getCategory().equals("支出")) {
								newBillInfo.setConsume(newBillInfo.getOriginalMoney().subtract(BigDecimal.valueOf(discount)).subtract(BigDecimal.valueOf(secondDiscount)));
							} else if (newBillInfo.getCategory().equals("收入")) {
								newBillInfo.setIncome(newBillInfo.getOriginalMoney().add(BigDecimal.valueOf(discount)).add(BigDecimal.valueOf(secondDiscount)));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return newBillInfo;
		}
	}

	/**
	 * Stores receiver and argument in the same order as the parameters.
	 */
	public BillMapper(Object receiver, Object argument, int type) {
		this.type = type;
		this.receiver = receiver;
		this.argument = argument;
	}
}
