/*
 * Publishes a moment in the background. doWork copies its input into params, stores a notification
 * id under a fresh uuid, starts the progress animation on the main thread and hands each file to
 * CosUploader with its own UploadFileCallback. The callbacks append to the shared uploadedUrls
 * list. When the list holds as many entries as files, the non-blank URLs go into params and
 * postMoment sends them. stopAnimation and removeKey then do their map work through runMain.
 * showStatusNotification redraws the same notification id as in progress, published or failed.
 */
package com.zy.gamapp.service

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.ArrayMap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.utils.runMain
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.feature.dynamic.R
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.proxy.UriTypeAdapter
import cos.CosUploader
import java.io.File
import java.lang.reflect.Type
import java.util.Random
import java.util.UUID

/**
 * uploadedUrls and params are not keyed by uuid, so every callback of a run writes into the same
 * list and map.
 */
class UploadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    // 存储uploadedUrls
    private val TAG = "UploadWorker"
    /**
     * Holds one entry per finished upload, either a URL with its suffix or a blank placeholder;
     * UploadFileCallback compares its size with the file count.
     */
    internal var uploadedUrls = ArrayList<String>()

    //存储params，用于保存动态时上传
    internal var params: ArrayMap<String, Any> = ArrayMap()

    //存储id，表示正在发布的动态,防止重复发布动态
    internal var notificationIds = HashMap<String, Int>()

    //存储动画
    internal var animators = HashMap<String, Any>()
    /**
     * Ids already returned by randomUniqueId in this instance.
     */
    private val usedIds: MutableSet<Int> = HashSet()

    /**
     * 生成随机不重复的id
     */
    private fun randomUniqueId(min: Int, max: Int): Int {
        var newId: Int
        do {
            // nextInt(max - min + 1) gives 0 to max - min, and adding min shifts it into range, so
            // (1, 100) yields 1 to 100 inclusive; a drawn id already in usedIds is drawn again.
            newId = Random().nextInt(max - min + 1) + min
        } while (usedIds.contains(newId))
        usedIds.add(newId)
        return newId
    }

    /**
     * 发送状态到服务器
     */
    fun postMoment(arrayMap: ArrayMap<String, Any>) {
        // The flag goes into the same map that holds the input values and urls, so the request
        // carries all three.
        arrayMap["original"] = true//表示上传的图片是原图
        ApiClient.request(this, 11, "userMoment", arrayMap, UploadCallback())
    }

    /**
     * Drops the blanks that failed uploads add and keeps order, so ["a#300_300", "", "b"] becomes
     * ["a#300_300", "b"].
     */
    internal fun filterBlank(list: List<String>): List<String> {
        val filteredList: MutableList<String> = ArrayList()
        for (element in list) {
            if (!element.isBlank()) {
                filteredList.add(element)
            }
        }
        return filteredList
    }

    /**
     *
     * context:上下文
     * title:通知标题
     * description:通知描述
     * notificationId:通知ID
     * progress:进度
     * status:状态 0：进行中，1：上传完成，2：发布失败
     */
    @SuppressLint("MissingPermission")
    internal fun showStatusNotification(
        context: Context,
        title: String,
        description: String,
        notificationId: Int,
        progress: Int,
        status: Int
    ) {
        // Any exception while creating the channel or posting is caught and dropped, so animation
        // frames and callbacks calling this carry on.
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // 创建通知渠道 (Android 8.0+ 需要)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Must match the channel id given to the builder below; creating a channel that
                // already exists only updates it, so this runs on every call.
                val channelId = "status_channel"
                val channelName = "StatusChannel"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(channelId, channelName, importance).apply {
                    this.description = description
                }
                notificationManager.createNotificationChannel(channel)
            }

            // 使用自定义布局
            val customLayout = RemoteViews(context.packageName, R.layout.notification_dynamic_publish)

            // 更新进度条
            customLayout.setProgressBar(R.id.progressBar, 100, progress, false)

            // Status 0, or any other value, hides the status text and leaves only the progress
            // bar.
            when (status) {
                1 -> {
                    customLayout.setViewVisibility(R.id.tvStatus, View.VISIBLE)
                    customLayout.setTextViewText(R.id.tvStatus, "发布成功")
                }
                2 -> {
                    customLayout.setViewVisibility(R.id.tvStatus, View.VISIBLE)
                    customLayout.setTextViewText(R.id.tvStatus, "发布失败")
                }
                else -> {
                    customLayout.setViewVisibility(R.id.tvStatus, View.GONE)
                }
            }

            // 构建通知
            val builder = NotificationCompat.Builder(
                context,
                "status_channel"
            ).setSmallIcon(R.drawable.app_launcher)
                .setCustomContentView(customLayout)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(description)
                .setDefaults(0)


            // 发送通知
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {

        }
    }

    /**
     * 上传文件
     */
    private fun uploadFileToCos(file: File, suffix: String, description: String, count: Int, uuid: UUID) {
        CosUploader.getInstance().upload(file, uuid, UploadFileCallback(suffix, this, count, description))
    }

    /**
     * Returns success as soon as the uploads are started; posting and the final notification
     * happen later in the callbacks, whatever this result is.
     */
    override fun doWork(): Result {
        try {
            //获取文件路径
            val filePath = inputData.getString("filePath")
            val photosJson = inputData.getString("photosJson")
            val inputValues = inputData.keyValueMap
            if (inputValues == null || inputValues.isEmpty()) {
                return Result.failure()
            }

            // At least one non-blank source, a single file path or a photo list in JSON, is
            // required.
            if ((filePath == null || filePath.isBlank()) && (photosJson == null || photosJson.isBlank())) {
                return Result.failure()
            }
            // Keys this moment in notificationIds and animators, and is given to CosUploader,
            // which hands it back to the callbacks.
            val uuid: UUID = UUID.randomUUID()
            //提取数据
            inputValues.let {
                params.putAll(it)
            }

            //保存描述
            val description = "发布动态：${inputValues["description"] as String}"
            // The moment's notification id, stored under its uuid before any upload can report.
            val notificationId = randomUniqueId(1, 100)
            if (notificationIds.containsValue(notificationId)) {
                ToastUtil.toastShortMessage("上传重复动态，请重新修改上传")
                return Result.failure()
            }
            notificationIds[uuid.toString()] = notificationId
            // The animation frames read the id stored just above.
            runMain(StartAnimationTask(this, uuid.toString(), description))
            // All callbacks share one URL list, so each is given the count of every file of the
            // moment: the single file first, then the photos.
            var total = if (filePath != null && File(filePath).isFile) 1 else 0
            //上传Photos
            photosJson?.takeIf { it.isNotBlank() }?.let {
                val uriTypeAdapter = UriTypeAdapter()
                val gson: Gson =
                    GsonBuilder().registerTypeAdapter(Uri::class.java, uriTypeAdapter).create()
                // The token keeps the list's generic type at runtime, and the adapter lets Gson
                // read the Uri fields of Photo.
                val listType: Type = PhotoListToken().type
                val photoList = GsonUtils.fromJson<List<Photo>>(gson, photosJson, listType)
                if (photoList.isNotEmpty()) {
                    total += photoList.size
                    photoList.forEachIndexed { _, p ->
                        val width = if (p.width > 0) p.width else 300
                        // Widths or heights of 0 or less fall back to 300.
                        val height = if (p.height > 0) p.height else 300
                        // For example, a 1080 x 0 photo gets the suffix #1080_300, which is
                        // appended to its URL on success.
                        val suffix = "#" + width.toString() + "_" + height.toString()
                        // Each callback gets the full count, so the moment is posted only after
                        // every file has reported.
                        uploadFileToCos(File(p.path), suffix, description, total, uuid)
                    }
                }
            }

            //上传单个文件
            filePath?.let {
                val file = File(it)
                // A path that is not a file is skipped, which matches total, since that counted it
                // only when isFile held.
                if (file.exists() && file.isFile) {
                    uploadFileToCos(file, "", description, total, uuid)
                }
            }

            ToastUtil.toastShortMessage("正在发布动态...")
            return Result.success()
        } catch (_: Throwable) {
            // Any throw ends the run as failure, such as a missing description failing its String
            // cast or JSON that does not parse.
            return Result.failure()
        }
    }

    internal fun removeKey(key: String) {
        // Runs through runMain, which keeps map changes together with the other callers that use it.
        runMain {
            // Dropping the id makes later animation frames skip their notification update.
            notificationIds.remove(key)
            animators.remove(key)
        }
    }

    internal fun stopAnimation(key: String) {
        runMain {
            // Only StartAnimationTask stores entries here, and they are ValueAnimators, so the
            // cast holds; cancel ends the infinite repeat.
            if (animators[key] != null) {
                (animators[key] as ValueAnimator).cancel()
            }
        }
    }

}
