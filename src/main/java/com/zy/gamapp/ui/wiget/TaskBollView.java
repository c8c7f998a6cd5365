/*
 * An image view whose tap opens the task dialog through the app's task service, in the child
 * fragment manager of the owner bound with bindLifecycleOwner. Until an owner is bound, or when it
 * is not an added Fragment, a tap does nothing.
 */
package com.zy.gamapp.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dependency.AppDependencyKt;

/**
 * The task ball: a tap opens the task dialog of the page it is bound to.
 */
public class TaskBollView extends AppCompatImageView {
    private LifecycleOwner owner;

    public TaskBollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // isAdded guards getChildFragmentManager, which throws for a fragment not attached to
            // a host.
            if (owner instanceof Fragment && ((Fragment) owner).isAdded() && AppDependencyKt.getTaskService() != null) {
                AppDependencyKt.getTaskService().showTaskDialog(((Fragment) owner).getChildFragmentManager());
            }
        });
    }

    public void bindLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
    }
}
