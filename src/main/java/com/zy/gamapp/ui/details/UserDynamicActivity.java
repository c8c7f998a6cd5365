/*
 * Shows a single header line naming the user whose id arrives in the intent; start builds that
 * intent with both the user id and the moment id.
 */
package com.zy.gamapp.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One user's moments page, opened for a user id (and, when given, the moment to start at).
 */
public class UserDynamicActivity extends AppCompatActivity {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_MOMENT_ID = "momentId";

    public static void start(Context context, String userId, String momentId) {
        Intent intent = new Intent(context, UserDynamicActivity.class)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_MOMENT_ID, momentId);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("TA的动态");
        TextView header = new TextView(this);
        header.setPadding(32, 32, 32, 32);
        // When the userId extra is absent, getStringExtra gives null and the concatenation prints
        // "null" in its place.
        header.setText("用户 " + getIntent().getStringExtra(EXTRA_USER_ID) + " 的动态");
        setContentView(header);
    }
}
