package oracle.sysman.vdrRegistry;

/**
 * One cached registry key: its id and value.
 */
class VdrCacheEntry
{
    /**
     * Set only in the constructor and never changed afterwards.
     */
    private int m_keyId;
    private String m_value;

    VdrCacheEntry(int keyId, String value, String origin, int parentId)
    {
        m_keyId = keyId;
        m_value = value;
    }

    int getKeyId()
    {
        return m_keyId;
    }

    String getValue()
    {
        return m_value;
    }
}
