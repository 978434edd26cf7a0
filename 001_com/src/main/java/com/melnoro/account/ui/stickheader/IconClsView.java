/*
 * Builds a sticky-header view for an icon class. The constructor inflates a layout into this frame
 * and keeps its text view, and setData writes the class name into it.
 */
package com.melnoro.account.ui.stickheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.IconCls;

public class IconClsView extends FrameLayout {
    private TextView mTextView;

    public IconClsView(@NonNull Context context) {
        super(context);
        // The two-argument inflate attaches the layout to this FrameLayout, so header_text can be
        // found among its children on the next line.
        LayoutInflater.from(context).inflate(R.layout.item_icon_cls, this);
        mTextView = findViewById(R.id.header_text);
    }

    public void setData(IconCls iconCls) {
        mTextView.setText(iconCls.getName());
    }
}
