package com.zy.gamlib.base;

/**
 * What every presenter may ask of its screen.
 */
public interface MvpView {

    void showMessage(String message);

    void hideLoading();

    default void showLoading() {
    }

    default void showLoading(String message) {
    }

    /** A request got no usable reply (no connection, a server error). */
    default void networkError(int code, String message) {
        // By default only the message is shown and the code is ignored; a screen overrides this to
        // act on the code.
        showMessage(message);
    }
}
