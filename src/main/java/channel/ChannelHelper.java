/*
 * Reads the publishing channel from the application's manifest meta-data and falls back to
 * "official".
 */
package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The channel the app was published through: the manifest's meta-data "CHANNEL", else "official".
 */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    public static String getChannelId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An empty CHANNEL value is returned as is. Only a missing key, missing meta-data or
            // an unknown package name gives the fallback.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "official";
    }
}
