/*
 * Keeps one BindPhoneFragment in a final field and adds no behaviour of its own.
 */
package com.melnoro.account.ui.page;

/**
 * Hands the BindPhoneFragment to its layout's click handlers.
 */
public final class BindPhoneFragmentRef {
    public final BindPhoneFragment fragment;

    public BindPhoneFragmentRef(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
