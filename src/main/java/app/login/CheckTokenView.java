package app.login;

import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamlib.base.MvpView;

/**
 * View for token verification; the presenter reads the verify type and tokens from it.
 */
public interface CheckTokenView extends MvpView {

    int getVerifyType();

    String getAccessToken();

    void onVerifyDone();

    void showCheckToken(CheckTokenBean bean);

    String getAntiCheatToken();

    /**
     * Carries the verification result and a message to show.
     */
    void showVerifyResult(boolean result, String message);

    void showVerifying();
}
