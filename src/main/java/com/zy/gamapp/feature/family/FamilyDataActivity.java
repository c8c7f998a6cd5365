package com.zy.gamapp.feature.family;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A family's page, opened with its id in the int extra "extraCommon".
 */
public class FamilyDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // A missing extra shows as -1.
        title.setText("家族 ID:" + getIntent().getIntExtra("extraCommon", -1));
        setContentView(title);
    }
}
