package com.zy.gamapp.network.model.responseBean;

/**
 * The server's reply: code 0 is success, msg the text to show otherwise, responseBean the data.
 */
public class BaseResponse<T> {
    /**
     * Gson fills these by field name; ApiClient reads the same "code" and "msg" keys.
     */
    private int code;
    private String msg;
    private T responseBean;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResponseBean() {
        return responseBean;
    }
}
