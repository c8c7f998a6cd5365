/*
 * Opens a screen that asks the server once, on creation, for the daily tasks and fills a vertical
 * list with one plain text row per task. A successful answer replaces the list's rows, while
 * either failure callback appends one message row; every row comes from row.
 */
package com.zy.gamapp.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.R;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.bean.TaskResponse;

/**
 * The user's daily tasks (request 114): each task's title, reward and whether it is done.
 */
public class DailyTaskActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DailyTaskActivity.class);
        // Starting an activity from a non-activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task);
        setTitle("每日任务");
        LinearLayout list = findViewById(R.id.taskList);
        ApiClient.post(this, 114, TaskResponse.class, new ResponseCallback<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse response) {
                TaskResponse tasks = response.getResponseBean();
                // Clears earlier rows so that a result replaces, rather than adds to, what the
                // list shows.
                list.removeAllViews();
                // A null body, a null task list and an empty one all end in the same single
                // placeholder row.
                if (tasks == null || tasks.getOpaTasks() == null || tasks.getOpaTasks().isEmpty()) {
                    list.addView(row("暂无任务"));
                    return;
                }
                for (TaskResponse.Task task : tasks.getOpaTasks()) {
                    // A done task titled A with reward 5 reads "A  5  已完成"; an unfinished one ends
                    // in "  去完成" instead.
                    list.addView(row(task.getTitle() + "  " + task.getReward() + (task.isDone() ? "  已完成" : "  去完成")));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // onFailure shows the message it is given, while onFail below always shows one
                // fixed network text.
                list.addView(row(errorMessage));
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                list.addView(row("网络异常，请稍后再试"));
            }
        });
    }

    private TextView row(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(0, 12, 0, 12);
        return row;
    }
}
