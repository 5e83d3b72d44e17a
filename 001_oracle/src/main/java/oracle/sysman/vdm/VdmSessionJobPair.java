package oracle.sysman.vdm;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdn.VdnTarget;

/**
 * The jobs one console session submitted for immediate notification, with the last
 * notification sequence number seen for them.
 */
class VdmSessionJobPair
{
    private int m_sessionId;
    // job id (decimal string) -> its targets
    private Hashtable m_jobs = new Hashtable();
    /**
     * -1 until the first setState, so any sequence number of 0 or more replaces it.
     */
    private int m_lastSequenceNum = -1;
    private boolean m_changed = false;
    /**
     * Package-visible and read without the lock. add and setState refresh it; remove does not.
     */
    long timeLastUpdated;

    VdmSessionJobPair(int jobId, VdnTarget[] targets, int sessionId)
    {
        m_sessionId = sessionId;
        add(jobId, targets);
    }

    synchronized void add(int jobId, VdnTarget[] targets)
    {
        // Null targets become an empty array, because Hashtable rejects null values.
        m_jobs.put(Integer.toString(jobId), targets == null ? new VdnTarget[0] : targets);
        timeLastUpdated = System.currentTimeMillis();
    }

    synchronized Enumeration getJobIds()
    {
        // Enumerates a snapshot, so later add or remove calls do not disturb the caller's loop.
        return ((Hashtable)m_jobs.clone()).keys();
    }

    synchronized int getLastSequenceNum()
    {
        return m_lastSequenceNum;
    }

    /** 0 when a job notification was recorded since the last check, else 8. */
    synchronized int checkStateWait()
    {
        int state = m_changed ? 0 : 8;
        // Reading clears the flag, so a second check with no new notification gives 8.
        m_changed = false;
        return state;
    }

    synchronized void setState(int jobId, String serviceName, String serviceType, int sequenceNum, boolean remove)
    {
        // Keeps the highest number seen; an older one never lowers it.
        if (sequenceNum > m_lastSequenceNum)
            m_lastSequenceNum = sequenceNum;
        m_changed = true;
        timeLastUpdated = System.currentTimeMillis();
    }

    /** Drops the job; true when the session has no job left. */
    synchronized boolean remove(int jobId, String serviceName, String serviceType)
    {
        // The key must be the same decimal string add used.
        m_jobs.remove(Integer.toString(jobId));
        return m_jobs.isEmpty();
    }

    public String toString()
    {
        return "session " + m_sessionId + " jobs " + m_jobs.keySet() + " last " + m_lastSequenceNum;
    }
}
