/*
 * Inflates the view-binding layout as the content view, sets the title text, and closes the screen
 * from the back icon. The activity holds no state of its own.
 */
package com.zy.gamapp.ui.mine.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.feature.mine.databinding.ActivityBeautySettingBinding;

/**
 * The beauty settings shown over the camera preview before a video call.
 */
public class BeautySettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBeautySettingBinding binding = ActivityBeautySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.beautyTitle.setText("美颜设置");
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
