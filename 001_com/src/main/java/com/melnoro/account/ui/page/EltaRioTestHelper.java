/*
 * Keeps a fixed reference to the EltaRio test fragment passed to the constructor.
 */
package com.melnoro.account.ui.page;

public final class EltaRioTestHelper {
    public final EltaRioTestFragment fragment;

    public EltaRioTestHelper(EltaRioTestFragment eltaRioTestFragment) {
        this.fragment = eltaRioTestFragment;
    }
}
