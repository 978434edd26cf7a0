/*
 * Abstract base for the amount keyboard layout. It keeps a final reference to each key view that a
 * subclass passes in: the ten digit keys, the operator keys, the dot, continue, delete and done
 * keys, and the card around done. Nothing is bound to data here; the field count is fixed at 0, so
 * a subclass only supplies views.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

/**
 * Base binding for the amount keyboard; holds the key views that AccountKeyBoardLayout wires.
 */
public abstract class LayoutAccountKeyBoardBinding extends ViewDataBinding {
    public final CardView doneCard;

    public final AppCompatTextView keyAdd;

    public final AppCompatTextView keyContinue;

    /**
     * The delete key is an IconTextView, unlike the other keys, which are AppCompatTextView.
     */
    public final IconTextView keyDel;

    public final AppCompatTextView keyDivide;

    public final AppCompatTextView keyDone;

    public final AppCompatTextView keyDot;

    public final AppCompatTextView keyMultiply;

    public final AppCompatTextView key0;

    public final AppCompatTextView key1;

    public final AppCompatTextView key2;

    public final AppCompatTextView key3;

    public final AppCompatTextView key4;

    public final AppCompatTextView key5;

    public final AppCompatTextView key6;

    public final AppCompatTextView key7;

    public final AppCompatTextView key8;

    public final AppCompatTextView key9;

    public final AppCompatTextView keySub;

    /**
     * A subclass must pass the views in exactly this parameter order. Most of them share the type
     * AppCompatTextView, so swapping two arguments still compiles but wires the wrong key into the
     * field.
     */
    public LayoutAccountKeyBoardBinding(Object bindingComponent, View root, CardView doneCard,
            AppCompatTextView keyAdd, AppCompatTextView keyContinue, IconTextView keyDel,
            AppCompatTextView keyDivide, AppCompatTextView keyDone, AppCompatTextView keyDot,
            AppCompatTextView keyMultiply, AppCompatTextView key0, AppCompatTextView key1,
            AppCompatTextView key2, AppCompatTextView key3, AppCompatTextView key4,
            AppCompatTextView key5, AppCompatTextView key6, AppCompatTextView key7,
            AppCompatTextView key8, AppCompatTextView key9, AppCompatTextView keySub) {
        super(bindingComponent, root, 0);
        // doneCard is a separate CardView from keyDone, the text view it holds by name.
        this.doneCard = doneCard;
        this.keyAdd = keyAdd;
        this.keyContinue = keyContinue;
        this.keyDel = keyDel;
        this.keyDivide = keyDivide;
        this.keyDone = keyDone;
        this.keyDot = keyDot;
        this.keyMultiply = keyMultiply;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keySub = keySub;
    }
}
