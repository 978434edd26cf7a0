/*
 * Maps a stored type name to its AssetAccountTypeEnums value by passing it to getAssetAccountType,
 * so the mapping can sit in a stream or Rx map step.
 */
package mapping;

import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.util.function.Function;

/**
 * Turns a stored account type name (as AssetAccountTypeEnums.getName gives it) back into the type;
 * an unknown name gives CASH. The index says which list the names come from.
 */
public final class EnumNameMapper implements Function<String, AssetAccountTypeEnums> {
    public final int index;

    public EnumNameMapper(int index) {
        this.index = index;
    }

    @Override
    public AssetAccountTypeEnums apply(String name) {
        return AssetAccountTypeEnums.getAssetAccountType(name);
    }
}
