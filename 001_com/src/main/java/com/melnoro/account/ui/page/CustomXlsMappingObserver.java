/*
 * Reacts to LiveData changes for the custom XLS mapping list; mode picks one of four behaviors.
 * Mode 0 resolves primary and reverse colors from a theme and applies them to the fragment. Mode 1
 * packs a mapping and the current attribute set into a Bundle and opens the attribute selection
 * dialog. Mode 2 frees a mapping's attribute and clears its name. Any other mode takes in a
 * selection that comes back from the dialog. Modes 1, 2 and the last all share
 * viewModel.selectedAttributes. Modes 2 and the last write the changed mapping back into
 * viewModel.items.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.XlsMappingSelection;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

public final class CustomXlsMappingObserver implements Observer {

    public final CustomXlsMappingListFragment fragment;
    public final int mode;

    public CustomXlsMappingObserver(CustomXlsMappingListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                Theme theme = (Theme) obj;
                // Both resolved colors are cast to Integer and unboxed, so each one must be
                // non-null or this line throws.
                int primary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                        com.umeng.commonsdk.a_2.primaryColor(theme));
                int primaryReverse = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                        com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                fragment.applyThemeColors(primary, primaryReverse);
                return;

            case 1:
                CustomXlsMapping customXlsMapping = (CustomXlsMapping) obj;
                CustomXlsMappingListFragment frag = fragment;
                HashSet<XlsBillAttributeEnums> selected = frag.viewModel.selectedAttributes;
                HashMap<String, Object> actionDataMap = new HashMap<>();

                // Both null checks run before the args object is built. A null mapping or a null
                // attribute set therefore fails with IllegalArgumentException before any Bundle
                // work starts.
                if (customXlsMapping == null) {
                    throw new IllegalArgumentException("Argument \"customXlsMapping\" is marked as non-null but was passed a null value.");
                }
                actionDataMap.put("customXlsMapping", customXlsMapping);

                if (selected == null) {
                    throw new IllegalArgumentException("Argument \"xlsBillAttributes\" is marked as non-null but was passed a null value.");
                }
                actionDataMap.put("xlsBillAttributes", selected);

                // The map is wrapped in the dialog's args type and then read back key by key. Both
                // keys were just put, so both containsKey checks pass.
                XlsBillAttributeListSelectDialogFragmentArgs actionDataArgs = new XlsBillAttributeListSelectDialogFragmentArgs(actionDataMap);
                Bundle data = new Bundle();

                if (actionDataArgs.argumentValues.containsKey("customXlsMapping")) {
                    CustomXlsMapping xlsMapping = (CustomXlsMapping) actionDataArgs.argumentValues.get("customXlsMapping");
                    // A mapping goes into the Bundle as a Parcelable if its class implements
                    // Parcelable. Otherwise the class must be Serializable, or an
                    // UnsupportedOperationException is thrown.
                    if (Parcelable.class.isAssignableFrom(CustomXlsMapping.class) || xlsMapping == null) {
                        data.putParcelable("customXlsMapping", Parcelable.class.cast(xlsMapping));
                    } else {
                        if (!Serializable.class.isAssignableFrom(CustomXlsMapping.class)) {
                            throw new UnsupportedOperationException(CustomXlsMapping.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        data.putSerializable("customXlsMapping", Serializable.class.cast(xlsMapping));
                    }
                }

                if (actionDataArgs.argumentValues.containsKey("xlsBillAttributes")) {
                    HashSet<XlsBillAttributeEnums> xlsBillAttributeEnums = (HashSet<XlsBillAttributeEnums>) actionDataArgs.argumentValues.get("xlsBillAttributes");
                    // HashSet implements Serializable but not Parcelable, and the set was checked
                    // for null earlier. So it always takes the Serializable branch, and the
                    // exception below cannot occur for it.
                    if (Parcelable.class.isAssignableFrom(HashSet.class) || xlsBillAttributeEnums == null) {
                        data.putParcelable("xlsBillAttributes", Parcelable.class.cast(xlsBillAttributeEnums));
                    } else {
                        if (!Serializable.class.isAssignableFrom(HashSet.class)) {
                            throw new UnsupportedOperationException(HashSet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        data.putSerializable("xlsBillAttributes", Serializable.class.cast(xlsBillAttributeEnums));
                    }
                }

                // The bundle travels with the navigation action, together with this page's name.
                frag.navigate(R.id.action_customXlsMappingListFragment_to_xlsBillAttributeListSelectDialogFragment, frag.getPageName(), data);
                return;

            case 2:
                CustomXlsMapping mapping = (CustomXlsMapping) obj;
                CustomXlsMappingListFragment f = fragment;
                HashSet<XlsBillAttributeEnums> enums = f.viewModel.selectedAttributes;
                // The attribute is looked up by the mapping's name before that name is cleared.
                // Done the other way round, the lookup would search for the empty name and leave
                // the old attribute in the set.
                XlsBillAttributeEnums attributeEnums = XlsBillAttributeEnums.getXlsBillAttributeEnums(mapping.getName());
                enums.remove(attributeEnums);

                mapping.setName("");
                // The same mapping is set back at its own index so that slot in the list is
                // rewritten. A mapping that is not found gives -1 and is left alone.
                int mappingIndex = f.viewModel.items.indexOf(mapping);
                if (mappingIndex != -1) {
                    f.viewModel.items.set(mappingIndex, mapping);
                }
                return;

            default:
                XlsMappingSelection selection = (XlsMappingSelection) obj;
                CustomXlsMappingListFragment frg = fragment;
                // The dialog's selected set replaces the view model's set outright; the two sets
                // are not merged.
                frg.viewModel.selectedAttributes = selection.selectedKeys;

                // indexOf finds the slot by equals, and the returned mapping is stored there. A
                // mapping that is not in the list is ignored.
                int itemIndex = frg.viewModel.items.indexOf(selection.mapping);
                if (itemIndex != -1) {
                    frg.viewModel.items.set(itemIndex, selection.mapping);
                }
                return;
        }
    }
}
