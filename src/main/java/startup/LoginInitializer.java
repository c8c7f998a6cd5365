package startup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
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
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    AppHeartbeatManager.setFrontState(true);
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    AppHeartbeatManager.setFrontState(false);
                }
            });
        }
        AppHeartbeatManager.refreshSession();
    }
}
