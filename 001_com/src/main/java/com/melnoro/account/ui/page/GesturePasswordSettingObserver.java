/*
 * Reacts to the gesture password page's LiveData, with kind choosing one of three branches. Kind 0
 * applies the theme colours. Kind 1, on true, navigates up and then raises
 * gesturePasswordSetEvent. Any other kind, on true, raises gesturePasswordVerifyEvent. A false
 * value does nothing, and a null Boolean would fail when unboxed.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

public final class GesturePasswordSettingObserver implements Observer {
   public final int kind;
   public final GesturePasswordSettingFragment fragment;

   public GesturePasswordSettingObserver(GesturePasswordSettingFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object ent) {
      int kind = this.kind;
      GesturePasswordSettingFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         Theme theme = (Theme) ent;
         fragment.setThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
               (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
               com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
         return;
      }
      case 1:
         if ((Boolean) ent) {
            // The page is popped first, and only then is the shared set event raised.
            NavHostFragment.findNavController(fragment).navigateUp();
            fragment.sharedViewModel.gesturePasswordSetEvent.setValue(Boolean.TRUE);
         }
         return;
      default:
         if ((Boolean) ent) {
            fragment.sharedViewModel.gesturePasswordVerifyEvent.setValue(Boolean.TRUE);
         }
         return;
      }
   }
}
