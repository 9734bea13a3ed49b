/*
 * Outcome holder pairing a success flag with a text message, both settable only.
 */
package com.zenbevia.book.utils;

public class Result {
    private boolean flag;
    private String message;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
