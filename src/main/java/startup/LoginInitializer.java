package startup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zy.gamapp.manager.AppHeartbeatManager;

/**
 * What starts once a user is logged in: the online heartbeat, told whether the app is in front.
 */
public final class LoginInitializer {
    private static final LoginInitializer instance = new LoginInitializer();
    private boolean observing;

    private LoginInitializer() {
    }

    public static LoginInitializer getInstance() {
        return instance;
    }

    public void init() {
        if (!observing) {
            observing = true;
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    AppHeartbeatManager.setFrontState(true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    AppHeartbeatManager.setFrontState(false);
                }
            });
        }
        AppHeartbeatManager.refreshSession();
    }
}
