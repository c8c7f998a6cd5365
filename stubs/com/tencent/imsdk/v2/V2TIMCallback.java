// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): the plain callback.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
