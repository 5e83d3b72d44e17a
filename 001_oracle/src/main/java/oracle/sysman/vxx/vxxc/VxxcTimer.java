/*
 * Runs a daemon thread that, under the timer's monitor, waits out the interval and then waits
 * while suspended. It then calls the listener outside the lock, so fire may call stop, suspend or
 * resume. stop and resume wake the thread, which quits once it sees m_stopped or finds it is no
 * longer m_thread.
 */
package oracle.sysman.vxx.vxxc;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Fires its listener every interval (ms) on a thread of its own, until stopped; ticks can be suspended. */
public class VxxcTimer implements Runnable {
    private final long m_interval;
    private final VxxcTimerEvent m_listener;
    private Thread m_thread = null;
    private boolean m_suspended = false;
    private boolean m_stopped = false;

    public VxxcTimer(long intervalMillis, VxxcTimerEvent listener) {
        m_interval = intervalMillis;
        m_listener = listener;
    }

    public synchronized void start() {
        if (m_thread != null)
            return;
        m_stopped = false;
        m_thread = new Thread(this, "VxxcTimer");
        m_thread.setDaemon(true);
        m_thread.start();
    }

    public synchronized void stop() {
        m_stopped = true;
        notifyAll();
        m_thread = null;
    }

    public synchronized void suspend() {
        m_suspended = true;
    }

    public synchronized void resume() {
        m_suspended = false;
        notifyAll();
    }

    public void run() {
        while (true) {
            synchronized (this) {
                // The deadline is fixed once, so an early wakeup waits only for the rest: with an
                // interval of 1000, a wakeup at 300 waits 700 more.
                long due = System.currentTimeMillis() + m_interval;
                try {
                    for (long left = m_interval; !m_stopped && m_thread == Thread.currentThread() && left > 0; left = due - System.currentTimeMillis())
                        wait(left);
                    // Suspension is checked after the interval, so after resume the listener fires
                    // at once.
                    while (!m_stopped && m_thread == Thread.currentThread() && m_suspended)
                        wait();
                } catch (InterruptedException e) {
                    return;
                }
                if (m_stopped || m_thread != Thread.currentThread())
                    return;
            }
            try {
                m_listener.fire(this);
            } catch (RuntimeException e) {
                VxxtTRACE.out(e);
            }
        }
    }
}
