/*
 * Holds the three required navigation arguments of the import settings page: a SheetInfoVO, an
 * ArrayList of sheets and the File being imported, all kept in one map keyed by argument name.
 * fromBundle() reads and checks them from a Bundle, and toBundle() writes them back out. The
 * getters, equals, hashCode and toString all read that same map. Calling toBundle() on an instance
 * made by fromBundle() yields a Bundle with all three keys, so the result can be parsed by
 * fromBundle() again.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.ui.vo.SheetInfoVO;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SheetInfoEditFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value; toBundle() writes only the keys present here, and
     * equals() compares which keys are present.
     */
    public final HashMap values=new HashMap();
    
    @SuppressWarnings("unchecked")
    private SheetInfoEditFragmentArgs() {
    }
    
    @SuppressWarnings("unchecked")
    public SheetInfoEditFragmentArgs(HashMap argumentsMap1) {
        this.values.putAll(argumentsMap1);
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    public static com.melnoro.account.ui.page.SheetInfoEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        com.melnoro.account.ui.page.SheetInfoEditFragmentArgs returnValue = new com.melnoro.account.ui.page.SheetInfoEditFragmentArgs();
        // Setting the class loader first lets the Bundle unmarshal the app's own SheetInfoVO class
        // when it is read.
        bundle.setClassLoader(com.melnoro.account.ui.page.SheetInfoEditFragmentArgs.class.getClassLoader());
        // Arguments are read in the order sheetInfo, sheetInfoList, currentFile, and the first one
        // that is missing or null stops parsing with IllegalArgumentException; a bundle lacking
        // both the list and the file therefore reports only the list.
        if (bundle.containsKey("sheetInfo")) {
            if (Parcelable.class.isAssignableFrom(SheetInfoVO.class) || Serializable.class.isAssignableFrom(SheetInfoVO.class)) {
                SheetInfoVO sheetInfo = (SheetInfoVO)bundle.get("sheetInfo");
                if (sheetInfo == null) {
                    throw new IllegalArgumentException("Argument \"sheetInfo\" is marked as non-null but was passed a null value.");
                }
                returnValue.values.put("sheetInfo", sheetInfo);
            } else {
                throw new UnsupportedOperationException(SheetInfoVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sheetInfo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sheetInfoList")) {
            // ArrayList is Serializable, so this check always passes and its else branch is never
            // taken; the raw list's elements are neither checked nor cast.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
                ArrayList sheetInfoList = (ArrayList)bundle.get("sheetInfoList");
                if (sheetInfoList == null) {
                    throw new IllegalArgumentException("Argument \"sheetInfoList\" is marked as non-null but was passed a null value.");
                }
                returnValue.values.put("sheetInfoList", sheetInfoList);
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sheetInfoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currentFile")) {
            // File is Serializable as well, so this check always passes; the file is only taken
            // from the bundle, not opened or checked on disk.
            if (Parcelable.class.isAssignableFrom(File.class) || Serializable.class.isAssignableFrom(File.class)) {
                File currentFile = (File)bundle.get("currentFile");
                if (currentFile == null) {
                    throw new IllegalArgumentException("Argument \"currentFile\" is marked as non-null but was passed a null value.");
                }
                returnValue.values.put("currentFile", currentFile);
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"currentFile\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }
    
    @SuppressWarnings("unchecked")
    public SheetInfoVO getSheetInfo() {
        return (SheetInfoVO) values.get("sheetInfo");
    }
    
    @SuppressWarnings("unchecked")
    public ArrayList getSheetInfoList() {
        return (ArrayList) values.get("sheetInfoList");
    }
    
    @SuppressWarnings("unchecked")
    public File getCurrentFile() {
        return (File) values.get("currentFile");
    }
    
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (values.containsKey("sheetInfo")) {
            SheetInfoVO sheetInfo = (SheetInfoVO) values.get("sheetInfo");
            // A null value takes the Parcelable branch, where casting null succeeds and a null
            // entry is written under the key.
            if (Parcelable.class.isAssignableFrom(SheetInfoVO.class) || sheetInfo == null) {
                __outBundle.putParcelable("sheetInfo", Parcelable.class.cast(sheetInfo));
            } else if (Serializable.class.isAssignableFrom(SheetInfoVO.class)) {
                __outBundle.putSerializable("sheetInfo", Serializable.class.cast(sheetInfo));
            } else {
                throw new UnsupportedOperationException(SheetInfoVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("sheetInfoList")) {
            ArrayList sheetInfoList = (ArrayList) values.get("sheetInfoList");
            // ArrayList is not Parcelable, so a non-null list goes to putSerializable and is
            // stored as a serialized object, not as a parcelable list.
            if (Parcelable.class.isAssignableFrom(ArrayList.class) || sheetInfoList == null) {
                __outBundle.putParcelable("sheetInfoList", Parcelable.class.cast(sheetInfoList));
            } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                __outBundle.putSerializable("sheetInfoList", Serializable.class.cast(sheetInfoList));
            } else {
                throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (values.containsKey("currentFile")) {
            File currentFile = (File) values.get("currentFile");
            // The same holds for File: a non-null file is written with putSerializable, and only a
            // null one reaches putParcelable.
            if (Parcelable.class.isAssignableFrom(File.class) || currentFile == null) {
                __outBundle.putParcelable("currentFile", Parcelable.class.cast(currentFile));
            } else if (Serializable.class.isAssignableFrom(File.class)) {
                __outBundle.putSerializable("currentFile", Serializable.class.cast(currentFile));
            } else {
                throw new UnsupportedOperationException(File.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.melnoro.account.ui.page.SheetInfoEditFragmentArgs that = (com.melnoro.account.ui.page.SheetInfoEditFragmentArgs) object;
        if (this.values.containsKey("sheetInfo") != that.values.containsKey("sheetInfo")) {
            return false;
        }
        if (getSheetInfo() != null ? !getSheetInfo().equals(that.getSheetInfo()) : that.getSheetInfo() != null) {
            return false;
        }
        if (this.values.containsKey("sheetInfoList") != that.values.containsKey("sheetInfoList")) {
            return false;
        }
        // ArrayList equality compares elements in order, so two argument sets holding the same
        // sheets in a different order are unequal.
        if (getSheetInfoList() != null ? !getSheetInfoList().equals(that.getSheetInfoList()) : that.getSheetInfoList() != null) {
            return false;
        }
        if (this.values.containsKey("currentFile") != that.values.containsKey("currentFile")) {
            return false;
        }
        if (getCurrentFile() != null ? !getCurrentFile().equals(that.getCurrentFile()) : that.getCurrentFile() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // With all three values null the result goes 1, 31, 961, 29791; at each step a non-null
        // value adds its own hash before the next multiply by 31.
        result = 31 * result + (getSheetInfo() != null ? getSheetInfo().hashCode() : 0);
        result = 31 * result + (getSheetInfoList() != null ? getSheetInfoList().hashCode() : 0);
        result = 31 * result + (getCurrentFile() != null ? getCurrentFile().hashCode() : 0);
        return result;
    }
    
    @Override
    public java.lang.String toString() {
        return "SheetInfoEditFragmentArgs{"
                 + "sheetInfo=" + getSheetInfo()
                 + ", sheetInfoList=" + getSheetInfoList()
                 + ", currentFile=" + getCurrentFile()
                 + "}";
    }
}
