/*
 * Gson TypeToken subclass that keeps the generic type List<AutoRegulaRuleEntity> at run time, so
 * JSON can be parsed into a list of rule entities.
 */
package com.melnoro.account.ui.page;

import com.google.gson.reflect.TypeToken;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

import java.util.List;

class EltaRioSettingFragment$ClickProxy$2$1 extends TypeToken<List<AutoRegulaRuleEntity>> {

    final AutoRegularRuleObserver autoRegularRuleObserver;

    public EltaRioSettingFragment$ClickProxy$2$1(AutoRegularRuleObserver autoRegularRuleObserver) {
        this.autoRegularRuleObserver = autoRegularRuleObserver;
    }
}
