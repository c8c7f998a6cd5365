package com.zy.gamlib.base.popmanager;

/**
 * The outcome of a popup: confirmed with a value, cancelled, or dismissed.
 */
public interface PopupCallback<T> {

    /**
     * Only this one must be written; cancel and dialogDismiss do nothing unless overridden.
     */
    void define(T t);

    default void cancel() {
    }

    default void dialogDismiss() {
    }
}
