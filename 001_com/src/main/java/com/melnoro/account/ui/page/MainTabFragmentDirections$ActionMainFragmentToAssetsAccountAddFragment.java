/*
 * Describes one navigation action by its resource id and two optional arguments, an account type
 * and an assets account. Callers fill the public arguments map. getArguments turns the map into a
 * Bundle and writes a default for each missing key, while the typed getters read the map directly
 * and so return null for missing keys. equals, hashCode and toString all go through those getters.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.io.Serializable;
import java.util.HashMap;

public class MainTabFragmentDirections$ActionMainFragmentToAssetsAccountAddFragment implements NavDirections {
   /**
    * Sole state of the object; a key stored with a null value counts as present in equals, so it
    * differs from a missing key.
    */
   public final HashMap arguments = new HashMap();

   private MainTabFragmentDirections$ActionMainFragmentToAssetsAccountAddFragment() {
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // A missing type becomes CASH in the Bundle, yet getAssetsAccountType still returns null for
      // the same instance.
      if (this.arguments.containsKey("assetsAccountType")) {
         AssetAccountTypeEnums assetsAccountType = (AssetAccountTypeEnums)this.arguments.get("assetsAccountType");
         // Since CASH is passed to putSerializable below, the type is Serializable, so the
         // exception branch cannot run; a null value passes to putParcelable as null, which
         // Class.cast allows.
         if (!Parcelable.class.isAssignableFrom(AssetAccountTypeEnums.class) && assetsAccountType != null) {
            if (Serializable.class.isAssignableFrom(AssetAccountTypeEnums.class)) {
               result.putSerializable("assetsAccountType", Serializable.class.cast(assetsAccountType));
            } else {
               throw new UnsupportedOperationException(AssetAccountTypeEnums.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            result.putParcelable("assetsAccountType", Parcelable.class.cast(assetsAccountType));
         }
      } else {
         result.putSerializable("assetsAccountType", AssetAccountTypeEnums.CASH);
      }

      // Whether the account is written as parcelable or serializable depends only on which
      // interface AssetsAccount implements; a missing key writes an explicit null.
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
      return R.id.action_mainFragment_to_assetsAccountAddFragment;
   }

   public final AssetAccountTypeEnums getAssetsAccountType() {
      return (AssetAccountTypeEnums)this.arguments.get("assetsAccountType");
   }

   public final AssetsAccount getAssetsAccount() {
      return (AssetsAccount)this.arguments.get("assetsAccount");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MainTabFragmentDirections$ActionMainFragmentToAssetsAccountAddFragment that = (MainTabFragmentDirections$ActionMainFragmentToAssetsAccountAddFragment)object;
         if (this.arguments.containsKey("assetsAccountType") != that.arguments.containsKey("assetsAccountType")) {
            return false;
         } else if (this.getAssetsAccountType() != null ? this.getAssetsAccountType().equals(that.getAssetsAccountType()) : that.getAssetsAccountType() == null) {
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
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Starts at 1 and multiplies by 31 per field, with null counting as 0, so a stored null and
      // a missing key hash alike, which stays consistent with equals.
      result = 31 * result + (this.getAssetsAccountType() != null ? this.getAssetsAccountType().hashCode() : 0);
      result = 31 * result + (this.getAssetsAccount() != null ? this.getAssetsAccount().hashCode() : 0);
      // The action id is fixed for this class and only offsets every hash by the same amount.
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      return "ActionMainFragmentToAssetsAccountAddFragment(actionId=" + this.getActionId() + "){assetsAccountType=" + this.getAssetsAccountType() + ", assetsAccount=" + this.getAssetsAccount() + "}";
   }
}
