// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album is the images in the app's Pictures folder.
package com.huantansheng.easyphotos.builder;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** start() picks the first count images (by name) of the app's external Pictures folder; none there is a cancel. */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * The real EasyPhotos opens its album screen for the user to choose from; this stub shows
     * nothing and picks files from the app's Pictures folder itself.
     */
    public void start(SelectCallback callback) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        ArrayList<Photo> photos = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                if (options.outWidth > 0 && photos.size() < count) {
                    photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(),
                            options.outWidth, options.outHeight, file.length()));
                }
            }
        }
        if (photos.isEmpty()) {
            callback.onCancel();
        } else {
            callback.onResult(photos, true);
        }
    }
}
