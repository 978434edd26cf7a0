/*
 * Rebuilds the tag list of each recycle entry from its comma-separated tag string, looking each
 * piece up against the tag list given at construction.
 */
package app.bill;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.ui.state.MappingFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class RecycleTagsConsumer implements Consumer {
    public final ArrayList allTags;

    public RecycleTagsConsumer(ArrayList allTags) {
        this.allTags = allTags;
    }

    @Override
    public final void accept(Object obj) {
        RecycleInfoVo recycleInfoVo = (RecycleInfoVo) obj;
        // Records whose tag string fails the ObjectUtils.isEmpty check keep their current tag list.
        if (ObjectUtils.isEmpty(recycleInfoVo.getRecycleInfo().getTags())) {
            return;
        }
        // Each piece passes through MappingFunction kind 2 with allTags, then FilterPredicate kind
        // 0 drops results whose id is 0, so "3,9" yields at most two tags.
        recycleInfoVo.getRecycleInfo().setTagList((List) Arrays.stream(recycleInfoVo.getRecycleInfo().getTags().split(","))
                .map(new MappingFunction(allTags, 2))
                .filter(new FilterPredicate(0))
                .collect(Collectors.toList()));
    }
}
