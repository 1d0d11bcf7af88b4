// Stand-in for the vivo ad SDK: a splash error with a code and a message.
package com.vivo.ad.model;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", msg=" + msg + "}";
    }
}
