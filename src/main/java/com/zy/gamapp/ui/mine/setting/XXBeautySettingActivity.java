/*
 * Inflates ActivityBeautyWomen1Binding's layout as the content view and finishes when the back
 * icon is tapped. Unlike BeautySettingActivity, it sets no title text.
 */
package com.zy.gamapp.ui.mine.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.feature.mine.databinding.ActivityBeautyWomen1Binding;

/**
 * The beauty settings with the FaceUnity panel over the camera preview.
 */
public class XXBeautySettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBeautyWomen1Binding binding = ActivityBeautyWomen1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
