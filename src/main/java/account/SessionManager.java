package account;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.App;
import com.zy.gamapp.manager.AppHeartbeatManager;

/**
 * The logged-in user's session: clearing it forgets the login and stops the heartbeat.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void clear() {
        UserInfo user = UserInfo.getInstance();
        user.setUserId("");
        user.setToken("");
        user.setUserSig("");
        // This comes after setToken, which also writes its value into App.token, so App.token ends
        // up null rather than empty.
        App.token = null;
        AppHeartbeatManager.clearSession();
    }
}
