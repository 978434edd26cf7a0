/*
 * Builds setting value objects from enum constants and restores saved choices from list. Kind 0
 * maps a HomeModelSettingEnums to a HomeModelSettingVo and copies its show flag. Any other kind
 * maps a MainTabSettingEnums to a MainTabSettingVo and copies its sort number and show flag. The
 * saved entry is found by filtering list with EntityMatchPredicate, and the first match wins.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.data.entity.vo.HomeModelSettingVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.enums.HomeModelSettingEnums;
import com.melnoro.account.enums.MainTabSettingEnums;

import java.util.List;
import java.util.function.Function;

public final class SettingVoFactory implements Function {
    public final int kind;

    /**
     * Saved settings to restore from; the first match is cast to the VO type of the chosen kind,
     * so elements must be of that type.
     */
    public final List list;

    public SettingVoFactory(List list, final int n) {
        this.kind = n;
        this.list = list;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                HomeModelSettingEnums homeModelSettingEnums = (HomeModelSettingEnums) object;
                HomeModelSettingVo homeModelSettingVo = new HomeModelSettingVo();
                homeModelSettingVo.setValue(homeModelSettingEnums);
                // name() gives the constant's declared identifier, not a display label.
                homeModelSettingVo.setName(homeModelSettingEnums.name());
                HomeModelSettingVo homeModelSettingVo2 = (HomeModelSettingVo) this.list
                    .stream()
                    .filter(new EntityMatchPredicate(homeModelSettingEnums, 4))
                    .findFirst()
                    .orElse(null);
                // With no saved entry, only value and name are set, and the show flag keeps
                // whatever a new HomeModelSettingVo starts with.
                if (homeModelSettingVo2 != null) {
                    homeModelSettingVo.setShow(homeModelSettingVo2.isShow());
                }
                return homeModelSettingVo;
            }
            default: {
                MainTabSettingEnums mainTabSettingEnums = (MainTabSettingEnums) object;
                MainTabSettingVo mainTabSettingVo = new MainTabSettingVo();
                mainTabSettingVo.setValue(mainTabSettingEnums);
                mainTabSettingVo.setName(mainTabSettingEnums.name());
                MainTabSettingVo mainTabSettingVo2 = (MainTabSettingVo) this.list
                    .stream()
                    .filter(new EntityMatchPredicate(mainTabSettingEnums, 7))
                    .findFirst()
                    .orElse(null);
                // Sort order and visibility both come from the same saved entry, so an unsaved tab
                // keeps the new object's starting values for both.
                if (mainTabSettingVo2 != null) {
                    mainTabSettingVo.setSortNum(mainTabSettingVo2.getSortNum());
                    mainTabSettingVo.setShow(mainTabSettingVo2.isShow());
                }
                return mainTabSettingVo;
            }
        }
    }
}
