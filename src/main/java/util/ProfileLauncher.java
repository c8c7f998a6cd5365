package util;

import android.content.Context;
import android.content.Intent;

import com.zy.gamapp.feature.profile.UserDetailActivity;

/**
 * Opens a user's profile page.
 */
public final class ProfileLauncher {

    private ProfileLauncher() {
    }

    public static void launch(Context context, String userId) {
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra(UserDetailActivity.EXTRA_USER_ID, userId));
    }
}
