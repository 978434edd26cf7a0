/*
 * Observes two different LiveData sources for ForgetPasswordFragment, told apart by kind. Kind 0
 * receives a Theme and passes two colors to applyThemeColors, each derived from the theme together
 * with the colorPrimary or colorPrimaryReverse resource. Any other kind receives a Boolean and
 * navigates up when it is true.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.umeng.commonsdk.a_2;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

public final class ForgetPasswordObserver implements Observer {
    public final ForgetPasswordFragment fragment;
    public final int kind;

    public ForgetPasswordObserver(ForgetPasswordFragment forgetPasswordFragment, int i) {
        this.kind = i;
        this.fragment = forgetPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Theme theme = (Theme)obj;
                ForgetPasswordFragment forgetPasswordFragment = this.fragment;
                forgetPasswordFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, a_2.primaryReverseColor(theme)));
                break;
            default:
                Boolean bool = (Boolean)obj;
                ForgetPasswordFragment forgetPasswordFragment2 = this.fragment;
                // A false value does nothing, and a null one throws NullPointerException on
                // unboxing.
                if (bool.booleanValue()){
                    int i9 = ForgetPasswordFragment.defaultTab;
                    forgetPasswordFragment2.getClass();
                    NavHostFragment.findNavController(forgetPasswordFragment2).navigateUp();
                }
        }
    }
}
