package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;

/**
 * An impact message entry, ordered by object type, name, severity, message type
 * and first text.
 */
class VbztImpactEntry extends VbzuComparableObject
{
   protected String m_messageType;    // msg ID
   protected String m_severity;       // Impact Severity level.
   protected String m_firstText;      // one of 2 texts describing impact
   protected String m_secondText;     // second of 2 texts describing impact
   protected int   m_vxxObjectType; // type of object
   protected String m_name;          // name of object

  public VbztImpactEntry(String messageType, String severity, String firstText,
                  String secondText, int vxxObjectType, String name)
  {
    m_messageType  = messageType;
    m_severity     = severity;
    m_firstText    = firstText;
    m_secondText   = secondText;
    m_vxxObjectType = vxxObjectType;
    m_name         = name;
  }

  public int compareTo(VbzuComparableObject o)
  {
    VbztImpactEntry entry = (VbztImpactEntry)o;

    int rc=0;
    // Subtraction is used as the result; it overflows only for types far apart in int range.
    rc = m_vxxObjectType - entry.m_vxxObjectType;
    if (rc == 0)
    {
      // Null name, severity, message type or first text throws NullPointerException here.
      rc = m_name.compareTo(entry.m_name);
      if (rc == 0)
      {
        rc = m_severity.compareTo(entry.m_severity);
        if (rc == 0)
        {
          // The second text is not compared, so entries differing only there compare equal.
          rc = m_messageType.compareTo(entry.m_messageType);
          if (rc == 0)
          {
            rc = m_firstText.compareTo(entry.m_firstText);
          }
        }
      }
    }
    return(rc);
  }
}
