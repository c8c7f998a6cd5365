// Stand-in for TUIKit's barrage (public screen) message (the Tencent UI kit is not served).
package com.tencent.qcloud.tuikit.tuibarrage.model;

import java.util.HashMap;

public class TUIBarrageModel {
    public String message;
    public HashMap<String, String> extInfo = new HashMap<>();
}
