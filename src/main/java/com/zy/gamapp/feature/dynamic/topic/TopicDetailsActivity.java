/*
 * Hosts a topic's moment list: start packs the topic's id and title into extras, and onCreate
 * shows the title and puts a FindChildFragment built from that id into flMoments. The two order
 * buttons then call setTimeOrder on that fragment, which reloads its list.
 */
package com.zy.gamapp.feature.dynamic.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.dynamic.FindChildFragment;

/**
 * A topic's moments, newest (最新) or hottest (最热) first.
 */
public class TopicDetailsActivity extends AppCompatActivity {

    public static void start(Context context, TopicBean topic) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra("topicId", topic.getTopicId());
        intent.putExtra("title", topic.getTitle());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);
        ((TextView) findViewById(R.id.tvTopicTitle)).setText("#" + getIntent().getStringExtra("title"));
        FindChildFragment fragment = FindChildFragment.newInstance(getIntent().getStringExtra("topicId"));
        // commitNow attaches the fragment synchronously, before the click listeners that call into
        // it are set.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMoments, fragment).commitNow();
        // tvNewest passes true for newest first, tvHottest false for hottest first.
        findViewById(R.id.tvNewest).setOnClickListener(v -> fragment.setTimeOrder(true));
        findViewById(R.id.tvHottest).setOnClickListener(v -> fragment.setTimeOrder(false));
    }
}
