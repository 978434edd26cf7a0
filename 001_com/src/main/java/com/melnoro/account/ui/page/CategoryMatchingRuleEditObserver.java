/*
 * Applies LiveData updates to the matching rule on the rule edit page, with kind choosing which of
 * six branches onChanged runs. The branches cover theme, category, bill category, source or target
 * account, tag list and tag selection. Each branch that edits the rule mutates matchingRule's
 * current value in place and then posts fragment.copy of it back, so observers receive a new
 * value. A null rule makes the category, bill category and account branches do nothing.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Kinds 0–4 pick a branch, and every other kind takes the default branch, which casts the value to
 * Tag.
 */
public final class CategoryMatchingRuleEditObserver implements Observer {
   public final int kind;
   public final CategoryMatchingRuleEditFragment fragment;

   public CategoryMatchingRuleEditObserver(CategoryMatchingRuleEditFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object ent) {
      switch(this.kind) {
      case 0: {
         Theme theme = (Theme) ent;
         // The theme's primary and reverse colours are resolved to ints and handed to
         // setThemeColors.
         int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
               com.umeng.commonsdk.a_2.primaryColor(theme));
         int primaryReverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
               com.umeng.commonsdk.a_2.primaryReverseColor(theme));
         this.fragment.setThemeColors(primaryColor, primaryReverseColor);
         return;
      }
      case 1: {
         String category = (String) ent;
         CategoryMatchingRuleEditFragment fragment = this.fragment;
         // With no rule loaded yet the category change is dropped entirely.
         if (fragment.ruleEditViewModel.matchingRule.getValue() != null) {
            // switching category clears the previously chosen bill category
            if (!category.equals(fragment.ruleEditViewModel.matchingRule.getValue().getCategory())) {
               // Ids reset to 0L and names to empty only when the category really changes;
               // choosing the same category again keeps the chosen bill category.
               fragment.ruleEditViewModel.matchingRule.getValue().setBillCategoryId(0L);
               fragment.ruleEditViewModel.matchingRule.getValue().setName("");
               fragment.ruleEditViewModel.matchingRule.getValue().setParentId(0L);
               fragment.ruleEditViewModel.matchingRule.getValue().setParentBillCategoryName("");
            }

            // For the one literal category compared here, the account title switches to the
            // source-account title and the rule's name becomes the category string itself. Any
            // other category uses the plain account title.
            if ("转账".equals(category)) {
               fragment.ruleEditViewModel.assetsAccountTitle.set(fragment.getString(R.string.from_assets_title));
               fragment.ruleEditViewModel.matchingRule.getValue().setName(category);
            } else {
               fragment.ruleEditViewModel.assetsAccountTitle.set(fragment.getString(R.string.asstes_account));
               // An account book id of 0L is filled from the signed-in user's book, but only if
               // user details have loaded; otherwise it stays 0L.
               if (fragment.ruleEditViewModel.matchingRule.getValue().getAccountBookId() == 0L
                     && fragment.sharedViewModel.getUserDetails().getValue() != null) {
                  fragment.ruleEditViewModel.matchingRule.getValue()
                        .setAccountBookId(fragment.sharedViewModel.getUserDetails().getValue().getUser()
                        .getAccountBookId());
                  fragment.ruleEditViewModel.matchingRule.getValue()
                        .setAccountBookName(fragment.sharedViewModel.getUserDetails().getValue().getUser()
                        .getAccountBookName());
               }
            }

            // The category is stored only after the comparison above has read the old value;
            // setting it earlier would make that comparison always equal and never clear the stale
            // bill category.
            fragment.ruleEditViewModel.matchingRule.getValue().setCategory(category);
            MutableLiveData matchingRule = fragment.ruleEditViewModel.matchingRule;
            matchingRule.setValue(fragment.copy((MatchingRuleBillCategoryVo) matchingRule.getValue()));
         }
         return;
      }
      case 2: {
         BillCategory billCategory = (BillCategory) ent;
         CategoryMatchingRuleEditFragment fragment = this.fragment;
         if (!fragment.isHidden() && fragment.ruleEditViewModel.matchingRule.getValue() != null) {
            // A category with a parent records the parent's id and name; a category without one
            // gets parent id 0L and an empty parent name.
            if (billCategory.getParentBillCategory() != null) {
               fragment.ruleEditViewModel.matchingRule.getValue()
                     .setParentId(billCategory.getParentBillCategory().getId());
               fragment.ruleEditViewModel.matchingRule.getValue()
                     .setParentBillCategoryName(billCategory.getParentBillCategory().getName());
            } else {
               fragment.ruleEditViewModel.matchingRule.getValue().setParentId(0L);
               fragment.ruleEditViewModel.matchingRule.getValue().setParentBillCategoryName("");
            }

            fragment.ruleEditViewModel.matchingRule.getValue().setName(billCategory.getName());
            fragment.ruleEditViewModel.matchingRule.getValue().setBillCategoryId(billCategory.getId());
            MutableLiveData matchingRule = fragment.ruleEditViewModel.matchingRule;
            matchingRule.setValue(fragment.copy((MatchingRuleBillCategoryVo) matchingRule.getValue()));
         }
         return;
      }
      case 3: {
         AssetsAccountEvent event = (AssetsAccountEvent) ent;
         CategoryMatchingRuleEditFragment fragment = this.fragment;
         if (!fragment.isHidden()) {
            // The event's target selects the side: the page name plus "-from" sets the source
            // account, and plus "-to" sets the target account, e.g. "RuleEdit-to". Events for
            // other targets are ignored.
            if (fragment.getPageName().concat("-from").equals(event.getTarget())) {
               if (!fragment.isHidden() && fragment.ruleEditViewModel.matchingRule.getValue() != null) {
                  fragment.ruleEditViewModel.matchingRule.getValue()
                        .setAssetsAccountId(event.assetsAccount.getId());
                  fragment.ruleEditViewModel.matchingRule.getValue()
                        .setAssetsAccountName(event.assetsAccount.getName());
                  MutableLiveData matchingRule = fragment.ruleEditViewModel.matchingRule;
                  matchingRule.setValue(fragment.copy((MatchingRuleBillCategoryVo) matchingRule.getValue()));
               }
            } else if (fragment.getPageName().concat("-to").equals(event.getTarget()) && !fragment.isHidden()
                  && fragment.ruleEditViewModel.matchingRule.getValue() != null) {
               fragment.ruleEditViewModel.matchingRule.getValue()
                     .setToAssetsAccountId(event.assetsAccount.getId());
               fragment.ruleEditViewModel.matchingRule.getValue()
                     .setToAssetsAccountName(event.assetsAccount.getName());
               MutableLiveData matchingRule = fragment.ruleEditViewModel.matchingRule;
               matchingRule.setValue(fragment.copy((MatchingRuleBillCategoryVo) matchingRule.getValue()));
            }
         }
         return;
      }
      case 4: {
         ListSelectionState selectionState = (ListSelectionState) ent;
         String keyword = selectionState.keyword;
         CategoryMatchingRuleEditFragment fragment = this.fragment;
         // Only selections tagged with this page's name reload the tag list, with the items
         // wrapped by ListDataHelper.wrap.
         if (keyword.equals(fragment.getPageName())) {
            fragment.billDetailsTagViewModel.reloadData(ListDataHelper.wrap(selectionState.items));
         }
         return;
      }
      default: {
         Tag tag = (Tag) ent;
         CategoryMatchingRuleEditFragment fragment = this.fragment;
         if (!fragment.isHidden()) {
            // Opens tag selection with this page's name as target and the current tags under
            // "selectTags". billDetailsTagViewModel.items must be an ArrayList, or the cast throws
            // ClassCastException.
            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getPageName());
            map.put("selectTags", (ArrayList) fragment.billDetailsTagViewModel.items);
            Bundle bundle = new TagsSelectFragmentArgs(map).toBundle();
            fragment.navigate(R.id.action_categoryMatchingRuleEditFragment_to_tagsSelectFragment, fragment.getPageName(), bundle);
         }
         return;
      }
      }
   }
}
