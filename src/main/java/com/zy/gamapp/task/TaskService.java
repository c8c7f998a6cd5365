/*
 * Holds the latest task list and a one-shot callback, and onTaskData replaces both. showTaskDialog
 * opens at most one TaskDialog per fragment manager. The dialog reads tasks from whatever
 * getTaskService() returns, and it runs guideDone on that same object when it is dismissed.
 */
package com.zy.gamapp.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zy.gamapp.R;
import com.zy.gamlib.bean.TaskResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's tasks (request 114) and the dialog that lists them. Once the user has closed the
 * list, the page's task guide has done its job and is told to go.
 */
public class TaskService {
    private static final String DIALOG_TAG = "task_dialog";
    private final List<TaskResponse.Task> tasks = new ArrayList<>();
    private Runnable onGuideDone;

    public void onTaskData(TaskResponse response, Runnable onGuideDone) {
        // The list is cleared first, so a null response or a null task list leaves it empty rather
        // than holding old tasks. The callback is replaced even in that case.
        tasks.clear();
        if (response != null && response.getOpaTasks() != null) {
            tasks.addAll(response.getOpaTasks());
        }
        this.onGuideDone = onGuideDone;
    }

    public List<TaskResponse.Task> getTasks() {
        return tasks;
    }

    public void showTaskDialog(FragmentManager fragmentManager) {
        // The tag lookup keeps a second tap from opening another dialog while one is already
        // showing.
        if (fragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
            new TaskDialog().show(fragmentManager, DIALOG_TAG);
        }
    }

    public void release() {
        tasks.clear();
        onGuideDone = null;
    }

    void guideDone() {
        if (onGuideDone != null) {
            // The field is cleared before running, so the callback fires once even if it dismisses
            // again or calls back into this object.
            Runnable callback = onGuideDone;
            onGuideDone = null;
            callback.run();
        }
    }

    /** Lists the tasks: title, reward and whether it is done. */
    public static class TaskDialog extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View content = getLayoutInflater().inflate(R.layout.dialog_task, null);
            LinearLayout list = content.findViewById(R.id.taskList);
            // Rows are built from the list as it is when the dialog is created, so a later
            // onTaskData does not change the rows of an open dialog.
            for (TaskResponse.Task task : dependency.AppDependencyKt.getTaskService().getTasks()) {
                TextView row = new TextView(requireContext());
                row.setText(task.getTitle() + "  " + task.getReward() + (task.isDone() ? "  已完成" : "  去完成"));
                row.setPadding(0, 12, 0, 12);
                list.addView(row);
            }
            return new AlertDialog.Builder(requireContext()).setTitle("任务").setView(content).create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // Runs on each dismissal, but guideDone does nothing again until onTaskData sets a new
            // callback.
            dependency.AppDependencyKt.getTaskService().guideDone();
        }
    }
}
