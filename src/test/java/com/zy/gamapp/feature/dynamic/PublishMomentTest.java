/*
 * Tests for posting a moment, from the push button through NewDynamicPublishActivity, and
 * UploadWorker run directly with hand-built WorkerParameters. Results are checked in the server
 * state's last moment, in the latest toast and in the status line of the upload notification.
 * Photos are real PNG files written with ImageIO into the app's external pictures directory. Each
 * wait idles the main looper, so work posted there keeps moving.
 */
package com.zy.gamapp.feature.dynamic;

import static com.zy.gamapp.ServerTestSupport.await;
import static com.zy.gamapp.ServerTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.zy.gamapp.R;
import com.zy.gamapp.feature.dynamic.dynamic.FindChildFragment;
import com.zy.gamapp.service.UploadWorker;
import com.zy.gamapp.stub.server.StubServer;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Posting a moment: the publish screen, UploadWorker, the cloud storage and request 11. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest extends MomentsTestBase {

    /**
     * Writes a 40 by 30 RGB PNG. That size reappears as "#40_30" in the uploaded photo URL.
     */
    private static File picture(Context context, String name) throws Exception {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // The pictures directory may not exist yet in a fresh test environment.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * New moments are expected at the end of the array. An empty array would make index size - 1
     * invalid.
     */
    private static JsonObject lastMoment() {
        com.google.gson.JsonArray moments = StubServer.state().getAsJsonObject("moment").getAsJsonArray("moments");
        return moments.get(moments.size() - 1).getAsJsonObject();
    }

    /** The status line of the notification as it is drawn. */
    private static String status(Context context, Notification notification) {
        // Inflates the notification's RemoteViews into a throwaway FrameLayout parent, so tvStatus
        // can be read as it is drawn.
        TextView status = notification.contentView.apply(context, new FrameLayout(context)).findViewById(R.id.tvStatus);
        return status.getText().toString();
    }

    @Test
    public void postsAMomentWithItsPhotoThatThenShowsInTheList() throws Exception {
        // The push button shows a dialog, and its 去发布 option starts the publish screen.
        openMoments().pushButton.performClick();
        findText(activity, "去发布").performClick();
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDynamicPublishActivity.class.getName(), publish.getComponent().getClassName());

        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class, publish).setup().get();
        // The photo is written before photo_iv is clicked, and the adapter then holds exactly one
        // photo.
        picture(screen, "a.png");
        screen.findViewById(R.id.photo_iv).performClick();
        assertEquals(1, screen.photoAdapter.getData().size());
        ((TextView) screen.findViewById(R.id.content_et)).setText("第一次发动态");
        screen.findViewById(R.id.toolbar_tv_publish).performClick();
        // Publishing finishes the screen at once, and the upload continues after it closes.
        assertTrue(screen.isFinishing());

        // Each poll advances the main looper by 50 ms, so callbacks posted there can run between
        // checks.
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "第一次发动态".equals(lastMoment().get("description").getAsString());
        });
        String url = lastMoment().getAsJsonArray("photos").get(0).getAsString();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/cos/.+/a\\.png#40_30"));
        NotificationManager notifications = screen.getSystemService(NotificationManager.class);
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "发布成功".equals(ShadowToast.getTextOfLatestToast())
                    && "发布成功".equals(status(screen, shadowOf(notifications).getAllNotifications().get(0)));
        });

        // Back on the moments tab the list is read again, the new moment first.
        controller.pause().resume();
        FindChildFragment list = (FindChildFragment) moments.fragments.get(0);
        // The four seeded moments plus the new one make five, with the new one at row 0.
        await(() -> list.adapter.getData().size() == 5);
        assertEquals("第一次发动态", text(row(list, 0), R.id.tvMsg));
    }

    @Test
    public void aPostWithoutPhotoAsksForOneAndStaysOpen() {
        NewDynamicPublishActivity screen = Robolectric.buildActivity(NewDynamicPublishActivity.class).setup().get();
        screen.findViewById(R.id.toolbar_tv_publish).performClick();
        // The toast is posted, so the looper is idled before it is read.
        ShadowLooper.idleMainLooper();
        // The content check runs before the photo check: empty text gives the first toast, and
        // text alone gives the second.
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.content_et)).setText("只有文字");
        screen.findViewById(R.id.toolbar_tv_publish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /**
     * Calls doWork directly, without WorkManager scheduling. Both executors run tasks on the
     * calling thread, the run attempt is 0, and there are no tags.
     */
    private static ListenableWorker.Result run(Data input) {
        Context context = RuntimeEnvironment.getApplication();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        return new UploadWorker(context, parameters).doWork();
    }

    @Test
    public void workerFailsWithoutInputOrMediaAndReportsAPhotoThatIsGone() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY));
        // A description without any photos or file also fails before any work starts.
        assertEquals(ListenableWorker.Result.failure(), run(new Data.Builder().putString("description", "只有文字").build()));

        // A photo that is no longer there: the work starts, its upload fails, nothing is posted.
        Context context = RuntimeEnvironment.getApplication();
        int moments = StubServer.state().getAsJsonObject("moment").getAsJsonArray("moments").size();
        // A one-entry photo list in JSON with path, width and height. The file is never created.
        String photos = "[{\"path\":\"" + new File(context.getCacheDir(), "gone.png").getPath() + "\",\"width\":40,\"height\":30}]";
        // The worker still returns success; the failed upload is reported afterwards through the
        // toast and the notification.
        assertEquals(ListenableWorker.Result.success(), run(new Data.Builder().putString("description", "图没了")
                .putString("photosJson", photos).build()));
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "上传失败: 文件上传失败".equals(ShadowToast.getTextOfLatestToast())
                    && "发布失败".equals(status(context, shadowOf(notifications).getAllNotifications().get(0)));
        });
        // The moment count is unchanged from the baseline taken before the run.
        assertEquals(moments, StubServer.state().getAsJsonObject("moment").getAsJsonArray("moments").size());
    }

    @Test
    public void workerPostsTheFileWithThePhotosOrAlone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String photos = "[{\"path\":\"" + picture(context, "a.png").getPath() + "\",\"width\":40,\"height\":30}]";
        String file = picture(context, "b.png").getPath();
        assertEquals(ListenableWorker.Result.success(), run(new Data.Builder().putString("description", "图和文件")
                .putString("photosJson", photos).putString("filePath", file).build()));
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "图和文件".equals(lastMoment().get("description").getAsString());
        });
        // One photo plus the file makes two entries in photos, so the file is posted as a photo.
        assertEquals(2, lastMoment().getAsJsonArray("photos").size());

        assertEquals(ListenableWorker.Result.success(), run(new Data.Builder().putString("description", "只有文件")
                .putString("photosJson", "").putString("filePath", file).build()));
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "只有文件".equals(lastMoment().get("description").getAsString());
        });
        assertEquals(1, lastMoment().getAsJsonArray("photos").size());
    }
}
