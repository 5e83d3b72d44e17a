package oracle.sysman.vxx;

/**
 * A thread running cancellable work; the work (and what it calls) asks cancelled() at its
 * stopping points.
 */
public class VxxCancellableThread extends Thread {
    private final Object m_work;

    /** work is Runnable and, to be cancellable, a VxxCancellable. */
    public VxxCancellableThread(Runnable work) {
        super(work);
        // Kept here because Thread gives no access to its target.
        m_work = work;
    }

    public boolean isWorkCancelled() {
        return m_work instanceof VxxCancellable && ((VxxCancellable) m_work).isCancelled();
    }

    /**
     * Sets the flag before interrupting, so work woken from a blocking call already sees itself
     * cancelled. Work that is not a VxxCancellable is only interrupted.
     */
    public void cancel() {
        if (m_work instanceof VxxCancellable)
            ((VxxCancellable) m_work).setCancelled(true);
        interrupt();
    }

    /** Whether the current thread's work has been cancelled (false outside such a thread). */
    public static boolean cancelled() {
        Thread t = Thread.currentThread();
        return t instanceof VxxCancellableThread && ((VxxCancellableThread) t).isWorkCancelled();
    }
}
