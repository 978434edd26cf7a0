/*
 * Packages two arguments, a category string and an account-book id, for one navigation action.
 * getArguments writes them to a Bundle with defaults of 支出 and 0, and the getters read the raw map
 * without those defaults.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.util.HashMap;

public class MainTabFragmentDirections$ActionMainFragmentToBillInfoCategorySettingTabFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   private MainTabFragmentDirections$ActionMainFragmentToBillInfoCategorySettingTabFragment() {
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // A stored null replaces the default with null; only a missing key gets the literal.
      if (this.arguments.containsKey("category")) {
         String category = (String)this.arguments.get("category");
         result.putString("category", category);
      } else {
         result.putString("category", "支出");
      }

      if (this.arguments.containsKey("accountBookId")) {
         // Requires a Long under this key; another boxed type such as Integer throws
         // ClassCastException on the cast.
         long accountBookId = (Long)this.arguments.get("accountBookId");
         result.putLong("accountBookId", accountBookId);
      } else {
         result.putLong("accountBookId", 0L);
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_mainFragment_to_billInfoCategorySettingTabFragment;
   }

   public final String getCategory() {
      return (String)this.arguments.get("category");
   }

   /**
    * Throws NullPointerException when accountBookId is absent because the null is unboxed; equals,
    * hashCode and toString depend on it.
    */
   public final long getAccountBookId() {
      return (Long)this.arguments.get("accountBookId");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MainTabFragmentDirections$ActionMainFragmentToBillInfoCategorySettingTabFragment that = (MainTabFragmentDirections$ActionMainFragmentToBillInfoCategorySettingTabFragment)object;
         // Category presence and value are checked first, then the id, which is compared as a
         // primitive.
         if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
         } else {
            if (this.getCategory() != null) {
               if (!this.getCategory().equals(that.getCategory())) {
                  return false;
               }
            } else if (that.getCategory() != null) {
               return false;
            }

            if (this.arguments.containsKey("accountBookId") != that.arguments.containsKey("accountBookId")) {
               return false;
            } else {
               return this.getAccountBookId() == that.getAccountBookId();
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      result = 31 * result + (this.getCategory() != null ? this.getCategory().hashCode() : 0);
      // For a null category and id 7: 31 * (31 * 1 + 0) + 7 = 968, then 968 * 31 plus the action
      // id, giving 30008 plus the action id.
      result = 31 * result + (int)(this.getAccountBookId() ^ this.getAccountBookId() >>> 32);
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      return "ActionMainFragmentToBillInfoCategorySettingTabFragment(actionId=" + this.getActionId() + "){category=" + this.getCategory() + ", accountBookId=" + this.getAccountBookId() + "}";
   }
}
