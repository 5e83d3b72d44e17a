package oracle.sysman.vtx;

/** Measures the milliseconds since it was started or last reset. */
public class VtxStopwatch {
    /**
     * Counts from construction, so start is needed only to restart the count.
     */
    private long m_start = System.currentTimeMillis();

    public void start() {
        m_start = System.currentTimeMillis();
    }

    public void reset() {
        m_start = System.currentTimeMillis();
    }

    /**
     * Wall-clock time: a change to the system clock changes the result.
     */
    public long elapsedTime() {
        return System.currentTimeMillis() - m_start;
    }
}
