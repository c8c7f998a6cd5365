package app.login;

import java.util.concurrent.atomic.AtomicBoolean;

// 跟踪请求状态，防止重复调用
public final class RequestGuard {

    /**
     * The guard starts active; after reset it stays inactive, and both gates then always refuse.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicBoolean loadingGate = new AtomicBoolean(false);
    public final AtomicBoolean refreshGate = new AtomicBoolean(false);

    /**
     * Clears both gates and also turns the guard off; nothing shown turns it back on.
     */
    public void reset() {
        active.set(false);
        loadingGate.set(false);
        refreshGate.set(false);
    }

    public boolean isActive() {
        return active.get();
    }

    /**
     * Only one caller gets true until releaseLoadingGate, and never while the guard is inactive.
     */
    public boolean tryAcquireLoadingGate() {
        return active.get() && loadingGate.compareAndSet(false, true);
    }

    public void releaseLoadingGate() {

        loadingGate.set(false);
    }

    public boolean tryAcquireRefreshGate() {
        return active.get() && refreshGate.compareAndSet(false, true);
    }

    public void releaseRefreshGate() {
        refreshGate.set(false);
    }
}
