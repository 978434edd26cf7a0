/*
 * Watches layout passes for the on-screen keyboard by comparing the visible window height with the
 * last recorded height, then hides or shows the add-bill fragment's bottom area through its view
 * model. It borrows a SignatureVerifier as storage: head holds a soft reference to the watched
 * view, tail holds one to the fragment, and count holds the last height.
 */
package com.melnoro.account.ui.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.melnoro.account.ui.page.BillInfoAddFragment;

import java.lang.ref.SoftReference;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignatureVerifier holder;

    public KeyboardVisibilityListener(SignatureVerifier signatureVerifier) {
        this.holder = signatureVerifier;
    }

    @Override
    public final void onGlobalLayout() {
        SignatureVerifier signatureVerifier = this.holder;
        Rect rect = new Rect();
        ((View) ((SoftReference) signatureVerifier.head).get()).getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int lastHeight = signatureVerifier.count;
        // On the first pass count is still 0, so the height is only recorded as the baseline.
        if (lastHeight == 0) {
            signatureVerifier.count = height;
        } else if (lastHeight != height) {
            // Visible area shrank: keyboard shown
            if (lastHeight - height > 200) {
                SoftReference callbackRef = (SoftReference) signatureVerifier.tail;
                if (callbackRef != null && callbackRef.get() != null) {
                    ((BillInfoAddFragment) (BillInfoFragmentMarker) ((SoftReference) signatureVerifier.tail).get()).viewModel.bottomVisibility.setValue(8);
                }
                signatureVerifier.count = height;
            } else if (height - lastHeight > 200) {
                // Visible area grew: keyboard hidden
                SoftReference callbackRef = (SoftReference) signatureVerifier.tail;
                if (callbackRef != null && callbackRef.get() != null) {
                    ((BillInfoAddFragment) (BillInfoFragmentMarker) ((SoftReference) signatureVerifier.tail).get()).viewModel.bottomVisibility.setValue(0);
                }
                signatureVerifier.count = height;
            }
        }
    }
}
