/*
 * One pass over CustomIcons.values() filters icons and puts each into a bucket for its type, and
 * the LinkedHashMap keeps classes in the order their types are first met. Every class and every
 * item is tied to the given theme.
 */
package icons;

import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.theme.Theme;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The category icons of the app's icon font, grouped into their classes in the order they are
 * declared.
 */
public final class IconCatalog {

    private IconCatalog() {
    }

    /**
     * One class per icon group, holding the category icons whose name contains the search text
     * (all of them when it is empty); a group left without icons is dropped.
     */
    public static List<IconCls> buildIconClasses(String search, Theme theme) {
        // A LinkedHashMap keeps the order in which each type is first met, and that becomes the
        // order of the classes.
        LinkedHashMap<String, IconCls> classes = new LinkedHashMap<>();
        for (CustomIcons icon : CustomIcons.values()) {
            // Only icons with flag 1 and a non-null type are taken as category icons.
            if (icon.getFlag() != 1 || icon.getType() == null) {
                continue;
            }
            // The match is a case-sensitive substring test on zhName. Once there is a search text,
            // an icon with no zhName drops out.
            if (search != null && !search.isEmpty()
                    && (icon.getZhName() == null || !icon.getZhName().contains(search))) {
                continue;
            }
            IconCls iconCls = classes.get(icon.getType());
            if (iconCls == null) {
                iconCls = new IconCls(icon.getType());
                // orderNum is the number of classes made so far: the first type gets 0, the second
                // 1, and so on. Types with no match are never created, so the numbers stay
                // consecutive.
                iconCls.setOrderNum(classes.size());
                iconCls.setTheme(theme);
                iconCls.setIcons(new ArrayList<>());
                classes.put(icon.getType(), iconCls);
            }
            iconCls.getIcons().add(new IconItem(icon, theme));
        }
        // A new list that is empty when nothing matches.
        return new ArrayList<>(classes.values());
    }
}
