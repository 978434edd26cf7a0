/*
 * Builds the encrypted membership salt for the local user, and holds two process-wide flags, one
 * for the refresh request and one for the local update.
 */
package sync;

import com.blankj.utilcode.util.GsonUtils;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.dto.VipSaltEntity;

import app.core.AesCipher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Silent refresh of the signed-in user's account from the server when the app comes to the front.
 */
public class UserSyncHelper {
    /** A user-info request is on its way. */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);
    /** The local user is being updated from an answer. */
    public static final AtomicBoolean syncing = new AtomicBoolean(false);

    /**
     * The membership of the server's user, serialised and encrypted as the local user's salt.
     */
    public static String buildSalt(UserEntity userEntity) {
        // Only the dates, the seed flag and the two vip flags go into the salt; the user's other
        // fields are left out.
        VipSaltEntity vipSaltEntity = new VipSaltEntity();
        vipSaltEntity.setStartVipDate(userEntity.getStartVipDate());
        vipSaltEntity.setEndVipDate(userEntity.getEndVipDate());
        vipSaltEntity.setSeedUserFlag(userEntity.getSeedUserFlag());
        // vip needs the type "vip" and the entity's vip flag; svip follows the type alone.
        vipSaltEntity.setVip("vip".equals(userEntity.getVipType()) && userEntity.isVip());
        // Example: type "svip" with the vip flag false gives vip false and svip true; a null type
        // gives both false, since equals called on a literal accepts null.
        vipSaltEntity.setSVip("svip".equals(userEntity.getVipType()));
        // The JSON text is encrypted with AesCipher, so the stored salt cannot be read as JSON.
        return AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity));
    }
}
