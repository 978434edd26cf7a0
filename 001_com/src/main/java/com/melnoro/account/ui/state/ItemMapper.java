/*
 * A single Function whose work depends on mode. It maps list elements into selectable view items,
 * link rows, files or looked-up tags. context is cast to a different type in each branch, so the
 * caller must pair each mode with the matching context and input type, or the cast throws
 * ClassCastException. The selection branches set an item's selected flag by comparing it with a
 * value held in the view model, and some also send the matched item to a LiveData. The link-row
 * branches take one id from context and one from the input.
 */
package com.melnoro.account.ui.state;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.account.adapter.DayItem;
import app.core.FileUtils;
import app.data.query.ColorResolver;
import app.accountbook.util.XlsBillConverter;

import com.melnoro.account.MainActivity;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.auto.service.StringMatchPredicate;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.CategoryMatchingRuleTag;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.RecycleTag;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.data.entity.vo.TransferCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.enums.AppWidgetFastEnterPageEnums;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.enums.ValueMatcher;
import com.melnoro.account.enums.XlsBillAttributeEnums;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class ItemMapper implements Function {
    public final int mode;
    /**
     * Shared object whose type depends on mode: a view model, an AtomicInteger counter, a parent
     * entity, the activity or a converter.
     */
    public final Object context;

    public ItemMapper(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        switch (mode) {
            case 0:
                AccountDateSelectVo accountDateSelectVo = (AccountDateSelectVo) input;
                // Mode 0 resets the element passed in and returns it. When its name equals
                // selectedName, the element is also stored in selectedLiveData, which
                // AccountDateSelectAction clears on the next click. name must not be null.
                accountDateSelectVo.setSelected(false);
                String name = accountDateSelectVo.getName();
                AccountDataSelectViewModel dateModel = (AccountDataSelectViewModel) context;
                if (name.equals(dateModel.selectedName.get())) {
                    accountDateSelectVo.setSelected(true);
                    dateModel.selectedLiveData.setValue(accountDateSelectVo);
                }
                return accountDateSelectVo;
            case 1:
                AppWidgetDisplayFieldsEnums displayField = (AppWidgetDisplayFieldsEnums) input;
                AppWidgetDisplayFieldsVo field = new AppWidgetDisplayFieldsVo();
                field.setAppWidgetDisplayFieldsEnums(displayField);
                field.setSelected(false);
                AppWidgetDisplayFieldsViewModel displayModel = (AppWidgetDisplayFieldsViewModel) context;
                // A null selectedFields list leaves every display field unselected.
                if (displayModel.selectedFields.get() != null && displayModel.selectedFields.get().contains(displayField)) {
                    field.setSelected(true);
                }
                return field;
            case 2:
                AppWidgetFastEnterPageEnums fastEnterPage = (AppWidgetFastEnterPageEnums) input;
                AppWidgetFastEnterPageVo page = new AppWidgetFastEnterPageVo();
                page.setAppWidgetFastEnterPage(fastEnterPage);
                page.setSelected(false);
                AppWidgetFastEnterPageViewModel pageModel = (AppWidgetFastEnterPageViewModel) context;
                // Matches by name. The page is selected when selectedPageName equals the enum's
                // getName(); a null selection selects no page.
                if (pageModel.selectedPageName.getValue() != null && pageModel.selectedPageName.getValue().equals(fastEnterPage.getName())) {
                    page.setSelected(true);
                }
                return page;
            case 3:
                DayEnums dayEnums = (DayEnums) input;
                DayItem dayItem = new DayItem();
                dayItem.day = dayEnums;
                dayItem.selected = false;
                int dayValue = dayEnums.getValue();
                DaysSelectViewModel daysModel = (DaysSelectViewModel) context;
                // Compares the enum's numeric value with selectedDay. The matching item is
                // selected and also stored in selectedDayItem.
                if (dayValue == daysModel.selectedDay.get()) {
                    dayItem.selected = true;
                    daysModel.selectedDayItem.setValue(dayItem);
                }
                return dayItem;
            case 4:
                BillCategory billCategory = (BillCategory) input;
                AtomicInteger orderIndex = (AtomicInteger) context;
                // addAndGet(1) increments before it returns. With the counter at 0, the first
                // three categories get order numbers 1, 2 and 3. One counter must be shared across
                // the whole stream for the numbers to run in sequence without repeats.
                billCategory.setOrderNum(orderIndex.addAndGet(1));
                return billCategory;
            case 5:
                TransferCategoryEnums transferCategory = (TransferCategoryEnums) input;
                TransferCategoryVo transferCategoryVo = new TransferCategoryVo();
                transferCategoryVo.setSelected(false);
                transferCategoryVo.setTransferCategory(transferCategory);
                TransferCategorySelectViewModel transferModel = (TransferCategorySelectViewModel) context;
                // As with pages, the transfer category is selected by comparing names with
                // selectedCategory; a null selection selects none.
                if (transferModel.selectedCategory.getValue() != null && transferModel.selectedCategory.getValue().equals(transferCategory.getName())) {
                    transferCategoryVo.setSelected(true);
                }
                return transferCategoryVo;
            case 6:
                XlsBillAttributeEnums xlsAttribute = (XlsBillAttributeEnums) input;
                XlsBillAttributeEnumsVo attributeVo = new XlsBillAttributeEnumsVo();
                attributeVo.setXlsBillAttributeEnums(xlsAttribute);
                // The attribute is selected when any entry of selectedAttributes passes
                // EntityMatchPredicate for it. An empty list gives false.
                attributeVo.setSelect(((XlsBillAttributeListSelectViewModel) context).selectedAttributes.stream().anyMatch(new EntityMatchPredicate(xlsAttribute, 9)));
                return attributeVo;
            case 7:
                Long billCategoryId = (Long) input;
                BillCategoryBudget categoryBudget = new BillCategoryBudget();
                // Modes 7 to 10 build link rows, each taking one id from the context entity and
                // one from the input. For example, mode 7 with budget id 5 and category id 12
                // gives a row with budget 5 and category 12.
                categoryBudget.setBudgetId(((Budget) context).getId());
                categoryBudget.setBillCategoryId(billCategoryId);
                return categoryBudget;
            case 8:
                Tag ruleSourceTag = (Tag) input;
                CategoryMatchingRuleTag ruleTag = new CategoryMatchingRuleTag();
                ruleTag.setTagId(ruleSourceTag.getId());
                ruleTag.setCategoryMatchingRuleId(((CategoryMatchingRule) context).getId());
                return ruleTag;
            case 9:
                Tag recycleSourceTag = (Tag) input;
                RecycleTag recycleTag = new RecycleTag();
                recycleTag.setTagId(recycleSourceTag.getId());
                recycleTag.setRecycleId(((RecycleInfo) context).getId());
                return recycleTag;
            case 10:
                BillCategory taggedCategory = (BillCategory) input;
                BillCategoryTag categoryTag = new BillCategoryTag();
                categoryTag.setTagId(((Tag) context).getId());
                categoryTag.setBillCategoryId(taggedCategory.getId());
                return categoryTag;
            case 11:
                String tagName = (String) input;
                UserDetailsVo userDetails = (UserDetailsVo) ((CategorySelectConsumer) context).source;
                // Returns the first of the user's own tags that ValueMatcher accepts for tagName.
                // If none matches, it returns a new empty Tag, so the result is never null.
                return userDetails.getOwnTags()
                    .stream()
                    .filter(new ValueMatcher(tagName, 16))
                    .findFirst()
                    .orElse(new Tag());
            case 12:
                Uri uri = (Uri) input;
                MainActivity activity = (MainActivity) context;
                int defaultFlag = FileUtils.defaultFlag;
                File file = null;
                // A null uri returns null. A "file" uri maps straight to its path, and any scheme
                // other than "file" or "content" also returns null.
                if (uri != null) {
                    if (uri.getScheme().equals("file")) {
                        file = new File(uri.getPath());
                    } else if (uri.getScheme().equals("content")) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Math.round returns a long, so its result is added to the time as a
                        // number before any text is joined. For example, random 0.5 gives 1500;
                        // with time 1000000 the name is 1001500, then a dot and the extension for
                        // the uri's MIME type.
                        String fileName = Math.round((Math.random() + 1.0) * 1000.0) + currentTimeMillis + "." +
                                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
                        InputStream stream;
                        File imageFile;
                        try {
                            stream = contentResolver.openInputStream(uri);
                            // The content is copied into an img folder under the app's files
                            // directory. That new file is returned, not the uri's own location.
                            imageFile = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "img", fileName);
                            ColorResolver.writeStream(imageFile, stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                        try {
                            // A failure while closing the stream is only logged; the copied file
                            // is still returned.
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return imageFile;
                    }
                }
                return file;
            default:
                // The default mode searches the converter's accountBooks with StringMatchPredicate
                // for tagKey. If none matches, it falls back to a new empty Tag.
                String tagKey = (String) input;
                XlsBillConverter converter = (XlsBillConverter) context;
                return converter.accountBooks.stream().filter(new StringMatchPredicate(tagKey, 6)).findFirst().orElse(new Tag());
        }
    }
}
