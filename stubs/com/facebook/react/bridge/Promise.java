/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

/** A promise handed to a native method; the stand-in keeps how it was settled so it can be read. */
public class Promise {
    public boolean settled;
    public Object value;
    public String code;
    public String message;
    public Throwable error;

    public void resolve(Object value) {
        settle(value, null, null, null);
    }

    public void reject(String code, String message) {
        settle(null, code, message, null);
    }

    public void reject(String code, String message, Throwable error) {
        settle(null, code, message, error);
    }

    private synchronized void settle(Object value, String code, String message, Throwable error) {
        if (settled) throw new IllegalStateException("Promise already settled");
        settled = true;
        this.value = value;
        this.code = code;
        this.message = message;
        this.error = error;
    }
}
