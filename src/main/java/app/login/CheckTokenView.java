package app.login;

import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamlib.base.MvpView;

/**
 * The profile page as ProfilePresenter sees it; the presenter reads the gender, nickname and
 * birthday from it.
 */
public interface CheckTokenView extends MvpView {

    int getGender();

    String getNicknameInput();

    void onProfileSaved();

    void showCheckToken(CheckTokenBean bean);

    String getBirthday();

    /**
     * Carries whether the invite code was accepted and a message to show.
     */
    void showInviteCodeResult(boolean valid, String message);

    void dismissLoadingDialog();
}
