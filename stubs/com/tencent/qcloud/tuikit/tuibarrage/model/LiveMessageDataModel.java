// Stand-in for TUIKit's live room system message (the Tencent UI kit is not served).
package com.tencent.qcloud.tuikit.tuibarrage.model;

public class LiveMessageDataModel {
    public String content;
}
