/*
 * Adds a settable SQL string to SlrAvOptionsElemInfo; SlrAvMoPctDnElemDesc names this class as its
 * info class, and the string stays null until set.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvMoPctDnElemInfo extends SlrAvOptionsElemInfo
{
// -------------------------------------------------------------------------
// contains SQL 
// -------------------------------------------------------------------------

  private String m_sqlText = null;
  public String getSQLText(){
    return m_sqlText;
  }
  public void setSQLText (String sqlStr){
    m_sqlText = sqlStr;
  }


} // of class
