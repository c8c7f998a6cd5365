// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): offline push settings (no push here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
