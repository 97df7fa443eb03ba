/*
 * Holds one server reply in three mutable fields behind a no-argument constructor and plain
 * accessors, so a reflective JSON reader can fill it; data carries payload type T.
 */
package com.shulin.tools.bean;

/**
 * The server's answer: {code, msg, data}; code 200 is success.
 */
public class Bean<T> {
    /**
     * An unfilled Bean reads code 0, not 200, so it does not count as success.
     */
    private int code;
    private String msg;
    private T data;

    public Bean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
