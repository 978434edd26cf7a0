/*
 * Holds the single optional assetsAccount argument for one navigation action. The argument is kept
 * as a raw map entry and, through getArguments, is also exposed as a Bundle that the navigation
 * library passes along with getActionId.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;

import java.io.Serializable;
import java.util.HashMap;

public class MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDeleteTipDialogFragment implements NavDirections {
   /**
    * Only state of the object; equals treats a key mapped to null as different from a missing key.
    */
   public final HashMap arguments = new HashMap();

   private MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDeleteTipDialogFragment() {
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // When AssetsAccount is not Parcelable and the value is non-null, it must be Serializable or
      // UnsupportedOperationException is thrown. A null value goes through putParcelable, and a
      // missing key stores an explicit null under the same name.
      if (this.arguments.containsKey("assetsAccount")) {
         AssetsAccount assetsAccount = (AssetsAccount)this.arguments.get("assetsAccount");
         if (!Parcelable.class.isAssignableFrom(AssetsAccount.class) && assetsAccount != null) {
            if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
               result.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
            } else {
               throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            result.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
         }
      } else {
         result.putSerializable("assetsAccount", null);
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_mainFragment_to_assetsAccountDeleteTipDialogFragment;
   }

   public final AssetsAccount getAssetsAccount() {
      return (AssetsAccount)this.arguments.get("assetsAccount");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDeleteTipDialogFragment that = (MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDeleteTipDialogFragment)object;
         // Presence of the key is compared first, then the values with a null-safe equals, so two
         // instances that both lack the key are equal.
         if (this.arguments.containsKey("assetsAccount") != that.arguments.containsKey("assetsAccount")) {
            return false;
         } else {
            if (this.getAssetsAccount() != null) {
               if (this.getAssetsAccount().equals(that.getAssetsAccount())) {
                  return true;
               }
            } else if (that.getAssetsAccount() == null) {
               return true;
            }

            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Null contributes 0; for example, with no account the hash is 31 * (31 * 1 + 0) + actionId,
      // that is 961 plus the action id.
      result = 31 * result + (this.getAssetsAccount() != null ? this.getAssetsAccount().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      return "ActionMainFragmentToAssetsAccountDeleteTipDialogFragment(actionId=" + this.getActionId() + "){assetsAccount=" + this.getAssetsAccount() + "}";
   }
}
