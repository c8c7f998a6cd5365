/*
 * Holds separate single-use gates for the code request and the login request, so a second call is
 * refused while one is in flight. Callers release a gate when they are done.
 */
package app.login;

import java.util.concurrent.atomic.AtomicBoolean;

// 跟踪请求状态，防止重复调用
public final class RequestGuard {

    /**
     * Starts true, so both gates can be taken from construction. Only reset turns it false.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicBoolean codeGate = new AtomicBoolean(false);
    public final AtomicBoolean loginGate = new AtomicBoolean(false);

    /**
     * Also clears active, so from then on both tryAcquire methods return false.
     */
    public void reset() {
        active.set(false);
        codeGate.set(false);
        loginGate.set(false);
    }

    public boolean isActive() {
        return active.get();
    }

    /**
     * Only one caller gets true until releaseCodeGate, and never while the guard is inactive.
     */
    public boolean tryAcquireCodeGate() {
        return active.get() && codeGate.compareAndSet(false, true);
    }

    public void releaseCodeGate() {

        codeGate.set(false);
    }

    public boolean tryAcquireLoginGate() {
        return active.get() && loginGate.compareAndSet(false, true);
    }

    public void releaseLoginGate() {
        loginGate.set(false);
    }
}
