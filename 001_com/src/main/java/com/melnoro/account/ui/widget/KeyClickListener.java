/*
 * Routes a click on one key of the account keyboard to AccountKeyBoardLayout.handleKey, with the
 * key constant chosen by a fixed index. One class serves every key, and the layout needs one
 * listener instance per key. Each branch reads the key's view from the layout's binding and then
 * passes the constant, so the constant alone decides the effect.
 */
package com.melnoro.account.ui.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.joanzapata.iconify.widget.IconTextView;

public final class KeyClickListener implements View.OnClickListener {
    /**
     * Set once per key: 0 to 9 are the digits, 10 the dot, 11 to 14 add, subtract, multiply and
     * divide, 15 delete, 16 continue, and every other value done.
     */
    public final int index;
    /**
     * Shared by all key listeners of one keyboard; every click goes back into this layout's
     * handleKey.
     */
    public final AccountKeyBoardLayout layout;

    /**
     * The caller must pass the index that matches the key the listener is attached to, since
     * nothing here checks which view was clicked.
     */
    public KeyClickListener(AccountKeyBoardLayout keyBoardLayout, int index) {
        this.index = index;
        this.layout = keyBoardLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AccountKeyBoardLayout accountKeyBoardLayout = this.layout;
                // The key view is read but not used; the only effect of each branch is the
                // handleKey call.
                AppCompatTextView keyView = accountKeyBoardLayout.binding.key0;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_0);
                // Case 0 returns while the others break; both end the method because no code
                // follows the switch.
                return;
            case 1:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key1;
                // Indexes 1 to 9 repeat the digit pattern with their own binding key and NO_
                // constant; for example, index 7 sends NO_7.
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_1);
                break;
            case 2:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key2;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_2);
                break;
            case 3:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key3;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_3);
                break;
            case 4:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key4;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_4);
                break;
            case 5:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key5;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_5);
                break;
            case 6:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key6;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_6);
                break;
            case 7:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key7;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_7);
                break;
            case 8:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key8;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_8);
                break;
            case 9:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.key9;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.NO_9);
                break;
            // Indexes 10 to 14 cover the dot and then the four operators, in the order add,
            // subtract, multiply, divide.
            case 10:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keyDot;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.DOT);
                break;
            case 11:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keyAdd;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.ADD);
                break;
            case 12:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keySub;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.SUB);
                break;
            case 13:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keyMultiply;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.MULTIPLY);
                break;
            case 14:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keyDivide;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.DIVIDE);
                break;
            case 15:
                accountKeyBoardLayout = this.layout;
                // The delete key is bound as an IconTextView rather than an AppCompatTextView, so
                // it is read into its own variable.
                IconTextView iconTextView = accountKeyBoardLayout.binding.keyDel;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.DEL);
                break;
            case 16:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keyContinue;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.CONTINUE);
                break;
            // Any index outside 0 to 16, negative ones included, lands here and sends DONE, so a
            // wrong index submits instead of failing.
            default:
                accountKeyBoardLayout = this.layout;
                keyView = accountKeyBoardLayout.binding.keyDone;
                accountKeyBoardLayout.handleKey(AccountKeyBoardLayout.KeyEnums.DONE);
                break;
        }
    }
}
