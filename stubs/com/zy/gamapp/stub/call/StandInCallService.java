// Stand-in for the video-call module (a host: the RTC call engine): it keeps the pushed call and shows who calls.
package com.zy.gamapp.stub.call;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.PushCallResponse;

import dependency.CallService;

/**
 * A pushed call is kept as the ringing call and announced; pause/resume follow the home page, and
 * release hangs it up.
 */
public class StandInCallService implements CallService {
    private PushCallResponse ringing;
    private boolean paused;

    @Override
    public void handlePushCall(FragmentActivity activity, LifecycleOwner owner, PushCallResponse call) {
        if (call == null || call.getUserId() == null) return;
        ringing = call;
        if (!paused) {
            Toast.makeText(activity, call.getNickName() + " 邀请你视频通话", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void release() {
        ringing = null;
    }

    public PushCallResponse getRingingCall() {
        return ringing;
    }

    public boolean isPaused() {
        return paused;
    }
}
