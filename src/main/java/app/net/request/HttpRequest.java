/*
 * Builds and sends an HTTPS GET request. The constructor fixes the URL and query parameters, and
 * addHeader collects headers. execute appends the parameters, opens the connection, applies the
 * headers, reads the body as UTF-8 text and returns it with the status code in a ResponseData.
 * Headers must be added before execute, which reads the map while connecting.
 */
package app.net.request;

import android.util.Log;

import androidx.activity.result.d_2;

import http.ResponseData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import util.StringConcat;

public final class HttpRequest {
    /**
     * Raw map of header names to values. Calling addHeader again with the same key replaces the
     * earlier value.
     */
    public final HashMap headers;
    public final String url;
    public final Map<String, String> params;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    public final String appendQueryParams(String baseUrl, Map<String, String> queryParams) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        // The first pair is written without a separator and each later pair with a leading '&', in
        // the map's iteration order. A null value yields an empty value, so {q="a b", x=null}
        // becomes "q=a+b&x=", since URLEncoder turns the space into '+'.
        Map.Entry<String, String> nextEntry = iterator.next();
        builder.append(nextEntry.getKey());
        builder.append("=");
        String value = nextEntry.getValue();
        builder.append(value != null ? URLEncoder.encode(nextEntry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            nextEntry = entry;
            builder.append("&");
            builder.append(nextEntry.getKey());
            builder.append("=");
            value = nextEntry.getValue();
            builder.append(value != null ? URLEncoder.encode(nextEntry.getValue(), "UTF-8") : "");
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        // When baseUrl already has a '?', an '&' is put before the query unless baseUrl already
        // ends with '&'. Otherwise d_2.c receives baseUrl, "?" and the query.
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&")) {
                query = StringConcat.concat("&", query);
            }
            return StringConcat.concat(baseUrl, query);
        }
        return d_2.c(baseUrl, "?", query);
    }

    public final HttpRequest addHeader(String key, String val) {
        headers.put(key, val);
        return this;
    }

    public final ResponseData execute() throws IOException {
        String logMessage;
        int responseCode;
        String body = null;
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        try {
            String requestUrl = appendQueryParams(this.url, this.params);
            logMessage = "GET Request URL: " + requestUrl;
            // Level 2 is Log.VERBOSE, so the full URL, parameters included, is logged only when
            // verbose logging is enabled for the FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logMessage, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both timeouts are 10,000 ms. A stalled connect or read throws
            // SocketTimeoutException, which propagates after the finally block.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            Iterator iterator = this.headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                httpsURLConnection.addRequestProperty((String) nextEntry.getKey(), (String) nextEntry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For error status codes getInputStream throws an IOException, so execute returns no
            // ResponseData; the stream and connection are still released in finally.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks until read returns -1. Each chunk appends only the
                // count read, so a short final chunk adds no stale characters.
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
        return new ResponseData(responseCode, body);
    }
}
