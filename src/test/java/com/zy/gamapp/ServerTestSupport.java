package com.zy.gamapp;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamlib.base.popmanager.PopupManager;
import com.zy.gamapp.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Starts the stand-in server for a test and runs the main looper until a reply has been handled. */
public final class ServerTestSupport {

    private ServerTestSupport() {
    }

    public static void startServer() {
        StubServer.start();
    }

    /**
     * utilcode's SPUtils keeps its stores across tests, the popup queue the popups of earlier
     * tests' screens, the default EventBus and LocalBroadcastManager their subscribers and
     * receivers, and ApiClient their requests still on the way: each test starts logged out with
     * none of them.
     */
    public static void clearStores() {
        PopupManager.getInstance().clear();
        try {
            Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
            defaultBus.setAccessible(true);
            defaultBus.set(null, null);
            calls().cancelAll();
            // An answer read before the cancel is still handed to the main thread: once those
            // calls end, their deliveries are dropped before they reach this test's screens.
            awaitCallsEnded();
            Field deliveries = ApiClient.class.getDeclaredField("mainHandler");
            deliveries.setAccessible(true);
            ((Handler) deliveries.get(null)).removeCallbacksAndMessages(null);
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.getInstance().clear();
        SPUtils.getInstance("user_info").clear();
    }

    private static Dispatcher calls() throws ReflectiveOperationException {
        Field client = ApiClient.class.getDeclaredField("client");
        client.setAccessible(true);
        return ((OkHttpClient) client.get(null)).dispatcher();
    }

    /** Waits (5 s at most) until ApiClient has no call on its way: their answers are then on the main thread's queue. */
    public static void awaitCallsEnded() throws ReflectiveOperationException {
        Dispatcher calls = calls();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The shown view whose text is the given one, anywhere in the activity's window. */
    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached within 5 s");
    }
}
