/*
 * Two blocking HTTP helpers that return the response body decoded as UTF-8. get takes a full URL;
 * post sends a form to a path under ApplicationBase.API_URL. For an error status, getInputStream
 * throws IOException, so a caller gets no body back.
 */
package com.zalletor.zalletor.account;

import com.zalletor.zalletor.ApplicationBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A test's own calls to the backend replacement (its test/ routes, and reading what it stored). */
final class Backend {

    /**
     * A private constructor, so the class has static helpers only.
     */
    private Backend() {
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String post(String path, String form) throws IOException {
        // API_URL is read at each call, so the base URL a test has set at that moment is used.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApplicationBase.API_URL + path).openConnection();
        connection.setRequestMethod("POST");
        // Without this, HttpURLConnection refuses to open the output stream for the form body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and its stream closed before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
