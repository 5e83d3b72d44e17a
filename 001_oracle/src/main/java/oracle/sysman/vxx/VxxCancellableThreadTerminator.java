package oracle.sysman.vxx;

/**
 * Cancels a worker thread: marks its work cancelled and interrupts it; when it has not ended
 * within the grace period, the reporter is told that it was forcibly terminated.
 */
public class VxxCancellableThreadTerminator extends Thread {
    static final long GRACE_MILLIS = 10000;
    private final VxxCancellableThread m_thread;
    private final VxxCancellationReporter m_reporter;

    public VxxCancellableThreadTerminator(VxxCancellableThread thread, VxxCancellationReporter reporter) {
        // Starts itself as a daemon, so it never keeps the JVM running.
        super("VxxCancellableThreadTerminator");
        m_thread = thread;
        m_reporter = reporter;
        setDaemon(true);
        start();
    }

    public void run() {
        if (m_thread == null)
            return;
        m_thread.cancel();
        try {
            // Waits at most 10 s; if this thread is interrupted meanwhile, nothing is reported.
            m_thread.join(GRACE_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        // Only interrupts again and reports; the worker may still be running afterwards.
        if (m_thread.isAlive()) {
            m_thread.interrupt();
            if (m_reporter != null)
                m_reporter.threadForciblyTerminated();
        }
    }
}
