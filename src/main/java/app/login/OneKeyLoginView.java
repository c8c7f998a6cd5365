/*
 * These are the callbacks OneKeyLoginPresenter uses to report how a one-key login ended: failure,
 * ban, closed account, or a new or existing user.
 */
package app.login;

import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.LoginResponse;
import com.zy.gamlib.base.MvpView;

public interface OneKeyLoginView extends MvpView {

    void onLoginFailed();

    void onExistingUserLogin();

    void onNewUserLogin();

    void showClosedAccount(String closedDate, LoginResponse response);

    void showBannedRecord(BannedRecord bannedRecord);
}
