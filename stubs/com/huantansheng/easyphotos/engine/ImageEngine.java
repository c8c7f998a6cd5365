// Stand-in for EasyPhotos (com.huantansheng.easyphotos): how the album loads images (the stand-in shows none).
package com.huantansheng.easyphotos.engine;

/**
 * Empty here; the ImageEngine of EasyPhotos declares the image-loading methods.
 */
public interface ImageEngine {
}
