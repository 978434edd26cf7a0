/*
 * Wraps one long argument, assetsAccountId, for a single navigation action, turning the map entry
 * into a Bundle long with 0 as the default.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.util.HashMap;

public class MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDetailsFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   private MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDetailsFragment() {
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("assetsAccountId")) {
         // The cast unboxes, so the map must hold a Long under this key; any other boxed type
         // throws ClassCastException.
         long assetsAccountId = (Long)this.arguments.get("assetsAccountId");
         result.putLong("assetsAccountId", assetsAccountId);
      } else {
         result.putLong("assetsAccountId", 0L);
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_mainFragment_to_assetsAccountDetailsFragment;
   }

   /**
    * Unboxes without a default, so calling this while the key is absent throws
    * NullPointerException; equals, hashCode and toString call it as well.
    */
   public final long getAssetsAccountId() {
      return (Long)this.arguments.get("assetsAccountId");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDetailsFragment that = (MainTabFragmentDirections$ActionMainFragmentToAssetsAccountDetailsFragment)object;
         if (this.arguments.containsKey("assetsAccountId") != that.arguments.containsKey("assetsAccountId")) {
            return false;
         } else {
            return this.getAssetsAccountId() == that.getAssetsAccountId();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 5 that is 5,
      // giving 31 * (31 + 5) + actionId = 1116 + actionId.
      result = 31 * result + (int)(this.getAssetsAccountId() ^ this.getAssetsAccountId() >>> 32);
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      return "ActionMainFragmentToAssetsAccountDetailsFragment(actionId=" + this.getActionId() + "){assetsAccountId=" + this.getAssetsAccountId() + "}";
   }
}
