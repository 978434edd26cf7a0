/*
 * Connects SchulteGridFragment to four LiveData feeds, choosing the branch by the type given at
 * construction. Type 0 applies theme colours, and type 1 starts a new game for a grid size index.
 * Type 2 handles a finished game: when the user and grid size are known, it records the result in
 * the background, then opens the end dialog with the time and the grid mode name. Any other type
 * takes an Integer that either restarts at the current size or leaves the screen.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.SchulteGridCountEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.PointsQueryTask;
import com.melnoro.account.ui.state.SchulteGridViewModel;

import java.util.HashMap;

import account.points.BillRoomQueries;
import app.core.BackgroundExecutor;

// One observer class for several LiveData sources of the fragment; the type picks the branch.
public final class SchulteGridObserver implements Observer {
    public final int type;
    public final SchulteGridFragment fragment;

    public SchulteGridObserver(SchulteGridFragment schulteGridFragment, int i) {
        this.type = i;
        this.fragment = schulteGridFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        SchulteGridEndDialogArgs a2;
        Bundle bundle;
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                int intValue = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                int intValue2 = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                SchulteGridFragment schulteGridFragment = this.fragment;
                schulteGridFragment.applyThemeColors(intValue, intValue2);
                return;
            case 1:
                Integer num = (Integer) obj;
                SchulteGridFragment schulteGridFragment2 = this.fragment;
                // The emitted Integer is a grid size index; getByIndex turns it into an enum whose
                // count goes to startNewGame.
                schulteGridFragment2.viewModel.startNewGame(SchulteGridCountEnums.getByIndex(num).count);
                return;
            case 2:
                Long l = (Long) obj;
                SchulteGridFragment schulteGridFragment3 = this.fragment;
                // Without user details or a grid size the background record is skipped, but the
                // dialog below still opens.
                if (schulteGridFragment3.sharedViewModel.getUserDetails().getValue() != null && schulteGridFragment3.viewModel.gridSizeLiveData.getValue() != null) {

                    BillRoomQueries queries = schulteGridFragment3.eventHolder;
                    String name = SchulteGridCountEnums.getByIndex(schulteGridFragment3.viewModel.gridSizeLiveData.getValue())
                            .name();
                    long id = schulteGridFragment3.sharedViewModel.getUserDetails().getValue().user.getId();
                    long k = l.longValue();
                    int j = schulteGridFragment3.viewModel.currentNumber.get();
                    queries.getClass();
                    // PointsQueryTask gets the mode name, user id, emitted Long, current number
                    // and the constant 1, and runs on BackgroundExecutor rather than inside this
                    // callback.
                    BackgroundExecutor.INSTANCE.execute(new PointsQueryTask(name, id, k, j, 1));
                }
                HashMap hashMap = new HashMap();
                hashMap.put("time", l);
                String name = SchulteGridCountEnums.getByIndex(schulteGridFragment3.viewModel.gridSizeLiveData.getValue()).name();
                // A null mode name throws IllegalArgumentException, because the gameMode argument
                // is non-null.
                if (name == null) {
                    throw new IllegalArgumentException("Argument \"gameMode\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("gameMode", name);
                a2 = new SchulteGridEndDialogArgs(hashMap);
                i = R.id.schulteGridFragment_to_schulteGridEndDialog;

                bundle = new Bundle();
                // Both keys were just put, so the fallbacks 0 and the empty string are not reached
                // on this path.
                if (a2.argumentValues.containsKey("time")) {
                    bundle.putLong("time", (Long) a2.argumentValues.get("time"));
                } else {
                    bundle.putLong("time", 0L);
                }
                if (a2.argumentValues.containsKey("gameMode")) {
                    bundle.putString("gameMode", (String) a2.argumentValues.get("gameMode"));
                } else {
                    bundle.putString("gameMode", "");
                }
                schulteGridFragment3.navigate(i, bundle);
                return;
            default:
                // A value of 1 restarts at the current grid size; any other value navigates up and
                // leaves the game.
                if (((Integer) obj).intValue() == 1) {
                    SchulteGridViewModel schulteGridViewModel = this.fragment.viewModel;
                    schulteGridViewModel.startNewGame(SchulteGridCountEnums.getByIndex(schulteGridViewModel.gridSizeLiveData.getValue()).count);
                    return;
                } else {
                    SchulteGridFragment schulteGridFragment4 = this.fragment;
                    int i2 = SchulteGridFragment.DEFAULT_VALUE;
                    schulteGridFragment4.getClass();
                    NavHostFragment.findNavController(schulteGridFragment4).navigateUp();
                    return;
                }
        }
    }
}
