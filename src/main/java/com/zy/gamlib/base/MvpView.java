package com.zy.gamlib.base;

/**
 * What every presenter may ask of its screen.
 */
public interface MvpView {

    void showMessage(String message);

    void hideLoading();
}
