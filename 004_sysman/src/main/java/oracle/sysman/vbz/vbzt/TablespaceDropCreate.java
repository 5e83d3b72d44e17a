package oracle.sysman.vbz.vbzt;

/**
 * This class stores information about a tablespace drop/create 
 */

class TablespaceDropCreate
{
  
  /**
   * Constructor
   * @param TS                the tablespace name
   * @param reason            the information retrieved from extprop describing what type of tablespace create/drop it is
   * @param subobject         the information retrieved from extprop describing which subobject is being dropped
   */
  public TablespaceDropCreate(String TS, String reason, String subobject)
  {
    m_TS = TS;
    m_reason = reason;
    // A null subobject is stored as "", so isForSubobject and getSubobjectName never see null.
    m_subobject = subobject == null ? "" : subobject;
  }
  
  /**
   * Gets the object type 
   * @return      int representing the object type (WHOLE_OBJECT, PARTITION, OVERFLOW, OVERFLOW_PARTITION, LOB, UNKNOWN)
   */
  public int getObjectType()
  {
    // Any reason not listed below, including an unexpected string, yields UNKNOWN. A null reason
    // throws NullPointerException here.
    if (m_reason.equals("STORAGE") || m_reason.equals("DEF_TABLESPACE"))
      return WHOLE_OBJECT;
    else if (m_reason.equals("LOB_STORAGE"))
      return LOB;
    else if (m_reason.equals("PARTITION_STORAGE"))
      return PARTITION;
    else if (m_reason.equals("IOT_OVERFLOW_STORAGE"))
    {
      // The null test cannot succeed because the constructor never stores null; only the empty
      // check matters.
      if (m_subobject != null && !m_subobject.equals(""))
        return OVERFLOW_PARTITION;       //subobject specified means is an overflow partition
      else
        return OVERFLOW;
    }
    else // unknown information
      return UNKNOWN;
  }
  
  public String getReason()
  {
    return m_reason;
  }
  
  /**
   * Gets the subobject name
   * @return  the subobject name, or empty string if the check is for an entire schema object 
   */
  public String getSubobjectName()
  {
    return m_subobject;
  }
  
  /**
   * Gets the tablespace name
   */
  public String getTablespaceName()
  {
    return m_TS;
  }
  
  /** 
   * Returns whether or not the check is for a subobject or the whole object
   * @return  true if subobject, false if whole object   
   */
  public boolean isForSubobject()
  {
    // Safe to call equals because m_subobject is never null.
    return !m_subobject.equals("");
  }
  /**
   * The tablespace name
   */
  private String m_TS;
  
  /**
   * What we're doing the check for -- either the LOB subobject, the overflow segment, the partition, or the whole object.
   * The code of the check depends on the contents of m_reason
   */
  private String m_reason;
  
  /**
   * For the case of partitions or LOBs, the partition or LOB name
   */
  private String m_subobject;
  
  /**
   * These values are type codes returned by getObjectType, not bit flags; OVERFLOW_PARTITION was
   * added after UNKNOWN.
   */
  public static final int PARTITION = 0;
  public static final int LOB = 1;
  public static final int WHOLE_OBJECT = 2;
  public static final int OVERFLOW = 3;
  public static final int UNKNOWN = 4;
  public static final int OVERFLOW_PARTITION = 5;
}
