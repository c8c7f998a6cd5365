// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): the value callback.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
