/*
 * Bundles the nine optional arguments of one navigation action: a bill, remarks, a collection
 * record, a date, a reimbursement flag with its document id, a shopping-list id, an assets account
 * and a category type. Callers put values into the arguments map. getArguments walks the keys in a
 * fixed order and writes each into a Bundle, supplying null, false, 0 or the literal 支出 for
 * missing ones. The typed getters read the map directly, so they skip those defaults, and the
 * three primitive getters throw NullPointerException when their key is absent. equals and hashCode
 * compare and combine all nine values in the same order as getArguments.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class MainTabFragmentDirections$ActionMainFragmentToBillInfoAddFragment implements NavDirections {
   /**
    * Map from argument name to value; a key stored with null is distinct from a missing key in
    * equals.
    */
   public final HashMap arguments = new HashMap();

   private MainTabFragmentDirections$ActionMainFragmentToBillInfoAddFragment() {
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // Object arguments follow one pattern: a non-Parcelable class with a non-null value must be
      // Serializable or UnsupportedOperationException is thrown; otherwise the value, possibly
      // null, goes through putParcelable.
      if (this.arguments.containsKey("billInfo")) {
         BillInfo billInfo = (BillInfo)this.arguments.get("billInfo");
         if (!Parcelable.class.isAssignableFrom(BillInfo.class) && billInfo != null) {
            if (Serializable.class.isAssignableFrom(BillInfo.class)) {
               result.putSerializable("billInfo", Serializable.class.cast(billInfo));
            } else {
               throw new UnsupportedOperationException(BillInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            result.putParcelable("billInfo", Parcelable.class.cast(billInfo));
         }
      } else {
         // A missing bill is written as an explicit null entry, so the key exists in the Bundle
         // either way.
         result.putSerializable("billInfo", null);
      }

      if (this.arguments.containsKey("remarks")) {
         String remarks = (String)this.arguments.get("remarks");
         // A stored null is written as null, the same as the missing-key default.
         result.putString("remarks", remarks);
      } else {
         result.putString("remarks", null);
      }

      if (this.arguments.containsKey("billCollect")) {
         BillCollect billCollect = (BillCollect)this.arguments.get("billCollect");
         // Same conversion as billInfo, with the same exception when BillCollect is neither
         // Parcelable nor Serializable and the value is non-null.
         if (!Parcelable.class.isAssignableFrom(BillCollect.class) && billCollect != null) {
            if (Serializable.class.isAssignableFrom(BillCollect.class)) {
               result.putSerializable("billCollect", Serializable.class.cast(billCollect));
            } else {
               throw new UnsupportedOperationException(BillCollect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            result.putParcelable("billCollect", Parcelable.class.cast(billCollect));
         }
      } else {
         result.putSerializable("billCollect", null);
      }

      if (this.arguments.containsKey("currentDate")) {
         Date currentDate = (Date)this.arguments.get("currentDate");
         // java.util.Date implements Serializable and not Parcelable, so a non-null date always
         // lands in putSerializable and the throw branch cannot run for it.
         if (!Parcelable.class.isAssignableFrom(Date.class) && currentDate != null) {
            if (Serializable.class.isAssignableFrom(Date.class)) {
               result.putSerializable("currentDate", Serializable.class.cast(currentDate));
            } else {
               throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            result.putParcelable("currentDate", Parcelable.class.cast(currentDate));
         }
      } else {
         result.putSerializable("currentDate", null);
      }

      if (this.arguments.containsKey("isReimbursement")) {
         // Unboxing a null value throws NullPointerException, and a non-Boolean value throws
         // ClassCastException; only a stored Boolean is accepted.
         boolean isReimbursement = (Boolean)this.arguments.get("isReimbursement");
         result.putBoolean("isReimbursement", isReimbursement);
      } else {
         result.putBoolean("isReimbursement", false);
      }

      if (this.arguments.containsKey("reimbursementDocumentId")) {
         // Missing ids default to 0, so the receiving side sees 0 rather than an absent key.
         long reimbursementDocumentId = (Long)this.arguments.get("reimbursementDocumentId");
         result.putLong("reimbursementDocumentId", reimbursementDocumentId);
      } else {
         result.putLong("reimbursementDocumentId", 0L);
      }

      if (this.arguments.containsKey("shoppingListId")) {
         long shoppingListId = (Long)this.arguments.get("shoppingListId");
         result.putLong("shoppingListId", shoppingListId);
      } else {
         result.putLong("shoppingListId", 0L);
      }

      if (this.arguments.containsKey("currentAssetsAccount")) {
         AssetsAccount currentAssetsAccount = (AssetsAccount)this.arguments.get("currentAssetsAccount");
         // Follows the same route as billInfo; the branch taken depends only on which interface
         // AssetsAccount implements.
         if (!Parcelable.class.isAssignableFrom(AssetsAccount.class) && currentAssetsAccount != null) {
            if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
               result.putSerializable("currentAssetsAccount", Serializable.class.cast(currentAssetsAccount));
            } else {
               throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            result.putParcelable("currentAssetsAccount", Parcelable.class.cast(currentAssetsAccount));
         }
      } else {
         result.putSerializable("currentAssetsAccount", null);
      }

      if (this.arguments.containsKey("categoryType")) {
         String categoryType = (String)this.arguments.get("categoryType");
         result.putString("categoryType", categoryType);
      } else {
         // Only categoryType has a non-null string default; a stored null still overrides it with
         // null.
         result.putString("categoryType", "支出");
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_mainFragment_to_billInfoAddFragment;
   }

   public final BillInfo getBillInfo() {
      // Returns null when billInfo is absent, even though the Bundle holds an explicit null, so a
      // caller sees the same value either way.
      return (BillInfo)this.arguments.get("billInfo");
   }

   public final String getRemarks() {
      return (String)this.arguments.get("remarks");
   }

   public final BillCollect getBillCollect() {
      return (BillCollect)this.arguments.get("billCollect");
   }

   public final Date getCurrentDate() {
      return (Date)this.arguments.get("currentDate");
   }

   /**
    * Unboxes, so it throws NullPointerException if isReimbursement was never stored; equals,
    * hashCode and toString make the same call.
    */
   public final boolean isReimbursement() {
      return (Boolean)this.arguments.get("isReimbursement");
   }

   public final long getReimbursementDocumentId() {
      return (Long)this.arguments.get("reimbursementDocumentId");
   }

   public final long getShoppingListId() {
      return (Long)this.arguments.get("shoppingListId");
   }

   public final AssetsAccount getCurrentAssetsAccount() {
      return (AssetsAccount)this.arguments.get("currentAssetsAccount");
   }

   public final String getCategoryType() {
      return (String)this.arguments.get("categoryType");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MainTabFragmentDirections$ActionMainFragmentToBillInfoAddFragment that = (MainTabFragmentDirections$ActionMainFragmentToBillInfoAddFragment)object;
         // Each argument is checked in turn, first for matching key presence and then for a
         // null-safe value match; the first mismatch returns false.
         if (this.arguments.containsKey("billInfo") != that.arguments.containsKey("billInfo")) {
            return false;
         } else {
            if (this.getBillInfo() != null) {
               if (!this.getBillInfo().equals(that.getBillInfo())) {
                  return false;
               }
            } else if (that.getBillInfo() != null) {
               return false;
            }

            if (this.arguments.containsKey("remarks") != that.arguments.containsKey("remarks")) {
               return false;
            } else {
               if (this.getRemarks() != null) {
                  if (!this.getRemarks().equals(that.getRemarks())) {
                     return false;
                  }
               } else if (that.getRemarks() != null) {
                  return false;
               }

               if (this.arguments.containsKey("billCollect") != that.arguments.containsKey("billCollect")) {
                  return false;
               } else {
                  if (this.getBillCollect() != null) {
                     if (!this.getBillCollect().equals(that.getBillCollect())) {
                        return false;
                     }
                  } else if (that.getBillCollect() != null) {
                     return false;
                  }

                  if (this.arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
                     return false;
                  } else if (this.getCurrentDate() != null ? this.getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() == null) {
                     // The boolean and the two ids are compared as primitives once key presence
                     // matches.
                     if (this.arguments.containsKey("isReimbursement") != that.arguments.containsKey("isReimbursement")) {
                        return false;
                     } else if (this.isReimbursement() != that.isReimbursement()) {
                        return false;
                     } else if (this.arguments.containsKey("reimbursementDocumentId") != that.arguments.containsKey("reimbursementDocumentId")) {
                        return false;
                     } else if (this.getReimbursementDocumentId() != that.getReimbursementDocumentId()) {
                        return false;
                     } else if (this.arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
                        return false;
                     } else if (this.getShoppingListId() != that.getShoppingListId()) {
                        return false;
                     } else if (this.arguments.containsKey("currentAssetsAccount") != that.arguments.containsKey("currentAssetsAccount")) {
                        return false;
                     } else {
                        if (this.getCurrentAssetsAccount() != null) {
                           if (!this.getCurrentAssetsAccount().equals(that.getCurrentAssetsAccount())) {
                              return false;
                           }
                        } else if (that.getCurrentAssetsAccount() != null) {
                           return false;
                        }

                        if (this.arguments.containsKey("categoryType") != that.arguments.containsKey("categoryType")) {
                           return false;
                        } else {
                           // Final step: a null-safe match on categoryType is the only path that
                           // returns true.
                           if (this.getCategoryType() != null) {
                              if (this.getCategoryType().equals(that.getCategoryType())) {
                                 return true;
                              }
                           } else if (that.getCategoryType() == null) {
                              return true;
                           }

                           return false;
                        }
                     }
                  } else {
                     return false;
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Nulls count as 0 and each step multiplies by 31, so the order of these lines matters:
      // swapping two arguments changes the hash.
      result = 31 * result + (this.getBillInfo() != null ? this.getBillInfo().hashCode() : 0);
      result = 31 * result + (this.getRemarks() != null ? this.getRemarks().hashCode() : 0);
      result = 31 * result + (this.getBillCollect() != null ? this.getBillCollect().hashCode() : 0);
      result = 31 * result + (this.getCurrentDate() != null ? this.getCurrentDate().hashCode() : 0);
      // The flag adds 1 or 0. Each long id below is folded by XOR of its high and low 32 bits; for
      // example, an id of 2^32 + 3 gives 1 ^ 3 = 2.
      result = 31 * result + (this.isReimbursement() ? 1 : 0);
      result = 31 * result + (int)(this.getReimbursementDocumentId() ^ this.getReimbursementDocumentId() >>> 32);
      result = 31 * result + (int)(this.getShoppingListId() ^ this.getShoppingListId() >>> 32);
      result = 31 * result + (this.getCurrentAssetsAccount() != null ? this.getCurrentAssetsAccount().hashCode() : 0);
      result = 31 * result + (this.getCategoryType() != null ? this.getCategoryType().hashCode() : 0);
      // The action id is fixed for the class, so it offsets every hash equally.
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public final String toString() {
      // Lists every argument in getArguments order; because it reads the map, missing object
      // arguments print as null rather than as their Bundle defaults.
      return "ActionMainFragmentToBillInfoAddFragment(actionId=" + this.getActionId() + "){billInfo=" + this.getBillInfo() + ", remarks=" + this.getRemarks() + ", billCollect=" + this.getBillCollect() + ", currentDate=" + this.getCurrentDate() + ", isReimbursement=" + this.isReimbursement() + ", reimbursementDocumentId=" + this.getReimbursementDocumentId() + ", shoppingListId=" + this.getShoppingListId() + ", currentAssetsAccount=" + this.getCurrentAssetsAccount() + ", categoryType=" + this.getCategoryType() + "}";
   }
}
