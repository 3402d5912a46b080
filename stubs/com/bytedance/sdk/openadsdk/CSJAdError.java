/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here
 * serves; an ad service is not rebuilt.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
