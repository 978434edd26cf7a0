/*
 * Handles four event streams of the SVG icon search page, picked by kind. Kind 0 leaves the page
 * on an svgSelected notification, and kind 1 opens the icon edit dialog for a chosen icon, using
 * the current keyword as its name. Kind 2 reloads search results when the text changes, and any
 * other kind uploads a picked file for a logged-in user. All branches act on the fragment given at
 * construction.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.SvgIconEntity;
import com.melnoro.account.enums.UploadType;
import account.points.UserQueries;

import java.io.File;
import java.util.HashMap;

public final class SvgIconSearchObserver implements Observer {
    public final int kind;
    public final SvgIconSearchFragment fragment;

    public SvgIconSearchObserver(SvgIconSearchFragment svgIconSearchFragment, int kind) {
        this.kind = kind;
        this.fragment = svgIconSearchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SvgIconSearchFragment svgIconSearchFragment = this.fragment;
        switch (kind) {
            case 0:
                // Only the "svgSelected" action closes the page; other actions are ignored.
                if ("svgSelected".equals(((com.melnoro.account.ui.event.EventNotify) obj).action)) {
                    int defaultId = SvgIconSearchFragment.DEFAULT_ID;
                    svgIconSearchFragment.getClass();
                    NavHostFragment.findNavController(svgIconSearchFragment).navigateUp();
                    return;
                }
                return;
            case 1:
                // Both values are required: a null svg throws before anything is stored, and a
                // null keyword throws after svg has already been put. The Bundle is then built by
                // hand from args.values, so with both keys present it carries the svg and name
                // strings.
                String show_svg = ((SvgIconEntity) obj).getShow_svg();
                String str = svgIconSearchFragment.svgIconSearchViewModel.keyword.get();
                HashMap hashMap = new HashMap();
                if (show_svg == null) {
                    throw new IllegalArgumentException("Argument \"svg\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("svg", show_svg);
                if (str != null) {
                    hashMap.put("name", str);
                    SvgIconEditDialogFragmentArgs args = new SvgIconEditDialogFragmentArgs(hashMap);
                    Bundle bundle = new Bundle();
                    HashMap arguments = args.values;
                    if (arguments.containsKey("svg")) {
                        bundle.putString("svg", (String) arguments.get("svg"));
                    }
                    if (arguments.containsKey("name")) {
                        bundle.putString("name", (String) arguments.get("name"));
                    }
                    svgIconSearchFragment.navigateWithArgs(R.id.action_svgIconSearchFragment_to_svgIconEditDialogFragment, svgIconSearchFragment.getPageName(), bundle);
                    return;
                }
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            case 2:
                // The new text itself is not used; any change simply triggers reload on the view
                // model.
                String text = (String) obj;
                svgIconSearchFragment.svgIconSearchViewModel.reload();
                return;
            default:
                File file = (File) obj;
                // Nothing is uploaded while the page is hidden or when no current user is set.
                if (svgIconSearchFragment.isHidden() || svgIconSearchFragment.sharedViewModel.getCurrentUser().getValue() == null) {
                    return;
                }
                svgIconSearchFragment.uploadFileViewModel.uploadRequest.getClass();
                // The file is uploaded with type MINIO_OSS under "icon", and the SwitchingObserver
                // is given this observer and the same file to handle what the upload returns.
                UserQueries.uploadUserFile(file, UploadType.MINIO_OSS, "icon").observe(svgIconSearchFragment.getViewLifecycleOwner(), new SwitchingObserver(this, file, 9));
                return;
        }
    }
}
