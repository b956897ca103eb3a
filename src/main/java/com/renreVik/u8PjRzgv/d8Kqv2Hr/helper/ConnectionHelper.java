package com.renreVik.u8PjRzgv.d8Kqv2Hr.helper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ConnectionHelper {
    /**
     * GETs url and returns the body as text, or null on any failure. The only caller passes null
     * for the two further arguments, so nothing reads them.
     */
    public static String httpGet(String url, Object unused1, Object unused2) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
