/*
 * Builds the list of home module settings. reload reads the saved settings list as JSON from MMKV,
 * then maps every HomeModelSettingEnums value, in enum order, through SettingVoFactory together
 * with that saved list. It hands the result to the base class's reloadData. One row layout, key 0,
 * serves every item.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.GsonUtils;
import binding.ItemBinding;
import helper.ListDataHelper;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.HomeModelSettingVo;
import com.melnoro.account.enums.HomeModelSettingEnums;
import com.melnoro.account.ui.page.DispatchConsumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class HomeModelSettingViewModel extends BaseBindingViewModel<HomeModelSettingVo> {

  @Override
  public final Map getItemBinding() {
    Map<Integer, ItemBinding> map = new HashMap<>();
    map.put(
        0,
        new ItemBinding(
            R.layout.item_home_model_setting, new ItemClickHandler(this, 16)));
    return map;
  }

  @Override
  public final void reload() {

    MMKV defaultMMKV = MMKV.defaultMMKV();
    // A missing key reads as an empty string, and a null parse result is wrapped by
    // Optional.ofNullable before the list call. Each parsed entry then passes through
    // DispatchConsumer before it is collected.
    List<HomeModelSettingVo> homeModelSettingEntities =
        (List<HomeModelSettingVo>)
            ((List)
                    org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(
                        Optional.ofNullable(
                            (List)
                                GsonUtils.fromJson(defaultMMKV.getString("HOME_MODEL_SETTING", ""), new TypeToken<List<HomeModelSettingVo>>() {}.getType()))))
                .stream()
                .peek(new DispatchConsumer(3))
                .collect(Collectors.toList());

    // The output has one row per enum constant, so its length and order follow
    // HomeModelSettingEnums and not the saved list.
    reloadData(
        ListDataHelper.wrap(
            (List)
                Arrays.stream(HomeModelSettingEnums.values())
                    .map(new SettingVoFactory(homeModelSettingEntities, 0))
                    .collect(Collectors.toList())));
  }

}
