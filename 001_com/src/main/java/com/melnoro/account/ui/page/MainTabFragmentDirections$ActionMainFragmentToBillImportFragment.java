/*
 * Wraps one String argument, filePath, for a single navigation action. getArguments writes it into
 * a Bundle, using an empty string when the key is absent, while getFilePath reads the map and
 * returns null in that case.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.util.HashMap;

public class MainTabFragmentDirections$ActionMainFragmentToBillImportFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   private MainTabFragmentDirections$ActionMainFragmentToBillImportFragment() {
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("filePath")) {
         String filePath = (String)this.arguments.get("filePath");
         // A key present with a null value is copied as null; the empty-string default applies
         // only when the key is missing.
         result.putString("filePath", filePath);
      } else {
         result.putString("filePath", "");
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_mainFragment_to_billImportFragment;
   }

   /**
    * Returns null, not the empty-string default, when filePath was never stored.
    */
   public final String getFilePath() {
      return (String)this.arguments.get("filePath");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MainTabFragmentDirections$ActionMainFragmentToBillImportFragment that = (MainTabFragmentDirections$ActionMainFragmentToBillImportFragment)object;
         // Key presence must match before the values are compared null-safely.
         if (this.arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
            return false;
         } else if (this.getFilePath() != null ? this.getFilePath().equals(that.getFilePath()) : that.getFilePath() == null) {
            return true;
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
      // Uses String.hashCode, so equal paths always hash alike.
      result = 31 * result + (this.getFilePath() != null ? this.getFilePath().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      return "ActionMainFragmentToBillImportFragment(actionId=" + this.getActionId() + "){filePath=" + this.getFilePath() + "}";
   }
}
