package oracle.sysman.vxx.vxxx;

/** A gate threads wait at until it is released; destroy releases all waiters for good. */
public class VxxxLatch {
    private boolean m_open = false;

    public synchronized void await() throws InterruptedException {
        // The loop re-checks after each wakeup, so spurious wakeups are absorbed. Once open, the
        // latch never closes again.
        while (!m_open)
            wait();
    }

    public synchronized void release() {
        m_open = true;
        notifyAll();
    }

    public void destroy() {
        release();
    }
}
