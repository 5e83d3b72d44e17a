package oracle.sysman.vbz.vbzt;

/**
 * One reason why a work item came into the script: the type and name of the item it depends on,
 * the kind of dependency (OWNER, ON_OBJECT, FK_REF_OBJECT, REFERENCED...) and, for a foreign key,
 * its name.
 */
class VbztDependencyEntry
{
  private String m_depType;
  private String m_depName;
  private String m_reason;
  private String m_fkName;

  VbztDependencyEntry(String depType, String depName, String reason, String fkName)
  {
    m_depType = depType;
    m_depName = depName;
    m_reason  = reason;
    m_fkName  = fkName;
  }

  String getDepType()
  {
    return m_depType;
  }

  String getDepName()
  {
    return m_depName;
  }

  String getReason()
  {
    return m_reason;
  }

  String getDepForeignKey()
  {
    return m_fkName;
  }

  /**
   * Matches on all four fields. Two nulls count as equal, and a null never equals a non-null.
   */
  boolean sameAs(String depType, String depName, String reason, String fkName)
  {
    return same(m_depType, depType) && same(m_depName, depName)
        && same(m_reason, reason) && same(m_fkName, fkName);
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }
}
