/*
 * Header row of a grouped icon list that owns the icons listed under it. Because equals and
 * hashCode use only the name, a set of groups or a lookup with a new instance of the same name
 * finds the existing group, whose list can then be extended.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.AccountIconMappingEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A group header of the account icon list: the group's name and its icons. Groups are equal by
 * name, so one group is made per name.
 */
public class AccountIconMappingGroupVo implements MultiItemEntity {
    private String name;
    /**
     * Final and created here, so it is never null; callers add icons to the returned list itself.
     */
    private final List<AccountIconMappingEnums> mappingEnumsList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AccountIconMappingEnums> getMappingEnumsList() {
        return mappingEnumsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountIconMappingGroupVo)) return false;
        return Objects.equals(name, ((AccountIconMappingGroupVo) o).name);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: same name, same hash; a null name hashes to 0.
        return Objects.hashCode(name);
    }

    /** Headers are type 1; the icons under them are type 0. */
    @Override
    public int getItemType() {
        return 1;
    }
}
