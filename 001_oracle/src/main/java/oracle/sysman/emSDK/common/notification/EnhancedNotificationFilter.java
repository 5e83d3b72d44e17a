package oracle.sysman.emSDK.common.notification;

/**
 * Which notifications a user wants sent (by email or pager), as a bit mask stored with the user:
 * one bit for each notification type and subtype that can be chosen.
 */
public class EnhancedNotificationFilter implements java.io.Serializable
{
  /** The type and subtype of each bit, from bit 0 up: job notifications (1), event ones (2). */
  private static final int[][] FILTERS = {
    { 1, 4 }, { 1, 9 }, { 1, 11 }, { 1, 14 },
    { 2, 15 }, { 2, 20 }, { 2, 25 }, { 2, 101 }, { 2, 303 } };

  /**
   * Bit i stands for FILTERS[i]. Reordering FILTERS changes the meaning of masks already stored.
   */
  private int m_mask = 0;

  public int getMask()
  {
    return m_mask;
  }

  public void setMask(int mask)
  {
    m_mask = mask;
  }

  private static int bit(int type, int subtype)
  {
    // For example, type 2 subtype 15 is entry 4, so its bit is 16.
    for (int i = 0; i < FILTERS.length; i++)
      if (FILTERS[i][0] == type && FILTERS[i][1] == subtype)
        return 1 << i;
    // A pair that is not listed has no bit: isFilterOn gives false and setFilter changes nothing.
    return 0;
  }

  public boolean isFilterOn(int type, int subtype)
  {
    int b = bit(type, subtype);
    return b != 0 && (m_mask & b) != 0;
  }

  public void setFilter(int type, int subtype, Boolean on)
  {
    int b = bit(type, subtype);
    // A null Boolean clears the bit.
    if (on != null && on.booleanValue())
      m_mask |= b;
    else
      m_mask &= ~b;
  }
}
