/*
 * Holds an int priority for PopupManager.Prioritized, which is 0 until setPriority is called.
 * bindLifecycle ties dismissal to a lifecycle owner's ON_DESTROY.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.base.popmanager.PopupManager;

/**
 * A popup for the pop queue: its priority, and the page whose end dismisses it.
 */
public class QueuedPopupView extends CenterPopupView implements PopupManager.Prioritized {
    private int priority;

    public QueuedPopupView(Context context) {
        super(context);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Each call adds another observer, so binding the same owner twice dismisses twice.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
    }
}
