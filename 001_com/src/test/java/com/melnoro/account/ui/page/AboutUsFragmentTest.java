/*
 * Opens the About page from MainActivity's nav host and checks the base fragment's binding setup.
 * The page's data-binding layout must be the last child of its root view. The binding must hold
 * the fragment's own view model and shared view model, and a change to a view model field must
 * reach the TextView once the binding runs.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentAboutUsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page opened from MainActivity's nav host runs through the base fragment: bound layout and view model. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void pageInflatesItsLayoutThroughDataBindingWithItsViewModelBound() {
        // ServerPages.start gives the running activity that these page tests share.
        MainActivity activity = ServerPages.start();
        NavController nav = Navigation.findNavController(activity, R.id.main_fragment_host);
        nav.navigate(R.id.aboutUsFragment);
        // Navigation commits the fragment through the main looper, so the looper is idled before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_host);
        // The nav host's primary navigation fragment is the page now shown; the message prints it
        // when the type check fails.
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(page), page instanceof AboutUsFragment);
        AboutUsFragment about = (AboutUsFragment) page;

        // the bound layout stands below the base page's top bar
        ViewGroup content = (ViewGroup) about.requireView();
        // The base page puts its top bar first, so the bound layout is taken as the last child.
        View root = content.getChildAt(content.getChildCount() - 1);
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        assertTrue(String.valueOf(binding), binding instanceof FragmentAboutUsBinding);
        FragmentAboutUsBinding aboutBinding = (FragmentAboutUsBinding) binding;
        // assertSame checks that the binding holds the very instances on the fragment, not copies.
        assertSame(about.viewModel, aboutBinding.mAboutUsViewModel);
        assertSame(about.sharedViewModel, aboutBinding.mSharedViewModel);

        // the bound field reaches the view, and a change of the view model's field follows
        TextView version = root.findViewById(R.id.text_view3);
        // The TextView starts with whatever detailText held when the page was bound.
        assertEquals(about.viewModel.detailText.get(), version.getText().toString());
        about.viewModel.detailText.set("1.0");
        // executePendingBindings applies the field change at once, without waiting for the next
        // frame.
        aboutBinding.executePendingBindings();
        assertEquals("1.0", version.getText().toString());
    }
}
