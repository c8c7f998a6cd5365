// Stand-in for TUIKit's rich-text public screen notice (the Tencent UI kit is not served).
package com.tencent.qcloud.tuikit.tuibarrage.model;

public class HtmlModel {
    public String html;
}
