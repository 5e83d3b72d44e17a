package oracle.sysman.vxx.vxxIcache;

/** A semaphore of at most one permit, none at first: acquire waits until a release gives it. */
public class VxxBinarySemaphore {
    private boolean m_available = false;

    public synchronized void acquire() throws InterruptedException {
        // Waits in a loop so that a wakeup without a permit waits again.
        while (!m_available)
            wait();
        m_available = false;
    }

    public synchronized void release() {
        // Repeated releases do not add up; at most one permit is kept.
        m_available = true;
        notifyAll();
    }
}
