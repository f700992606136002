/*
 * Holds the response shape for an HTTP URL engine: OpenResponse carries the status code, the URL
 * reached and the body stream, and closing it closes that stream.
 */
package com.calrivik.library.network;

import java.io.Closeable;
import java.io.InputStream;
import java.util.LinkedHashMap;

public abstract class HttpUrlEngine {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final class OpenResponse implements Closeable {
        public final int status;

        public final String finalUrl;

        public final InputStream stream;

        public OpenResponse(int status, String statusText, LinkedHashMap headers, String finalUrl, InputStream stream) {
            this.status = status;
            this.finalUrl = finalUrl;
            this.stream = stream;
        }

        @Override
        public void close() {
            // Any exception from closing the stream is dropped, so close never throws.
            try {
                this.stream.close();
            } catch (Exception e) {
            }
        }
    }
}
