/*
 * On any change, whatever the value, opens the web page fragment for the membership agreement with
 * a title from resources, a fixed link and empty content. Navigation goes through the fragment's
 * NavController with nav options that keep the agreement dialog on the back stack.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;

import java.util.HashMap;

public final class VipAgreementObserver implements Observer {
    public final UserVipAgreementDialog fragment;

    public VipAgreementObserver(UserVipAgreementDialog fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object param0) {
        // With inclusive false, setPopUpTo pops destinations above userVipAgreementDialog but
        // keeps the dialog itself, so going back from the web page returns to it.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(
                        R.id.userVipAgreementDialog,
                        false)
                .build();
        HashMap args = androidx.documentfile.provider.a_2.mapOfPairs(
                "title", fragment.getString(R.string.ui_membership_service_agreement_d03f184),
                "linkUrl", "https://www.app-site.example/about/member_agreement_policy.html"
        );
        // content is added after the map is built, so WebFragmentArgs always receives all three
        // keys.
        args.put("content", "");
        Bundle webFragmentArgs = new WebFragmentArgs(args).toBundle();
        NavHostFragment.findNavController(fragment)
                .navigate(
                        R.id.action_userVipAgreementDialog_to_webFragment,
                        webFragmentArgs,
                        navOptions
                );
    }
}
