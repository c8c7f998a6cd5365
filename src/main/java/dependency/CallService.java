package dependency;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.PushCallResponse;

/**
 * The video-call module as the home page uses it: it takes a pushed call and follows the page's
 * pause, resume and release.
 */
public interface CallService {
    /**
     * The pushed call comes with the activity to show it in and a lifecycle owner.
     */
    void handlePushCall(FragmentActivity activity, LifecycleOwner owner, PushCallResponse call);

    void pause();

    void resume();

    void release();
}
