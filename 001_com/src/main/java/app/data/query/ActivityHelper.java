package app.data.query;

import com.thegrizzlylabs.sardineandroid.impl.SardineException;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.Response;

public final class ActivityHelper {

    /**
     * Throws a SardineException for a WebDAV answer with an error status; the body stays open for
     * the caller.
     */
    public static void checkResponse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            throw new SardineException("Error contacting " + response.request().url(), response.code(),
                    response.message());
        }
    }

    /**
     * Checks a WebDAV answer whose body is not needed, then closes it.
     */
    public static void handleResponse(Response response) throws IOException {
        try {
            checkResponse(response);
        } finally {
            response.close();
        }
    }

    /**
     * The amount text of an imported spreadsheet cell in plain decimal form, e.g. " 1.2E3 " gives
     * "1200"; text that is no number comes back trimmed, and an empty cell gives "0".
     */
    public static String normalizeAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0";
        }
        String text = amount.trim();
        try {
            return new BigDecimal(text).toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
