// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: fits the density to a design size.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AutoSize {
    /** Sets the activity's density so that the screen's width (or height) measures sizeInDp dp. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = pixels / sizeInDp;
        metrics.density = density;
        // Drops font scale; AutoSize itself keeps it.
        metrics.scaledDensity = density;
        metrics.densityDpi = (int) (density * 160);
    }
}
