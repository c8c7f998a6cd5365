/*
 * Builds its whole screen in code as one TextView titled with the momentId extra; userId is not
 * read here.
 */
package com.zy.gamapp.feature.dynamic.dynamic;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One moment's page, opened with the extras "momentId" and "userId".
 */
public class MomentDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // A missing momentId extra shows as the text null after the label.
        title.setText("动态 " + getIntent().getStringExtra("momentId"));
        setContentView(title);
    }
}
