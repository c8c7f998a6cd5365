// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): the send callback.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
