/*
 * Builds one comma-separated string from a local timestamp, the device model, the stored
 * identifier, a fixed SDK tag and three stored values, each cut to at most 20 characters.
 */
package app.security;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public final class SecurityInfo {
    public String sessionData;
    public String extraData;
    public String productData;
    public String utdid;

    @Override
    public final String toString() {
        String session = sessionData;
        String extra = extraData;
        // The pattern yields a 17-digit timestamp in the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer data = new StringBuffer(dateFormat.format(Calendar.getInstance().getTime()));

        data.append("," + Build.MODEL);
        data.append("," + utdid);
        data.append(",APPSecuritySDK-ALIPAYSDK,3.4.0.201910161639");

        // The three values follow in the order product, extra, session.
        String product = productData;

        // Each value is cut to at most 20 characters.
        if (TextUtils.isEmpty(product) || product.length() < 20) {
            data.append("," + product);
        } else {
            data.append("," + product.substring(0, 20));
        }
        if (TextUtils.isEmpty(extra) || extra.length() < 20) {
            data.append("," + extra);
        } else {
            data.append("," + extra.substring(0, 20));
        }
        if (TextUtils.isEmpty(session) || session.length() < 20) {
            data.append("," + session);
        } else {
            data.append("," + session.substring(0, 20));
        }

        return data.toString();
    }
}
