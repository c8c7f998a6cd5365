package com.zy.gamlib.base;

/**
 * Holds the screen a presenter reports to.
 */
public class BasePresenter<V> {
    protected V view;

    /**
     * Replaces any earlier screen; the field keeps this one until the next attach.
     */
    public void attachView(V view) {
        this.view = view;
    }
}
