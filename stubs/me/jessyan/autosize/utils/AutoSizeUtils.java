// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: dp to pixels at the context's density.
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {
    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
