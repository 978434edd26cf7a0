/*
 * Turns icons into two outputs as they are passed to accept. The icon's zhName plus a comma is
 * appended to the shared StringBuffer, and the icon key wrapped in braces is added to the list.
 * Types 0 and 1 cast each element to IconItem and any other type casts it to AccountBookIcons; the
 * work is otherwise identical.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.data.entity.vo.AccountBookIcons;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class IconNameCollector implements Consumer {
    public final int type;
    public final StringBuffer buffer;
    public final ArrayList list;

    public IconNameCollector(StringBuffer buffer, ArrayList list, int type) {
        this.type = type;
        this.buffer = buffer;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                IconItem iconItem = (IconItem) obj;
                String zhName = iconItem.getIcon().getZhName();
                // Every name is followed by a comma, so names A and B leave "A,B," with a trailing
                // comma.
                buffer.append(zhName).append(",");
                // A key k is stored as "{k}", in the same order the names were appended.
                String key = "{" + iconItem.getIcon().key() + "}";
                list.add(key);
                break;
            case 1:
                IconItem accountBookIcon = (IconItem) obj;
                String zhName1 = accountBookIcon.getIcon().getZhName();
                buffer.append(zhName1).append(",");
                String key1 = "{" + accountBookIcon.getIcon().key() + "}";
                list.add(key1);
                break;
            default:
                AccountBookIcons accountBookIcon1 = (AccountBookIcons) obj;
                String zhName2 = accountBookIcon1.getIcon().getZhName();
                buffer.append(zhName2).append(",");
                String key2 = "{" + accountBookIcon1.getIcon().key() + "}";
                list.add(key2);
        }
    }
}
