package com.zy.gamlib.base;

/**
 * Holds the screen a presenter reports to (the same one under both names its subclasses use).
 */
public class BasePresenter<V> {
    protected V view;
    protected V mvpView;

    public void attachView(V view) {
        this.view = view;
        this.mvpView = view;
    }
}
