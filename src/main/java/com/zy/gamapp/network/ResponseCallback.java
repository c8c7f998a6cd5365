package com.zy.gamapp.network;

import android.util.Log;

/**
 * Result of one ApiClient request, called on the main thread. A reply with an error code goes to
 * onErrorWithBody, then onError, then onFailure (each default hands on to the next); a request
 * that gets no usable reply goes to onNetworkError, then onFail. A reply stored from an earlier
 * identical request is given to onCache before the new one is sent.
 */
public abstract class ResponseCallback<T> {

    /**
     * The only required method. The error paths end in onFailure and onFail, which do nothing
     * unless overridden.
     */
    public abstract void onSuccess(T response);

    public void onCache(T response) {
    }

    public void onErrorWithBody(int errorCode, String errorMessage, String errorBody) {
        onError(errorCode, errorMessage);
    }

    public void onError(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    public void onFailure(int errorCode, String errorMessage) {
    }

    public void onNetworkError(int errorCode, String errorMessage) {
        // Logged only while this default is not overridden.
        Log.w("ResponseCallback", "network error " + errorCode + ": " + errorMessage);
        onFail(errorCode, errorMessage);
    }

    public void onFail(int errorCode, String errorMessage) {
    }
}
