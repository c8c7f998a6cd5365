package com.zy.gamapp;

import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.stub.server.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server for a test and runs the main looper until a reply has been handled. */
public final class ServerTestSupport {

    private ServerTestSupport() {
    }

    public static void startServer() {
        StubServer.start();
    }

    /** utilcode's SPUtils keeps its stores across tests: each test starts logged out with none. */
    public static void clearStores() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("user_info").clear();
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
