/*
 * start and stop wrap the service intent. Each start reaches onStartCommand, which ensures the
 * channel exists and promotes the service with an ongoing, low-importance notification.
 */
package com.zy.gamapp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

/**
 * Keeps the app in the foreground with an "in a call" notification while a call goes on.
 */
public class CallForegroundService extends Service {
    private static final String CHANNEL_ID = "call_channel";
    /**
     * A fixed id, so repeated starts replace the same notification rather than adding another.
     */
    private static final int NOTIFICATION_ID = 1001;

    public static void start(Context context) {
        // On Android 8 and later, startForegroundService expects the service to call
        // startForeground soon afterwards, and onStartCommand does so on every start.
        ContextCompat.startForegroundService(context, new Intent(context, CallForegroundService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, CallForegroundService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Channels exist only from Android 8 onward. Creating one that already exists does no
        // harm, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "通话", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_action_call)
                .setContentTitle("通话中")
                .setContentText("点击返回通话")
                .setOngoing(true)
                .build());
        // The system does not restart the service after killing it. The next call start starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
