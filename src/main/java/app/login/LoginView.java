/*
 * Declares what the phone login screen must show. An implementation supplies the nine abstract
 * methods declared here. The seven default methods each forward to one of them and add nothing.
 */
package app.login;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamlib.base.MvpView;

/**
 * The phone login screen as PhoneLoginPresenter sees it. The presenter's names for the outcomes
 * lead to the screen's own methods.
 */
public interface LoginView extends MvpView {

    String getPhoneInput();

    /**
     * onCodeSent and showClosedAccount have no default alias, so they are reached only by these
     * names.
     */
    void onCodeSent();

    void showErrorToast(String message);

    void onLoginFailure(String errorMessage);

    void onForceLogout();

    void onBanned(BannedRecord record);

    void showClosedAccount(String closedDate, LoginResponse response);

    void goPerfectData();

    void goHome();

    default String getPhone() {
        return getPhoneInput();
    }

    default void showCodeFailure(String message) {
        showErrorToast(message);
    }

    default void showLoginFailure(String errorMessage) {
        onLoginFailure(errorMessage);
    }

    /**
     * A login ban notice is handled by the same method as a forced logout.
     */
    default void showLoginBanNotice() {
        onForceLogout();
    }

    default void showBannedRecord(BannedRecord record) {
        onBanned(record);
    }

    default void onNewUserLogin() {
        goPerfectData();
    }

    default void onExistingUserLogin() {
        goHome();
    }
}
