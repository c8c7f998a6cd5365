// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves: a picked photo.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public int width;
    public int height;
    public long size;

    public Photo(String name, Uri uri, String path, int width, int height, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.width = width;
        this.height = height;
        this.size = size;
    }
}
