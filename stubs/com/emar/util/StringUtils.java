/*
 * Replacement for StringUtils of the shared util library com.emar.util, which is not in this
 * repository.
 */
package com.emar.util;

import android.net.Uri;

public class StringUtils {

    /**
     * The decoded value of key in url's query, or "" when the query has no such key.
     */
    public static String parseUrlKey(String url, String key) {
        int start = url.indexOf('?');
        if (start < 0) {
            return "";
        }
        String query = url.substring(start + 1).split("#", 2)[0];
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return Uri.decode(pair.substring(eq + 1));
            }
        }
        return "";
    }
}
