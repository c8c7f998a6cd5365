// Stand-in for the outside library SVGAPlayer (com.opensource.svgaplayer): a decoded animation, by its file name and size.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final String name;
    public final int size;

    public SVGAVideoEntity(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
