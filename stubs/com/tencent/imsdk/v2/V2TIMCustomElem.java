// Stand-in for the Tencent IM SDK (a host: the served imsdk is native-only): a custom message element.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;
    private final String description;

    V2TIMCustomElem(byte[] data, String description) {
        this.data = data;
        this.description = description;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "V2TIMCustomElem--data:" + new String(data) + ", description:" + description;
    }
}
