/*
 * Pair of a tablespace name and a subobject name. A null subobject is stored as an empty string,
 * so isForSubobject can call equals without a null check.
 */
package oracle.sysman.vbz.vbzt;

/**
    Holds a tablespace name and an optional subobject name.
*/
class VbztIndexTSDropCreate
{
  private String m_TS = null;
  private String m_subobject = null;

  public
  VbztIndexTSDropCreate(String p_TS, String p_subobject)
  {
    m_TS = p_TS;
    m_subobject = (p_subobject == null ? "" : p_subobject);
  }

  public String
  getSubobjectName()
  {
    return m_subobject;
  }

  public String
  getTablespaceName()
  {
    return m_TS;
  }

  public boolean
  isForSubobject()
  {
    return !m_subobject.equals("");
  }
}
