/*
 * Decides whether the console must fetch notifications again. needFetch is true when no sequence
 * is stored, the lengths differ, the stored time is at least refreshWait minutes old, or any given
 * index is below the stored one. setSequence stores a copy of the array and the current time, and
 * both methods synchronize on the cache.
 */
package oracle.sysman.vdm;

/**
 * The notification sequence numbers of the last fetch from the repository. A console whose
 * sequence numbers are all at least these needs no fetch until the cache is older than the
 * refresh wait (minutes).
 */
class VdmUINotificationCache
{
    private int m_refreshWait;
    private int[] m_sequence = null;
    private long m_timeSet = 0;

    VdmUINotificationCache(int refreshWait)
    {
        m_refreshWait = refreshWait;
    }

    synchronized boolean needFetch(int[] indices)
    {
        // Example: a refreshWait of 5 gives 300000 ms; the long literal keeps the product from
        // overflowing int.
        if (m_sequence == null || m_sequence.length != indices.length
            || System.currentTimeMillis() - m_timeSet >= m_refreshWait * 60000L)
            return true;
        for (int i = 0; i < indices.length; i++)
            if (indices[i] < m_sequence[i])
                return true;
        return false;
    }

    synchronized void setSequence(int[] indices)
    {
        m_sequence = indices.clone();
        m_timeSet = System.currentTimeMillis();
    }
}
