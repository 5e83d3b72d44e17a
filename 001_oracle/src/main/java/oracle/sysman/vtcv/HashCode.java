package oracle.sysman.vtcv;

/**
 * A sort key (m_str) carrying the index (m_int) of what it was made for, so that a sort of the
 * keys tells the new order of the items.
 */
class HashCode
{
    String m_str;
    int m_int;

    HashCode(String str, int index)
    {
        m_str = str;
        // The index into the unsorted list, carried with the key through the sort.
        m_int = index;
    }
}
