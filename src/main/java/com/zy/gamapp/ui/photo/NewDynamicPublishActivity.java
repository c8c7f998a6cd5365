/*
 * The photo grid's adapter holds the list of chosen photos: picking appends to it, each item's
 * delete icon removes from it, and publish reads it. publish checks the text and that list, then
 * packs the user id, the trimmed text and the photos as JSON into WorkManager input data. It
 * enqueues one UploadWorker run and closes the screen, so the upload carries on after the activity
 * is gone.
 */
package com.zy.gamapp.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.GsonBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.databinding.ActivityNewDynamicPublishBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicPublishPhotoBinding;
import com.zy.gamapp.proxy.UriTypeAdapter;
import com.zy.gamapp.service.UploadWorker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;

/**
 * 发布动态: a text and up to nine photos from the album; publishing hands them to UploadWorker,
 * which uploads the photos and posts the moment in the background.
 */
public class NewDynamicPublishActivity extends BaseActivity<ActivityNewDynamicPublishBinding, BasePresenter> {
    /**
     * Cap on the chosen list; pickPhotos asks the album only for the places left under it.
     */
    private static final int MAX_PHOTOS = 9;

    /**
     * The adapter's data list is the only place the chosen photos are kept before publishing.
     */
    public final PhotoAdapter photoAdapter = new PhotoAdapter();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewDynamicPublishActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dynamic_publish;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarTitle.setText("发布动态");
        binding.toolbarTvPublish.setText("发布");
        binding.contentEt.setHint("分享你的新鲜事…");
        // The photo icon works as the add button; its click opens the album.
        binding.photoIv.setImageResource(R.drawable.app_launcher);
        binding.selectPhotoRcv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.selectPhotoRcv.setAdapter(photoAdapter);
        // Registering delete_iv is what makes taps on that icon reach the child-click listener,
        // which removes the item at that position.
        photoAdapter.addChildClickViewIds(R.id.delete_iv);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> photoAdapter.removeAt(position));
        binding.toolbarBackAll.setOnClickListener(v -> finish());
        binding.photoIv.setOnClickListener(v -> pickPhotos());
        binding.toolbarTvPublish.setOnClickListener(v -> publish());
    }

    public void pickPhotos() {
        // With nine photos already chosen the album is not opened, and a toast is shown instead.
        if (photoAdapter.getData().size() >= MAX_PHOTOS) {
            ToastUtil.toastShortMessage("最多选择" + MAX_PHOTOS + "张图片");
            return;
        }
        // The count is what remains under the cap: for example, with 4 chosen the album allows 5
        // more, giving 9 in total.
        EasyPhotos.createAlbum(this, false, false, null)
                .setCount(MAX_PHOTOS - photoAdapter.getData().size())
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // New photos are appended after those already chosen; onCancel leaves the
                        // list as it was.
                        photoAdapter.addData(photos);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void publish() {
        // Trimming makes whitespace-only text count as empty.
        String description = binding.contentEt.getText().toString().trim();
        if (description.isEmpty() && photoAdapter.getData().isEmpty()) {
            ToastUtil.toastShortMessage("请输入动态内容");
            return;
        }
        // UploadWorker posts a moment only with at least one photo.
        if (photoAdapter.getData().isEmpty()) {
            ToastUtil.toastShortMessage("请选择至少一张图片");
            return;
        }
        Data.Builder input = new Data.Builder()
                .putString("userId", UserInfo.getInstance().getUserId())
                .putString("description", description);
        // The Uri adapter is registered so any Uri inside the Photo objects is written by
        // UriTypeAdapter when the list is turned into JSON.
        input.putString("photosJson", new GsonBuilder().registerTypeAdapter(Uri.class, new UriTypeAdapter())
                .create().toJson(photoAdapter.getData()));
        // The activity finishes right after enqueueing, so the upload's outcome is never reported
        // back to this screen.
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(UploadWorker.class).setInputData(input.build()).build());
        finish();
    }

    public static class PhotoAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

        public PhotoAdapter() {
            super(R.layout.item_dynamic_publish_photo);
        }

        @Override
        protected void convert(BaseViewHolder holder, Photo photo) {
            // The binding is made again over the holder's existing view on each bind, and the
            // image is loaded from the file at photo.path.
            ItemDynamicPublishPhotoBinding binding = ItemDynamicPublishPhotoBinding.bind(holder.itemView);
            binding.deleteIv.setImageResource(R.mipmap.zentetec_icon_gender_female);
            Glide.with(binding.ivPhoto).load(new File(photo.path)).into(binding.ivPhoto);
        }
    }
}
