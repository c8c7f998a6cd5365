/*
 * Runs the whole app as a single Robolectric test. It starts StubServer, resolves the launcher
 * activity through the package manager, shows it, then advances the main looper one second at a
 * time for host.seconds seconds (6 by default). After each second, any activity the app started is
 * built and shown in turn, so the last one shown is the screen drawn into the PNG named by
 * host.png. show prints each screen's class name and, through printTexts, the texts of its visible
 * views.
 */
package com.zy.gamapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.gamapp.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, its host here (the README's start command runs it): starts
 * the stand-in server, creates the application from the manifest, launches the launcher activity, lets the main looper
 * run, follows each screen the app opens, prints the texts on each and writes a PNG of the last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /**
     * Integer.getInteger reads a system property, so -Dhost.seconds sets how long the app runs; a
     * missing or non-numeric value gives 6.
     */
    private static final int SECONDS = Integer.getInteger("host.seconds", 6);

    @Test
    public void run() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first match and throws IndexOutOfBoundsException if the manifest declares no
        // launcher activity.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity screen = show(Class.forName(info.activityInfo.name), launcher);
        for (int second = 0; second < SECONDS; second++) {
            // idleFor runs main-thread work that falls due within the second, such as delayed
            // navigation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Only one started activity is taken per second; others wait for later seconds, and
            // any left after the last second are not shown.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = show(Class.forName(next.getComponent().getClassName()), next);
            }
        }
        View root = screen.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height; NATIVE graphics mode
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("host.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static Activity show(Class<?> type, Intent intent) {
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
        // Running the posted work first lets texts set after resume appear in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
