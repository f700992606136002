package com.calrivik.library.network;

public abstract class HttpUrlEngine {
    /**
     * One shared zero-length array; with no elements it can be handed out without copying.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

}
