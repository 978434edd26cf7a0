/*
 * Per-element callback with three behaviours chosen by kind, all sharing the constructor's list:
 * copying an account's stored order from the list, collecting reflected methods into it, or
 * setting a tag's selection and the current theme.
 */
package com.melnoro.account.ui.state;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.theme.Theme;

import predicates.AssetsAccountIdMatcher;

import java.lang.reflect.Method;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;

public final class AccountTagConsumer implements Consumer {
    public final List list;
    public final int kind;

    public AccountTagConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object item) {
        int kind = this.kind;
        List list = this.list;
        // Kind 0 matches by id and copies orderNum from the first listed account with that id;
        // with no match, the item keeps its own order.
        switch (kind) {
            case 0:
                AssetsAccount assetsAccount = (AssetsAccount) item;
                ListIterator listIterator = list.listIterator();
                while (listIterator.hasNext()) {
                    AssetsAccount listed = (AssetsAccount) listIterator.next();
                    if (listed.getId() == assetsAccount.getId()) {
                        assetsAccount.setOrderNum(listed.getOrderNum());
                        break;
                    }
                }
                return;
            case 1:
                // Kind 1 appends each item, so the list passed in must be mutable.
                list.add((Method) item);
                return;
            default:
                Tag tag = (Tag) item;
                // The short-circuit keeps the stream from running on a null or empty list, and in
                // that case the tag ends up unselected.
                tag.setSelect(com.blankj.utilcode.util.ObjectUtils.isNotEmpty(list) && list.stream().anyMatch(new AssetsAccountIdMatcher(tag, 20)));
                // The theme name is read from the default MMKV store under THEME, falling back to
                // Theme.DEFAULT's name when nothing is stored.
                tag.setTheme(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
                return;
        }
    }
}
