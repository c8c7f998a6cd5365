package guide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.lxj.xpopup.XPopup;
import com.zy.gamlib.base.view.BaseXpopup;

/**
 * Asks the user to turn notifications on, so that messages arrive while the app is closed; when
 * they are on, nothing shows.
 */
public final class PushGuideHelper {
    private PushGuideHelper() {
    }

    public static void show(Activity activity) {
        // When notifications are already enabled, no popup shows.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("开启通知");
        popup.setContent("开启消息通知，不错过TA的每一条消息");
        popup.setCancelText("暂不开启");
        popup.setConfirmText("去开启");
        // Confirm opens this app's notification settings; the choice made there is not checked
        // here.
        popup.setOnBtnClickListener(() -> activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())));
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }
}
