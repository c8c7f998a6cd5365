package com.zy.gamlib.web;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets the user pick a picture from the gallery, then crop it with uCrop; the crop's result comes
 * back to the activity's onActivityResult with UCrop.REQUEST_CROP.
 */
public final class ImagePicker {
    private static final ImagePicker instance = new ImagePicker();
    private final AtomicInteger requests = new AtomicInteger();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void pickAndCrop(Activity activity, int aspectX, int aspectY, int maxWidth, int maxHeight) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "image_picker#" + requests.incrementAndGet(),
                new ActivityResultContracts.GetContent(),
                picked -> {
                    launcher[0].unregister();
                    if (picked == null) {
                        return;
                    }
                    Uri target = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
                    UCrop.of(picked, target)
                            .withAspectRatio(aspectX, aspectY)
                            .withMaxResultSize(maxWidth, maxHeight)
                            .start(activity);
                });
        launcher[0].launch("image/*");
    }
}
