/*
 * A single Function whose behaviour is chosen by the kind passed at construction, with source
 * holding the context that kind needs. Some kinds wrap source in a list item or view object, and
 * some look the input up in a tag collection. Others forward the input to a function or Properties
 * held in source. Kinds without their own case, such as 3, 4 or 6, fall into the default branch,
 * which expects a UserDetailsVo as source.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.ValueMatcher;
import com.melnoro.account.theme.Theme;

import app.account.adapter.AssetAccountItem;

import statistics.AccountBookItem;
import statistics.BudgetItem;
import statistics.CategoryReportItem;
import statistics.TagOverviewItem;
import statistics.TagReportItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.function.Function;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableFunction;

public final class MappingFunction implements Function {
    public final int kind;
    public final Object source;

    public MappingFunction(Object source, int id) {
        this.kind = id;
        this.source = source;
    }

    @Override
    public final Object apply(Object entity) {
        switch (this.kind) {
            case 0:
                HashMap<String, Integer> map = (HashMap<String, Integer>) this.source;
                AssetAccountTypeEnums assetAccountTypeEnums = (AssetAccountTypeEnums) entity;
                // Source maps a type name to its sort number, and a missing name or null value
                // gives index 0. For example, with a map holding A to 3, type A gets index 3 and
                // every other type gets 0.
                int sortNum = Optional.ofNullable(map.get(assetAccountTypeEnums.getName())).orElse(0);
                AssetAccountItem assetAccountItem = new AssetAccountItem();
                assetAccountItem.accountType = assetAccountTypeEnums;
                assetAccountItem.index = sortNum;
                return assetAccountItem;
            case 1:
                Theme theme = (Theme) this.source;
                CategoryTypeTab categoryTypeTab = (CategoryTypeTab) entity;
                CategoryTypeVo categoryTypeVo = new CategoryTypeVo();
                categoryTypeVo.setCategoryTypeTab(categoryTypeTab);
                categoryTypeVo.setTheme(theme);
                return categoryTypeVo;
            case 2:
                // Returns the first tag that the ValueMatcher built with 6 accepts for the name,
                // else a new Tag, so callers never receive null. Because orElse evaluates its
                // argument eagerly, that fallback Tag is constructed on every call.
                Collection<Tag> c = (ArrayList<Tag>) this.source;
                String name = (String) entity;
                return c.stream().filter(new ValueMatcher(name, 6)).findFirst().orElse(new Tag());
            case 5:
                // Cases 5, 9 and 12 pass the call straight on to the function or object held in
                // source.
                return Functions.apply((Functions.FailableFunction<Object, ?, ? extends Throwable>) this.source, entity);
            case 9:
                return Failable.apply((FailableFunction<Object,?, ? extends Throwable>) this.source, entity);
            case 12:
                // getProperty gives null when neither the properties nor their defaults hold the
                // key.
                return ((Properties) this.source).getProperty((String) entity);
            case 13:
                AccountBookVo accountBookVo = (AccountBookVo) this.source;
                // In cases 13 to 17 the input is only cast, so an input of another type still
                // throws ClassCastException. Each call wraps the same source object, so every
                // input maps to an item built from that one object.
                Long longValue = (Long) entity;
                return new AccountBookItem(accountBookVo);
            case 14:
                BillTagIncomeConsumeOverview billTagIncomeConsumeOverview = (BillTagIncomeConsumeOverview) this.source;
                Integer tagId = (Integer) entity;
                return new TagOverviewItem(billTagIncomeConsumeOverview);
            case 15:
                BudgetVo budgetVo = (BudgetVo) this.source;
                Long budgetId = (Long) entity;
                return new BudgetItem(budgetVo);
            case 16:
                TagsReportVo tagsReportVo = (TagsReportVo) this.source;
                Long tagId2 = (Long) entity;
                return new TagReportItem(tagsReportVo);
            case 17:
                CategoryReportVo categoryReportVo = (CategoryReportVo) this.source;
                String categoryType = (String) entity;
                return new CategoryReportItem(categoryReportVo);
            default:
                UserDetailsVo userDetailsVo = (UserDetailsVo) this.source;
                String tagName = (String) entity;
                // The search covers only the user's own tags, using the ValueMatcher built with
                // 19, and falls back to a new Tag when nothing matches.
                return userDetailsVo.getOwnTags().stream().filter(new ValueMatcher(tagName, 19)).findFirst().orElse(new Tag());
        }
    }
}
