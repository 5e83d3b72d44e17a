/*
 * Holds four tablespace properties that are set once in the constructor and only read afterwards.
 * `DEFAULT_BLOCK_SIZE` supplies -1 as a block size value.
 */
package oracle.sysman.vbz.vbzt;

/**
 * Information about a tablespace.
 */

  class VbztTablespaceInfo
  {
    static final int DEFAULT_BLOCK_SIZE = -1;

    private boolean       m_locallyManaged;
    private int           m_blockSize;
    private String        m_status;
    private boolean       m_permanent;

    public VbztTablespaceInfo(boolean m_locallyManaged, int m_blockSize, String m_status, boolean m_permanent)
    {
        this.m_locallyManaged = m_locallyManaged;
        this.m_blockSize = m_blockSize;
        this.m_status = m_status;
        this.m_permanent = m_permanent;
    }

    int getBlockSize()
    {
        return m_blockSize;
    }

    String getStatus()
    {
        return m_status;
    }

    boolean isLocallyManaged()
    {
        return m_locallyManaged;
    }

    boolean isOnline()
    {
        // The check is exact and case-sensitive: a status of "online" or null gives false, and
        // only "ONLINE" gives true.
        return "ONLINE".equals(m_status);
    }

    boolean isPermanent()
    {
        return m_permanent;
    }
  }
