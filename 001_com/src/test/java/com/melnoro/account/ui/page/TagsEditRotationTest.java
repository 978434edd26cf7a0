/*
 * Opens a tag's editor through the tag manager, the category page and the tag's operation dialog,
 * and types a name. It then turns the phone to landscape and recreates the activity, and checks
 * that the editor shown in the new activity still holds the typed name.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.databinding.FragmentTagsEditBindingImpl;
import com.melnoro.account.databinding.ItemTagsBindingImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A tag's editor keeps the name being typed when the phone is turned. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class TagsEditRotationTest {

    @Test
    public void nameBeingEditedSurvivesRotation() throws Exception {
        ServerPages.start(); // sets up WorkManager, as on a device
        // A separate controller is built because start returns only the activity, and recreate
        // needs the controller.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.tagsManageFragment);
        idle();
        TagsManageFragment manager = page(activity, TagsManageFragment.class);
        RecyclerView categories = manager.requireView().findViewById(R.id.tags_recycler);
        waitFor("the first tag category", () -> categories.findViewHolderForAdapterPosition(0) != null);
        ServerPages.tap(categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_layout));
        TagsCategoryManagerFragment category = page(activity, TagsCategoryManagerFragment.class);
        RecyclerView rows = category.requireView().findViewById(R.id.recycler_view);
        waitFor("the category's tag", () -> rows.findViewHolderForAdapterPosition(0) != null);
        ItemTagsBindingImpl tag = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        ServerPages.tap(tag.iconContainer);
        // MoreOperateFragment shows as a dialog with its own window, so its edit text is looked up
        // from that window's root, not the activity's.
        ServerPages.tap(BillInfoAddFragmentTest.textView(page(activity, MoreOperateFragment.class).getDialog().getWindow()
                .getDecorView(), activity.getString(R.string.ui_edit_a7f814c)));
        // Advances the clock by 500 ms so work posted with a delay of up to that runs before the
        // editor is looked up.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        FragmentTagsEditBindingImpl editor = DataBindingUtil.getBinding(page(activity, TagsEditFragment.class).requireView());
        editor.nameEdit.setText("Travel");
        idle();

        RuntimeEnvironment.setQualifiers("+land");
        // recreate destroys the activity and builds a new one from its saved state with the
        // landscape qualifiers, so app.get() returns a different instance.
        app.recreate();
        idle();
        MainActivity turned = app.get();
        TagsEditFragment again = page(turned, TagsEditFragment.class);
        FragmentTagsEditBindingImpl shown = DataBindingUtil.getBinding(again.requireView());
        // Applies any pending binding updates, so the field shows what the restored model holds
        // before it is read.
        shown.executePendingBindings();
        assertEquals("Travel", shown.nameEdit.getText().toString());
    }
}
