/*
 * Gives amount input a fixed set of filters. Whatever array is passed to setFilters is discarded
 * and replaced by a decimal filter plus an 11-character length limit.
 */
package com.melnoro.account.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Pattern;

@SuppressLint("AppCompatCustomView")
public class AmountEditText extends EditText {
    public AmountEditText(Context context) {
        super(context);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        DecimalInputFilter moneyNumberFilter = new DecimalInputFilter();
        Pattern p = Pattern.compile("([0-9]|\\.)*");
        InputFilter lengthfilter = new InputFilter.LengthFilter(11); // 设置最大输入11个长度
        // Filters run in array order, so the decimal filter sees each edit before the length cap
        // does.
        super.setFilters(new InputFilter[]{moneyNumberFilter, lengthfilter});
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
