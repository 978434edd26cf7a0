/*
 * Keeps the SVG icon editor's preview in step with its inputs. The theme accent sets the tint
 * colour, each tint colour recolours the selected SVG code into colorText, and an svgIconCode
 * selection replaces that code and closes the editor.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.SelectionEvent;

import app.accountbook.util.BillUtils;

/**
 * Observer for {@link SvgIconEditDialogFragment}; {@code kind} selects which event it handles.
 */
public final class SvgIconEditObserver implements Observer {
    public final int kind;
    public final SvgIconEditDialogFragment fragment;

    public SvgIconEditObserver(SvgIconEditDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        SvgIconEditDialogFragment fragment;
        switch (this.kind) {
            case 0:
                fragment = this.fragment;
                Theme theme = (Theme) value;
                // The accent int is stored as an ARGB hex string.
                fragment.svgIconEditDialogViewModel.colorLiveData.setValue(com.blankj.utilcode.util.ColorUtils.int2ArgbString(theme.getColorAccent()));
                break;
            case 1:
                fragment = this.fragment;
                String tintColor = (String) value;
                // Recolours from selectedIconCode rather than the current colorText, so each tint
                // starts from the unrecoloured code and successive tints do not build on one
                // another.
                fragment.svgIconEditDialogViewModel.colorText.set(BillUtils.replaceSvgColor(fragment.svgIconEditDialogViewModel.selectedIconCode, tintColor));
                break;
            default:
                fragment = this.fragment;
                SelectionEvent event = (SelectionEvent) value;
                if (event.key.equals("svgIconCode")) {
                    fragment.svgIconEditDialogViewModel.selectedIconCode = event.value;
                    // A newly chosen code is shown as stored, without the current tint applied.
                    fragment.svgIconEditDialogViewModel.colorText.set(fragment.svgIconEditDialogViewModel.selectedIconCode);
                    // Leaves the current destination once the code is stored; selection events
                    // with other keys change nothing.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
        }
    }
}
