package com.calrivik.library.network;

import java.io.Closeable;
import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * Owns stream; closing the response closes it.
 */
public final class HttpUrlEngine$OpenResponse implements Closeable {
    public final int status;

    public final String finalUrl;

    public final InputStream stream;

    public HttpUrlEngine$OpenResponse(int status, String statusText, LinkedHashMap headers, String finalUrl, InputStream stream) {
        this.status = status;
        this.finalUrl = finalUrl;
        this.stream = stream;
    }

    /**
     * Any exception from the stream is swallowed, so close never throws.
     */
    @Override
    public void close() {
        try {
            this.stream.close();
        } catch (Exception e) {
        }
    }
}
