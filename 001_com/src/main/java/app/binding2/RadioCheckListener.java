/*
 * Pushes the newly checked radio button of a RadioGroup into a MutableLiveData. Mode 1 sends its
 * child index; mode 0 and any other mode send its visible text.
 */
package app.binding2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

/**
 * 单选框选中
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final int mode;
  public final MutableLiveData liveData;

  public RadioCheckListener(final MutableLiveData liveData, final int mode) {
    this.mode = mode;
    this.liveData = liveData;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
    switch (mode) {
      case 0:
        String dateTimeRange =
            ((RadioButton) group.findViewById(checkedId)).getText().toString();
        liveData.setValue(dateTimeRange);
        break;
      case 1:
        // indexOfChild counts all direct children, not only radio buttons, and returns -1 if the
        // button is nested deeper inside the group.
        Integer index = group.indexOfChild((RadioButton) group.findViewById(checkedId));
        liveData.setValue(index);

        break;
      default:
        String timeRange = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        liveData.setValue(timeRange);
    }
  }
}
