package com.zy.gamapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.databinding.ActivityHomeBinding;

/**
 * The home screen that a logged-in user lands on.
 */
public class HomeActivity extends AppCompatActivity {
    private ActivityHomeBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
