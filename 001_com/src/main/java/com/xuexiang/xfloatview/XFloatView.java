/*
 * Shows a floating overlay view in its own window that does not take key focus. The constructor
 * gets the WindowManager and layout params, reads the status bar height, inflates and measures the
 * content, places it at the right edge halfway down, and then calls the subclass hooks initViews
 * and initData. show adds the view to the window once. onTouch records where a touch starts, with
 * y moved into the same space as the window coordinates by subtracting the status bar height.
 */
package com.xuexiang.xfloatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.melnoro.account.R;

import floatview.TouchPoint;

public abstract class XFloatView implements View.OnTouchListener {

    /**
     * Position 0表示左部、1表示右部
     */
    public enum PositionType {
        LEFT, RIGHT, TOP, BOTTOM
    }

    // 上下文
    public final Context context;

    // WindowManager用于添加View
    public WindowManager windowManager;

    // 用于View的布局参数
    public WindowManager.LayoutParams layoutParams;

    // 悬浮视图
    public View contentView;

    // 记录状态栏高度
    public int statusBarHeight;

    /**
     * Nothing in the code shown here reads or sets this.
     */
    public boolean dragging;

    // 是否已添加到窗口
    public boolean showing;

    //位置
    public TouchPoint touchPoint;

    /**
     * 通过上下文，创建无焦点悬浮窗
     * @param context
     */
    public XFloatView(Context context) {

        // initWindow must run before anything below, because it creates layoutParams and sets
        // statusBarHeight, which the position math uses.
        this.context = context;
        // 初始化Window
        initWindow();

        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Inflated with a null parent, so the layout's root layout parameters are not used; the
        // window uses layoutParams instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.float_view_auto_bill, null);
        // Measuring with UNSPECIFIED gives the content's natural height, which the vertical
        // position below needs before the view has been added.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 初始化位置
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels - contentView.getMeasuredHeight();
        layoutParams.x = screenWidth;
        // Example: with heightPixels 2000, a measured height of 200 and a status bar of 60,
        // screenHeight is 1800 and y is 900 - 60 = 840.
        layoutParams.y = screenHeight / 2 - statusBarHeight;

        touchPoint = new TouchPoint();

        // 初始化View点击事件
        initViews();
        // These abstract hooks run inside this constructor, before the subclass's own field
        // initializers and constructor body, so they cannot rely on subclass fields being set yet.
        initData();
    }

    public final View findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    /**
     * 将悬浮视图添加到窗口（已显示时不再添加）
     */
    public final void show() {
        // The showing guard keeps the same view from being added to the WindowManager a second
        // time.
        if (contentView != null && !showing) {
            windowManager.addView(contentView, layoutParams);
            showing = true;
        }
    }

    /**
     * 创建所需布局参数
     * @return
     */
    public WindowManager.LayoutParams createLayoutParams() {

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // From Android O onward, overlay windows must use TYPE_APPLICATION_OVERLAY, and older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        
        params.format = PixelFormat.RGBA_8888;

        // The window is not focusable, so key events and the input method stay with the window
        // behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置重力对齐方式
        params.gravity = Gravity.LEFT | Gravity.TOP;

        return params;
    }

    /**
     * 初始化Window
     */
    @SuppressLint("WrongConstant")
    public final void initWindow() {

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = createLayoutParams();
        // 获取状态栏高度
        statusBarHeight = 0;
        final Resources res = Resources.getSystem();
        // Reads the platform's status bar height resource; if it is not found, the height stays 0
        // and no offset is applied.
        final int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
    }


    /**
     * 初始化View的内容
     */
    public abstract void initViews();

    /**
     * 初始化页面数据
     */
    public abstract void initData();

    // 触摸事件
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下的时候，记录位置
                touchPoint.downX = event.getRawX();
                // y is shifted by the status bar height into the same space as layoutParams.y.
                touchPoint.downY = event.getRawY() - statusBarHeight;
                break;
            case MotionEvent.ACTION_UP:
                // 点击判断，未做处理
                if (Math.abs(touchPoint.downX - event.getRawX()) < 10) {
                    Math.abs(touchPoint.downY - (event.getRawY() - statusBarHeight));
                }
                break;
        }
        // Returning true consumes the touch, so this view keeps getting the rest of the gesture.
        return true;
    }
}
